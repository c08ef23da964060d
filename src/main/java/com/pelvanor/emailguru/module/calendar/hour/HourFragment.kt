/*
 * Shows the hour view for a calendar day. The companion start launches the fragment inside a
 * parent activity with an optional bundle. Koin builds HourViewModel from the fragment's
 * arguments. onActivityCreated registers the callback, restores the status bar, binds the view
 * model and page, then requests an interstitial ad.
 */
package com.pelvanor.emailguru.module.calendar.hour

import android.os.Bundle
import com.welsalia.base.util.IntentBuilder
import com.pelvanor.emailguru.commd.AdHelp
import com.pelvanor.emailguru.databinding.FragmentHourBinding
import com.pelvanor.emailguru.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.StatusBarUtils

/**
 * Des:时钟事件
 */
class HourFragment : MYBaseFragment<FragmentHourBinding, HourViewModel>(),
    HourViewModel.ViewModelAction {

    companion object {
        /**
         * The optional bundle is set as the builder's args; HourViewModel later reads its ByDay
         * under the key calender_hour.
         */
        fun start(any: Any, bundle: Bundle? = null) {
            IntentBuilder(any).apply {
                args = bundle
                IntentBuilder.startParentActivity(this, HourFragment::class.java)
            }
        }
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }
    /**
     * The fragment's arguments go to Koin as the parameter that fills HourViewModel's bundle.
     */
    override val mViewModel: HourViewModel by viewModel { parametersOf(arguments) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registers this fragment as the view model's action callback before the binding starts
        // using the view model.
        mViewModel.setViewModelAction(this)
        StatusBarUtils.restoreStatusBar(requireActivity())
        mViewBinding.setViewModel(mViewModel)
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        // The safe call skips the title when no toolbar was created.
        mToolBar?.setTitle("")
        AdHelp.showAdInter(requireActivity(), "inter_calender_hour_ad")
    }
}
