package app.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.manifest.ManifestInfo

object PermissionIntents {

    @JvmStatic
    fun asList(vararg permissions: String): List<String> = permissions.toList()

    @JvmStatic
    fun equalsPermission(a: String?, b: String?): Boolean = a == b

    @JvmStatic
    fun containsPermission(permission: String?, permissions: Collection<String>): Boolean =
        permissions.any { equalsPermission(it, permission) }

    /** The app's details page in the system settings, where denied permissions are granted by hand. */
    @JvmStatic
    fun createSettingsIntent(context: Context, permissions: List<String>?): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))

    /** What the installed manifest declares (permissions, services, min SDK), or null if unreadable. */
    @JvmStatic
    fun parseManifest(activity: Activity): ManifestInfo? = try {
        @Suppress("DEPRECATION")
        val info: PackageInfo = activity.packageManager.getPackageInfo(
            activity.packageName, PackageManager.GET_PERMISSIONS or PackageManager.GET_SERVICES
        )
        ManifestInfo().apply {
            val names = info.requestedPermissions ?: emptyArray()
            val flags = info.requestedPermissionsFlags
            names.forEachIndexed { i, name ->
                entries.add(BluetoothScanEntry(name, flags?.getOrNull(i) ?: 0, Int.MAX_VALUE))
            }
            info.services?.forEach { services.add(ServiceEntry(it.permission)) }
            minSdk = MinSdkEntry(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) activity.applicationInfo.minSdkVersion else 1)
        }
    } catch (e: Exception) {
        null
    }
}
