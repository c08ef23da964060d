/*
 * Groups static helpers that share a few mutable fields on this object. Cached text lookups go
 * through CacheManager.fetch with fixed loaders and durations. Screen metrics start from the
 * display's real size and subtract status-bar and navigation-bar heights read from system
 * dimension resources. requestPermission lazily fills PermissionConfig's interceptor and
 * strict-mode flag, validates the request against the manifest when strict, adds companion
 * permissions for older devices, and then either reports a grant or launches a request.
 * getRomHelper picks a device-specific helper by brand and system properties and keeps the first
 * answer in cachedRomHelper for all later calls.
 */
package app.screen

import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.os.BaseBundle
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import cache.CacheKey
import ui.statusbar.StatusBarHelper
import app.cache.CacheManager
import app.cache.ContextCacheLoader
import app.cache.SecondaryCacheLoader
import config.AppConfig
import app.config.XiaomiRomHelper
import app.adloader.ManufacturerHelper
import app.helper.HonorRomHelper
import app.helper.HuaweiRomHelper
import app.helper.OppoFallbackRomHelper
import app.helper.OppoRomHelper
import app.helper.PrizeRomHelper
import org.koin.core.qualifier.Qualifier
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import app.manifest.ManifestInfo
import filter.HeytapOpenIdProvider
import app.permission.BluetoothScanEntry
import app.permission.MinSdkEntry
import app.permission.PermissionChecker
import app.permission.PermissionConfig
import app.permission.PermissionIntents
import app.permission.PermissionRequester
import app.permission.PictureInPictureEntry
import app.permission.ServiceEntry
import app.permission.ValueFactory
import app.rom.RomHelper
import app.rom.SystemPropertyReader
import app.helper.DeviceHelper
import app.ui.UiVersionRomHelper
import app.util.FragmentExt
import com.welsalia.permission.DescriptionDialogConfigurator
import com.welsalia.permission.PermissionHandler
import com.rainy.dialog.CommonDialog
import java.io.BufferedInputStream
import java.io.StringReader
import java.util.Locale
import java.util.concurrent.TimeUnit
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.androidx.viewmodel.scope.emptyState
import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass

object AppUtils {
    @JvmField
    var cachedRomHelper: RomHelper? = null // 设备厂商定制
    @JvmField
    var permissionDialog: CommonDialog? = null

    /**
     * Returns an empty string, rather than null, when AppConfig reports the feature disabled, and
     * never touches the cache in that case.
     */
    @JvmStatic
    fun loadCachedText(context: Context?, key: CacheKey?): String? {
        if (!AppConfig.getInstance().enabled) return ""
        // Passes a one-day duration and a 200 ms duration as TimeUnit pairs, plus the key, to
        // CacheManager.fetch. The loader gets the application context, so a null context yields a
        // loader built with null. A non-null result that is not a String makes the cast throw
        // ClassCastException.
        return CacheManager.fetch(
            1,
            1L,
            TimeUnit.DAYS,
            ValueFactory(8),
            ContextCacheLoader(context?.applicationContext), true, 200L, TimeUnit.MILLISECONDS,
            key, true
        ) as String?

    }

    /**
     * Unlike loadCachedText there is no AppConfig gate, so this always goes to the cache.
     */
    @JvmStatic
    fun loadCachedSecondaryText(context: Context?, key: CacheKey?): String? {
        // Differs from loadCachedText in the cache-slot argument (3), the loader (which also
        // receives the key), a three-second wait instead of 200 ms, and the final flag being
        // false.
        return CacheManager.fetch(
            3,
            1L,
            TimeUnit.DAYS,
            ValueFactory(9),
            SecondaryCacheLoader(context?.applicationContext, key), true, 3L, TimeUnit.SECONDS,
            key, false
        ) as String?
    }

    @JvmField
    var resourceClass: Class<*>? = null

    @JvmStatic
    val pinyinDataStream: BufferedInputStream
        get() {
            val clz = resourceClass ?: AppUtils::class.java.also { resourceClass = it }
            // getResourceAsStream returns null when the file is absent; the wrapper below is still
            // created, and the first read from it then fails with an IOException instead of
            // failing here.
            val `is` =
                clz.getResourceAsStream("/pinyindb/unicode_to_hanyu_pinyin.txt")
            return BufferedInputStream(`is`)
        }

    @JvmStatic
    fun getContentHeight(context: Context): Int {
        var result = getScreenHeight(context)
        result -= if (hasNavigationBar(context)) {
            val statusBarHeight = getStatusBarHeight(context)
            var navigationBarHeight = 0
            if (hasNavigationBar(context)) {
                // Any orientation other than portrait, including undefined, reads the landscape
                // navigation-bar dimension.
                val i = context.resources.configuration.orientation
                val rotation = i == Configuration.ORIENTATION_PORTRAIT
                val name = if (rotation) "navigation_bar_height" else "navigation_bar_height_landscape"
                try {
                    // getIdentifier returns 0 when the name does not exist, in which case the
                    // navigation height stays 0 and only the status bar is subtracted.
                    val id = Resources.getSystem().getIdentifier(name, "dimen", "android")
                    if (id > 0) {
                        val oldPx = context.resources
                            .getDimensionPixelSize(id)
                        val newPx = Resources.getSystem()
                            .getDimensionPixelSize(id)
                        // The same dimension is read through the app's resources and the system's.
                        // If the app's value is larger, for example because the app runs at a
                        // different display density, it is rescaled to system density. Example:
                        // oldPx 100, system density 2.75, app density 3.0 gives 91.67, rounded to
                        // 92. Otherwise the system value is used as is.
                        if (newPx < oldPx) {
                            val d = oldPx * Resources.getSystem()
                                .displayMetrics.density / context
                                .resources.displayMetrics.density
                            // Rounds half away from zero before truncating, so 91.67 becomes 92
                            // and -91.67 becomes -92.
                            val height = if (d >= 0) d + 0.5f else d - 0.5f
                            navigationBarHeight = height.toInt()
                        } else {
                            navigationBarHeight = newPx
                        }
                    }
                } catch (ignored: Resources.NotFoundException) {
                }
            }
            navigationBarHeight + statusBarHeight
        } else {
            getStatusBarHeight(context)
        }
        return result
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        val id = Resources.getSystem()
            .getIdentifier("status_bar_height", "dimen", "android")
        if (id > 0) {
            try {
                val oldPx = context.resources
                    .getDimensionPixelSize(id)
                val newPx =
                    Resources.getSystem().getDimensionPixelSize(id)
                if (newPx < oldPx) {
                    val d =
                        oldPx * Resources.getSystem().displayMetrics.density / context
                            .resources.displayMetrics.density
                    val height = if (d >= 0) d + 0.5f else d - 0.5f
                    result = height.toInt()
                } else {
                    result = newPx
                }
            } catch (e: Exception) {
                // Any failure reading through the app resources retries with the system resources
                // alone. If that second read also throws, the exception leaves this method.
                val id2 =
                    Resources.getSystem()
                        .getIdentifier("status_bar_height", "dimen", "android")
                result = Resources.getSystem().getDimensionPixelSize(id2)
            }
        }
        // Covers both a missing identifier and a zero-sized dimension. Example: at density 3.0 the
        // fallback is 26 * 3.0 + 0.5 = 78.5, truncated to 78 px.
        return if (result == 0) {
            // 近似处理
            dpToPx(context, 26f)
        } else {
            result
        }
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        val scale =
            context.applicationContext.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        val wm =
            context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val wPoint = Point()
        wm.defaultDisplay.getRealSize(wPoint)      // 支持全面屏以及竖屏状态下原生界面宽度
        return wPoint.x
    }

    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        val wm =
            context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val wPoint = Point()
        wm.defaultDisplay.getRealSize(wPoint)      // 支持全面屏以及竖屏状态下原生界面高度
        return wPoint.y
    }

    /**
     * Java-facing wrapper around Koin's ViewModel factory that takes erased Function0 and
     * KClass<*> arguments.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    @JvmStatic
    fun getViewModel(
        fragment: Fragment,
        qualifier: Qualifier?,
        owner: Function0<*>,
        clazz: KClass<*>,
        parameters: Function0<*>?
    ): ViewModel {
        // The casts are unchecked, so a wrong owner or parameters lambda is not caught here and
        // fails only when the factory invokes it. The store belongs to the fragment, and
        // get(Class) keys on the class alone, so repeated calls for the same class in one fragment
        // return the same instance whatever qualifier is passed.
        @Suppress("UNCHECKED_CAST")
        return ViewModelProvider(
            fragment,
            getViewModelFactory(
                owner as () -> ViewModelOwner,
                clazz as KClass<ViewModel>,
                qualifier,
                parameters as (() -> ParametersHolder)?,
                emptyState(),
                FragmentExt.getScope(fragment)
            )
        ).get((clazz as KClass<ViewModel>).java)
    }

    @JvmStatic
    fun hasNavigationBar(context: Context?): Boolean {
        if (context !is Activity) {
            return false
        }
        val activity = context
        val decorView = activity.window.decorView as ViewGroup
        val count = decorView.childCount
        var res = false
        // Only direct children of the decor view are checked, and the loop stops at the first
        // visible match.
        for (i in 0 until count) {
            val child = decorView.getChildAt(i)
            val id: Int = child.id
            if (id != View.NO_ID) {
                var resourceEntry = ""
                // Views with generated ids have no resource entry, so the lookup throws. The
                // swallowed exception leaves an empty name that can never match.
                try {
                    resourceEntry = activity.resources.getResourceEntryName(id)
                } catch (ignored: Exception) {
                }
                if ("navigationBarBackground" == resourceEntry && child.visibility == View.VISIBLE) {
                    res = true
                    break
                }
            }
        }
        if (res) {
            // Brand and manufacturer are lowercased with the default locale and replaced by
            // "unknown" when empty or unreadable; the test below matches them by substring, not by
            // equality.
            var brand: String
            try {
                val buildBrand = Build.BRAND
                brand = if (!TextUtils.isEmpty(buildBrand)) buildBrand.lowercase(Locale.getDefault()) else "unknown"
            } catch (ignored: Throwable) {
                brand = "unknown"
            }
            var manufacturer = "unknown"
            try {
                val buildManufacturer = Build.MANUFACTURER
                if (!TextUtils.isEmpty(buildManufacturer)) {
                    manufacturer = buildManufacturer.lowercase(Locale.getDefault())
                }
            } catch (ignored: Throwable) {
            }
            // For the first entry of StatusBarHelper.brands below API 29, the global setting
            // decides, with 0 meaning the bar is shown. This returns directly and skips the
            // HIDE_NAVIGATION flag check. If the setting is absent, getInt throws and the flag
            // check runs instead.
            val check = StatusBarHelper.brands[0]
            if ((brand.contains(check) || manufacturer.contains(check)) && Build.VERSION.SDK_INT < 29) {
                try {
                    val currentVersion =
                        Settings.Global.getInt(
                            activity.contentResolver,
                            "navigationbar_hide_bar_enabled"
                        )
                    return currentVersion == 0
                } catch (ignored: Exception) {
                }
            }
            // Reached when the brand test does not match, on API 29 and later, or when the global
            // setting could not be read. A visible background counts as a bar unless the decor
            // view carries SYSTEM_UI_FLAG_HIDE_NAVIGATION.
            res = (decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0
        }
        return res
    }

    @JvmStatic
    fun requestPermission(
        activity: FragmentActivity,
        permission: String,
        description: String,
        callback: () -> Unit,
        callback1: (() -> Boolean)?,
        success: () -> Unit
    ) {
        // The dialog is built and shown before any validation below runs, so it is already on
        // screen even if a strict-mode check later throws.
        val requestPermissions: List<String> = listOf(permission)
        if (!PermissionChecker.isGranted(activity, requestPermissions)) {
            permissionDialog = com.bumptech.glide.buildDialog(
                DescriptionDialogConfigurator(
                    activity,
                    description
                )
            )
            permissionDialog!!.show(activity)
        }

        // The list starts empty and receives at most the one requested permission, depending on
        // PermissionIntents.containsPermission; an empty result reaches the empty-list guard
        // below.
        val dangerousPermissions = ArrayList<String>()
        if (!PermissionIntents.containsPermission(permission, dangerousPermissions)) {
            dangerousPermissions.add(permission)
        }
        val handler = PermissionHandler(
            callback,
            activity,
            success,
            callback1
        )
        // The interceptor is created once and shared across all later requests through
        // PermissionConfig, so setting it before the first call replaces the default.
        if (PermissionConfig.interceptor == null) {
            PermissionConfig.interceptor = ValueFactory(1)
        }
        val interceptor = PermissionConfig.interceptor
        val permissions: MutableList<String> = ArrayList(dangerousPermissions)
        // Decided once, from the debuggable flag of the first caller's application. Later calls
        // reuse the stored value, and assigning PermissionConfig.checkMode beforehand overrides
        // it.
        if (PermissionConfig.checkMode == null) {
            // 可调试的应用开启严格模式
            PermissionConfig.checkMode =
                (activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        }
        val strictMode: Boolean = PermissionConfig.checkMode
        // 当前必须是 Activity 或 Activity 的上下文
        var hostActivity: Activity?
        var context: Context? = activity
        // Follows baseContext links until an Activity turns up. A wrapper with a null base, or a
        // context that is neither, ends the walk with hostActivity null.
        while (true) {
            if (context is Activity) {
                hostActivity = context
                break
            }
            if (context is ContextWrapper) {
                context = context.baseContext
                if (context != null) {
                    continue
                }
            }
            hostActivity = null
            break
        }
        // Each guard in this chain throws only in strict mode. When not strict, the method simply
        // returns: no request is launched and the handler receives no callback, for example when
        // the activity is already finishing.
        if (hostActivity == null) {
            if (strictMode) {
                throw IllegalArgumentException("The instance of the context must be an activity object")
            }
        } else if (hostActivity.isFinishing) {
            if (strictMode) {
                throw IllegalStateException("The activity has been finishing, please manually determine the status of the activity")
            }
        } else if (hostActivity.isDestroyed) {
            if (strictMode) {
                throw IllegalStateException("The activity has been destroyed, please manually determine the status of the activity")
            }
        } else if (permissions.isEmpty()) {
            if (strictMode) {
                throw IllegalArgumentException("The requested permission cannot be empty")
            }
        } else {
            // 只能申请已定义的危险权限和特殊权限
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU && strictMode) {
                val errorPermissionList: MutableList<String> = ArrayList()
                // The allowed set is built by reflection from the values of every String-typed
                // field declared on PermissionConfig. A field that cannot be read is logged and
                // skipped, which shrinks the allowed set. Any requested permission missing from
                // the set throws, and an empty field array skips the check altogether.
                val fields =
                    PermissionConfig::class.java.declaredFields
                if (fields.isNotEmpty()) {
                    for (declaredField in fields) {
                        if (String::class.java == declaredField.type) {
                            try {
                                val definedPermission =
                                    declaredField.get(null) as String
                                errorPermissionList.add(definedPermission)
                            } catch (e: IllegalAccessException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    for (requested in permissions) {
                        // 如果不是危险权限、也不是特殊权限
                        if (!PermissionIntents.containsPermission(
                                requested,
                                errorPermissionList
                            )
                        ) {
                            throw IllegalArgumentException(
                                "The " + requested + " is not a dangerous permission or special permission, please do not request dynamically"
                            )
                        }
                    }
                }
            }

            // 读取清单文件信息
            val permissionGroup: ManifestInfo? =
                if (strictMode) PermissionIntents.parseManifest(activity) else null

            // Strict mode with ACCESS_MEDIA_LOCATION: every other entry must be one of the storage
            // permissions listed here. Example: [ACCESS_MEDIA_LOCATION, CAMERA] throws at the
            // first loop. [ACCESS_MEDIA_LOCATION, READ_MEDIA_IMAGES] passes when targetSdkVersion
            // is 33 or higher, but with a lower target it needs READ_EXTERNAL_STORAGE or
            // MANAGE_EXTERNAL_STORAGE instead.
            if (strictMode && PermissionIntents.containsPermission(
                    "android.permission.ACCESS_MEDIA_LOCATION",
                    permissions
                )
            ) {
                for (requested in permissions) {
                    if (!PermissionIntents.equalsPermission(
                            requested,
                            "android.permission.ACCESS_MEDIA_LOCATION"
                        )
                        && !PermissionIntents.equalsPermission(
                            requested,
                            "android.permission.READ_MEDIA_IMAGES"
                        ) && !PermissionIntents.equalsPermission(
                            requested,
                            "android.permission.READ_EXTERNAL_STORAGE"
                        ) && !PermissionIntents.equalsPermission(
                            requested,
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        ) && !PermissionIntents.equalsPermission(
                            requested,
                            "android.permission.MANAGE_EXTERNAL_STORAGE"
                        )
                    ) {
                        throw IllegalArgumentException(
                            "Because it includes access media location permissions, do not apply for permissions unrelated to access media location"
                        )
                    }
                }
                if (activity.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                    // 必须要读取媒体图片权限或者管理所有文件权限，才能够使用媒体位置权限
                    if (!PermissionIntents.containsPermission(
                            "android.permission.READ_MEDIA_IMAGES",
                            permissions
                        )
                        && !PermissionIntents.containsPermission(
                            "android.permission.MANAGE_EXTERNAL_STORAGE",
                            permissions
                        )
                    ) {
                        throw IllegalArgumentException("You must add android.permission.READ_MEDIA_IMAGES or android.permission.MANAGE_EXTERNAL_STORAGE rights to apply for android.permission.ACCESS_MEDIA_LOCATION rights")
                    }
                } else {
                    // 必须要读取外部存储权限或者管理所有文件权限，才能够使用媒体位置权限
                    if (!PermissionIntents.containsPermission(
                            "android.permission.READ_EXTERNAL_STORAGE",
                            permissions
                        )
                        && !PermissionIntents.containsPermission(
                            "android.permission.MANAGE_EXTERNAL_STORAGE",
                            permissions
                        )
                    ) {
                        throw IllegalArgumentException("You must add android.permission.READ_EXTERNAL_STORAGE or android.permission.MANAGE_EXTERNAL_STORAGE rights to apply for android.permission.ACCESS_MEDIA_LOCATION rights")
                    }
                }
            }
            // Entered when any media or storage permission is requested. READ_EXTERNAL_STORAGE is
            // rejected outright for targetSdkVersion 33 or higher. The manifest checks below run
            // only when none of the granular media permissions or ACCESS_MEDIA_LOCATION is
            // present, which leaves requests for legacy storage or MANAGE_EXTERNAL_STORAGE.
            if (strictMode && (PermissionIntents.containsPermission(
                    "android.permission.READ_MEDIA_IMAGES",
                    permissions
                ) || PermissionIntents.containsPermission(
                    "android.permission.READ_MEDIA_VIDEO",
                    permissions
                ) || PermissionIntents.containsPermission(
                    "android.permission.READ_MEDIA_AUDIO",
                    permissions
                ) || PermissionIntents.containsPermission(
                    "android.permission.MANAGE_EXTERNAL_STORAGE",
                    permissions
                ) || PermissionIntents.containsPermission(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    permissions
                ) || PermissionIntents.containsPermission(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    permissions
                ))
            ) {
                if (activity.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.TIRAMISU &&
                    PermissionIntents.containsPermission("android.permission.READ_EXTERNAL_STORAGE", permissions)
                ) {
                    throw IllegalArgumentException("When targetSdkVersion >= 33 should use android.permission.READ_MEDIA_IMAGES, android.permission.READ_MEDIA_VIDEO, android.permission.READ_MEDIA_AUDIO instead of android.permission.READ_EXTERNAL_STORAGE")
                }
                if (!PermissionIntents.containsPermission(
                        "android.permission.READ_MEDIA_IMAGES",
                        permissions
                    ) && !PermissionIntents.containsPermission(
                        "android.permission.READ_MEDIA_VIDEO",
                        permissions
                    ) && !PermissionIntents.containsPermission(
                        "android.permission.READ_MEDIA_AUDIO",
                        permissions
                    ) && !PermissionIntents.containsPermission(
                        "android.permission.ACCESS_MEDIA_LOCATION",
                        permissions
                    )
                ) {
                    if (permissionGroup != null) {
                        // Both target-SDK checks below depend on this value being non-null, and
                        // also on the parsed manifest being present, which happens only in strict
                        // mode.
                        val permissionsInfo =
                            permissionGroup.openId as HeytapOpenIdProvider?
                        if (permissionsInfo != null) {
                            // 是否在清单文件中声明已适配分区存储
                            var storagePermission: Boolean
                            try {
                                val metaData: BaseBundle? = activity.packageManager
                                    .getApplicationInfo(
                                        activity.packageName,
                                        PackageManager.GET_META_DATA
                                    ).metaData
                                // A missing key or unreadable package info counts as false.
                                // Otherwise the value's string form must equal "true", ignoring
                                // case, so a Boolean true or the text "TRUE" qualifies and
                                // anything else does not.
                                storagePermission = if (metaData != null && metaData.containsKey("ScopedStorage")) {
                                    metaData.get("ScopedStorage").toString().toBoolean()
                                } else {
                                    false
                                }
                            } catch (ignored: PackageManager.NameNotFoundException) {
                                ignored.printStackTrace()
                                storagePermission = false
                            }
                            val targetSdkVersion = activity.applicationInfo.targetSdkVersion
                            // Checked before the R rule below. Example: targetSdkVersion 30,
                            // initialized false, ScopedStorage absent, requesting
                            // WRITE_EXTERNAL_STORAGE throws IllegalStateException here. With
                            // initialized true the same request falls through to the next check
                            // and throws IllegalArgumentException there.
                            if (targetSdkVersion >= Build.VERSION_CODES.Q &&
                                !permissionsInfo.initialized &&
                                (PermissionIntents.containsPermission(
                                    "android.permission.MANAGE_EXTERNAL_STORAGE",
                                    permissions
                                ) || !storagePermission)
                            ) {
                                throw IllegalStateException(
                                    "Please register the android:requestLegacyExternalStorage=\"true\" attribute in the AndroidManifest.xml file, otherwise it will cause incompatibility with the old version"
                                )
                            }

                            if (targetSdkVersion >= Build.VERSION_CODES.R &&
                                !PermissionIntents.containsPermission(
                                    "android.permission.MANAGE_EXTERNAL_STORAGE",
                                    permissions
                                ) &&
                                !storagePermission
                            ) {
                                throw IllegalArgumentException("The storage permission application is abnormal. If you have adapted the scope storage, please register the <meta-data android:name=\"ScopedStorage\" android:value=\"true\" /> attribute in the AndroidManifest.xml file. If there is no adaptation scope storage, please use android.permission.MANAGE_EXTERNAL_STORAGE to apply for permission")
                            }
                        }
                    }
                }
            }

            // The sensor rules first: background sensors require BODY_SENSORS and exclude both
            // background location and media location in the same request.
            if (strictMode) {
                if (PermissionIntents.containsPermission(
                        "android.permission.BODY_SENSORS_BACKGROUND",
                        permissions
                    )
                ) {
                    if (PermissionIntents.containsPermission(
                            "android.permission.BODY_SENSORS_BACKGROUND",
                            permissions
                        )
                        && !PermissionIntents.containsPermission("android.permission.BODY_SENSORS", permissions)
                    ) {
                        throw IllegalArgumentException("Applying for background sensor permissions must contain android.permission.BODY_SENSORS")
                    }
                    for (requested in permissions) {
                        if (PermissionIntents.equalsPermission(
                                requested,
                                "android.permission.ACCESS_BACKGROUND_LOCATION"
                            )
                        ) {
                            throw IllegalArgumentException("Applying for permissions android.permission.BODY_SENSORS_BACKGROUND and android.permission.ACCESS_BACKGROUND_LOCATION at the same time is not supported")
                        }
                        if (PermissionIntents.equalsPermission(
                                requested,
                                "android.permission.ACCESS_MEDIA_LOCATION"
                            )
                        ) {
                            throw IllegalArgumentException("Applying for permissions android.permission.BODY_SENSORS_BACKGROUND and android.permission.ACCESS_MEDIA_LOCATION at the same time is not supported")
                        }
                    }
                }
                // Requesting coarse location without fine location next to background location
                // throws, but a request without either foreground permission passes this first
                // test. Any entry outside the three location permissions then throws. Example:
                // [ACCESS_BACKGROUND_LOCATION, ACCESS_COARSE_LOCATION] throws, while
                // [ACCESS_BACKGROUND_LOCATION] alone passes.
                if (PermissionIntents.containsPermission(
                        "android.permission.ACCESS_BACKGROUND_LOCATION",
                        permissions
                    )
                ) {
                    if (PermissionIntents.containsPermission(
                            "android.permission.ACCESS_COARSE_LOCATION",
                            permissions
                        ) &&
                        !PermissionIntents.containsPermission(
                            "android.permission.ACCESS_FINE_LOCATION",
                            permissions
                        )
                    ) {
                        throw IllegalArgumentException("Applying for background positioning permissions must include android.permission.ACCESS_FINE_LOCATION")
                    }
                    for (requested in permissions) {
                        if (PermissionIntents.equalsPermission(
                                requested,
                                "android.permission.ACCESS_FINE_LOCATION"
                            )
                            || PermissionIntents.equalsPermission(
                                requested,
                                "android.permission.ACCESS_COARSE_LOCATION"
                            )
                            || PermissionIntents.equalsPermission(
                                requested,
                                "android.permission.ACCESS_BACKGROUND_LOCATION"
                            )
                        ) {
                            continue
                        }
                        throw IllegalArgumentException("Because it includes background location permissions, do not apply for permissions unrelated to location")
                    }
                }
            }

            // 画中画权限需要有 Activity 在清单文件中声明 supportsPictureInPicture
            if (strictMode &&
                PermissionIntents.containsPermission(
                    "android.permission.PICTURE_IN_PICTURE",
                    permissions
                ) && permissionGroup != null
            ) {
                // Any one manifest activity declaring supportsPictureInPicture is enough. The
                // message strips the package name from the host class name, so class a.b.ui.Main
                // in package a.b prints as .ui.Main.
                val pipMode =
                    permissionGroup.pictureInPicture as ArrayList<PictureInPictureEntry>
                var hasSupportPip = false
                for (i in pipMode.indices) {
                    if (pipMode[i].supportsPictureInPicture) {
                        hasSupportPip = true
                        break
                    }
                }
                if (!hasSupportPip) {
                    throw IllegalArgumentException(
                        "No activity registered supportsPictureInPicture attribute, please register \n<activity android:name=\"" +
                            hostActivity.javaClass.name.replace(hostActivity.packageName, "") +
                            "\" android:supportsPictureInPicture=\"true\" > in AndroidManifest.xml"
                    )
                }
            }
            if (strictMode && PermissionIntents.containsPermission(
                    "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE",
                    permissions
                )
            ) {
                // Skipped when the manifest could not be parsed. Otherwise at least one declared
                // service must carry the notification-listener permission attribute, matched
                // exactly.
                if (permissionGroup != null) {
                    // 要保证当前有权限的 Service
                    var hasSupportNotification = false
                    val services =
                        permissionGroup.services as ArrayList<ServiceEntry>
                    for (i in services.indices) {
                        if (TextUtils.equals(
                                services[i].permission,
                                "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE"
                            )
                        ) {
                            hasSupportNotification = true
                            break
                        }
                    }
                    if (!hasSupportNotification) {
                        throw IllegalArgumentException("No service registered permission attribute, please register <service android:permission=\"android.permission.BIND_NOTIFICATION_LISTENER_SERVICE\" > in AndroidManifest.xml")
                    }
                }
            }

            // 蓝牙相关检测
            if (strictMode && (PermissionIntents.containsPermission(
                    "android.permission.BLUETOOTH_SCAN",
                    permissions
                ) || PermissionIntents.containsPermission("android.permission.NEARBY_WIFI_DEVICES", permissions))
            ) {
                // Applies only when fine location is not part of the request. Any manifest entry
                // for BLUETOOTH_SCAN or NEARBY_WIFI_DEVICES whose flags lack neverForLocationFlag
                // then throws, at the first such entry.
                if (!PermissionIntents.containsPermission(
                        "android.permission.ACCESS_FINE_LOCATION",
                        permissions
                    ) && permissionGroup != null
                ) {
                    for (entryList in permissionGroup.entries as ArrayList<BluetoothScanEntry>) {
                        // 未声明 usesPermissionFlags="neverForLocation" 时需要定位权限
                        if ((PermissionIntents.equalsPermission(entryList.name, "android.permission.BLUETOOTH_SCAN") ||
                                    PermissionIntents.equalsPermission(entryList.name, "android.permission.NEARBY_WIFI_DEVICES")) &&
                            (entryList.flags and BluetoothScanEntry.neverForLocationFlag) == 0
                        ) {
                            var infoTips = ""
                            // The maxSdkVersion attribute is quoted in the message only when the
                            // entry's value differs from Int.MAX_VALUE. Example: maxSdkVersion 30
                            // yields the fragment android:maxSdkVersion="30" inside both suggested
                            // tags.
                            if (entryList.maxSdkVersion != Int.MAX_VALUE) {
                                infoTips = "android:maxSdkVersion=\"" + entryList.maxSdkVersion + "\" " // 注意这里空格不能删除
                            }
                            throw IllegalArgumentException(
                                "If your app doesn't use " + entryList.name +
                                    " to get physical location, please change the <uses-permission android:name=\"" + entryList.name +
                                    "\" " + infoTips +
                                    "/> node in the manifest file to <uses-permission android:name=\"" + entryList.name +
                                    "\" android:usesPermissionFlags=\"neverForLocation\" " + infoTips +
                                    "/> node, if your app need use " + entryList.name +
                                    " to get physical location, also need to add android.permission.ACCESS_FINE_LOCATION permissions"
                            )
                        }
                    }
                }
            }

            // 判断是否申请了相册部分权限
            if (strictMode && PermissionIntents.containsPermission(
                    "android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
                    permissions
                ) && !PermissionIntents.containsPermission(
                    "android.permission.READ_MEDIA_IMAGES",
                    permissions
                ) &&
                !PermissionIntents.containsPermission("android.permission.READ_MEDIA_VIDEO", permissions)
            ) {
                throw IllegalArgumentException("You cannot request the android.permission.READ_MEDIA_VISUAL_USER_SELECTED permission alone. must add either android.permission.READ_MEDIA_IMAGES or android.permission.READ_MEDIA_VIDEO permission, or maybe both")
            }

            // 检测当前应用的 targetSdkVersion 是否符合要求
            if (strictMode) {
                for (info in permissions) {
                    // The required target comes from PermissionConfig.getPermissionSdk, except
                    // that the partial media permission is pinned to API 33. Example: if
                    // getPermissionSdk gives 33 and the app targets 31, this throws
                    // IllegalStateException.
                    val targetSdkVersion: Int = if (PermissionIntents.equalsPermission(
                            info,
                            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
                        )
                    ) {
                        Build.VERSION_CODES.TIRAMISU
                    } else {
                        PermissionConfig.getPermissionSdk(info)
                    }
                    if (activity.applicationInfo
                            .targetSdkVersion < targetSdkVersion
                    ) {
                        throw IllegalStateException("Request " + info + " permission, The targetSdkVersion SDK must be " + targetSdkVersion + " or more, if you do not want to upgrade targetSdkVersion, please apply with the old permission")
                    }
                }
            }

            // 检测请求的权限是否有注册
            if (strictMode && permissionGroup != null) {
                // An empty list of parsed manifest entries fails immediately, before any
                // permission is checked.
                val entryList = permissionGroup.entries as ArrayList<BluetoothScanEntry>
                if (entryList.isEmpty()) {
                    throw IllegalStateException("No permissions are registered in the AndroidManifest.xml file")
                }
                // From API 24 applicationInfo exposes minSdkVersion directly. Older devices use
                // the value parsed from the manifest, defaulting to API 14 when none was parsed.
                val minSdkValue = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    activity.applicationInfo.minSdkVersion
                } else {
                    val minSdk = permissionGroup.minSdk as MinSdkEntry?
                    minSdk?.minSdkVersion ?: Build.VERSION_CODES.ICE_CREAM_SANDWICH
                }
                for (requested in permissions) {
                    // 特殊权限跳过检测
                    if (PermissionIntents.equalsPermission(
                            requested,
                            "android.permission.NOTIFICATION_SERVICE"
                        ) ||
                        PermissionIntents.equalsPermission(
                            requested,
                            "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE"
                        ) ||
                        PermissionIntents.equalsPermission(requested, "android.permission.BIND_VPN_SERVICE") ||
                        PermissionIntents.equalsPermission(requested, "android.permission.PICTURE_IN_PICTURE")
                    ) {
                        continue
                    }
                    // Every permission that is not skipped must itself be registered; the
                    // companion checks that follow pass an SDK constant as the third argument
                    // together with the older permission that stands in for the newer one.
                    PermissionConfig.checkRegistered(
                        entryList,
                        requested,
                        Int.MAX_VALUE
                    )
                    if (PermissionIntents.equalsPermission(
                            requested,
                            "android.permission.BODY_SENSORS_BACKGROUND"
                        )
                    ) {
                        PermissionConfig.checkRegistered(
                            entryList,
                            "android.permission.BODY_SENSORS",
                            Int.MAX_VALUE
                        )
                        continue  // 当前权限检测完毕，继续检测下一个权限
                    } else if (PermissionIntents.equalsPermission(
                            requested,
                            "android.permission.ACCESS_BACKGROUND_LOCATION"
                        )
                    ) {
                        // For targetSdkVersion 31 or higher, background location needs fine
                        // location with the R constant plus coarse location. Lower targets need
                        // only fine location.
                        if (activity.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.S) {
                            PermissionConfig.checkRegistered(
                                entryList,
                                "android.permission.ACCESS_FINE_LOCATION",
                                Build.VERSION_CODES.R
                            )
                            PermissionConfig.checkRegistered(
                                entryList,
                                "android.permission.ACCESS_COARSE_LOCATION",
                                Int.MAX_VALUE
                            )
                        } else {
                            PermissionConfig.checkRegistered(
                                entryList,
                                "android.permission.ACCESS_FINE_LOCATION",
                                Int.MAX_VALUE
                            )
                        }
                        continue
                    } else if (PermissionIntents.equalsPermission(
                            requested,
                            "com.android.permission.GET_INSTALLED_APPS"
                        )
                    ) {
                        PermissionConfig.checkRegistered(
                            entryList,
                            "android.permission.QUERY_ALL_PACKAGES",
                            Int.MAX_VALUE
                        )
                        continue
                    } else if (minSdkValue >= PermissionConfig.getPermissionSdk(
                            requested
                        )
                    ) {
                        break
                    }
                    // Companion registrations for newer permissions: media reads need
                    // READ_EXTERNAL_STORAGE (S_V2), nearby Wi-Fi needs fine location (S_V2),
                    // Bluetooth scan needs BLUETOOTH_ADMIN and fine location (R), connect needs
                    // BLUETOOTH (R), advertise needs BLUETOOTH_ADMIN (R), full storage needs read
                    // and write storage (Q), and phone numbers need phone state (N_MR1).
                    if (PermissionIntents.equalsPermission(
                            requested,
                            "android.permission.READ_MEDIA_IMAGES"
                        ) ||
                        PermissionIntents.equalsPermission(
                            requested,
                            "android.permission.READ_MEDIA_VIDEO"
                        ) ||
                        PermissionIntents.equalsPermission(
                            requested,
                            "android.permission.READ_MEDIA_AUDIO"
                        )
                    ) {
                        PermissionConfig.checkRegistered(
                            entryList,
                            "android.permission.READ_EXTERNAL_STORAGE",
                            Build.VERSION_CODES.S_V2
                        )
                    } else if (PermissionIntents.equalsPermission(
                            requested,
                            "android.permission.NEARBY_WIFI_DEVICES"
                        )
                    ) {
                        PermissionConfig.checkRegistered(
                            entryList,
                            "android.permission.ACCESS_FINE_LOCATION",
                            Build.VERSION_CODES.S_V2
                        )
                    } else if (PermissionIntents.equalsPermission(
                            requested,
                            "android.permission.BLUETOOTH_SCAN"
                        )
                    ) {
                        PermissionConfig.checkRegistered(
                            entryList,
                            "android.permission.BLUETOOTH_ADMIN",
                            Build.VERSION_CODES.R
                        )
                        PermissionConfig.checkRegistered(
                            entryList,
                            "android.permission.ACCESS_FINE_LOCATION",
                            Build.VERSION_CODES.R
                        )
                    } else if (PermissionIntents.equalsPermission(
                            requested,
                            "android.permission.BLUETOOTH_CONNECT"
                        )
                    ) {
                        PermissionConfig.checkRegistered(
                            entryList,
                            "android.permission.BLUETOOTH",
                            Build.VERSION_CODES.R
                        )
                    } else if (PermissionIntents.equalsPermission(
                            requested,
                            "android.permission.BLUETOOTH_ADVERTISE"
                        )
                    ) {
                        PermissionConfig.checkRegistered(
                            entryList,
                            "android.permission.BLUETOOTH_ADMIN",
                            Build.VERSION_CODES.R
                        )
                    } else if (PermissionIntents.equalsPermission(
                            requested,
                            "android.permission.MANAGE_EXTERNAL_STORAGE"
                        )
                    ) {
                        PermissionConfig.checkRegistered(
                            entryList,
                            "android.permission.READ_EXTERNAL_STORAGE",
                            Build.VERSION_CODES.Q
                        )
                        PermissionConfig.checkRegistered(
                            entryList,
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            Build.VERSION_CODES.Q
                        )
                    } else if (PermissionIntents.equalsPermission(
                            requested,
                            "android.permission.READ_PHONE_NUMBERS"
                        )
                    ) {
                        PermissionConfig.checkRegistered(
                            entryList,
                            "android.permission.READ_PHONE_STATE",
                            Build.VERSION_CODES.N_MR1
                        )
                    }
                }
            }

            // From here on, the list is expanded in both modes, after validation, so the added
            // companions were never checked above. Each add first tests that the permission is
            // missing, which keeps the list free of duplicates. Example: [READ_MEDIA_IMAGES]
            // becomes [READ_MEDIA_IMAGES, READ_EXTERNAL_STORAGE] when isAndroid13() is false.
            if (!PermissionConfig.isAndroid13()) {
                if (PermissionIntents.containsPermission(
                        "android.permission.POST_NOTIFICATIONS",
                        permissions
                    )
                    && !PermissionIntents.containsPermission(
                        "android.permission.NOTIFICATION_SERVICE",
                        permissions
                    )
                ) {
                    permissions.add("android.permission.NOTIFICATION_SERVICE")
                }

                if (PermissionIntents.containsPermission(
                        "android.permission.NEARBY_WIFI_DEVICES",
                        permissions
                    )
                    && !PermissionIntents.containsPermission(
                        "android.permission.ACCESS_FINE_LOCATION",
                        permissions
                    )
                ) {
                    permissions.add("android.permission.ACCESS_FINE_LOCATION")
                }

                if ((PermissionIntents.containsPermission(
                        "android.permission.READ_MEDIA_IMAGES",
                        permissions
                    )
                            || PermissionIntents.containsPermission(
                        "android.permission.READ_MEDIA_VIDEO",
                        permissions
                    )
                            || PermissionIntents.containsPermission(
                        "android.permission.READ_MEDIA_AUDIO",
                        permissions
                    ))
                    && !PermissionIntents.containsPermission(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        permissions
                    )
                ) {
                    permissions.add("android.permission.READ_EXTERNAL_STORAGE")
                }
            }

            val sdkInt = Build.VERSION.SDK_INT
            // This one keys on the running device's SDK rather than on a PermissionConfig helper:
            // below API 31, a Bluetooth scan request also asks for fine location.
            if (sdkInt < Build.VERSION_CODES.S) {
                if (PermissionIntents.containsPermission(
                        "android.permission.BLUETOOTH_SCAN",
                        permissions
                    )
                    && !PermissionIntents.containsPermission(
                        "android.permission.ACCESS_FINE_LOCATION",
                        permissions
                    )
                ) {
                    permissions.add("android.permission.ACCESS_FINE_LOCATION")
                }
            }

            // 如果申请了 MANAGE_EXTERNAL_STORAGE 权限
            if (PermissionIntents.containsPermission(
                    "android.permission.MANAGE_EXTERNAL_STORAGE",
                    permissions
                )
            ) {
                // Unlike the checks above, this throws even outside strict mode. It looks only at
                // what the caller requested, because the read and write permissions are added only
                // after this test passes.
                if (PermissionIntents.containsPermission(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        permissions
                    )
                    || PermissionIntents.containsPermission(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        permissions
                    )
                ) {
                    throw IllegalArgumentException(
                        "If you have applied for MANAGE_EXTERNAL_STORAGE permissions, do not apply for the READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE permissions"
                    )
                }
                // Example: [MANAGE_EXTERNAL_STORAGE] becomes [MANAGE_EXTERNAL_STORAGE,
                // READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE] when isAndroid11() is false.
                if (!PermissionConfig.isAndroid11()) {
                    permissions.add("android.permission.READ_EXTERNAL_STORAGE")
                    permissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
                }
            }

            // When isAndroid10() is false, activity recognition is paired with BODY_SENSORS in the
            // request.
            if (!PermissionConfig.isAndroid10()
                && PermissionIntents.containsPermission(
                    "android.permission.ACTIVITY_RECOGNITION",
                    permissions
                )
            ) {
                if (!PermissionIntents.containsPermission(
                        "android.permission.BODY_SENSORS",
                        permissions
                    )
                ) {
                    permissions.add("android.permission.BODY_SENSORS")
                }
            }

            // Below API 26, READ_PHONE_NUMBERS brings READ_PHONE_STATE into the request.
            if (sdkInt < Build.VERSION_CODES.O) {
                if (PermissionIntents.containsPermission(
                        "android.permission.READ_PHONE_NUMBERS",
                        permissions
                    )
                    && !PermissionIntents.containsPermission(
                        "android.permission.READ_PHONE_STATE",
                        permissions
                    )
                ) {
                    permissions.add("android.permission.READ_PHONE_STATE")
                }
            }

            // Grant status is checked again on the expanded list, so a companion added above can
            // send the flow to a real request even when the original permission was already
            // granted. Both paths receive a copy of the list. hostActivity is non-null here
            // because the null case was handled by the first guard.
            if (PermissionChecker.isGranted(activity, permissions)) {
                // 权限都已授予，直接回调
                handler.onGranted(ArrayList(permissions), true)
            } else {
                // 发起授权请求
                PermissionRequester.launch(hostActivity, ArrayList<String>(permissions), interceptor, handler)
            }
        }
    }

    @JvmStatic
    fun getRomHelper(app: Application): RomHelper {
        val cached = cachedRomHelper
        if (cached != null) {
            return cached
        }
        val manufacturer = Build.MANUFACTURER
        val brand = Build.BRAND
        // All name comparisons ignore case. A system-property test counts as a match whenever the
        // property reads back as a non-empty string.
        val helper: RomHelper? = if (manufacturer.equals(
                "LENOVO",
                ignoreCase = true
            ) || brand.equals("LENOVO", ignoreCase = true) ||
            brand.equals(
                "ZUK",
                ignoreCase = true
            ) || manufacturer.equals("MOTOLORA", ignoreCase = true) ||
            brand.equals("MOTOLORA", ignoreCase = true)
        ) {
            ManufacturerHelper(app, 4)
        } else if (manufacturer.equals("MEIZU", ignoreCase = true) ||
            brand.equals(
                "MEIZU",
                ignoreCase = true
            ) || Build.DISPLAY.uppercase(Locale.getDefault())
                .contains("FLYME")
        ) {
            DeviceHelper(app, 4)
        } else if (manufacturer.equals("NUBIA", ignoreCase = true) || brand.equals(
                "NUBIA",
                ignoreCase = true
            )
        ) {
            DeviceHelper(app, 5)
        } else if (manufacturer.equals("XIAOMI", ignoreCase = true) || brand.equals(
                "XIAOMI",
                ignoreCase = true
            )
            || brand.equals("REDMI", ignoreCase = true)
            || !TextUtils.isEmpty(SystemPropertyReader.get("ro.miui.ui.version.name", "")) || manufacturer.equals(
                "BLACKSHARK",
                ignoreCase = true
            ) || brand.equals("BLACKSHARK", ignoreCase = true)
        ) {
            XiaomiRomHelper(app)
        } else if (manufacturer.equals("SAMSUNG", ignoreCase = true) || brand.equals(
                "SAMSUNG",
                ignoreCase = true
            )
        ) {
            ManufacturerHelper(app, 6)
        } else if (manufacturer.equals("VIVO", ignoreCase = true) || brand.equals(
                "VIVO",
                ignoreCase = true
            ) || !TextUtils.isEmpty(SystemPropertyReader.get("ro.vivo.os.version", ""))
        ) {
            DeviceHelper(app, 6)
        } else if (manufacturer.equals("ASUS", ignoreCase = true) || brand.equals(
                "ASUS",
                ignoreCase = true
            )
        ) {
            ManufacturerHelper(app, 2)
        } else run detect@{
            // The special-brand helper wins only if it reports support. Otherwise the same brand
            // string also satisfies the group test just below, so that device falls through to
            // HuaweiRomHelper.
            if (brand.equals("HONOR", ignoreCase = true)) {
                val honorRomHelper = HonorRomHelper(app)
                if (honorRomHelper.isSupported()) {
                    return@detect honorRomHelper
                }
            }
            if (manufacturer.equals(
                    "HUAWEI",
                    ignoreCase = true
                ) || brand.equals("HUAWEI", ignoreCase = true) || brand.equals(
                    "HONOR",
                    ignoreCase = true
                ) ||
                !TextUtils.isEmpty(
                    SystemPropertyReader.get(
                        "ro.build.version.emui",
                        ""
                    )
                )
            ) {
                HuaweiRomHelper(app)
            } else if (manufacturer.equals(
                    "OPPO",
                    ignoreCase = true
                ) || brand.equals(
                    "OPPO",
                    ignoreCase = true
                ) ||
                brand.equals("REALME", ignoreCase = true) || !TextUtils.isEmpty(
                    SystemPropertyReader.get("ro.build.version.opporom", "")
                ) || manufacturer.equals(
                    "ONEPLUS",
                    ignoreCase = true
                ) || brand.equals("ONEPLUS", ignoreCase = true)
            ) {
                // Within this group, the primary helper is used only if it reports support;
                // otherwise the group's fallback helper is chosen without a support check here.
                val oppoRomHelper = OppoRomHelper(app)
                if (oppoRomHelper.isSupported()) {
                    oppoRomHelper
                } else {
                    OppoFallbackRomHelper(app)
                }
            } else {
                // When the package named in this lookup is installed, the lookup succeeds and
                // DeviceHelper(app) is used. When it is missing, getPackageInfo throws, and the
                // catch block tries three system-property probes in order, ending in null when
                // none matches.
                try {
                    app.packageManager.getPackageInfo("com.coolpad.deviceidsupport", 0)
                } catch (e: Exception) {
                    val odmManufacturer: String =
                        SystemPropertyReader.get("ro.odm.manufacturer", "")
                    if (odmManufacturer.equals("PRIZE", ignoreCase = true)) {
                        val prizeRomHelper = PrizeRomHelper()
                        // PrizeRomHelper and UiVersionRomHelper are configured through fields
                        // after construction rather than through constructor arguments.
                        prizeRomHelper.context = app
                        prizeRomHelper.keyguardManager = app.getSystemService("keyguard") as KeyguardManager?
                        return@detect prizeRomHelper
                    }
                    if (!TextUtils.isEmpty(SystemPropertyReader.get("ro.build.freeme.label", ""))) {
                        return@detect ManufacturerHelper(app, 3)
                    }
                    if (!TextUtils.isEmpty(SystemPropertyReader.get("ro.build.uiversion", ""))) {
                        val uiVersionRomHelper = UiVersionRomHelper()
                        uiVersionRomHelper.active = true
                        uiVersionRomHelper.context = app
                        return@detect uiVersionRomHelper
                    }
                    return@detect null
                }
                DeviceHelper(app)
            }
        }

        // The cache is written before the support check. If the helper is unsupported or null, the
        // fallback below overwrites it, so the cache always ends up holding the value this call
        // returns.
        cachedRomHelper = helper
        if (helper != null && helper.isSupported()) {
            return helper
        }

        // 厂商方案不可用时依次尝试通用方案
        val manufacturerHelper = ManufacturerHelper(app, 5)
        var fallback: RomHelper = manufacturerHelper
        if (!manufacturerHelper.isSupported()) {
            val deviceHelper = DeviceHelper(app, 3)
            fallback = deviceHelper
            if (!deviceHelper.isSupported()) {
                fallback = ValueFactory(15)
            }
        }
        cachedRomHelper = fallback
        return fallback
    }

    @JvmStatic
    fun parseDocument(string: String): Document = Jsoup.parse(string, "")
}
