/*
 * Shows three four-column grids of almanac activities taken from ShouldViewModel, and opens
 * AuspiciousDayFragment when one is tapped. onActivityCreated wires the view model into the data
 * binding, builds one grid per list, then requests an interstitial ad. Each tap puts the view
 * model's mByDay and the tapped ItemDay into a new Bundle. The companion start launches this
 * screen with an optional bundle.
 */
package com.pelvanor.emailguru.module.almanac.should

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentBuilder
import com.bumptech.glide.e_2
import com.pelvanor.emailguru.R
import com.pelvanor.emailguru.commd.AdHelp
import com.pelvanor.emailguru.data.bean.ItemDay
import com.pelvanor.emailguru.databinding.FragmentShouldBinding
import com.pelvanor.emailguru.module.almanac.auspicious.AuspiciousDayFragment
import com.pelvanor.emailguru.module.base.MYBaseFragment
import listener.ActionListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.StatusBarUtils

class ShouldFragment : MYBaseFragment<FragmentShouldBinding, ShouldViewModel>(),
    ShouldViewModel.ViewModelAction {

    /**
     * Koin creates the view model lazily on first access, and this lambda reads arguments at that
     * moment. The fragment's arguments must therefore be in place before mViewModel is touched.
     */
    override val mViewModel: ShouldViewModel by viewModel {
        e_2.i(arguments)
    }

    /**
     * Returning false opts out of the base class toolbar. mToolBar is still reached with a
     * null-safe call in onActivityCreated.
     */
    override fun isSupportToolbar(): Boolean {
        return false
    }

    /**
     * Builds the first grid. With 4 columns, the 8 items in list1 fill 2 rows. The adapter
     * receives the list through submitList right after it is built, and every cell uses
     * item_should.
     */
    private fun initRecycleView1(list: List<ItemDay>) {
        mViewBinding.shouldRv1.layoutManager = GridLayoutManager(requireContext(), 4)
        mViewBinding.shouldRv1.adapter = object : CommonAdapter<ItemDay>(ListHelper.getSimpleItemCallback(), 3,
            onItemClickListener = object : ActionListener<ItemDay> {
                override fun onItemClick(
                    itemView: View,
                    view: View,
                    t: ItemDay,
                    position: Int
                ) {
                    // Each tap gets a fresh Bundle carrying the selected day under
                    // should_auspicious_day and the tapped activity under
                    // should_auspicious_day_text. mByDay is null when the incoming bundle had no
                    // almanac_should entry.
                    val bundle = Bundle()
                    bundle.putParcelable("should_auspicious_day", mViewModel.mByDay)
                    bundle.putParcelable("should_auspicious_day_text", t)
                    AuspiciousDayFragment.start(this@ShouldFragment, bundle)
                }
            }) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_should
            }
        }.apply {
            submitList(list)
        }
    }

    /**
     * Same setup as initRecycleView1, but for shouldRv2 (8 items in 2 rows). The click handling is
     * repeated in each of the three builders, so a change to it must be made in all three.
     */
    private fun initRecycleView2(list: List<ItemDay>) {
        mViewBinding.shouldRv2.layoutManager = GridLayoutManager(requireContext(), 4)
        mViewBinding.shouldRv2.adapter = object : CommonAdapter<ItemDay>(ListHelper.getSimpleItemCallback(), 3,
            onItemClickListener = object : ActionListener<ItemDay> {
                override fun onItemClick(
                    itemView: View,
                    view: View,
                    t: ItemDay,
                    position: Int
                ) {
                    val bundle = Bundle()
                    bundle.putParcelable("should_auspicious_day", mViewModel.mByDay)
                    bundle.putParcelable("should_auspicious_day_text", t)
                    AuspiciousDayFragment.start(this@ShouldFragment, bundle)
                }
            }) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_should
            }
        }.apply {
            submitList(list)
        }
    }

    /**
     * Same setup for shouldRv3. list3 has 14 items, so 4 columns give 3 full rows and a fourth row
     * of 2.
     */
    private fun initRecycleView3(list: List<ItemDay>) {
        mViewBinding.shouldRv3.layoutManager = GridLayoutManager(requireContext(), 4)
        mViewBinding.shouldRv3.adapter = object : CommonAdapter<ItemDay>(ListHelper.getSimpleItemCallback(), 3,
            onItemClickListener = object : ActionListener<ItemDay> {
                override fun onItemClick(
                    itemView: View,
                    view: View,
                    t: ItemDay,
                    position: Int
                ) {
                    val bundle = Bundle()
                    bundle.putParcelable("should_auspicious_day", mViewModel.mByDay)
                    bundle.putParcelable("should_auspicious_day_text", t)
                    AuspiciousDayFragment.start(this@ShouldFragment, bundle)
                }
            }) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_should
            }
        }.apply {
            submitList(list)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatusBarUtils.applyLightStatusBar(requireActivity())
        // The view model and this page are bound before any list is built. Setting lifecycleOwner
        // lets the binding observe LiveData used in the layout.
        mViewModel.setViewModelAction(this)
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        mToolBar?.title = ""
        initRecycleView1(mViewModel.list1)
        initRecycleView2(mViewModel.list2)
        initRecycleView3(mViewModel.list3)

        // The interstitial request comes last, after all three grids have their adapters.
        AdHelp.showAdInter(requireActivity(),"inter_should_ad")
    }

    companion object {
        /**
         * Launches this screen with bundle as the extras. ShouldViewModel reads a ByDay from
         * almanac_should in the bundle it is given, so callers normally put one there. Otherwise
         * taps forward a null day.
         */
        fun start(any: Any, bundle: Bundle? = null) {
            IntentBuilder(any).apply {
                extras = bundle
            }.launch(ShouldFragment::class.java)
        }
    }
}
