package com.welsalia.common.module.wechatlogin

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.AhzyUserManager
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.module.policy.PrivacyPolicyDialog
import config.UrlConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toast.showLongToast

/**
 * The app's sign-in screen (WeChat, QQ) with its agree box; it closes once a user is signed in.
 * The app declares one subclass in its manifest, which the library starts when sign-in is needed.
 */
abstract class AhzyLoginActivity<VB : ViewBinding> : BaseVMActivity<VB, WeChatLoginViewModel>() {

    override val mViewModel: WeChatLoginViewModel by viewModel(parameters = { parametersOf(intent.extras ?: Bundle()) })

    override val isSupportToolbar: Boolean
        get() = false

    /** The text view that holds the agreement line. */
    abstract fun getPolicyTextView(): TextView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel.mActivity = this
        getPolicyTextView().apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = "我已阅读并同意"
            append(PrivacyPolicyDialog.generateSpan(this@AhzyLoginActivity, "《用户协议》", UrlConfig.userUrl, null))
            append("和")
            append(PrivacyPolicyDialog.generateSpan(this@AhzyLoginActivity, "《隐私政策》", UrlConfig.privacyUrl, null))
        }
        AhzyGlobalLiveData.oAhzyUserLiveData.observe(this) { user ->
            if (user != null && !mViewModel.isBind) finish()
        }
    }

    override fun onDestroy() {
        mViewModel.mActivity = null
        super.onDestroy()
        if (isFinishing) {
            val success = AhzyUserManager.isLoggedIn(this)
            val callback = if (success) pendingCallback else pendingFail
            pendingCallback = null
            pendingFail = null
            callback?.invoke()
        }
    }

    companion object {
        const val KEY_BIND = "login_bind"

        private var pendingCallback: (() -> Unit)? = null
        private var pendingFail: (() -> Unit)? = null

        /**
         * Runs [callback] at once when signed in; otherwise shows [msg], opens the sign-in screen
         * and runs [callback] when it closes signed in, [failCallback] when not.
         */
        @JvmStatic
        fun executeAfterLogin(
            host: Any,
            msg: String? = null,
            failCallback: (() -> Unit)? = null,
            callback: () -> Unit,
        ) {
            val context = contextOf(host)
            if (AhzyUserManager.isLoggedIn(context)) {
                callback()
                return
            }
            msg?.let { context.showLongToast(it) }
            if (findLoginActivity(context) == null) {
                failCallback?.invoke()
                return
            }
            pendingCallback = callback
            pendingFail = failCallback
            start(host, false)
        }

        /** Opens the app's sign-in screen; [bind] to bind an account instead of signing in. */
        @JvmStatic
        fun start(host: Any, bind: Boolean) {
            val context = contextOf(host)
            val cls = findLoginActivity(context) ?: return
            IntentBuilder(host).putExtra(KEY_BIND, bind).startActivity(cls, null)
        }

        private fun contextOf(host: Any): Context = when (host) {
            is Fragment -> host.requireContext()
            is Context -> host
            else -> throw IllegalArgumentException("not a Context or Fragment: $host")
        }

        /** The activity of the app's manifest that is a sign-in screen. */
        private fun findLoginActivity(context: Context): Class<*>? {
            val activities = runCatching {
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities
            }.getOrNull() ?: return null
            return activities.asSequence()
                .mapNotNull { runCatching { Class.forName(it.name) }.getOrNull() }
                .firstOrNull { AhzyLoginActivity::class.java.isAssignableFrom(it) }
        }
    }
}
