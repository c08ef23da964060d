/*
 * Gates a caller's action behind a login screen and, optionally, a VIP screen, but only when
 * AdSwitchUtil.isEnabled() is true and the user is not logged in; otherwise the success callback
 * runs straight away. goLogin hands its own callbacks on to goVip after a successful login.
 */
package com.pelvanor.emailguru.commd

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AhzyUserManager
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.AdSwitchUtil
import com.pelvanor.emailguru.module.mine.vip.VipFragment
import app.util2.LogUtils

fun FragmentActivity.goLogin(
    mIsGoVip: Boolean = true,
    loginCall: () -> Unit,
    loginError: () -> Unit,
) {
    if (AdSwitchUtil.isEnabled()) {
        if (!AhzyUserManager.isLogin(this)) {
            AhzyLoginActivity.executeAfterLogin(this, "请先登陆", failCallback = {
                LogUtils.showLongToast(this, "登录失败")
                loginError()
            }) {
                if (mIsGoVip) {
                    goVip(loginCall, loginError)
                } else {
                    loginCall()
                }
            }
            // Return so that loginCall below does not also run while the login screen is still
            // pending.
            return
        }
    }
    loginCall()
}

fun FragmentActivity.goVip(
    vipCall: () -> Unit,
    vipError: () -> Unit,
) {
    if (AdSwitchUtil.isEnabled()) {
        if (!AhzyUserManager.isLogin(this)) {
            AhzyVipFragment.executeAfterVip(
                this,
                cls = VipFragment::class.java,
                error = { vipError() }, callback = { vipCall() }
            )
            // Same early return: here vipCall runs only through the callback passed above.
            return
        }
    }
    vipCall()
}
