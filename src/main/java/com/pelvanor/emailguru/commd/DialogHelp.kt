/*
 * Builds and shows the app's dialogs: two bottom confirmation sheets, a centered exit prompt and a
 * drop-down provider picker. Each one is set up inside a bindDialog or bindPPDialog block, where
 * an action or bindingCallback lambda connects the view-binding widgets to click handlers. The
 * confirmation sheets run the caller's callback before closing. The exit prompt finishes the host
 * activity on either button and logs out only on submit. The picker writes the chosen provider
 * bean into the view model's mEmailBean.
 */
package com.pelvanor.emailguru.commd

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AhzyUserManager
import com.bumptech.glide.bindDialog
import com.bumptech.glide.bindPPDialog
import com.pelvanor.emailguru.R
import com.pelvanor.emailguru.databinding.DialogDeleteBinding
import com.pelvanor.emailguru.databinding.DialogOutLayoutBinding
import com.pelvanor.emailguru.databinding.DialogPersionBinding
import com.pelvanor.emailguru.databinding.DialogSpinnerBinding
import com.pelvanor.emailguru.module.mail.AddEmailVm
import com.pelvanor.emailguru.module.util.UserHolder

object DialogHelp {
    fun showDeleteDialog(
        context: FragmentActivity,
        title: String,
        text: String,
        suss:()->Unit
    ) {
        bindDialog<DialogDeleteBinding> {
            // Full screen width and 30% of its height, pinned to the bottom; the permission sheet
            // below uses the same sizing.
            setWidthScale(1f)
            setHeightScale(0.3f)
            setGravity(Gravity.BOTTOM)
            layoutId = R.layout.dialog_delete
            // Confirm calls suss first and then closes the dialog, while cancel only closes it.
            // The dialog argument is nullable, so with a null dialog suss still runs but nothing
            // is closed.
            action = { binding,dialog->
                binding.title.text = title
                binding.text.text = text
                binding.cancel.setOnClickListener {
                    dialog?.dismiss()
                    dialog?.cancel()
                }
                binding.sussce.setOnClickListener {
                    suss()
                    dialog?.dismiss()
                    dialog?.cancel()
                }
            }
        }.show(context)
    }

    fun showPerssionDialog(
        context: FragmentActivity,
        suss:()->Unit
    ) {
        bindDialog<DialogPersionBinding> {
            setWidthScale(1f)
            setHeightScale(0.3f)
            setGravity(Gravity.BOTTOM)
            layoutId = R.layout.dialog_persion
            action = { binding,dialog->
                binding.sussce.setOnClickListener {
                    suss()
                    dialog?.dismiss()
                    dialog?.cancel()
                }
            }
        }.show(context)
    }

    fun showOutDialog(context: FragmentActivity,title:String){
        bindDialog<DialogOutLayoutBinding> {
            // 80% width, 22% height and a 12f corner radius, centered rather than bottom-anchored
            // like the confirmation sheets.
            setWidthScale(0.8f)
            setHeightScale(0.22f)
            radius = 12f
            setGravity(Gravity.CENTER)
            layoutId = R.layout.dialog_out_layout
            action = { binding, dialog ->
                binding.dialogText.text=title
                binding.dialogTitle.text="温馨提示"
                binding.dialogCancel.text="取消"
                binding.dialogSubmit.text="确定"
                binding.dialogCancel.setOnClickListener {
                    dialog?.dismiss()
                    dialog?.cancel()
                    // Cancel also finishes the activity, so both buttons leave the screen.
                    context.finish()
                }
                binding.dialogSubmit.setOnClickListener {
                    // Logout runs before finish(), while context is still the running activity.
                    AhzyUserManager.logout(context)
                    dialog?.dismiss()
                    dialog?.cancel()
                    context.finish()
                }
            }
        }.show(context)
    }

    fun showPPDialog(
        view: View,
        vm: AddEmailVm
    ) {
        val ppDialog = bindPPDialog<DialogSpinnerBinding> {
            contentView = null
            layoutId = R.layout.dialog_spinner
            this.context = view.context
            // The popup copies the anchor view's current width, so the view must already be
            // measured; an unmeasured view gives a width of 0.
            this.width = view.width
            bindingCallback = { binding, helpModel ->
                when (vm.mEmailBean.value?.endText) {
                    "@qq.com" -> {
                        binding.tvQq.isSelected = true
                    }
                    "@163.com" -> {
                        binding.tv163.isSelected = true
                    }
                    "@126.com" -> {
                        binding.tv126.isSelected = true
                    }
                }

                binding.tvQq.setOnClickListener {
                    // Replaces mEmailBean with the preset bean from UserHolder, marks the row and
                    // closes the popup; the 163 and 126 rows follow the same steps.
                    vm.mEmailBean.value = UserHolder.emailQqBean
                    binding.tvQq.isSelected = true
                    helpModel?.dismiss()
                }
                binding.tv163.setOnClickListener {
                    vm.mEmailBean.value = UserHolder.email163Bean
                    binding.tv163.isSelected = true
                    helpModel?.dismiss()
                }
                binding.tv126.setOnClickListener {
                    vm.mEmailBean.value = UserHolder.email126Bean
                    binding.tv126.isSelected = true
                    helpModel?.dismiss()
                }
            }

        }
        ppDialog.show()
        ppDialog.dimBackground()
        // Shows the popup under the anchor view, shifted 20 pixels down with no horizontal offset.
        ppDialog.popupWindow.showAsDropDown(view, 0, 20)
    }
}
