package app.util

import android.util.Log

/**
 * Event logger of one statistic context: record keys are namespaced by [tag]; details go to
 * Logcat. The static [log] is the stripped debug trace of the chips layout code.
 */
open class Logger(@JvmField val tag: String = "") {

    fun buildKey(key: String?): String = if (tag.isEmpty()) key.orEmpty() else "$tag.$key"

    fun logDetail(category: String?, key: String?, value: String?) {
        Log.d(TAG, "$category/${buildKey(key)}: $value")
    }

    fun logEvent(key: String?, value: String?) {
        Log.i(TAG, "${buildKey(key)}: $value")
    }

    companion object {
        private const val TAG = "StatisticLogger"

        @JvmStatic
        fun stackTraceOf(throwable: Throwable?): String = throwable?.let { Log.getStackTraceString(it) } ?: ""

        @JvmStatic
        fun log() = Unit
    }
}
