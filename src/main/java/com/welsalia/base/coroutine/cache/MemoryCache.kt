package com.welsalia.base.coroutine.cache

import android.util.LruCache

/** The in-memory level of CoroutineCache: JSON strings by key, in [store]. */
class MemoryCache {
    val store = Store()

    class Store {
        val map = MemoryMap()
    }
}

/** A least-recently-used map of JSON strings, bounded to about 1 MiB of characters. */
class MemoryMap : LruCache<String, String>(1024 * 1024) {
    override fun sizeOf(key: String, value: String): Int = value.length
}
