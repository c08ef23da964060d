package app.rom

import android.content.Context

/**
 * A phone maker's open anonymous device id (OAID) source. [isSupported] tells whether this phone
 * carries the maker's id service (its package or class is present).
 */
abstract class RomHelper {
    abstract fun isSupported(): Boolean

    companion object {
        @JvmStatic
        fun hasPackage(context: Context?, pkg: String): Boolean = try {
            context?.packageManager?.getPackageInfo(pkg, 0) != null
        } catch (e: Exception) {
            false
        }

        @JvmStatic
        fun hasClass(name: String): Boolean = try {
            Class.forName(name); true
        } catch (e: Throwable) {
            false
        }
    }
}
