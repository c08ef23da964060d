package app.cache

import cache.CacheKey
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** Holds the cache database and how many entries it keeps ([maxCount]). */
class CacheManager(val maxCount: Int) {
    companion object {
        @JvmStatic
        var instance: CacheManager? = null

        @JvmStatic
        var database: CacheDatabase? = null

        private class Entry(val value: Any?, val expiresAt: Long)

        private val values = ConcurrentHashMap<Int, Entry>()
        private val executor = Executors.newCachedThreadPool()

        /**
         * The value cached under [slot] while younger than [ttl]; otherwise runs [loader] for at
         * most [timeout] and caches a non-null answer. [factory], [key] and the two flags select
         * the caller's variant and do not change the lookup.
         */
        @JvmStatic
        fun fetch(
            slot: Int, ttl: Long, ttlUnit: TimeUnit, factory: Any?, loader: Callable<String?>,
            waitForLoad: Boolean, timeout: Long, timeoutUnit: TimeUnit, key: CacheKey?, primary: Boolean
        ): Any? {
            values[slot]?.takeIf { it.expiresAt > System.currentTimeMillis() }?.let { return it.value }
            val future = executor.submit(Callable<String?> {
                val loaded = loader.call()
                if (loaded != null) values[slot] = Entry(loaded, System.currentTimeMillis() + ttlUnit.toMillis(ttl))
                loaded
            })
            val value = try {
                if (waitForLoad) future.get(timeout, timeoutUnit) else null
            } catch (e: Exception) {
                null
            }
            return value
        }
    }
}
