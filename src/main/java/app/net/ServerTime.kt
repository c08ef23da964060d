package app.net

/**
 * Offset between the server clock and the local one, in milliseconds (server minus local), used
 * by HeaderInterceptor for the timeStamp header.
 */
object ServerTime {
    /** Taken from the first response's Date header in this process; null until then. */
    @Volatile
    var diffTime: Long? = null

    /** The offset an earlier run saved under "sp_diff_time" (0 when none), read once. */
    val savedDiffTime: Lazy<Any> = lazy(AppSupplier.SP_DIFF_TIME)
}
