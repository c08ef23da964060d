package com.welsalia.common.module.mine.accountsetting

import android.app.Application
import com.welsalia.common.AhzyUserManager
import com.welsalia.common.module.base.AhzyViewModel

/** The account page: who is signed in, and signing out. */
class AccountSettingViewModel(app: Application) : AhzyViewModel(app) {

    fun describeUser(): String {
        val user = AhzyUserManager.getUser(app) ?: return "未登录"
        return "昵称：${user.nickName ?: ""}\n账号：${user.id ?: ""}\n登录方式：${user.loginType?.value ?: ""}" +
            if (AhzyUserManager.isVip(app)) "\n会员：是" else "\n会员：否"
    }

    fun logout() = AhzyUserManager.logout(app)
}
