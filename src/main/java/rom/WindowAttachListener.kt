package rom

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * Waits for the decor view to attach, then lets a window with a display cutout draw into the
 * short edges (what StatusBarUtils does at once for an attached view).
 */
class WindowAttachListener(private val window: Window) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        v.removeOnAttachStateChangeListener(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && v.rootWindowInsets?.displayCutout != null) {
            val attrs = window.attributes
            attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attrs
        }
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
