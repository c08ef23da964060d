package com.welsalia.base.coroutine.cache

/** Opens the disk cache (through DiskCacheFactory) on first use. */
class DiskCacheHolder {
    val diskLruCache: DiskLruCache by lazy(DiskCacheFactory())
}
