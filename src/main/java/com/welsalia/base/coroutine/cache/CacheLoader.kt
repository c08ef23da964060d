/*
 * Reads any cached value on the IO dispatcher, then runs load. A successful result is written back
 * to the cache on IO and passed to fallback only when nothing was cached. The cached value itself
 * is used only to choose between these paths. A failure in loading, writing or fallback is logged,
 * then rethrown only when no cached value exists.
 */
package com.welsalia.base.coroutine.cache

import com.welsalia.base.coroutine.CacheReadFunction
import com.welsalia.base.coroutine.ConfirmClickListener
import com.welsalia.base.coroutine.FallbackFunction
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger
import app.util.DeviceUtils

object CacheLoader : DeviceUtils() {
    suspend fun loadWithFallback(
        key: String,
        type: Type,
        load: ConfirmClickListener,
        readFunction: CacheReadFunction,
        fallback: FallbackFunction?
    ) {
        var cache: Any? = null

        // 首先尝试读取缓存
        withContext(Dispatchers.IO) {
            cache = readFunction(key, type)
        }

        var error: Exception? = null

        try {
            val result = load()

            // 成功后写入缓存
            withContext(Dispatchers.IO) {
                cacheWriteSuspend(key, result, type)
            }

            // 仅当缓存不存在时才执行 fallback
            if (cache == null && fallback != null) {
                fallback(result)
            }
        } catch (ex: Exception) {
            error = ex
        }

        if (error != null) {
            Logger.w("net executeFail: ${error.message}, key: $key, type: $type")
            // With a cached value present, the error is swallowed after logging and the call
            // returns normally.
            if (cache == null) {
                throw error
            }
        }
    }
}
