/*
 * Holds the EmailHelp instance that the contact list screen uses, plus a LiveData for the search
 * text typed on that screen.
 */
package com.pelvanor.emailguru.module.person

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvanor.emailguru.module.base.MYBaseViewModel
import com.pelvanor.emailguru.module.util.EmailHelp

class PersonListVm(app: Application) : MYBaseViewModel(app) {

    val mEmailUtil by lazy { EmailHelp.getInstance() }

    var mInputSearch = MutableLiveData<String>()
}
