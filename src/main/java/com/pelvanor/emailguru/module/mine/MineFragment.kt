/*
 * Specialises the library's AhzyMineFragment for this app: it picks the ERMA contact store and
 * sends the buy-VIP action to VipFragment. Once the activity exists, it restores the status bar
 * and binds itself and its view model to the layout.
 */
package com.pelvanor.emailguru.module.mine

import android.os.Bundle
import android.widget.TextView

import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.module.mine.AhzyMineFragment
import com.pelvanor.emailguru.databinding.FragmentMineBinding
import com.pelvanor.emailguru.module.mine.vip.VipFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.StatusBarUtils

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineVm>() {

    override val mViewModel: MineVm by viewModel()

    override fun getContactStoreType(): StoreType {
        return StoreType.ERMA
    }

    override fun getVersionTextView(): TextView {
        // Returns a new TextView that is not part of this fragment's layout.
        return TextView(requireContext())
    }
    override fun gotoBuyVip() {
        VipFragment.start(requireActivity())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatusBarUtils.restoreStatusBar(requireActivity())
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = mViewModel
    }

}
