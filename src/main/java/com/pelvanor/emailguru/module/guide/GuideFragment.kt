/*
 * Shows a full-screen pager of the two guide images and steps through it on each onClickNext call.
 * On the last page the same call stores SP_GUIDE_SHOW as true, starts MainActivity and closes this
 * screen. onActivityCreated binds the fragment and its GuideVm into the layout binding, then
 * builds the pager adapter. After each step, GuideVm.mIndex tells bound views whether the last
 * page has been reached.
 */
package com.pelvanor.emailguru.module.guide

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.welsalia.base.util.IntentBuilder
import com.qmuiteam.qmui.widget.QMUIPagerAdapter
import com.pelvanor.emailguru.R
import com.pelvanor.emailguru.databinding.FragmentGuideBinding
import com.pelvanor.emailguru.module.base.MYBaseFragment
import com.pelvanor.emailguru.module.main.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.StatusBarUtils
import prefs.SpUtil

/**
 * 功能：引导页
 */
class GuideFragment: MYBaseFragment<FragmentGuideBinding,GuideVm>(),GuideVm.ViewModelAction {

    /**
     * start opens this fragment through IntentBuilder, and SP_GUIDE_SHOW is the preference key set
     * to true once the guide is finished.
     */
    companion object {
        fun start(any: Any) {
            IntentBuilder.startFragment(IntentBuilder(any), GuideFragment::class.java)
        }
        //sp缓存的key
        const val SP_GUIDE_SHOW = "guide_show"
    }
    //ViewModel
    override val mViewModel: GuideVm by viewModel()
    //数据
    private val mDrawableArr = arrayOf(R.drawable.guide2,R.drawable.guide1)
    //不需要标题栏
    override fun isSupportToolbar() = false
    /**
     * The view model action and binding variables are set before initViewPager, so the binding
     * already holds this page and the view model when the pager appears.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //---透明状态栏
        StatusBarUtils.makeStatusBarTransparent(requireActivity())
        //---设置ViewModelAction
        mViewModel.setViewModelAction(this)
        //---setPage,ViewModel,LifecycleOwner
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        // Setting the lifecycle owner lets the binding observe LiveData such as mIndex and refresh
        // when it changes.
        mViewBinding.lifecycleOwner = this
        //---初始化ViewPager
        initViewPager()
    }
    /**
     * 初始化ViewPager
     */
    private fun initViewPager(){
        //开启预加载
        mViewBinding.viewPager.offscreenPageLimit = mDrawableArr.size-1
        //---设置适配器
        mViewBinding.viewPager.adapter = object : QMUIPagerAdapter(){
            //填充图片
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun populate(container: ViewGroup, item: Any, position: Int) {
                // The item is the ImageView made in hydrate, so with two images position 0 shows
                // guide2 and position 1 shows guide1.
                val imageView = item as ImageView
                imageView.setImageDrawable(requireContext().getDrawable(mDrawableArr[position]))
            }
            //新增View
            override fun hydrate(container: ViewGroup, position: Int): Any {
                // Each page is one new ImageView, and that same ImageView is returned as the page
                // object, which isViewFromObject compares by equality.
                val imageView = ImageView(requireContext())
                // FIT_XY stretches the image to fill the page, ignoring its aspect ratio.
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                container.addView(imageView)
                return imageView
            }
            //销毁View
            override fun destroy(container: ViewGroup, position: Int, obj: Any) {
                // Objects that are not ImageViews are ignored.
                val view = obj as? ImageView ?: return
                container.removeView(view)
            }
            //返回Item的数量
            override fun getCount(): Int {
                // The page count follows the array size, two here.
                return mDrawableArr.size
            }
            //判断一个View是否和一个Item关联
            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj
            }
        }
    }
    /**
     * 下一页/进入主页
     */
     fun onClickNext(view: View){
        //判断是否需要进入主页
        if (mViewBinding.viewPager.currentItem == mDrawableArr.size - 1){
            //标记已显示引导页
            context?.let { SpUtil.put(it, SP_GUIDE_SHOW, true) }
            //进入主页
            MainActivity.start(this)
            //--关闭
            onToolbarBackPress()
            // Returning here stops the last-page click from also advancing. On an earlier page,
            // for example currentItem 0 of 2, the code below moves to 1 and sets mIndex to true
            // because lastIndex is 1.
            return
        }
        //滚动下一个
        mViewBinding.viewPager.currentItem += 1
        //是否已到最后一页
        mViewModel.mIndex.value = mViewBinding.viewPager.currentItem == mDrawableArr.lastIndex
    }
}
