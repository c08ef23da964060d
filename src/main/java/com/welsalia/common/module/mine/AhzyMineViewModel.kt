package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.user.UserStore
import com.welsalia.common.AhzyUserManager
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import di.ServiceLocator
import kotlinx.coroutines.launch

/** The Mine tab: the signed-in user, and whether a newer version of the app exists. */
open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {

    val oUser = MutableLiveData<User?>(AhzyUserManager.getUser(app))

    val oIsNeedUpdate = MutableLiveData(false)

    init {
        viewModelScope.launch {
            oIsNeedUpdate.value = AhzyUserManager.isNeedUpdate(app)
        }
    }

    /** Shows the stored user and, when signed in, fetches its current state from the server. */
    fun refreshUser() {
        oUser.value = AhzyUserManager.getUser(app)
        if (!AhzyUserManager.isLoggedIn(app)) return
        viewModelScope.launch {
            runCatching { ServiceLocator.get(AhzyApi::class.java).getUserInfo() }.getOrNull()?.let { user ->
                UserStore.saveUser(app, user, null)
                oUser.value = user
            }
        }
    }
}
