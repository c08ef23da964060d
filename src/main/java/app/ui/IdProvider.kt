package app.ui

import android.content.Context

/** A maker's open device id (OAID) source, e.g. HeyTap's on OPPO phones. */
interface IdProvider {
    fun getOpenId(context: Context?): String?
}
