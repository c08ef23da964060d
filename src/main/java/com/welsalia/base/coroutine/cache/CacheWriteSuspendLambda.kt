/*
 * Saves a value through the shared cache. Any exception is logged at debug level and swallowed.
 */
package com.welsalia.base.coroutine.cache

import app.logging.Logger
import java.lang.reflect.Type

/**
 * 保存缓存数据
 */
suspend fun cacheWriteSuspend(
	key: String,
	data: Any?,
	type: Type
) {
	try {
		CoroutineCache.instance.write(data, key, type)
	} catch (e: Exception) {
		Logger.debug("save cache executeFail: ${e.message}, key: $key, type: $type")
	}
}
