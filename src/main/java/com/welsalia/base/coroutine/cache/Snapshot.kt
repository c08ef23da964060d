package com.welsalia.base.coroutine.cache

import java.io.Closeable
import java.io.InputStream

/** The values of one entry as read by DiskLruCache.get; close it when done. */
class Snapshot(val key: String, val inputStreams: Array<InputStream>) : Closeable {
    override fun close() {
        inputStreams.forEach { runCatching { it.close() } }
    }
}
