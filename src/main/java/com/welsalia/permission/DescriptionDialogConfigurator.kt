package com.welsalia.permission

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonDialog

/**
 * 配置说明弹窗：在顶部显示说明文本。
 *
 * @property fragmentActivity 用于创建 TextView 的上下文
 * @property description 说明文本
 */
class DescriptionDialogConfigurator(
    private val fragmentActivity: FragmentActivity,
    private val description: String
) : (CommonDialog) -> Unit {


    /**
     * Places a white description box with black text at the top of the dialog.
     */
    override fun invoke(it: CommonDialog) {
        with(it) {
            setGravity(Gravity.TOP)
            setCancel(false)
            setWidthScale(0.9f)
            // Width matches the parent and height wraps the content. The padding is in pixels.
            val view = TextView(fragmentActivity).apply {
                this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                this.setBackgroundColor(Color.WHITE)
                setPadding(60, 60, 60, 60)
                this.text = description
                this.setTextColor(Color.BLACK)
                this.textSize = 16f
            }
            E = view
            r = DescriptionDialogAction.INSTANCE

        }
    }

}
