package com.pelvanor.emailguru.module.calendar

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

//以storeOwner自身的ViewModelStore作为view model的存放位置
fun fragmentViewModelOwner(storeOwner: ViewModelStoreOwner): ViewModelOwner =
    ViewModelOwner(storeOwner)
