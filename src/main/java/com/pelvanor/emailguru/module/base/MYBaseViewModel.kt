/*
 * Open base ViewModel for the app that only passes the Application up to AhzyViewModel.
 */
package com.pelvanor.emailguru.module.base

import android.app.Application

import com.welsalia.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application): AhzyViewModel(app) {

}
