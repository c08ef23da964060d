/*
 * Loads one day's calendar data through the view model for the date in the shared mSelectTime,
 * then shows its yi and ji string lists in two nine-column grids. Loading starts in
 * onActivityCreated and again whenever the view model calls checkTime. On success the result goes
 * into oByDay before both grids are built. On failure it logs and shows a toast. The should page
 * receives the same data as a parcelable.
 */
package com.pelvanor.emailguru.module.almanac

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentBuilder
import com.pelvanor.emailguru.R
import com.pelvanor.emailguru.commd.AdHelp
import com.pelvanor.emailguru.databinding.FragmentAlmanacBinding
import com.pelvanor.emailguru.module.almanac.should.ShouldFragment
import com.pelvanor.emailguru.module.base.MYBaseFragment
import com.pelvanor.emailguru.utils.CalendarUtils
import listener.ActionListener
import app.logging.Logger
import app.nativead.NativeAdLoader
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.showShortToastInFragment
import app.ui.StatusBarUtils

/**
 * 黄历
 */
class AlmanacFragment : MYBaseFragment<FragmentAlmanacBinding, AlmanacViewModel>(),
    AlmanacViewModel.ViewModelAction {

    override val mViewModel: AlmanacViewModel by viewModel()
    private val mNativeAdHelper by lazy { NativeAdLoader(requireActivity()) }

    /**
     * Reads oByDay with !!, so it must only run after a load has stored a result, as the success
     * handler does.
     */
    private fun initRecycleViewJi(){
        Logger.forest.error("忌集合${mViewModel.oByDay.value!!.ji}" )
        /**
         * 忌RecycleView
         */
        mViewBinding.jiRv.layoutManager = GridLayoutManager(requireContext(), 9)
        mViewBinding.jiRv.adapter =  object : CommonAdapter<String>(
            ListHelper.getSimpleItemCallback(), 24,
            onItemClickListener = object : ActionListener<String> {
                // Empty handler, so tapping a grid item does nothing.
                override fun onItemClick(itemView: View, view: View, t: String, position: Int) {
                }
            }
        ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_almanac_yi
            }
        }.apply { submitList(mViewModel.oByDay.value!!.ji) }
    }
    private fun initRecycleViewYi(){
        Logger.forest.error("宜集合${mViewModel.oByDay.value!!.yi}" )
        /**
         * 宜RecycleView
         */
        mViewBinding.yiRv.layoutManager = GridLayoutManager(requireContext(), 9)
        mViewBinding.yiRv.adapter =  object : CommonAdapter<String>(
            ListHelper.getSimpleItemCallback(), 24,
            onItemClickListener = object : ActionListener<String> {
                override fun onItemClick(itemView: View, view: View, t: String, position: Int) {
                }
            }
        ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_almanac_yi
            }
        }.apply { submitList(mViewModel.oByDay.value!!.yi) }
    }
    /**
     * Callback from the view model action; reloads data for the current mSelectTime.
     */
    override fun checkTime() {
        initDateInfo()
    }

    fun initDateInfo(){
        // The request runs in the view model's execute scope, and the handlers below receive its
        // result or error.
        val coroutine = mViewModel.execute {
            mViewModel.getDay(mSelectTime)
        }
        coroutine.onSuccess { day ->
            mViewModel.oByDay.value = day
            initRecycleViewYi()
            initRecycleViewJi()
        }
        coroutine.onError {
            Logger.forest.error(it.message.toString())
            showShortToastInFragment("请检查网络")
        }
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        // Registered before the first load so the view model can call checkTime on this fragment.
        mViewModel.setViewModelAction(this)
        mToolBar?.setTitle("")
        StatusBarUtils.restoreStatusBar(requireActivity())
        AdHelp.showAdInter(requireActivity(), "inter_almanac_ad")
        initDateInfo()
    }

    /**
     * 宜忌查看
     */
    fun onCLickShould(view: View) {
        // Passes whatever oByDay holds at click time, which is null if no load has succeeded yet.
        ShouldFragment.start(this, Bundle().apply { putParcelable("almanac_should", mViewModel.oByDay.value) })

    }

    /**
     * 是否支持toolbar
     */
    override fun isSupportToolbar(): Boolean {
        return false
    }

    companion object {
        fun start(any: Any) {
            IntentBuilder(any).start(
                AlmanacFragment::class.java
            )
        }
        /**
         * Built once when the companion is initialised and shared by every instance; it is a var,
         * so changes show up in later loads.
         */
        var mSelectTime = "${CalendarUtils.getCurYear()}-${CalendarUtils.getCurMonth()}-${CalendarUtils.getCurDay()}"
    }
}
