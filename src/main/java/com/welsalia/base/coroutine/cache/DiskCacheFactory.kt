/*
 * Builds the disk LRU cache in a "network" folder under the external cache directory, or under the
 * internal one when no external directory is available. It is capped at 10,485,760 bytes with one
 * value per entry. An existing journal is reopened, and if reading it fails the cache is deleted
 * and rebuilt empty.
 */
package com.welsalia.base.coroutine.cache

import android.app.Application
import app.di.koinLazy
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException

internal class DiskCacheFactory : ()->DiskLruCache {

	override fun invoke(): DiskLruCache {
		val context: Application = koinLazy<Application>(Application::class.java).value
		val directory = File(context.externalCacheDir ?: context.cacheDir, "network")
		if (maxSize <= 0L) {
			throw IllegalArgumentException("maxSize <= 0")
		}
		if (valueCount <= 0) {
			throw IllegalArgumentException("valueCount <= 0")
		}
		var cache = DiskLruCache(directory, cacheVersion, valueCount, maxSize)
		// 已有日志文件时尝试恢复，失败则删除后重建
		if (cache.journalFile.exists()) {
			try {
				cache.readJournal()
				cache.processJournal()
				// Opens the existing journal in append mode rather than overwriting it.
				cache.journalWriter = BufferedWriter(FileWriter(cache.journalFile, true), 8192)
				return cache
			} catch (e: IOException) {
				cache.delete()
			}
		}
		directory.mkdirs()
		cache = DiskLruCache(directory, cacheVersion, valueCount, maxSize)
		cache.rebuildJournal()
		return cache
	}

	val cacheVersion = 1
	val valueCount = 1
	val maxSize = 10 * 1024 * 1024L
}
