package com.welsalia.common

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.user.UserStore
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welsalia.base.util.DeviceUtils
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.GoodComment
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.update.UpdateDialog
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.ApkInstaller
import di.ServiceLocator
import kotlinx.coroutines.launch
import toast.showLongToast

/**
 * The signed-in user (kept by UserStore), the channel and environment of this build, and the
 * user-facing calls to the maker's server: update check and good review.
 */
object AhzyUserManager {

    class Config {
        /** Whether a device-number account can sign in (and later be bound to WeChat). */
        var supportDeviceNumLogin = false
    }

    @JvmStatic
    val config = Config()

    lateinit var app: Application

    /** The test environment's channel and app state, once picked in its dialog. */
    var mTestConfig: TestConfig? = null

    @JvmStatic
    fun init(app: Application) {
        this.app = app
        if (isTestEnvironment()) {
            app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).getString("testConfig", null)?.let {
                mTestConfig = runCatching {
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(TestConfig::class.java).fromJson(it)
                }.getOrNull()
            }
        }
    }

    private fun api(): AhzyApi = ServiceLocator.get(AhzyApi::class.java)

    private fun metaData(context: Context, key: String): String? = runCatching {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString()
    }.getOrNull()

    @JvmStatic
    fun getUser(context: Context): User? = UserStore.getUser(context)

    @JvmStatic
    fun getUserId(context: Context): String? = getUser(context)?.id

    @JvmStatic
    fun isLogin(context: Context): Boolean = getUser(context) != null

    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = isLogin(context)

    /** VIP while the user's VIP has not expired. */
    @JvmStatic
    fun isVip(context: Context): Boolean {
        val user = getUser(context) ?: return false
        return user.vip == true && (user.vipExpireTime ?: Long.MAX_VALUE) > System.currentTimeMillis()
    }

    @JvmStatic
    fun logout(context: Context) {
        UserStore.currentUser = null
        UserStore.getPreferences(context).edit()
            .remove("sp_user")
            .remove("sp_auth_token_info")
            .apply()
        AhzyGlobalLiveData.oAhzyUserLiveData.setUserInfo(null)
    }

    /** "test" for a test build, else "release" (manifest meta-data ENVIRONMENT). */
    @JvmStatic
    fun getEnvironment(context: Context): String =
        environment ?: (metaData(context, "ENVIRONMENT") ?: "release").also { environment = it }

    private var environment: String? = null

    @JvmStatic
    fun isTestEnvironment(): Boolean = this::app.isInitialized && getEnvironment(app) == "test"

    /** The store channel (manifest meta-data CHANNEL); in the test environment the picked one. */
    @JvmStatic
    fun getChannel(context: Context): String {
        val testChannel = mTestConfig?.channel
        if (!testChannel.isNullOrEmpty() && getEnvironment(context) == "test") return testChannel
        return metaData(context, "CHANNEL") ?: "official"
    }

    @JvmStatic
    fun channelName(context: Context): String = getChannel(context)

    /** Remembers that the user has told us what they dislike (sent feedback). */
    @JvmStatic
    fun saveShowedDisagree() {
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit()
            .putBoolean("sp_showed_disagree", true).apply()
    }

    /**
     * Asks the server for the newest version; a newer one opens the update dialog, otherwise
     * [showLatestToast] tells the user the app is up to date. Returns whether an update exists.
     */
    suspend fun checkUpdate(activity: Activity, showLatestToast: Boolean): Boolean {
        val params = activity.application as IAhzyParamsProvider
        val info = runCatching { api().getVersionInfo(params.packetSha, getChannel(activity)) }.getOrNull()
        if (info == null) {
            if (showLatestToast) activity.showLongToast("检查更新失败，请稍后再试")
            return false
        }
        if (info.versionCode > params.versionCode) {
            if (!activity.isFinishing) {
                UpdateDialog(
                    activity, info.content, info.versionCode, info.forceUpdate == true,
                    !info.downloadUrl.isNullOrEmpty(), info.downloadUrl
                ).show()
            }
            return true
        }
        if (showLatestToast) activity.showLongToast("当前已是最新版本")
        return false
    }

    /** Whether the server has a version newer than this one. */
    suspend fun isNeedUpdate(context: Context): Boolean {
        val params = context.applicationContext as IAhzyParamsProvider
        val info = runCatching { api().getVersionInfo(params.packetSha, getChannel(context)) }.getOrNull()
        return info != null && info.versionCode > params.versionCode
    }

    /**
     * Good review: the review text goes to the clipboard and the market page opens; once the user
     * comes back after at least [minStaySeconds] the review is sent to the server. Where no market
     * can be opened it is sent at once. [callback] gets success and, on failure, a message.
     */
    @JvmStatic
    fun submitGoodComment(
        activity: androidx.fragment.app.FragmentActivity,
        owner: LifecycleOwner,
        content: String,
        minStaySeconds: Int,
        callback: (Boolean, String?) -> Unit,
    ) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("comment", content))
        val send = {
            owner.lifecycleScope.launch {
                val params = activity.application as IAhzyParamsProvider
                val result = runCatching {
                    api().goodComment(
                        GoodComment(params.packetSha, DeviceUtils.getDeviceId(activity), getChannel(activity), content)
                    )
                }
                callback(result.isSuccess, result.exceptionOrNull()?.message)
            }
        }
        if (!ApkInstaller.launchMarket(activity, 14, null, false)) {
            send()
            return
        }
        val leftAt = SystemClock.elapsedRealtime()
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            private var paused = false
            override fun onPause(owner: LifecycleOwner) {
                paused = true
            }

            override fun onResume(owner: LifecycleOwner) {
                if (!paused) return
                owner.lifecycle.removeObserver(this)
                if (SystemClock.elapsedRealtime() - leftAt >= minStaySeconds * 1000L) {
                    send()
                } else {
                    callback(false, "请在应用市场完成好评后再返回")
                }
            }
        })
    }
}
