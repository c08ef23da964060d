package hash

import android.os.Build
import app.ui.IdProvider
import filter.HeytapOpenIdProvider

object HashUtils {
    /** The open-id provider of this phone's maker, or null where none is known (HeyTap: OPPO, realme, OnePlus). */
    @JvmStatic
    fun createIdProvider(): IdProvider? =
        when (Build.MANUFACTURER?.lowercase()) {
            "oppo", "realme", "oneplus" -> HeytapOpenIdProvider()
            else -> null
        }
}
