/*
 * Keeps the ByDay parcel passed to the hour screen and a reference to whichever object registered
 * as its action callback. The callback interface currently declares no methods.
 */
package com.pelvanor.emailguru.module.calendar.hour

import android.app.Application
import android.os.Bundle
import com.pelvanor.emailguru.data.bean.ByDay
import com.pelvanor.emailguru.data.net.MainApi
import com.pelvanor.emailguru.module.base.MYBaseViewModel

class HourViewModel(
    app: Application, private val mainApi: MainApi, bundle: Bundle
) : MYBaseViewModel(app) {

    private var mViewModelAction: ViewModelAction? = null

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        mViewModelAction = viewModelAction
    }
    /**
     * Stays null when the bundle holds no parcelable under calender_hour.
     */
    var mByDay=bundle.getParcelable<ByDay>("calender_hour")
    interface ViewModelAction {
    }
}
