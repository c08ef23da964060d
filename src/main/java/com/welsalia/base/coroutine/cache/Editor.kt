package com.welsalia.base.coroutine.cache

import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * Edits one entry of [cache]: write its value through [newOutputStream], then end the edit with
 * DiskLruCache.completeEdit (or [abort]). A failed write sets [hasErrors].
 */
class Editor(val cache: DiskLruCache, val entry: Entry) {
    var hasErrors = false

    /** A stream writing the entry's first value; write errors are kept in [hasErrors]. */
    @Throws(IOException::class)
    fun newOutputStream(): OutputStream = synchronized(cache) {
        check(entry.currentEditor === this)
        EditorOutputStream(this, FileOutputStream(entry.getDirtyFile(0)))
    }

    @Throws(IOException::class)
    fun abort() {
        DiskLruCache.completeEdit(cache, this, false)
    }
}
