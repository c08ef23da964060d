package app.ui

import android.content.Context
import app.rom.RomHelper

/** Phones that show a ro.build.uiversion: supported once detected ([active]). */
class UiVersionRomHelper : RomHelper() {
    @JvmField var active: Boolean = false
    @JvmField var context: Context? = null

    override fun isSupported() = active && context != null
}
