package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.wechatloginpay.LoginPayService
import toast.showLongToast

/**
 * The sign-in screen: which channels it offers (from the start bundle's "login_channel_list"),
 * the agree box, and signing in through a channel once the box is ticked.
 */
class WeChatLoginViewModel(app: Application, bundle: Bundle) : AhzyViewModel(app) {

    val mSupportLoginType: List<LoginChannel> =
        (bundle.get("login_channel_list") as? List<*>)
            ?.mapNotNull { name -> LoginChannel.values().firstOrNull { it.name == name } }
            ?.takeIf { it.isNotEmpty() }
            ?: listOf(LoginChannel.WECHAT, LoginChannel.QQ)

    /** Whether this screen binds a third-party account to the signed-in device account. */
    val isBind: Boolean = bundle.getBoolean(AhzyLoginActivity.KEY_BIND, false)

    val oIsAgree = MutableLiveData(false)

    val oAppIcon = MutableLiveData(app.applicationInfo.icon)

    /** The activity the sign-in SDKs need; set by the screen. */
    var mActivity: Activity? = null

    fun onClickAgree(view: View) {
        oIsAgree.value = oIsAgree.value != true
    }

    fun onClickLogin(loginChannel: LoginChannel) {
        if (oIsAgree.value != true) {
            app.showLongToast("请先阅读并同意《用户协议》和《隐私政策》")
            return
        }
        val activity = mActivity ?: return
        LoginPayService.login(activity, loginChannel) { code, message ->
            if (code == null) app.showLongToast(message ?: "登录失败")
        }
    }
}
