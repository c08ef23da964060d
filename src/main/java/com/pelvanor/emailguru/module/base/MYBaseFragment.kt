/*
 * Base fragment for the app's screens: it turns the base toolbar off, sets up the title bar once
 * the host activity exists, and routes back clicks to the toolbar back handler.
 */
package com.pelvanor.emailguru.module.base

import android.os.Bundle
import android.view.View

import androidx.viewbinding.ViewBinding

import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.pelvanor.emailguru.commd.AppHelp

abstract class MYBaseFragment<VB: ViewBinding, VM: BaseViewModel>: BaseVMFragment<VB, VM>() {


    // 整个项目的toolbar退让
    override fun isSupportToolbar(): Boolean = false


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after super, when the fragment is attached, so requireActivity() has a host to
        // return.
        AppHelp.titleBarInit(requireActivity())
    }

    /**
     * The clicked view is unused, and subclasses may override this to change what back does.
     */
    open fun onClickBack(view: View) {
        onToolbarBackPress()
    }

}
