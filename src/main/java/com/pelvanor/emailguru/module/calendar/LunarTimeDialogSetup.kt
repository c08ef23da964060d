/*
 * Configures a CommonBindDialog as a bottom lunar wheel picker with full width, height scale 0.42,
 * zero dim amount, the bottom_menu_animation style, and a bindAction that wires the bound views.
 * The wheel starts at the bean's year, moth and day. Every selection overwrites the caller-owned
 * fromYmd Ref, and confirm passes its current element to call before dismissing. If the wheel
 * never reports a selection, call receives whatever the caller put in the Ref.
 */
package com.pelvanor.emailguru.module.calendar

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.pelvanor.emailguru.data.bean.DateLunarEntity
import com.pelvanor.emailguru.databinding.DialogSelectTimeLunarBinding
import com.pelvanor.emailguru.R
import com.pelvanor.emailguru.utils.OnLunarSelectListener
import kotlin.jvm.internal.Ref
import com.nlf.calendar.Solar

/**
 * 农历时间选择弹窗配置类
 * 负责配置农历滚轮选择器的交互、取消及回调
 */
class LunarTimeDialogSetup(
    private val bean: DateLunarEntity?,
    private val call: (Solar) -> Unit,
    private val fromYmd: Ref.ObjectRef<Solar>
) : (CommonBindDialog<DialogSelectTimeLunarBinding>) -> Unit {

    /**
     * bean must be non-null with a non-null year, since setDefaultSelect reads bean?.year!! when
     * binding.
     */
    override fun invoke(dialog: CommonBindDialog<DialogSelectTimeLunarBinding>) {
        // 设置弹窗的位置和动画
        dialog.setWidthScale(1f)
        dialog.setHeightScale(0.42f)
        dialog.setDimAmount(0f)
        dialog.setGravity(Gravity.BOTTOM)
        // 设置弹窗的布局资源 ID
        dialog.bindLayoutId = R.layout.dialog_select_time_lunar
        // 设置动画样式
        dialog.setAnimation(R.style.bottom_menu_animation)

        // 配置绑定回调
        dialog.bindAction = { dialogBinding, dialog ->
            // 取消按钮点击事件
            dialogBinding.btnCancel.setOnClickListener {
                dialog?.dismiss()
            }

            // 确认按钮点击事件
            dialogBinding.btnConfirm.setOnClickListener {
                // 回调选中的 Solar 对象并关闭弹窗
                call(fromYmd.element)
                dialog?.dismiss()
            }

            // 设置农历滚轮的默认选中状态
            dialogBinding.luanWheelLayout.setDefaultSelect(
                bean?.year!!,
                bean.moth,
                bean.day
            )

            // 设置农历滚轮的日期监听
            dialogBinding.luanWheelLayout.setOnDateSelectedListener(object : OnLunarSelectListener {
                // year, moth and day go straight to Solar.fromYmd; nothing reaches call until
                // confirm.
                override fun onLunarDateSelected(entity: DateLunarEntity) {
                    // 将用户选择的农历日期 (年月日) 转换为 Solar 对象
                    val fromYmd2 = Solar.fromYmd(entity.year, entity.moth, entity.day)
                    // 更新临时变量
                    fromYmd.element = fromYmd2
                }
            })
        }
    }
}
