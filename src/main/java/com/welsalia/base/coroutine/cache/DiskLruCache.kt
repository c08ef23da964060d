package com.welsalia.base.coroutine.cache

import java.io.BufferedWriter
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.Writer

/**
 * A size-bounded cache of files in [directory]: each key holds [valueCount] files, recorded in a
 * journal (lines DIRTY/CLEAN/REMOVE/READ after a 5-line header) so the cache survives restarts.
 * Least recently used entries are removed once the total size passes [maxSize].
 * DiskCacheFactory opens it: readJournal + processJournal for an existing journal, else
 * rebuildJournal.
 */
class DiskLruCache(
    val directory: File,
    private val appVersion: Int,
    val valueCount: Int,
    private val maxSize: Long
) : Closeable {

    val journalFile = File(directory, JOURNAL_FILE)
    private val journalFileTmp = File(directory, JOURNAL_FILE_TMP)
    var journalWriter: Writer? = null
    private var size = 0L
    private var redundantOpCount = 0
    private val lruEntries = LinkedHashMap<String, Entry>(0, 0.75f, true)

    @Throws(IOException::class)
    fun readJournal() {
        journalFile.bufferedReader(Charsets.US_ASCII).use { reader ->
            val header = List(5) { reader.readLine() }
            if (header != listOf(MAGIC, VERSION, appVersion.toString(), valueCount.toString(), "")) {
                throw IOException("unexpected journal header: $header")
            }
            var lineCount = 0
            while (true) {
                val line = reader.readLine() ?: break
                readJournalLine(line)
                lineCount++
            }
            redundantOpCount = lineCount - lruEntries.size
        }
    }

    private fun readJournalLine(line: String) {
        val parts = line.split(' ')
        if (parts.size < 2) throw IOException("unexpected journal line: $line")
        val key = parts[1]
        if (parts[0] == REMOVE && parts.size == 2) {
            lruEntries.remove(key)
            return
        }
        val entry = lruEntries.getOrPut(key) { Entry(this, key) }
        when {
            parts[0] == CLEAN && parts.size == 2 + valueCount -> {
                entry.readable = true
                entry.currentEditor = null
                for (i in 0 until valueCount) {
                    entry.lengths[i] = parts[2 + i].toLongOrNull() ?: throw IOException("unexpected journal line: $line")
                }
            }
            parts[0] == DIRTY && parts.size == 2 -> entry.currentEditor = Editor(this, entry)
            parts[0] == READ && parts.size == 2 -> Unit
            else -> throw IOException("unexpected journal line: $line")
        }
    }

    /** Adds up the size and drops entries left half-written. */
    @Throws(IOException::class)
    fun processJournal() {
        deleteIfExists(journalFileTmp)
        val iterator = lruEntries.values.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.currentEditor == null) {
                size += entry.lengths.sum()
            } else {
                entry.currentEditor = null
                for (i in 0 until valueCount) {
                    deleteIfExists(entry.getCleanFile(i))
                    deleteIfExists(entry.getDirtyFile(i))
                }
                iterator.remove()
            }
        }
    }

    /** Writes a fresh journal holding only the current entries. */
    @Synchronized
    @Throws(IOException::class)
    fun rebuildJournal() {
        journalWriter?.close()
        BufferedWriter(FileWriter(journalFileTmp), 8192).use { writer ->
            writer.write("$MAGIC\n$VERSION\n$appVersion\n$valueCount\n\n")
            for (entry in lruEntries.values) {
                if (entry.currentEditor != null) {
                    writer.write("$DIRTY ${entry.key}\n")
                } else {
                    writer.write("$CLEAN ${entry.key}${entry.lengthsLine()}\n")
                }
            }
        }
        if (!journalFileTmp.renameTo(journalFile)) throw IOException("cannot write $journalFile")
        journalWriter = BufferedWriter(FileWriter(journalFile, true), 8192)
        redundantOpCount = 0
    }

    /** The entry's current value, or null when there is none readable. */
    @Synchronized
    @Throws(IOException::class)
    operator fun get(key: String): Snapshot? {
        val writer = checkOpen()
        validateKey(key)
        val entry = lruEntries[key] ?: return null
        if (!entry.readable) return null
        val streams = ArrayList<InputStream>(valueCount)
        try {
            for (i in 0 until valueCount) streams.add(FileInputStream(entry.getCleanFile(i)))
        } catch (e: FileNotFoundException) {
            streams.forEach { it.close() }
            return null
        }
        redundantOpCount++
        writer.append("$READ $key\n")
        if (journalRebuildRequired()) rebuildJournal()
        return Snapshot(key, streams.toTypedArray())
    }

    /** An editor for the key, or null while another edit of it is in progress. */
    @Synchronized
    @Throws(IOException::class)
    fun edit(key: String): Editor? {
        val writer = checkOpen()
        validateKey(key)
        val entry = lruEntries.getOrPut(key) { Entry(this, key) }
        if (entry.currentEditor != null) return null
        val editor = Editor(this, entry)
        entry.currentEditor = editor
        writer.write("$DIRTY $key\n")
        writer.flush()
        return editor
    }

    @Synchronized
    @Throws(IOException::class)
    internal fun finishEdit(editor: Editor, success: Boolean) {
        val entry = editor.entry
        check(entry.currentEditor === editor)
        if (success && !entry.readable) {
            for (i in 0 until valueCount) {
                if (!entry.getDirtyFile(i).exists()) {
                    editor.abort()
                    throw IllegalStateException("edit didn't create file $i")
                }
            }
        }
        for (i in 0 until valueCount) {
            val dirty = entry.getDirtyFile(i)
            if (success) {
                if (dirty.exists()) {
                    val clean = entry.getCleanFile(i)
                    dirty.renameTo(clean)
                    val newLength = clean.length()
                    size = size - entry.lengths[i] + newLength
                    entry.lengths[i] = newLength
                }
            } else {
                deleteIfExists(dirty)
            }
        }
        redundantOpCount++
        entry.currentEditor = null
        val writer = checkOpen()
        if (entry.readable || success) {
            entry.readable = true
            writer.write("$CLEAN ${entry.key}${entry.lengthsLine()}\n")
        } else {
            lruEntries.remove(entry.key)
            writer.write("$REMOVE ${entry.key}\n")
        }
        writer.flush()
        if (size > maxSize || journalRebuildRequired()) cleanUp()
    }

    /** Removes the entry unless it is being edited; true when something was removed. */
    @Synchronized
    @Throws(IOException::class)
    fun remove(key: String): Boolean {
        val writer = checkOpen()
        validateKey(key)
        val entry = lruEntries[key]
        if (entry == null || entry.currentEditor != null) return false
        for (i in 0 until valueCount) {
            val file = entry.getCleanFile(i)
            if (file.exists() && !file.delete()) throw IOException("failed to delete $file")
            size -= entry.lengths[i]
            entry.lengths[i] = 0
        }
        redundantOpCount++
        writer.append("$REMOVE $key\n")
        lruEntries.remove(key)
        if (journalRebuildRequired()) rebuildJournal()
        return true
    }

    @Synchronized
    @Throws(IOException::class)
    fun flush() {
        checkOpen()
        trimToSize()
        journalWriter?.flush()
    }

    @Synchronized
    @Throws(IOException::class)
    override fun close() {
        journalWriter ?: return
        for (entry in ArrayList(lruEntries.values)) {
            entry.currentEditor?.abort()
        }
        trimToSize()
        journalWriter?.close()
        journalWriter = null
    }

    /** Closes the cache and deletes everything in its directory. */
    @Throws(IOException::class)
    fun delete() {
        close()
        directory.deleteRecursively()
    }

    private fun cleanUp() {
        trimToSize()
        if (journalRebuildRequired()) rebuildJournal()
    }

    private fun trimToSize() {
        while (size > maxSize) {
            val eldest = lruEntries.entries.firstOrNull { it.value.currentEditor == null } ?: return
            remove(eldest.key)
        }
    }

    private fun journalRebuildRequired(): Boolean =
        redundantOpCount >= REDUNDANT_OP_COMPACT_THRESHOLD && redundantOpCount >= lruEntries.size

    private fun checkOpen(): Writer = journalWriter ?: throw IllegalStateException("cache is closed")

    private fun validateKey(key: String) {
        require(key.isNotEmpty() && key.none { it == ' ' || it == '\n' || it == '\r' }) {
            "keys must not be empty or contain spaces or newlines: \"$key\""
        }
    }

    companion object {
        const val JOURNAL_FILE = "journal"
        const val JOURNAL_FILE_TMP = "journal.tmp"
        const val MAGIC = "libcore.io.DiskLruCache"
        const val VERSION = "1"
        private const val CLEAN = "CLEAN"
        private const val DIRTY = "DIRTY"
        private const val REMOVE = "REMOVE"
        private const val READ = "READ"
        private const val REDUNDANT_OP_COMPACT_THRESHOLD = 2000

        /** Ends [editor]'s edit: publishes its files when [success], else discards them. */
        @JvmStatic
        @Throws(IOException::class)
        fun completeEdit(cache: DiskLruCache, editor: Editor, success: Boolean) {
            cache.finishEdit(editor, success)
        }

        private fun deleteIfExists(file: File) {
            if (file.exists() && !file.delete()) throw IOException("failed to delete $file")
        }
    }
}
