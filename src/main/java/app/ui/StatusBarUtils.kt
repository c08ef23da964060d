/*
 * Gathers status bar helpers for activities on stock Android and vendor ROMs, along with
 * dependency lookups, Glide module loading, toast throttling and id provider setup.
 * applyLightStatusBar tries the MIUI extra flag, then the Meizu path, then the standard
 * light-status-bar flag, and records the first that works in darkModeType. restoreStatusBar reads
 * that field to undo the same mechanism, so it does nothing until applyLightStatusBar has run.
 * getStatusBarHeight caches its result in statusBarHeight, and showToast keeps lastToastTime and
 * lastToastText between calls to drop repeats. Reflection failures in the vendor paths are
 * swallowed and reported as false.
 */
package app.ui

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import app.util.ToastRunnable
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule
import com.qmuiteam.qmui.util.QMUIDeviceHelper
import di.ServiceLocator
import org.koin.java.KoinJavaComponent
import hash.HashUtils
import dimen.DimenUtils
import rom.WindowAttachListener
import toast.ToastHandler
import app.ads.SplashAdHelper
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import kotlin.reflect.KClass

object StatusBarUtils {
    /**
     * 0 means no mechanism has been chosen yet, 1 the MIUI extra flag, 2 the Meizu path and 3 the
     * standard flag. It is written only by the probing branch of applyLightStatusBar.
     */
    var darkModeType = 0
    /**
     * -1 means not yet measured. After the first getStatusBarHeight call it keeps the measured or
     * fallback value, whatever context later calls pass.
     */
    var statusBarHeight = -1


    /**
     * Adds a large offset so that truncation toward zero acts as a ceiling for negative values
     * too, then removes it. For example, -1.5 gives 16383.499… → 16383 - 16384 = -1, and 2.0 gives
     * 16386.999… → 2. This holds only for inputs above about -16384, and the sum is computed as
     * Double.
     */
    fun ceilToInt(value: Float): Int {
        return (value + 16384.999999999996).toInt() - 16384
    }

    /**
     * Uses the same offset for floor: -1.5 + 16384 = 16382.5, which truncates to 16382, and minus
     * 16384 gives -2. A positive 2.7 gives 2.
     */
    fun floorToInt(value: Float): Int {
        return (value + 16384.0).toInt() - 16384
    }

    fun setLightStatusBar(window: Window, enable: Boolean) {
        val decorView = window.decorView
        val systemUiVisibility = decorView.systemUiVisibility
        // Sets or clears only the light-status-bar bit and keeps every other visibility flag. For
        // example, enable=false on a value holding that bit and LAYOUT_STABLE leaves just
        // LAYOUT_STABLE.
        decorView.systemUiVisibility =
            if (enable) systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        // On MIUI V9 the MIUI extra flag is set or cleared as well, and its boolean result is
        // ignored.
        if (QMUIDeviceHelper.isMIUIV9()) {
            setMiuiStatusBarDark(window, enable)
        }
    }

    /**
     * Applies the standard flag first in every non-null case. It returns true when the Meizu flag
     * is written by reflection on Flyme older than 5.2.4, or at once on newer Flyme. It returns
     * false for a null window, for a non-Flyme device and for any reflection failure, and
     * applyLightStatusBar then moves on to the next mechanism.
     */
    fun setMeizuStatusBarDark(window: Window?, enable: Boolean): Boolean {
        return if (window != null) {
            setLightStatusBar(window, enable)
            if (QMUIDeviceHelper.isFlymeLowerThan(5, 2, 4)) {
                try {
                    val attributes = window.attributes
                    val darkFlagField = WindowManager.LayoutParams::class.java
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                    val meizuFlagsField =
                        WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
                    darkFlagField.isAccessible = true
                    meizuFlagsField.isAccessible = true
                    // The dark flag is read with a null receiver because it is a static field,
                    // while meizuFlags is read from this window's attributes instance.
                    val darkFlag = darkFlagField.getInt(null)
                    val meizuFlags = meizuFlagsField.getInt(attributes)
                    // Sets or clears only the dark bit and leaves the other Meizu flags intact.
                    meizuFlagsField.setInt(attributes, if (enable) meizuFlags or darkFlag else darkFlag.inv() and meizuFlags)
                    // Assigning the attributes back is what makes the window apply the changed
                    // params.
                    window.attributes = attributes
                    return true
                } catch (e: Exception) {
                }
            } else {
                if (QMUIDeviceHelper.isFlyme()) {
                    return true
                }
            }
            false
        } else {
            false
        }
    }

    /**
     * Resolves the flag constant from the MIUI LayoutParams class and calls setExtraFlags on the
     * window. Enabling passes the flag in both arguments, and disabling passes 0 with the flag as
     * second argument so that only that bit is cleared. A missing class, field or method is caught
     * and yields false.
     */
    fun setMiuiStatusBarDark(window: Window?, enable: Boolean): Boolean {
        if (window != null) {
            val windowClass: Class<*> = window.javaClass
            try {
                val layoutParamsClass = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                val darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass)
                val method = windowClass.getMethod(
                    "setExtraFlags",
                    *arrayOf<Class<*>>(
                        Int::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!
                    )
                )
                if (enable) {
                    method.invoke(window, darkModeFlag, darkModeFlag)
                } else {
                    method.invoke(window, 0, darkModeFlag)
                }
                return true
            } catch (e: Exception) {
            }
        }
        return false
    }

    var helper: IdProvider? = null
    var initialized = false

    @Volatile
    var enabled = true

    /**
     * Double-checked under the class lock, so createIdProvider runs at most once. initialized
     * stays true afterwards even if that call returned null, so no second attempt is made.
     */
    fun initHelper() {
        if (helper == null && !initialized) {
            synchronized(StatusBarUtils::class.java) { if (helper == null && !initialized) {
                helper =
                    HashUtils.createIdProvider()
                initialized = true
            } }
        }
    }

    // Looks the bean up in the root scope and asks once more if nothing was found
    fun <T : Any> getKoinBean(clazz: Class<T>): T {
        val kClass: KClass<*> = clazz.kotlin
        // checkNotNull throws IllegalStateException with this message when the Koin application
        // has not been started, before any lookup happens.
        val koin = checkNotNull(ServiceLocator.koinApplication) { "KoinApplication has not been started" }
        // getOrNull returns null instead of throwing when no definition matches the class.
        var bean: Any? = KoinJavaComponent.getOrNull<Any>(kClass.java)
        if (bean == null) {
            val retryKoin = checkNotNull(ServiceLocator.koinApplication) { "KoinApplication has not been started" }
            bean = KoinJavaComponent.getOrNull<Any>(kClass.java)
        }
        // The cast is not checked at runtime because T is erased.
        @Suppress("UNCHECKED_CAST")
        return bean as T
    }

    /**
     * Resolves eagerly through ServiceLocator at call time, unlike the Lazy returned by inject and
     * koinLazy.
     */
    fun <T : Any> koinGet(clazz: Class<T>): T = ServiceLocator.get(clazz)

    fun <T : Any> inject(clazz: Class<T>): Lazy<T> = ServiceLocator.inject(clazz)

    @SuppressLint("PrivateApi")
    fun getStatusBarHeight(context: Context): Int {
        // Reads the framework's internal dimen class by reflection. The field's value is a
        // resource id, which is resolved to pixels through the caller's resources. On Meizu the
        // large variant is tried first, and the plain field is the fallback.
        if (statusBarHeight == -1) {
            var field: Field? = null
            var obj: Any? = null
            try {
                val cls = Class.forName("com.android.internal.R\$dimen")
                // The instance serves only as the receiver for field.get, since R dimen fields are
                // static.
                obj = cls.newInstance()
                if (QMUIDeviceHelper.isMeizu()) {
                    try {
                        field = cls.getField("status_bar_height_large")
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
                if (field == null) {
                    field = cls.getField("status_bar_height")
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            if (field != null && obj != null) {
                try {
                    statusBarHeight = context.resources.getDimensionPixelSize(
                        field.get(obj).toString().toInt()
                    )
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            // Any failure, or a size of zero or less, falls back to 25 dp converted by
            // DimenUtils.dpToPx. That fallback is cached like a measured value.
            if (statusBarHeight <= 0) {
                statusBarHeight = DimenUtils.dpToPx(24 + 1, context)
            }
        }
        return statusBarHeight
    }

    /**
     * Defers ServiceLocator.get until the first value access. SYNCHRONIZED mode makes concurrent
     * first accesses resolve once and share the result.
     */
    fun <T : Any> koinLazy(clazz: Class<T>): Lazy<T> {
        return lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceLocator.get(clazz) }
    }

    /**
     * Needs a class with an accessible no-argument constructor. Lookup, construction and type
     * errors all surface as unchecked exceptions that name the class.
     */
    fun instantiateGlideModule(className: String): OkHttpGlideModule {
        val clazz: Class<*>
        try {
            clazz = Class.forName(className)
        } catch (e: ClassNotFoundException) {
            throw IllegalArgumentException("Unable to find GlideModule implementation", e)
        }
        var module: Any?
        try {
            module = clazz.getDeclaredConstructor().newInstance()
        } catch (e: InstantiationException) {
            throwGlideModuleError(clazz, e)
        } catch (e: IllegalAccessException) {
            throwGlideModuleError(clazz, e)
        } catch (e: NoSuchMethodException) {
            throwGlideModuleError(clazz, e)
        } catch (e: InvocationTargetException) {
            throwGlideModuleError(clazz, e)
        }
        // Checked after construction, so a class that builds but is not an OkHttpGlideModule still
        // fails here.
        if (module !is OkHttpGlideModule) {
            throw RuntimeException("Expected instanceof GlideModule, but found: $module")
        }
        return module
    }

    /**
     * Returning Nothing lets the compiler treat module as assigned after every catch branch.
     */
    fun throwGlideModuleError(clazz: Class<*>, e: ReflectiveOperationException): Nothing {
        throw RuntimeException(
            "Unable to instantiate GlideModule implementation for $clazz",
            e
        )
    }

    /**
     * Holds the start of the current one-second throttle window, not the time of the last toast
     * shown.
     */
    var lastToastTime: Long = 0
    @JvmField
    var lastToastText: String? = null

    /**
     * Within one second of the window start, a toast whose text equals the last shown text is
     * dropped. A different text still shows and does not reset the window. For example, A at 0 ms
     * shows, A at 500 ms is dropped, B at 600 ms shows, and A at 1200 ms opens a new window and
     * shows.
     */
    fun showToast(context: Context, text: String?) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastToastTime < 1000) {
            if (TextUtils.equals(text as CharSequence?, lastToastText)) {
                return
            }
        } else {
            lastToastTime = currentTimeMillis
        }
        SplashAdHelper.getInstance()
        val applicationContext = context.applicationContext
        // Off the main thread the toast is posted through ToastHandler. lastToastText is not
        // updated on that path, so posted texts take no part in duplicate suppression.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(applicationContext, text, Toast.LENGTH_SHORT).show()
            lastToastText = text
        } else {
            ToastHandler.post(ToastRunnable(context, text))
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    fun restoreStatusBar(activity: FragmentActivity?) {
        if (activity == null) return

        // Undoes the change with the mechanism recorded by applyLightStatusBar. A value of 0 means
        // none was applied, so nothing is touched.
        when (darkModeType) {
            0 -> Unit
            1 -> setMiuiStatusBarDark(activity.window, false)
            2 -> setMeizuStatusBarDark(activity.window, false)
            3 -> setLightStatusBar(activity.window, false)
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    fun applyLightStatusBar(activity: FragmentActivity?) {
        if (activity == null) {
            return
        }
        // A device whose model contains this string is left unchanged.
        if (android.os.Build.MODEL?.lowercase()?.contains("zte c2016") == true) {
            return
        }
        // The first call probes in order: MIUI V5 to V8 try the MIUI flag, then the Meizu path
        // (which also applies the standard flag), then the standard flag alone, which always
        // records 3. Later calls reuse the recorded mechanism without probing.
        when (darkModeType) {
            0 -> {
                if (QMUIDeviceHelper.isMIUIV5() || QMUIDeviceHelper.isMIUIV6() ||
                    QMUIDeviceHelper.isMIUIV7() || QMUIDeviceHelper.isMIUIV8()
                ) {
                    val ret = setMiuiStatusBarDark(activity.window, true)
                    if (ret) {
                        darkModeType = 1
                        return
                    }
                }

                val ret = setMeizuStatusBarDark(activity.window, true)
                if (ret) {
                    darkModeType = 2
                    return
                }

                setLightStatusBar(activity.window, true)
                darkModeType = 3
            }
            1 -> setMiuiStatusBarDark(activity.window, true)
            2 -> setMeizuStatusBarDark(activity.window, true)
            3 -> setLightStatusBar(activity.window, true)
        }
    }

    fun makeStatusBarTransparent(activity: FragmentActivity) {
        val window = activity.window
        // An Essential Phone below API 26 is left untouched.
        if (QMUIDeviceHelper.isEssentialPhone() && Build.VERSION.SDK_INT < 26) {
            return
        }

        // From Android P, an attached window with a display cutout is set to lay out into the
        // short-edge cutout area. An unattached decor view gets a WindowAttachListener instead,
        // because rootWindowInsets is only available once the view is attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.decorView?.let { decorView->
                if (ViewCompat.isAttachedToWindow(decorView)) {
                    decorView.rootWindowInsets?.displayCutout?.let {
                        val attrs = window.attributes
                        attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                        window.attributes = attrs
                    }
                } else {
                    decorView.addOnAttachStateChangeListener(WindowAttachListener(window))
                }
            }
        }

        // Flyme below 8 and MIUI below Android M fall back to the translucent-status flag. Every
        // other device lays content out under a status bar whose colour the window draws itself.
        if (!(QMUIDeviceHelper.isFlymeLowerThan(8) || (QMUIDeviceHelper.isMIUI() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M))) {
            window.decorView.apply {
                systemUiVisibility = systemUiVisibility or (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            }

            // These two model strings get the fixed colour 0x40000000 instead of
            // Color.TRANSPARENT. The flag changes are the same in both branches.
            if (android.os.Build.MODEL?.lowercase()?.contains("zuk z1") == true || android.os.Build.MODEL?.lowercase()?.contains("zte c2016") == true) {
                window.run {
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = 0x40000000
                }
            } else {
                window.run {
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = Color.TRANSPARENT
                }
            }
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
        }
    }
}
