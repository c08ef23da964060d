/*
 * Reads a cached value into a shared reference and hands it to the cache callback.
 */
package com.welsalia.base.coroutine.cache

import app.logging.Logger
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref

/**
 * 读取缓存数据
 *
 * @param request 网络请求
 * @param cacheCallback 回调（读取到数据缓存的回调）
 * @param netCallback 回调（读取到网络数据的回调）
 */
suspend fun cacheReadSuspend(
	cache: Ref.ObjectRef<Any?>,
	key: String,
	type: Type,
	request: (suspend () -> Any)?,
	cacheCallback: (suspend (data: Any) -> Unit)?,
	netCallback: (suspend (data: Any) -> Unit)?
): Unit? {
	try {
		// The value is stored before the null check, so the caller sees it even when no callback
		// is given.
		cache.element =
			CoroutineCache.instance.read(key, type)
		// Returns null when nothing is cached or no callback is given. Any exception from reading
		// or from the callback is logged, and Unit is returned.
		if (cache.element == null) return null
		cacheCallback ?: return null
		cacheCallback(cache.element!!)
	} catch (e: Exception) {
		Logger.debug(
			"cache executeFail, key: $key, type: $type, request: $request, cacheCallback: " +
					"$cacheCallback, netCallback: $netCallback"
		)
	}
	return Unit
}
