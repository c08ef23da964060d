package app.popup

import android.view.ViewTreeObserver

/**
 * Layout listener of a shown popup: once the content is laid out, the helper's width and height
 * follow the content's real size.
 */
class DismissClickListener(private val helper: PopupHelper<*>) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val view = helper.getContentView() ?: return
        if (view.width > 0) helper.width = view.width
        if (view.height > 0) helper.height = view.height
    }
}
