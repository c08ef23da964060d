/*
 * Wraps a PopupWindow whose settings are written into the public fields before show(). show()
 * builds and configures the window once, and the optional bindingCallback receives the data
 * binding of the content view. dimBackground adds a colored overlay to the activity's root view,
 * and onDismiss clears that overlay.
 */
package app.popup

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class PopupHelper<VB : ViewDataBinding>(

) : PopupWindow.OnDismissListener {
    lateinit var popupWindow: PopupWindow
    @JvmField
    var context: Context? = null
    @JvmField
    var contentView: View? = null
    @JvmField
    var layoutId: Int = 0
    @JvmField
    var width: Int = 0
    @JvmField
    var height: Int = 0
    @JvmField
    var dimAmount: Float = 0f
    @JvmField
    var overlayColor = 0
    @JvmField
    var bindingCallback: ((VB, PopupHelper<VB>?) -> Unit)? = null

    fun show() {
        // Only the first call builds the window, so field changes made after that have no effect.
        if (::popupWindow.isInitialized) return
        val popup = PopupWindow()
        popupWindow = popup
        popup.apply {

            //布局对象
            if (this@PopupHelper.contentView == null) {
                val context = this@PopupHelper.context
                // Without a contentView, both a non-zero layoutId and a context are required.
                if (layoutId == 0 || context == null) {
                    throw IllegalArgumentException("The content view is null,the layoutId=$layoutId,context=$context")
                }
                this@PopupHelper.contentView = LayoutInflater.from(context).inflate(layoutId, null)
            }
            setContentView(this@PopupHelper.contentView)

            //设置宽高
            val width = this@PopupHelper.width
            // Any non-positive size other than WRAP_CONTENT (-2) or MATCH_PARENT (-1) becomes
            // WRAP_CONTENT on the window; for example, 0 becomes -2, while -1 stays -1.
            if (width <= 0 && width != ViewGroup.LayoutParams.WRAP_CONTENT && width != ViewGroup.LayoutParams.MATCH_PARENT) {
                this.width = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                this.width = width
            }
            val height = this@PopupHelper.height
            if (height <= 0 && height != ViewGroup.LayoutParams.WRAP_CONTENT && height != ViewGroup.LayoutParams.MATCH_PARENT) {
                this.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                this.height = height
            }

            //如果外层没有设置宽高的情况
            val view = getContentView()!!
            // These checks read the helper's fields, not the window's size. For 0, -1 or -2, the
            // view is measured unconstrained, and the measured size replaces only the helper
            // field, while the window keeps its WRAP_CONTENT or MATCH_PARENT size.
            if (this@PopupHelper.width <= 0 || this@PopupHelper.height <= 0) {
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                )
                //如果宽度不足
                if (this@PopupHelper.width <= 0) this@PopupHelper.width = view.measuredWidth
                //如果高度不足
                if (this@PopupHelper.height <= 0) this@PopupHelper.height = view.measuredHeight
            }

            getContentView()!!.viewTreeObserver.addOnGlobalLayoutListener(DismissClickListener(this@PopupHelper))
            this.inputMethodMode = PopupWindow.INPUT_METHOD_FROM_FOCUSABLE
            this.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
            // bindingCallback runs only when bind returns a binding and a callback is set.
            DataBindingUtil.bind<ViewDataBinding?>(this.contentView)?.let { viewBinding ->
                if (bindingCallback != null) {
                    (bindingCallback as (viewBinding: ViewDataBinding, popup: PopupHelper<VB>) -> Unit)(
                        viewBinding,
                        this@PopupHelper
                    )
                }
            }
            // Making the window focusable and outside-touchable lets a tap outside the window
            // dismiss it.
            isFocusable = true
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setOnDismissListener(this@PopupHelper)
        }
    }

    fun dismiss() {
        if (::popupWindow.isInitialized) popupWindow.dismiss()
    }

    fun getContentView(): View? = if (::popupWindow.isInitialized) popupWindow.contentView else null

    /**
     * Does nothing when the content view's context is not an Activity. The overlay alpha is
     * dimAmount scaled to 0..255, so 0.5 gives 127. The bounds use the root's current size, which
     * is 0 before layout.
     */
    fun dimBackground() {
        (getContentView()?.context as? Activity)?.let { activity ->
            (activity.window.decorView.rootView as ViewGroup).let { root ->
                ColorDrawable(overlayColor).apply {
                    setBounds(0, 0, root.width, root.height)
                    alpha = (dimAmount * 255).toInt()
                    root.overlay.add(this)
                }
            }
        }
    }


    /**
     * Clears every overlay on the activity root, including any not added by dimBackground, then
     * dismisses the window if it is still showing. popupWindow stays initialized, so a later
     * show() returns without rebuilding.
     */
    override fun onDismiss() {
        (getContentView()?.context as? Activity)?.let { activity ->
            (activity.window.decorView.rootView as ViewGroup).let { root ->
                root.overlay.clear()
            }
        }
        if (::popupWindow.isInitialized) popupWindow.let {
            if (it.isShowing) it.dismiss()
        }
    }
}
