package task

import android.os.Process

/**
 * First job of the request cache's worker thread (kind 17): moves the thread to background
 * priority, so clearing released entries never competes with the UI.
 */
class RetryCleanupTask(private val owner: Any, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 17) Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
    }
}
