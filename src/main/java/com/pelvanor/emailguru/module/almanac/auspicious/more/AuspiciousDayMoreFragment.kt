/*
 * Shows twelve month sections on one screen, each a list of DateData items. Koin builds the
 * ViewModel from the fragment's arguments. onActivityCreated sets up the data binding, registers
 * this fragment as the ViewModel's action callback and attaches one adapter per month, then asks
 * the ViewModel to load. Results come back through the observable fields dates1 to dates12, and
 * each is pushed into its own adapter with submitList. The companion start method opens the
 * screen.
 */
package com.pelvanor.emailguru.module.almanac.auspicious.more

import android.annotation.SuppressLint
import android.os.Bundle
import app.logging.Logger
import app.ui.StatusBarUtils
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentBuilder
import com.pelvanor.emailguru.BR
import com.pelvanor.emailguru.R
import com.pelvanor.emailguru.commd.AdHelp
import com.pelvanor.emailguru.data.bean.DateData
import com.pelvanor.emailguru.databinding.FragmentAuspiciousDayMoreBinding
import com.pelvanor.emailguru.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AuspiciousDayMoreFragment :
    MYBaseFragment<FragmentAuspiciousDayMoreBinding, AuspiciousDayMoreViewModel>() ,
    AuspiciousDayMoreViewModel.ViewModelAction{

    /**
     * Resolved lazily from Koin on first access, so arguments is read at that moment. The Bundle,
     * which may be null, is passed as the constructor parameter, so the ViewModel sees the same
     * object this fragment holds as arguments.
     */
    override val mViewModel: AuspiciousDayMoreViewModel by viewModel { parametersOf(arguments) }

    companion object {
        /**
         * any is handed untyped to IntentBuilder, and bundle defaults to null, so start(x) leaves
         * the builder's bundle unset.
         */
        fun start(any: Any, bundle: Bundle? = null) {
            val builder = IntentBuilder(any)
            builder.bundle = bundle
            builder.startFragment(AuspiciousDayMoreFragment::class.java)
        }
    }

    // Each of the twelve month lists gets its own adapter fed by its own LiveData
    @SuppressLint("CutPasteId")
    private fun initHeader() {
        // Every month section repeats this block: an anonymous CommonAdapter built from
        // ListHelper's simple item callback and the BR.viewModel binding id, with
        // R.layout.item_day for every view type. The click listener ignores all four of its
        // arguments, so tapping a day does nothing.
        mViewBinding.item1.itemMoreMonth.adapter =
            object : CommonAdapter<DateData>(ListHelper.getSimpleItemCallback(), BR.viewModel, onItemClickListener = { _, _, _, _ -> }) {
                override fun getLayoutId(viewType: Int) = R.layout.item_day
            }.also {
                // Observing with viewLifecycleOwner ties the subscription to the view's lifecycle.
                // The observer is removed when the view is destroyed, so a recreated view does not
                // pile extra observers onto stale adapters.
                mViewModel.dates1.observe(viewLifecycleOwner, it::submitList)
            }

        mViewBinding.item2.itemMoreMonth.adapter =
            object : CommonAdapter<DateData>(ListHelper.getSimpleItemCallback(), BR.viewModel, onItemClickListener = { _, _, _, _ -> }) {
                override fun getLayoutId(viewType: Int) = R.layout.item_day
            }.also {
                mViewModel.dates2.observe(viewLifecycleOwner, it::submitList)
            }

        mViewBinding.item3.itemMoreMonth.adapter =
            object : CommonAdapter<DateData>(ListHelper.getSimpleItemCallback(), BR.viewModel, onItemClickListener = { _, _, _, _ -> }) {
                override fun getLayoutId(viewType: Int) = R.layout.item_day
            }.also {
                mViewModel.dates3.observe(viewLifecycleOwner, it::submitList)
            }

        mViewBinding.item4.itemMoreMonth.adapter =
            object : CommonAdapter<DateData>(ListHelper.getSimpleItemCallback(), BR.viewModel, onItemClickListener = { _, _, _, _ -> }) {
                override fun getLayoutId(viewType: Int) = R.layout.item_day
            }.also {
                mViewModel.dates4.observe(viewLifecycleOwner, it::submitList)
            }

        mViewBinding.item5.itemMoreMonth.adapter =
            object : CommonAdapter<DateData>(ListHelper.getSimpleItemCallback(), BR.viewModel, onItemClickListener = { _, _, _, _ -> }) {
                override fun getLayoutId(viewType: Int) = R.layout.item_day
            }.also {
                mViewModel.dates5.observe(viewLifecycleOwner, it::submitList)
            }

        mViewBinding.item6.itemMoreMonth.adapter =
            object : CommonAdapter<DateData>(ListHelper.getSimpleItemCallback(), BR.viewModel, onItemClickListener = { _, _, _, _ -> }) {
                override fun getLayoutId(viewType: Int) = R.layout.item_day
            }.also {
                mViewModel.dates6.observe(viewLifecycleOwner, it::submitList)
            }

        mViewBinding.item7.itemMoreMonth.adapter =
            object : CommonAdapter<DateData>(ListHelper.getSimpleItemCallback(), BR.viewModel, onItemClickListener = { _, _, _, _ -> }) {
                override fun getLayoutId(viewType: Int) = R.layout.item_day
            }.also {
                mViewModel.dates7.observe(viewLifecycleOwner, it::submitList)
            }

        mViewBinding.item8.itemMoreMonth.adapter =
            object : CommonAdapter<DateData>(ListHelper.getSimpleItemCallback(), BR.viewModel, onItemClickListener = { _, _, _, _ -> }) {
                override fun getLayoutId(viewType: Int) = R.layout.item_day
            }.also {
                mViewModel.dates8.observe(viewLifecycleOwner, it::submitList)
            }

        mViewBinding.item9.itemMoreMonth.adapter =
            object : CommonAdapter<DateData>(ListHelper.getSimpleItemCallback(), BR.viewModel, onItemClickListener = { _, _, _, _ -> }) {
                override fun getLayoutId(viewType: Int) = R.layout.item_day
            }.also {
                mViewModel.dates9.observe(viewLifecycleOwner, it::submitList)
            }

        mViewBinding.item10.itemMoreMonth.adapter =
            object : CommonAdapter<DateData>(ListHelper.getSimpleItemCallback(), BR.viewModel, onItemClickListener = { _, _, _, _ -> }) {
                override fun getLayoutId(viewType: Int) = R.layout.item_day
            }.also {
                mViewModel.dates10.observe(viewLifecycleOwner, it::submitList)
            }

        mViewBinding.item11.itemMoreMonth.adapter =
            object : CommonAdapter<DateData>(ListHelper.getSimpleItemCallback(), BR.viewModel, onItemClickListener = { _, _, _, _ -> }) {
                override fun getLayoutId(viewType: Int) = R.layout.item_day
            }.also {
                mViewModel.dates11.observe(viewLifecycleOwner, it::submitList)
            }

        mViewBinding.item12.itemMoreMonth.adapter =
            object : CommonAdapter<DateData>(ListHelper.getSimpleItemCallback(), BR.viewModel, onItemClickListener = { _, _, _, _ -> }) {
                override fun getLayoutId(viewType: Int) = R.layout.item_day
            }.also {
                // This is the twelfth and last section. Adding or removing a month means changing
                // the item view in the layout, this block and the matching datesN field together.
                mViewModel.dates12.observe(viewLifecycleOwner, it::submitList)
            }
    }

    /**
     * getData runs last, after setViewModelAction and after all twelve observers are attached.
     * That way the callback and every list are wired before loading starts.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.restoreStatusBar(requireActivity())
        mViewModel.setViewModelAction(this)
        mViewBinding.setPage(this)
        mViewBinding.setViewModel(mViewModel)
        // Lets binding expressions in the layout observe LiveData on the ViewModel and refresh
        // without manual calls.
        mViewBinding.setLifecycleOwner(this)
        // The safe call skips clearing the title when mToolBar is null.
        mToolBar?.setTitle("")
        // Runs on every onActivityCreated call, so this AdHelp.showAdInter request with its fixed
        // key repeats whenever the fragment's activity is recreated.
        AdHelp.showAdInter(requireActivity(), "inter_auspicious_day_more_ad")
        // Reads moreBean before getData has run, so it logs whatever the ViewModel holds at
        // construction.
        Logger.log("吉日Bean" + mViewModel.moreBean)
        initHeader()
        mViewModel.getData()
    }

    /**
     * Reports false for toolbar support to MYBaseFragment. The only toolbar use here is the
     * null-safe title reset in onActivityCreated.
     */
    override fun isSupportToolbar() = false
}
