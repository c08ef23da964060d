package app.cache

import android.content.Context
import cache.CacheKey
import java.util.concurrent.Callable

/**
 * Loaders of the security token text that AppUtils caches. The token service they would ask is
 * not part of this app, so they answer null (nothing cached).
 */
class ContextCacheLoader(@JvmField val context: Context?) : Callable<String?> {
    override fun call(): String? = null
}

class SecondaryCacheLoader(@JvmField val context: Context?, @JvmField val key: CacheKey?) : Callable<String?> {
    override fun call(): String? = null
}
