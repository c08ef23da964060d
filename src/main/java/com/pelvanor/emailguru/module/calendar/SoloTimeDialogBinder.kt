/*
 * Wires the solar/lunar date picker dialog to the calendar fragment's view model. The view model
 * flag mSolarCalendarOrGregorianCalendar decides which wheel is visible and which callback confirm
 * fires. With the flag true, call runs and solar picks live in oToYear, oToMonth and oToDay.
 * Otherwise lunar runs with the Solar held in the shared fromYmdLunar ref.
 */
package com.pelvanor.emailguru.module.calendar

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.View
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.nlf.calendar.Solar
import com.rainy.dialog.CommonBindDialog
import com.pelvanor.emailguru.R
import com.pelvanor.emailguru.data.bean.DateLunarEntity
import com.pelvanor.emailguru.databinding.DialogSelectTimeSolorBinding
import kotlin.jvm.internal.Ref

//处理dialog视图绑定的相关操作
class SoloTimeDialogBinder(
    private val bean: DateLunarEntity?,
    private val fragment: CalenderFragment,
    private val call: () -> Unit,
    private val lunar: (Solar) -> Unit,
    private val fromYmdLunar: Ref.ObjectRef<Solar>,
    private val thisBindDialog: CommonBindDialog<DialogSelectTimeSolorBinding>
) : (DialogSelectTimeSolorBinding, Dialog?) -> Unit {
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun invoke(dialogBinding: DialogSelectTimeSolorBinding, dialog: Dialog?) {
        val view = dialogBinding
        view.btnCancel.setOnClickListener {
            dialog?.dismiss()
        }
        // The branch is chosen from the flag at click time, so the last tab tapped decides. The
        // ref is also read then, so lunar receives whatever it holds at that moment.
        view.btnConfirm.setOnClickListener {
            if (fragment.mViewModel.mSolarCalendarOrGregorianCalendar.value == true) {
                // 公历时间
                call()
            } else {
                //农历时间
                lunar(fromYmdLunar.element)
            }
            dialog?.dismiss()
        }
        // Selection is bounded to dates from 1901-01-01 to 2099-12-31.
        view.solorWheelLayout.setRange(
            DateEntity.target(1901, 1, 1),
            DateEntity.target(2099, 12, 31)
        )
        // All three oTo fields must already be set, since a null one throws from !! when the
        // dialog binds.
        view.solorWheelLayout.setDefaultValue(
            DateEntity().apply {
                year = fragment.mViewModel.oToYear.get()!!
                month = fragment.mViewModel.oToMonth.get()!!
                day = fragment.mViewModel.oToDay.get()!!
            }
        )
        // Each pick goes through Solar.fromYmd and its fields are written back, so the next
        // binding starts from the last solar pick.
        view.solorWheelLayout.setOnDateSelectedListener { year, month, day ->
            val fromYmd = Solar.fromYmd(year, month, day)
            fragment.mViewModel.oToYear.set(fromYmd.year)
            fragment.mViewModel.oToMonth.set(fromYmd.month)
            fragment.mViewModel.oToDay.set(fromYmd.day)
        }
        // bean must be non-null here; its year, moth and day seed the lunar wheel.
        view.luanWheelLayout.setDefaultSelect(bean?.year!!, bean.moth, bean.day)
        // The selector gets the same ref that the confirm handler reads.
        view.luanWheelLayout.setOnDateSelectedListener(SoloLunarDateSelector(fromYmdLunar))
        // Highlights the first tab and shows the solar wheel. Setting the flag to true makes
        // confirm take the call path.
        view.ll1.setOnClickListener {
            view.tv1.background =
                thisBindDialog.getContext()?.resources?.getDrawable(R.drawable.dialog_calendar_s)
            view.tv2.background =
                thisBindDialog.getContext()?.resources?.getDrawable(R.drawable.dialog_calendar_n)
            view.timeSolor.visibility = View.VISIBLE
            view.timeLunar.visibility = View.GONE
            fragment.mViewModel.mSolarCalendarOrGregorianCalendar.value = true
        }
        // Mirror of the ll1 handler: the lunar wheel is shown and the flag set to false.
        view.ll2.setOnClickListener {
            view.tv1.background =
                thisBindDialog.getContext()?.resources?.getDrawable(R.drawable.dialog_calendar_n)
            view.tv2.background =
                thisBindDialog.getContext()?.resources?.getDrawable(R.drawable.dialog_calendar_s)
            view.timeSolor.visibility = View.GONE
            view.timeLunar.visibility = View.VISIBLE
            fragment.mViewModel.mSolarCalendarOrGregorianCalendar.value = false
        }
    }
}
