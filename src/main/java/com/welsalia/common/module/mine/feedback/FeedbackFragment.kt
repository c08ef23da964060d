package com.welsalia.common.module.mine.feedback

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.IntentBuilder
import com.welsalia.base.util.finishPage
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The feedback screen: what the user writes goes to the maker's server. */
class FeedbackFragment : BaseVMFragment<FeedbackBinding, FeedbackViewModel>() {

    override val mViewModel: FeedbackViewModel by viewModel()

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        mToolBar?.title = "意见反馈"
        mViewBinding.etContent.doAfterTextChanged { mViewModel.oContent.value = it?.toString() }
        mViewBinding.etPhone.doAfterTextChanged { mViewModel.oPhone.value = it?.toString() }
        mViewBinding.btnSubmit.setOnClickListener { mViewModel.onClickSubmit(it) }
        mViewModel.setViewModelAction(object : FeedbackViewModel.ViewModelAction {
            override fun onSubmitSuccess() {
                finishPage()
            }
        })
    }

    companion object {
        @JvmStatic
        fun start(any: Any) {
            IntentBuilder(any).startFragment(FeedbackFragment::class.java)
        }
    }
}
