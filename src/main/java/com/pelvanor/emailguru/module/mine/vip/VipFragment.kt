/*
 * Shows the VIP purchase page. The base fragment gets the goods item layout, the recycler view and
 * the text views from the view binding. Once the activity exists, this class wires the binding to
 * itself and to the VipVm that Koin provides. start opens the page through IntentBuilder with a
 * goMain flag.
 */
package com.pelvanor.emailguru.module.mine.vip

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.pelvanor.emailguru.R
import com.pelvanor.emailguru.databinding.FragmentVipBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipVm>(), View.OnClickListener {
    companion object{
        /**
         * Stores mIsGoMain under the key goMain, which VipVm reads back in onPauseBundle.
         */
        fun start(any: Any, mIsGoMain: Boolean = false){
            val builder = IntentBuilder(any)
            builder.withData("goMain", mIsGoMain)
            builder.startFragment(VipFragment::class.java)
        }
    }
    override val mViewModel: VipVm by viewModel()
    override val goodItemLayoutId: Int
        get() = R.layout.item_good
    override val goodItemBrId: Int
        get() = 26
    override val vipGoodRecyclerView: RecyclerView
        get() = mViewBinding.recyclerviewGoods
    override val protocolTextView: TextView
        get() = mViewBinding.url
    override val recheckVipTextView: TextView
        get() = mViewBinding.url

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.vm = mViewModel
        mViewBinding.page = this
        // Runs after the binding is attached, so views bound to oPayChannel start with WEPAY
        // selected.
        mViewModel.oPayChannel.value = PayChannel.WEPAY
    }
    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            else -> {}
        }
    }
}
