package uri

import android.content.Context

/**
 * Upload channel of a stored statistic record ([mode] 2 or 3). No such service is reachable
 * here, so [query] answers null and the record stays stored for a later try.
 */
class UriUtils(@JvmField val mode: Int) {
    fun query(extra: Any?, context: Context?, token: String?): Any? = null
}
