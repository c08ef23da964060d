package com.welsalia.common.module.main

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AhzyUserManager
import kotlinx.coroutines.launch

/** The app's main screen: without a toolbar, and it looks quietly for an update on start. */
abstract class AhzyMainActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    override val isSupportToolbar: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            lifecycleScope.launch { AhzyUserManager.checkUpdate(this@AhzyMainActivity, false) }
        }
    }
}
