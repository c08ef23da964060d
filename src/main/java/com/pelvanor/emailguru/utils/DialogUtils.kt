/*
 * Builds two dialogs through bindDialog. The first is an exit prompt: both of its buttons close
 * the dialog and finish the host activity. The second is a bottom-anchored lunar date wheel that
 * converts each selection into a Solar and hands it to the caller's callback. Button handling
 * lives in the private click helpers, and the dialog instance is passed into them from the bind
 * callback.
 */
package com.pelvanor.emailguru.utils

import android.app.Dialog
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.nlf.calendar.Solar
import com.welsalia.common.AhzyUserManager
import com.bumptech.glide.bindDialog
import com.pelvanor.emailguru.R
import com.pelvanor.emailguru.data.bean.DateLunarEntity
import com.pelvanor.emailguru.databinding.DialogOutLayoutBinding
import com.pelvanor.emailguru.databinding.DialogSelectTimeLunarBinding

object DialogUtils {


    /**
     * 退出提示
     * @param context FragmentActivity
     * @param title String
     */
    fun showOutDialog(context: FragmentActivity, title: String) {
        bindDialog<DialogOutLayoutBinding> {
            width = 0.8f
            height = 0.22f
            radius = 12f
            gravity = Gravity.CENTER
            layoutId = R.layout.dialog_out_layout
            onBindCallback = { binding, dialog ->
                binding.let {
                    it.dialogText.text = title
                    it.dialogTitle.text = "温馨提示"
                    it.dialogCancel.text = "取消"
                    it.dialogSubmit.text = "确定"
                    // Cancel only closes and finishes, while confirm also logs the user out first.
                    it.dialogCancel.setOnClickListener { v -> onCancelClick(dialog, context, v) }
                    it.dialogSubmit.setOnClickListener { v -> onSubmitClick(context, dialog, v) }
                }
            }


        }.show(context)
    }

    fun showSelectLunarTimeDialog(
        context: FragmentActivity,
        bean: DateLunarEntity?,
        call: (solar: Solar) -> Unit,
    ) {
        bindDialog<DialogSelectTimeLunarBinding> {
            width = 1f
            height = 0.42f
            radius = 0f
            gravity = Gravity.BOTTOM
            layoutId = R.layout.dialog_select_time_lunar
            animations = R.style.bottom_menu_animation
            onBindCallback = { binding, dialog ->
                binding.let {
                    // A null bean throws NullPointerException here when the dialog binds, so
                    // callers must pass an entity even though the type allows null.
                    it.luanWheelLayout.setDefaultSelect(bean?.year!!, bean.moth, bean.day)
                    it.luanWheelLayout.setOnDateSelectedListener(object :
                        OnLunarSelectListener {
                        // This parameter shadows the outer bean, so the selected date, not the
                        // default, reaches Solar.fromYmd.
                        override fun onLunarDateSelected(bean: DateLunarEntity) {
                            val solar = Solar.fromYmd(bean.year, bean.moth, bean.day)
                            call(solar)
                        }
                    })

                }
            }


        }.show(context)
    }

    /**
     * The dialog is nullable, so the activity still finishes when no dialog instance was supplied.
     */
    private fun onCancelClick(dialog: Dialog?, context: FragmentActivity, v: View) {
        dialog?.dismiss()
        dialog?.cancel()
        context.finish()
    }

    /**
     * Logout runs before the dialog closes and before the activity finishes.
     */
    private fun onSubmitClick(context: FragmentActivity, dialog: Dialog?, v: View) {
        AhzyUserManager.logout(context)
        dialog?.dismiss()
        dialog?.cancel()
        context.finish()
    }
}
