/*
 * Holds the shared EmailHelp instance and the current EmailBean, and signing out clears the
 * helper's list inside the base page-state wrapper.
 */
package com.pelvanor.emailguru.module.main

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.pelvanor.emailguru.module.base.MYBaseViewModel
import com.pelvanor.emailguru.module.util.EmailBean
import com.pelvanor.emailguru.module.util.EmailHelp

class MainVm(app: Application) : MYBaseViewModel(app) {

    /**
     * Fetched lazily on first use.
     */
    val mEmailUtil by lazy { EmailHelp.getInstance() }

    var mEmailBean: MutableLiveData<EmailBean> = MutableLiveData<EmailBean>()

    fun outUserEmail(){
        executeWithPageState {
            mEmailUtil.clearList()
        }
    }
}
