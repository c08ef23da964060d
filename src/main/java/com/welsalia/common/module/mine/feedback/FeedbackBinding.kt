package com.welsalia.common.module.mine.feedback

import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** View binding of the feedback screen, built in code: the text, a contact field and the send button. */
class FeedbackBinding private constructor(
    private val rootView: LinearLayout,
    val etContent: EditText,
    val etPhone: EditText,
    val btnSubmit: Button,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FeedbackBinding {
            val context = inflater.context
            val pad = (16 * context.resources.displayMetrics.density).toInt()
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(pad, pad, pad, pad)
            }
            val content = EditText(context).apply {
                hint = "请输入您的意见或建议"
                gravity = Gravity.TOP or Gravity.START
                minLines = 5
            }
            val phone = EditText(context).apply {
                hint = "联系方式（选填）"
                inputType = InputType.TYPE_CLASS_PHONE
            }
            val submit = Button(context).apply { text = "提交反馈" }
            root.addView(content, LinearLayout.LayoutParams(-1, -2))
            root.addView(phone, LinearLayout.LayoutParams(-1, -2))
            root.addView(submit, LinearLayout.LayoutParams(-1, -2))
            if (attachToParent) parent?.addView(root)
            return FeedbackBinding(root, content, phone, submit)
        }
    }
}
