package app.permission

import android.app.Activity
import android.content.Intent

object PermissionLauncher {
    /** Opens a settings page for a result; false when no app can open it. */
    @JvmStatic
    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int): Boolean = try {
        @Suppress("DEPRECATION")
        activity.startActivityForResult(intent, requestCode)
        true
    } catch (e: Exception) {
        false
    }
}
