/*
 * Stores the signed-in mail account as a Moshi-serialized EmailBean under "user_email" in SpUtil.
 * It also offers preset server settings for QQ, 163 and 126 mail. `createUser` and `clearUser`
 * only write storage. `mUserEmail` changes only in `initUser`, so `initUser` must be called again
 * to reflect a write.
 */
package com.pelvanor.emailguru.module.util

import android.app.Application
import prefs.SpUtil
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import org.koin.core.context.GlobalContext

object UserHolder {
    var mUserEmail: EmailBean? = null

    /**
     * The values are, in order: SMTP host and port, IMAP host and port, and address suffix.
     */
    val emailQqBean = EmailBean(
        "smtp.qq.com",
        "465",
        "imap.qq.com",
        "993",
        "@qq.com",
    )
    val email163Bean = EmailBean(
        "smtp.163.com",
        "465",
        "imap.163.com",
        "993",
        "@163.com",
    )
    val email126Bean = EmailBean(
        "smtp.126.com",
        "465",
        "imap.126.com",
        "993",
        "@126.com",
    )


    @OptIn(ExperimentalStdlibApi::class)
    private val mMoShi by lazy {
        GlobalContext.get().get<Moshi>().adapter<EmailBean>()
    }

    private val mApp by lazy {
        GlobalContext.get().get<Application>()
    }

    /**
     * 更新sp缓存
     */
    private fun commit(userbean: EmailBean?) {
        // Write errors are swallowed silently.
        runCatching {
            val json: String? = mMoShi.toJson(userbean)
            json?.let { SpUtil.putString(mApp, "user_email", it).apply() }
        }
    }

    /**
     * 清空用户信息
     */
    fun clearUser() {
        commit(null)
    }

    fun initUser() {
        val userjson =
            SpUtil.getString(mApp, "user_email")
        // A missing key leaves the user null.
        mUserEmail = if (userjson != null) mMoShi.fromJson(userjson) else null
    }

    fun createUser(emailBean: EmailBean) {
        commit(emailBean)
    }
}
