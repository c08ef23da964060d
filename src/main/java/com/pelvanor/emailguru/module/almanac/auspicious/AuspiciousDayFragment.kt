/*
 * Shows one day's auspicious hours as a vertical list, built from the ByDay and ItemDay
 * parcelables that the view model reads from the fragment arguments. On activity creation it
 * registers itself as the view model's action, binds the view model and itself into the layout,
 * shows an interstitial ad and then fills the list. onClickMore hands the same two parcelables on
 * to AuspiciousDayMoreFragment under the keys the view model reads them from.
 */
package com.pelvanor.emailguru.module.almanac.auspicious

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentBuilder
import com.pelvanor.emailguru.R
import com.pelvanor.emailguru.commd.AdHelp
import com.pelvanor.emailguru.data.bean.ListBean
import com.pelvanor.emailguru.databinding.FragmentAuspiciousDayBinding
import com.pelvanor.emailguru.module.almanac.auspicious.more.AuspiciousDayMoreFragment
import com.pelvanor.emailguru.module.base.MYBaseFragment
import app.ui.StatusBarUtils
import listener.ActionListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * 宜-吉时
 */
class AuspiciousDayFragment :
    MYBaseFragment<FragmentAuspiciousDayBinding, AuspiciousDayViewModel>(),
    AuspiciousDayViewModel.ViewModelAction {

    companion object {
        /**
         * Callers must put both parcelables in the bundle, because the view model dereferences
         * mText and mByDay with !!.
         */
        fun start(any: Any, bundle: Bundle? = null) {
            val builder = IntentBuilder(any)
            builder.bundle = bundle
            IntentBuilder.start(builder, AuspiciousDayFragment::class.java)
        }
    }

    /**
     * The fragment arguments become the view model's constructor Bundle, so the view model is
     * built from the launch bundle.
     */
    override val mViewModel by viewModel<AuspiciousDayViewModel> { parametersOf(arguments) }

    private fun initRecycleView1() {
        mViewBinding.dayRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mViewBinding.dayRv.adapter = object : CommonAdapter<ListBean>(
            ListHelper.getSimpleItemCallback(),
            3,
            onItemClickListener = object : ActionListener<ListBean> {
                // The click listener is empty, so tapping an hour row does nothing.
                override fun onItemClick(itemView: View, view: View, t: ListBean, position: Int) {
                }
            }
        ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_auspicious_day
            }
        }.apply {
            // 动态得到吉时信息
            submitList(mViewModel.getHourInfo(mViewModel.mText!!.p.toString(),mViewModel.mText!!.r.toString()))
        }
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.restoreStatusBar(requireActivity())
        // 设置监听
        mViewModel.setViewModelAction(this)
        // 绑定VM
        mViewBinding.setViewModel(mViewModel)
        // 绑定TASK
        mViewBinding.setPage(this)
        mViewBinding.setLifecycleOwner(this)
        // 设置标题
        mToolBar?.setTitle("")
        // 展示插屏广告
        AdHelp.showAdInter(requireActivity(),
            "inter_auspicious_day_ad"
        )
        // 初始化列表
        initRecycleView1()
        // 当天没有吉时,显示空视图
        if (mViewModel.getHourInfo(mViewModel.mText!!.p.toString(),mViewModel.mText!!.r.toString())?.size==0){
            // getHourInfo is computed a second time here, apart from the list submission. An empty
            // result turns isNull from its initial true to false.
            mViewModel.isNull.value=false
        }
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }
    fun onClickMore(view: View) {
        val bundle= Bundle()
        // Uses the same keys that AuspiciousDayViewModel reads its bundle with, so the next screen
        // gets this day's objects unchanged.
        bundle.putParcelable("should_auspicious_day",mViewModel.mByDay)
        bundle.putParcelable("should_auspicious_day_text",mViewModel.mText)
        AuspiciousDayMoreFragment.start(this, bundle)
    }

}
