package com.welsalia.common.module.mine.vip.service

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.IntentBuilder
import com.welsalia.base.util.finishPage
import com.welsalia.common.module.mine.MinePageBinding
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The VIP service page: the service text the app gives, and a complaint form. */
class AhzyVipServiceFragment : BaseVMFragment<MinePageBinding, AhzyVipServiceComplaintViewModel>() {

    override val mViewModel: AhzyVipServiceComplaintViewModel by viewModel()

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        mToolBar?.title = "会员服务"
        mViewBinding.addText(arguments?.getString(KEY_SERVICE).orEmpty())
        val input = EditText(requireContext()).apply {
            hint = "请描述您遇到的问题"
            minLines = 4
            doAfterTextChanged { mViewModel.oContent.value = it?.toString() }
        }
        mViewBinding.container.addView(input, LinearLayout.LayoutParams(-1, -2))
        mViewBinding.addButton("提交投诉") { mViewModel.submit { finishPage() } }
    }

    companion object {
        private const val KEY_SERVICE = "ahzy_vip_service"

        @JvmStatic
        fun start(any: Any, ahzyVipService: String) {
            IntentBuilder(any).putExtra(KEY_SERVICE, ahzyVipService).startFragment(AhzyVipServiceFragment::class.java)
        }
    }
}
