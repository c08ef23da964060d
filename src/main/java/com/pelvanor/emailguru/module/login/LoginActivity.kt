/*
 * Shows the login screen and provides two launch helpers that pass it the allowed login channels.
 * Both helpers reject an empty channel list, store each LoginChannel's enum name under
 * "login_channel_list" and start the activity; startNewTask also sets FLAG_ACTIVITY_NEW_TASK. Once
 * created, the activity binds itself and the inherited view model to its layout.
 */
package com.pelvanor.emailguru.module.login

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.pelvanor.emailguru.databinding.ActivityLoginBinding

class LoginActivity : AhzyLoginActivity<ActivityLoginBinding>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding variables are set after super returns, so the layout gets the page and the
        // inherited view model.
        mViewBinding.setPage(this)
        mViewBinding.setViewModel(mViewModel)
    }

    override fun getPolicyTextView(): TextView {
        // The base login screen gets the tvUser view as its policy text.
        return mViewBinding.tvUser
    }

    companion object {
        fun start(any: Any,  loginTypeList: List<LoginChannel> = listOf(LoginChannel.WECHAT, LoginChannel.QQ)) {
            if (loginTypeList.isEmpty()) {
                // An empty channel list throws here, before anything is launched.
                throw Exception("loginTypeList must not empty")
            }

            val intentBuilder = IntentBuilder(any)
            // With the default list the extra is ["WECHAT", "QQ"].
            intentBuilder.putExtra("login_channel_list", loginTypeList.map { it.name })
            intentBuilder.startActivity(LoginActivity::class.java, null)
        }
        fun startNewTask(any: Any,  loginTypeList: List<LoginChannel> = listOf(LoginChannel.WECHAT, LoginChannel.QQ)) {
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }

            val intentBuilder = IntentBuilder(any)
            // This flag lets the launch start from a context that is not an activity.
            intentBuilder.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intentBuilder.putExtra("login_channel_list", loginTypeList.map { it.name })
            intentBuilder.startActivity(LoginActivity::class.java, null)
        }
    }
}
