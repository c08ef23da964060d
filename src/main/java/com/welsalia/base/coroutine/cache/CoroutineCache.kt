/*
 * Two-level JSON cache. Values are serialized with Moshi and kept as strings both in memory and in
 * a disk LRU cache under the URL-encoded key. Reads try memory first, then disk, and then
 * deserialize to the requested type. Both layers are created lazily on first use.
 */
package com.welsalia.base.coroutine.cache

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import app.di.koinLazy
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import java.net.URLEncoder
import java.nio.charset.Charset

class CoroutineCache {

	companion object{
		val instance: CoroutineCache by lazy(CacheHolderFactory)
	}



	private val diskCache: DiskCacheHolder by lazy(DiskCacheLazy(this))
	private val memoryCache: MemoryCache by lazy(MemoryCacheLazy(this))

	/**
	 * 首先从内存中读取数据
	 * 其次从磁盘中读取
	 */
	fun read(key: String, type: Type): Any? {
		val s = (memoryCache.store.map as MemoryMap).get(key) ?: let {
			// Encoding makes any key usable on disk, for example "user/1" becomes "user%2F1".
			val diskKey = URLEncoder.encode(key, "utf-8")
			var snapshot: Snapshot? = null
			var inputStream: InputStream? = null
			try {
				snapshot = diskCache.diskLruCache.get(diskKey)
				// Only stream 0 is read, matching one value per entry, and an IOException counts
				// as a miss. Disk hits are not copied back into memory.
				inputStream = snapshot?.inputStreams?.get(0)
				if (inputStream == null) {
					null
				} else {
					String(inputStream.readBytes(), Charset.defaultCharset())
				}
			} catch (e: IOException) {
				try {
					inputStream?.close()
				} catch (ignored: IOException) {
					// 关闭失败时忽略
				}
				null
			} finally {
				snapshot?.close()
			}
		} ?: return null
		val moshi: Moshi = koinLazy<Moshi>(Moshi::class.java).value
		return moshi.adapter<Any>(type).fromJson(s.toString())

	}

	/**
	 * 存储到内存与磁盘
	 * @param value 既要保存的数据
	 */
	fun <T : Any> write(value: T?, key: String, type: Type) {
		if (key == "" || value == null) {
			return
		}
		val moshi: Moshi = koinLazy<Moshi>(Moshi::class.java).value
		val adapter: JsonAdapter<T> = moshi.adapter(type)
		val json = adapter.toJson(value)
		//write memory
		(memoryCache.store.map as MemoryMap).put(key, json)

		//write disk
		val diskKey = URLEncoder.encode(key, "utf-8")
		if (diskCache.diskLruCache != null) {
			var editor: Editor? = null
			var writer: BufferedWriter? = null
			try {
				// When edit returns null, the method returns without touching the disk.
				editor = diskCache.diskLruCache.edit(diskKey) ?: return
				writer = BufferedWriter(OutputStreamWriter(editor.newOutputStream()))
				writer.write(json)
				writer.flush()
				// 提交编辑：有写入错误时丢弃该条目
				val hasErrors = editor.hasErrors
				val lruCache = editor.cache as DiskLruCache
				if (hasErrors) {
					DiskLruCache.completeEdit(lruCache, editor, false)
					lruCache.remove((editor.entry as Entry).key)
				} else {
					DiskLruCache.completeEdit(lruCache, editor, true)
				}
				diskCache.diskLruCache.flush()
			} catch (e: IOException) {
				try {
					// On IOException the edit is aborted. The writer is closed in finally either
					// way.
					editor!!.abort()
				} catch (ignored: IOException) {
					// 中止失败时忽略
				}
			} finally {
				try {
					writer?.close()
				} catch (ignored: IOException) {
					// 关闭失败时忽略
				}
			}
		}
	}
}
