/*
 * Configures a CommonDialog as a bottom-anchored, full-width date picker, and is applied to the
 * dialog as a function. invoke sets the layout and a viewAction that, given the dialog's root
 * view, wires cancel, confirm, two mode tabs and a date-change listener. Each date change writes
 * year, month and day into the fragment's mViewModel. confirm takes no arguments, so callers read
 * the chosen date from those fields.
 */
package com.pelvanor.emailguru.module.calendar

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.logging.Logger
import cn.carbs.android.gregorianlunarcalendar.library.view.GregorianLunarCalendarView
import com.rainy.dialog.CommonDialog
import com.pelvanor.emailguru.R
import java.util.Calendar

/**
 * 日期选择弹窗配置类
 * 负责配置弹窗的布局、交互逻辑和日期选择对应的 ViewModel 数据更新
 */
class DatePickerDialogSetup(
    private val confirm: () -> Unit,
    private val fragment: CalenderFragment
) : (CommonDialog) -> Unit {

    override fun invoke(commonDialog: CommonDialog) {
        commonDialog.layoutId = R.layout.dialog_date_picker
        // Every lookup below uses !!, so the layout must contain each of these ids or the action
        // throws.
        commonDialog.viewAction = { dialogView, dialog ->
            // 1. 初始化日历视图
            val datePicker = dialogView.findViewById<GregorianLunarCalendarView>(R.id.date_picker)!!
            datePicker.init()

            // 2. 初始化按钮与切换
            dialogView.findViewById<TextView>(R.id.btn_cancel)!!.setOnClickListener {
                // Cancel only dismisses, so view model fields already updated while scrolling stay
                // changed.
                dismissDialog(dialog)
            }

            dialogView.findViewById<TextView>(R.id.btn_confirm)!!.setOnClickListener {
                // confirm runs before dismiss, while the dialog is still showing.
                confirmAndDismiss(confirm, dialog)
            }

            // 公历、农历切换按钮配置
            dialogView.findViewById<LinearLayout>(R.id.ll_1)!!.setOnClickListener {
                // ll_1 selects Gregorian mode and ll_2 selects lunar mode; each tap restyles both
                // tabs and switches the picker.
                selectGregorianMode(dialogView, commonDialog)
            }
            dialogView.findViewById<LinearLayout>(R.id.ll_2)!!.setOnClickListener {
                selectLunarMode(dialogView, commonDialog)
            }

            // 3. 设置日期改变监听
            val datePicker2 = dialogView.findViewById<GregorianLunarCalendarView>(R.id.date_picker)!!
            datePicker2.setOnDateChangedListener { updateViewModelDate(fragment, it) }

            // 4. 设置对话框 UI 属性
            commonDialog.setCancelable(true)
            commonDialog.setCanceledOnTouchOutside(true)
            commonDialog.setWidthScale(1f)
            commonDialog.setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * 关闭对话框
     */
    private fun dismissDialog(dialog: Dialog?) {
        // A null dialog makes this a no-op.
        dialog?.dismiss()
    }

    /**
     * 确认并关闭对话框
     */
    private fun confirmAndDismiss(confirm: () -> Unit, dialog: Dialog?) {
        confirm()
        dialog?.dismiss()
    }

    /**
     * 选择公历模式 (更新 Tab 按钮状态)
     */
    private fun selectGregorianMode(dialogView: View, commonDialog: CommonDialog) {
        // tv1 对应“公历”
        val tv1 = dialogView.findViewById<TextView>(R.id.tv_1)!!
        // Here tv_1 gets dialog_calendar_s and tv_2 gets dialog_calendar_n, the reverse of
        // selectLunarMode; if the context is null, the safe calls leave the background null.
        tv1.background = commonDialog.getContext()?.getResources()?.getDrawable(R.drawable.dialog_calendar_s)
        // tv2 对应“农历”
        val tv2 = dialogView.findViewById<TextView>(R.id.tv_2)!!
        tv2.background = commonDialog.getContext()?.getResources()?.getDrawable(R.drawable.dialog_calendar_n)

        dialogView.findViewById<GregorianLunarCalendarView>(R.id.date_picker)!!.toGregorianMode()
    }

    /**
     * 选择农历模式 (更新 Tab 按钮状态)
     */
    private fun selectLunarMode(dialogView: View, commonDialog: CommonDialog) {
        // tv1 对应“公历”
        val tv1 = dialogView.findViewById<TextView>(R.id.tv_1)!!
        tv1.background = commonDialog.getContext()?.getResources()?.getDrawable(R.drawable.dialog_calendar_n)
        // tv2 对应“农历”
        val tv2 = dialogView.findViewById<TextView>(R.id.tv_2)!!
        tv2.background = commonDialog.getContext()?.getResources()?.getDrawable(R.drawable.dialog_calendar_s)

        dialogView.findViewById<GregorianLunarCalendarView>(R.id.date_picker)!!.toLunarMode()
    }

    /**
     * 修改 ViewModel 的 oToYear, oToMonth, oToDay 属性
     * @param fragment 宿主 Fragment，用于获取 ViewModel 实例
     * @param event 日期改变事件
     */
    private fun updateViewModelDate(fragment: CalenderFragment, event: GregorianLunarCalendarView.CalendarData) {
        val mViewModel = fragment.mViewModel
        mViewModel.oToYear.set(event.calendar.get(Calendar.YEAR))
        // Calendar.MONTH is zero-based, so +1 stores a month from 1 to 12: a March date gives 2
        // and stores 3.
        mViewModel.oToMonth.set(event.calendar.get(Calendar.MONTH) + 1)
        mViewModel.oToDay.set(event.calendar.get(Calendar.DAY_OF_MONTH))
        // The fields are read back after being set, so the log shows the stored values.
        Logger.LogWriter.log("返回年月日" + fragment.mViewModel.oToYear.get() + "-" + fragment.mViewModel.oToMonth.get() + "-" + fragment.mViewModel.oToDay.get())
    }

}
