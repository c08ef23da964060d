package com.welsalia.base.coroutine.cache

import java.io.File

/** One key of a [DiskLruCache]: its value files, their lengths and the edit in progress. */
class Entry(private val cache: DiskLruCache, val key: String) {
    val lengths = LongArray(cache.valueCount)

    /** True once the entry has been published at least once. */
    var readable = false

    var currentEditor: Editor? = null

    fun getCleanFile(i: Int) = File(cache.directory, "$key.$i")

    fun getDirtyFile(i: Int) = File(cache.directory, "$key.$i.tmp")

    fun lengthsLine(): String = lengths.joinToString(separator = "") { " $it" }
}

/** The entry's other name. */
typealias CacheEntry = Entry
