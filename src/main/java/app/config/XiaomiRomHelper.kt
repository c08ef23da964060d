package app.config

import android.content.Context
import app.rom.RomHelper

/** Xiaomi / Redmi / Black Shark id provider (the system's IdProviderImpl class). */
class XiaomiRomHelper(private val context: Context) : RomHelper() {
    override fun isSupported() = hasClass("com.android.id.impl.IdProviderImpl")
}
