package app.listener

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens an ad's jump URL in the phone's browser; an empty or unopenable URL does nothing. */
class AdHandlerUtils {
    fun click(url: String?, activity: Activity) {
        if (url.isNullOrEmpty()) return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
        }
    }
}
