package adapter

import android.widget.ImageView

/**
 * Binding adapter for check boxes drawn as an ImageView (e.g. the agree box of the sign-in page):
 * the view's drawable shows the checked state through its selected state.
 */
object CheckableBindingAdapter {
    @JvmStatic
    fun setChecked(view: ImageView, checked: Boolean) {
        view.isSelected = checked
    }
}
