package app.permission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat

object PermissionChecker {

    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean =
        if (permission == "android.permission.MANAGE_EXTERNAL_STORAGE" && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

    /** True when every permission of the list is granted. */
    @JvmStatic
    fun isGranted(context: Context, permissions: List<String>): Boolean = permissions.all { isGranted(context, it) }
}
