package toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

/*
 * The toast helpers under the names callers import from `toast`; the work is done by the
 * helpers in app/util2/LogUtils.kt (main-thread safe).
 */

fun showLongToast(context: Context, message: String) = app.util2.showLongToast(context, message)

@JvmName("showLongToastOn")
fun Context.showLongToast(message: String) = app.util2.showLongToast(this, message)

fun showShortToast(context: Context, message: CharSequence) = app.util2.showShortToast(context, message)

fun Fragment.showLongToastInFragment(message: String) = activity?.let { app.util2.showLongToast(it, message) }

fun Fragment.showShortToastInFragment(message: String) {
    activity?.let { app.util2.showShortToast(it, message) }
}

object ToastUtils {
    @JvmStatic
    fun showShortToast(context: Context, message: CharSequence) = app.util2.showShortToast(context, message)

    @JvmStatic
    fun showLongToast(context: Context, message: String) = app.util2.showLongToast(context, message)
}

/** Main-looper handler that toasts from other threads are posted to. */
object ToastHandler : Handler(Looper.getMainLooper())
