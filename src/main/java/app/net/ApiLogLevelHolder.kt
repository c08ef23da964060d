package app.net

/**
 * Extra headers that HeaderInterceptor puts on every request of MainNetworkConfig's clients,
 * e.g. "HTTP_LOG_LEVEL" to HttpLoggingInterceptor.Level.NONE to keep the calls out of the logs.
 * Null values are skipped; empty by default.
 */
object ApiLogLevelHolder {
    @JvmStatic
    val level: MutableMap<String, Any?> = LinkedHashMap()
}
