/*
 * Lazy initializer for CoroutineCache's memory layer, creating a new MemoryCache on first access.
 */
package com.welsalia.base.coroutine.cache

internal class MemoryCacheLazy(private val coroutineCache: CoroutineCache) : ()->MemoryCache {
	override fun invoke(): MemoryCache {
		return MemoryCache()
	}

}
