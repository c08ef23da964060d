package dimen

import android.content.Context
import android.util.TypedValue

/** dp/sp to pixel conversions, rounded to the nearest pixel (value first, then context). */
object DimenUtils {

    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = dpToPx(dp.toFloat(), context)

    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics) + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Int, context: Context): Int = dpToPx(dp, context)

    @JvmStatic
    fun spToPx(sp: Int, context: Context): Int = spToPx(sp.toFloat(), context)

    @JvmStatic
    fun spToPx(sp: Float, context: Context): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics) + 0.5f).toInt()
}
