/*
 * Lazy initializer that builds the shared CoroutineCache.instance on first access.
 */
package com.welsalia.base.coroutine.cache

object CacheHolderFactory : ()->CoroutineCache {
	override fun invoke(): CoroutineCache {
		return CoroutineCache()
	}
}
