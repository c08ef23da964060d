/*
 * Builds the bottom-anchored date picker dialog by sizing and placing the window and setting its
 * layout and animation. It then hands view wiring to SoloTimeDialogBinder, passing its constructor
 * arguments straight through.
 */
package com.pelvanor.emailguru.module.calendar

import android.view.Gravity
import com.nlf.calendar.Solar
import com.rainy.dialog.CommonBindDialog
import com.pelvanor.emailguru.R
import com.pelvanor.emailguru.data.bean.DateLunarEntity
import com.pelvanor.emailguru.databinding.DialogSelectTimeSolorBinding
import kotlin.jvm.internal.Ref

class SoloTimeDialogConfigurer(
    private val bean: DateLunarEntity?,
    private val fragment: CalenderFragment,
    private val call: () -> Unit,
    private val lunar: (Solar) -> Unit,
    private val fromYmdLunar: Ref.ObjectRef<Solar>
) : (CommonBindDialog<DialogSelectTimeSolorBinding>) -> Unit {

    /**
     * A 0.42 height scale is used at full width with no dimming. The dialog itself also goes to
     * the binder so that it can get a context for the tab drawables.
     */
    override fun invoke(mBinding: CommonBindDialog<DialogSelectTimeSolorBinding>) {
        //设置宽度比例 
        mBinding.setWidthScale(1.0f)
        //设置高度比例 
        mBinding.setHeightScale(0.42f)
        //设置背景是否模糊显示
        mBinding.setDimAmount(0f)
        //设置展示的位置
        mBinding.setGravity(Gravity.BOTTOM)
        //设置弹窗的视图 
        mBinding.bindLayoutId = R.layout.dialog_select_time_solor
        //设置布局动画
        mBinding.setAnimation(R.style.bottom_menu_animation);

        //处理dialog视图绑定的相关操作
        mBinding.bindAction =  SoloTimeDialogBinder(bean, fragment, call, lunar, fromYmdLunar, mBinding)
    }
}
