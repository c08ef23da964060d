package app.helper

import android.os.Handler
import android.os.Looper
import android.os.Message

/** The id observer state shared by AppHelper's identifier client (none is registered here). */
class SharedState

/**
 * Runs identifier queries off the main thread: message 11 carries the id type (0 OAID, 1 VAID,
 * 2 AAID) and app id; the answer goes to AppHelper.pendingId and the waiting caller is woken.
 */
class WorkHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        if (msg.what != 11) return
        val type = msg.data.getInt("type")
        val appId = msg.data.getString("appid")
        AppHelper.pendingId = AppHelper.sqlHelper?.queryId(type, appId)
        synchronized(AppHelper.lock) {
            (AppHelper.lock as Object).notifyAll()
        }
    }
}
