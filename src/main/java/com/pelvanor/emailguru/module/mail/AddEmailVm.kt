/*
 * Holds the selected mailbox bean and runs the login through EmailHelp. onPauseBundle fills
 * mEmailBean from the launch extra. loginUser runs inside executeWithPageState, clearing the
 * helper's list for the bean and then creating a javax.mail Session. On success it records the
 * user in UserHolder before calling back with the session; on error it calls back with null.
 */
package com.pelvanor.emailguru.module.mail

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.pelvanor.emailguru.module.base.MYBaseViewModel
import com.pelvanor.emailguru.module.util.EmailBean
import com.pelvanor.emailguru.module.util.EmailHelp
import com.pelvanor.emailguru.module.util.UserHolder
import javax.mail.Session

class AddEmailVm(app: Application) : MYBaseViewModel(app) {

    var mEmailBean = MutableLiveData<EmailBean>()

    ////工具人
    val mEmailUtil:EmailHelp by lazy { EmailHelp.getInstance() }

    fun loginUser(
        emailBean: EmailBean,
        callback: (Session?) -> Unit
    ) {

        executeWithPageState {
            mEmailUtil.clearList(emailBean)
            val session = mEmailUtil.createLoginSession(emailBean)
            session

        }.apply {
            onSuccess {
                // The user is recorded only after the session was created, so a failed login
                // stores nothing.
                UserHolder.createUser(emailBean)
                callback(it)
            }
            onError {
                callback(null)
            }
        }
    }

    override fun onPauseBundle(bundle: Bundle?) {
        super.onPauseBundle(bundle)

        // On API 33 and above the typed getParcelable is used, below it the untyped one; a null
        // bundle leaves mEmailBean null.
        mEmailBean.value =
            if (Build.VERSION.SDK_INT >= 33) bundle?.getParcelable(
                AddEmailFragment.CODE_SELECT_EMAIL, EmailBean::class.java
            ) else bundle?.getParcelable(
                AddEmailFragment.CODE_SELECT_EMAIL
            )
    }
}
