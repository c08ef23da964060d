/*
 * Base activity for the app's screens: it keeps BaseVMActivity's binding and view-model setup but
 * turns its toolbar off.
 */
package com.pelvanor.emailguru.module.base

import androidx.viewbinding.ViewBinding

import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel

abstract class MYBaseActivity<VB: ViewBinding, VM: BaseViewModel>: BaseVMActivity<VB, VM>() {


    // 整个项目的toolbar退让
    override val isSupportToolbar: Boolean
        get() = false

}
