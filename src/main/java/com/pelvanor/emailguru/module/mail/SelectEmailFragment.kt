/*
 * Shows a choice of three mail providers, and on a pick opens AddEmailFragment with the matching
 * bean held in UserHolder. Once the activity exists, it binds itself and its view model into the
 * layout and shows an interstitial ad.
 */
package com.pelvanor.emailguru.module.mail

import android.os.Bundle
import android.view.View

import com.welsalia.base.util.IntentBuilder
import com.pelvanor.emailguru.commd.AdHelp
import com.pelvanor.emailguru.databinding.FragmentSelectEmailBinding
import com.pelvanor.emailguru.module.base.MYBaseFragment
import com.pelvanor.emailguru.module.util.UserHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectEmailFragment : MYBaseFragment<FragmentSelectEmailBinding, SelectEmailVm>() {

    companion object {
        fun start(any: Any) {
            IntentBuilder.start(IntentBuilder(any), SelectEmailFragment::class.java)
        }
    }

    override val mViewModel: SelectEmailVm by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh, and page
        // and vm give the layout this fragment and its view model.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = mViewModel

        AdHelp.showAdInter(requireActivity(), "inter_select_email_ad")
    }


    fun onClickSelect126(view: View) {
        AddEmailFragment.start(requireActivity(), UserHolder.email126Bean)
    }

    fun onClickSelect163(view: View) {
        AddEmailFragment.start(requireActivity(), UserHolder.email163Bean)
    }

    fun onClickSelectQQ(view: View) {
        AddEmailFragment.start(requireActivity(), UserHolder.emailQqBean)
    }

}
