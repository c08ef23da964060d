/*
 * Shows a bottom consent sheet that asks the user to accept the user agreement and privacy policy.
 * show builds a non-cancelable CommonBindDialog, and its bind action hands the binding to setInfo.
 * setInfo builds the prompt with two link spans and wires both buttons. Each button first
 * dismisses the dialog and then runs its optional callback.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Dialog
import android.text.method.LinkMovementMethod
import android.view.Gravity

import androidx.fragment.app.FragmentActivity

import config.UrlConfig

import com.welsalia.common.R
import com.welsalia.common.databinding.DialogClockUserBinding
import com.welsalia.common.module.policy.PrivacyPolicyDialog
import com.rainy.dialog.CommonBindDialog

/**
 *    确认用户弹窗
 */
class ClockUserDialog {

    private fun setInfo(
        mBinding: DialogClockUserBinding,
        mDialog: Dialog?,
        context: FragmentActivity,
        cancel: (() -> Unit)? = null,
        agree: (() -> Unit)? = null,
    ) {
        // Spans that respond to clicks only react to taps when the TextView uses
        // LinkMovementMethod.
        mBinding.tvUser.movementMethod = LinkMovementMethod.getInstance()
        // The layout's text is cleared first so the appends below build the sentence from empty.
        mBinding.tvUser.text = ""
        mBinding.tvUser.append("请阅读并同意")
        mBinding.tvUser.append(
            PrivacyPolicyDialog.generateSpan(context, "《用户协议》", UrlConfig.userUrl, null)
        )
        mBinding.tvUser.append("和")
        mBinding.tvUser.append(PrivacyPolicyDialog.generateSpan(context, "《隐私政策》", UrlConfig.privacyUrl, null))

        // tvRefresh acts as the decline button, and mDialog may be null, so dismissal is skipped
        // in that case.
        mBinding.tvRefresh.setOnClickListener {
            mDialog?.dismiss()
            cancel?.invoke()
        }

        mBinding.tvAgree.setOnClickListener {
            mDialog?.dismiss()
            agree?.invoke()
        }
    }

    fun show(context: FragmentActivity, cancel: (() -> Unit)? = null, agree: (() -> Unit)? = null) {
        CommonBindDialog<DialogClockUserBinding>()
            .apply {
                layoutId = R.layout.dialog_clock_user
                // The lambda captures context and both callbacks and runs setInfo once the binding
                // exists.
                bindAction = { mBinding: DialogClockUserBinding, mDialog: Dialog? ->
                    setInfo(mBinding, mDialog, context, cancel, agree)
                }
                setCancel(false)
                setCancelOutSide(false)
                setGravity(Gravity.BOTTOM)
                setAnimation(com.rainy.dialog.R.style.SheetDialogAnimation)
                setGravity(Gravity.BOTTOM)
                setWidthScale(1.0f)
                u = 1.0f
                setDimAmount(0.2f)
            }.show(context)
    }
}
