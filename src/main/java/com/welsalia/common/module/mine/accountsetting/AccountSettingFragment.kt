package com.welsalia.common.module.mine.accountsetting

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.IntentBuilder
import com.welsalia.base.util.finishPage
import com.welsalia.common.module.mine.MinePageBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Shows the signed-in account and lets the user sign out. */
class AccountSettingFragment : BaseVMFragment<MinePageBinding, AccountSettingViewModel>() {

    override val mViewModel: AccountSettingViewModel by viewModel()

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        mToolBar?.title = "账号设置"
        mViewBinding.addText(mViewModel.describeUser())
        mViewBinding.addButton("退出登录") {
            mViewModel.logout()
            finishPage()
        }
    }

    companion object {
        @JvmStatic
        fun start(any: Any) {
            IntentBuilder(any).startFragment(AccountSettingFragment::class.java)
        }
    }
}
