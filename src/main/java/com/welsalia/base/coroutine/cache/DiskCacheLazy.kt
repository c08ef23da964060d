/*
 * Lazy initializer for CoroutineCache's disk layer, creating a new DiskCacheHolder on first
 * access.
 */
package com.welsalia.base.coroutine.cache

internal class DiskCacheLazy(private val coroutineCache: CoroutineCache) : ()->DiskCacheHolder {
	override fun invoke(): DiskCacheHolder {
		return DiskCacheHolder()
	}
}
