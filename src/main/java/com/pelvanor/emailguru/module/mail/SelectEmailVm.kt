/*
 * View model for the provider picker; it adds nothing to its base.
 */
package com.pelvanor.emailguru.module.mail

import android.app.Application

import com.pelvanor.emailguru.module.base.MYBaseViewModel

class SelectEmailVm(app: Application) : MYBaseViewModel(app) {

}
