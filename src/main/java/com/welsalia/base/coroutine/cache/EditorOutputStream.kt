package com.welsalia.base.coroutine.cache

import java.io.FilterOutputStream
import java.io.IOException
import java.io.OutputStream

/** Writes to [out] without throwing: an IOException marks the [editor] as having errors. */
class EditorOutputStream(private val editor: Editor, out: OutputStream) : FilterOutputStream(out) {

    override fun write(b: Int) = guard { out.write(b) }

    override fun write(b: ByteArray, off: Int, len: Int) = guard { out.write(b, off, len) }

    override fun flush() = guard { out.flush() }

    override fun close() = guard { out.close() }

    private inline fun guard(action: () -> Unit) {
        try {
            action()
        } catch (e: IOException) {
            editor.hasErrors = true
        }
    }
}
