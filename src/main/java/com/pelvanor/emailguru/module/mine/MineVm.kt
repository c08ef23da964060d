/*
 * Mine-screen view model that takes all its behaviour from AhzyMineViewModel.
 */
package com.pelvanor.emailguru.module.mine

import android.app.Application

import com.welsalia.common.module.mine.AhzyMineViewModel

class MineVm(app: Application) : AhzyMineViewModel(app)
