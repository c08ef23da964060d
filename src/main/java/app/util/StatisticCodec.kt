/*
 * Keeps a small keyed record of statistic strings in PreferenceStore and bundles static helpers:
 * table-driven Base64 decoding and encoding, an SSL socket factory, a printable-text probe for
 * okio buffers and a jsoup selector call. addRecord and removeRecordsByValue each load the stored
 * JSON through loadRecord, edit the LinkedHashMap inside the MultiTypeHandler and write it back
 * with saveRecord. All four record methods lock the companion, so these read-modify-write cycles
 * never interleave within the process.
 */
package app.util

import android.content.Context
import android.text.TextUtils
import android.util.Log


import app.misc.MultiTypeHandler




import app.codec.Base64Tables

import app.prefs.PreferenceStore

import java.io.EOFException
import java.io.PrintWriter
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.security.SecureRandom
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.UUID

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

import okio.Buffer

import org.jsoup.select.Elements

abstract class StatisticCodec {

    companion object {
        /**
         * Falls back to a fresh MultiTypeHandler(2) when nothing is stored or when reading or
         * parsing throws, so callers always get a handler.
         */
        @JvmStatic
        @Synchronized
        fun loadRecord(context: Context): MultiTypeHandler {
            return try {
                val jsonString = PreferenceStore.getString(context, "alipay_cashier_statistic_record", null, null)
                if (TextUtils.isEmpty(jsonString)) MultiTypeHandler(2)
                else MultiTypeHandler(jsonString)
            } catch (t: Throwable) {
                logThrowable(t)
                MultiTypeHandler(2)
            }
        }

        @JvmStatic
        @Synchronized
        fun saveRecord(context: Context, record: MultiTypeHandler) {
            try {
                PreferenceStore.putString(context, "alipay_cashier_statistic_record", record.toJsonString(), null)
            } catch (t: Throwable) {
                logThrowable(t)
            }
        }

        @JvmStatic
        @Synchronized
        fun removeRecordsByValue(context: Context?, valueToRemove: String?) {
            // A null context or empty value returns before loading, and an empty record returns
            // without saving.
            if (context == null || TextUtils.isEmpty(valueToRemove)) return
            val record = loadRecord(context)
            if ((record.target as LinkedHashMap<String, String?>).isEmpty()) return

            try {
                // Matching keys are collected first and removed after iterating, because removing
                // from the map during iteration would throw ConcurrentModificationException; two
                // keys sharing the value are both dropped.
                val keysToRemove = ArrayList<String>()
                val iterator = (record.target as LinkedHashMap<String, String?>).entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    if (valueToRemove == entry.value) {
                        keysToRemove.add(entry.key)
                    }
                }
                for (key in keysToRemove) {
                    (record.target as LinkedHashMap<String, String?>).remove(key)
                }
                saveRecord(context, record)
                keysToRemove.size
            } catch (t: Throwable) {
                // On any failure the stored record is replaced with a fresh handler, discarding
                // every entry.
                logThrowable(t)
                (record.target as LinkedHashMap<String, String?>).size
                saveRecord(context, MultiTypeHandler(2))
            }
        }

        @JvmStatic
        @Synchronized
        fun addRecord(context: Context?, value: String?, key: String?) {
            if (context == null || TextUtils.isEmpty(value)) return
            // A null or empty key gets a random UUID, so keyless calls each add their own entry.
            val actualKey = if (TextUtils.isEmpty(key)) UUID.randomUUID().toString() else key!!
            val record = loadRecord(context)
            // With more than 20 entries the map is emptied before the put, e.g. 21 entries become
            // 1, so this path never grows it past 21; an existing key is overwritten in place.
            if ((record.target as LinkedHashMap<String, String?>).size > 20) {
                (record.target as LinkedHashMap<String, String?>).clear()
            }
            (record.target as LinkedHashMap<String, String?>).put(actualKey, value)
            saveRecord(context, record)
        }

        /**
         * Any failure while formatting or logging the trace is swallowed, so this never throws.
         */
        @JvmStatic
        fun logThrowable(t: Throwable) {
            try {
                val writer = StringWriter()
                t.printStackTrace(PrintWriter(writer))
                Log.e("StatisticCodec", writer.toString())
            } catch (ignored: Throwable) {
            }
        }

        /**
         * state counts digits gathered in the current quad (0 to 3); 4 means one '=' followed two
         * digits and a second is required; 5 means padding is done and only skippable characters
         * may follow.
         */
        @JvmStatic
        fun base64Decode(input: ByteArray): ByteArray {
            val length = input.size
            // Upper bound: 8 characters allot 6 bytes; skipped characters and padding shorten the
            // real output, which the trim below handles.
            val capacity = length * 3 / 4
            val output = ByteArray(capacity)
            val table = Base64Tables.decodeTable
            var pos = 0
            var state = 0
            var value = 0
            var outPos = 0
            while (true) {
                if (state == 0) {
                    // Fast path: whole quads of valid characters
                    while (pos + 4 <= length) {
                        value = (table[input[pos].toInt() and 0xff] shl 18) or
                                (table[input[pos + 1].toInt() and 0xff] shl 12) or
                                (table[input[pos + 2].toInt() and 0xff] shl 6) or
                                table[input[pos + 3].toInt() and 0xff]
                        // A -1 or -2 entry shifted left stays negative, so a quad holding a
                        // skippable or padding character falls to the per-character path,
                        // restarting at that quad's first character.
                        if (value < 0) break
                        output[outPos + 2] = value.toByte()
                        output[outPos + 1] = (value shr 8).toByte()
                        output[outPos] = (value shr 16).toByte()
                        outPos += 3
                        pos += 4
                    }
                }
                if (pos >= length) break
                val digit = table[input[pos].toInt() and 0xff]
                pos++
                // -1 marks characters to skip, -2 marks the '=' padding
                when (state) {
                    0 -> if (digit < 0) {
                        if (digit != -1) throw IllegalArgumentException("bad base-64")
                    } else {
                        state++
                        value = digit
                    }
                    1 -> if (digit < 0) {
                        if (digit != -1) throw IllegalArgumentException("bad base-64")
                    } else {
                        value = digit or (value shl 6)
                        state++
                    }
                    2 -> if (digit < 0) {
                        if (digit == -2) {
                            // Two digits carry 12 bits; dropping the low 4 leaves one whole byte,
                            // so two digits plus '==' yield a single byte.
                            output[outPos] = (value shr 4).toByte()
                            state = 4
                            outPos++
                        } else if (digit != -1) {
                            throw IllegalArgumentException("bad base-64")
                        }
                    } else {
                        value = digit or (value shl 6)
                        state++
                    }
                    3 -> if (digit >= 0) {
                        value = digit or (value shl 6)
                        output[outPos + 2] = value.toByte()
                        output[outPos + 1] = (value shr 8).toByte()
                        output[outPos] = (value shr 16).toByte()
                        outPos += 3
                        state = 0
                    } else if (digit == -2) {
                        // Three digits carry 18 bits: shr 10 gives the first byte, shr 2 the
                        // second, and the 2 leftover bits are dropped.
                        output[outPos + 1] = (value shr 2).toByte()
                        output[outPos] = (value shr 10).toByte()
                        outPos += 2
                        state = 5
                    } else if (digit != -1) {
                        throw IllegalArgumentException("bad base-64")
                    }
                    4 -> if (digit == -2) {
                        state++
                    } else if (digit != -1) {
                        throw IllegalArgumentException("bad base-64")
                    }
                    5 -> if (digit != -1) {
                        throw IllegalArgumentException("bad base-64")
                    }
                }
            }
            // Unpadded endings are accepted: two trailing digits emit one byte, three emit two,
            // while a lone digit or a single '=' after two digits is rejected.
            when (state) {
                1, 4 -> throw IllegalArgumentException("bad base-64")
                2 -> {
                    output[outPos] = (value shr 4).toByte()
                    outPos++
                }
                3 -> {
                    output[outPos] = (value shr 10).toByte()
                    output[outPos + 1] = (value shr 2).toByte()
                    outPos += 2
                }
            }
            // E.g. 4 characters ending in '==' allot 3 bytes but write 1, so a 1-byte copy is
            // returned.
            if (outPos != capacity) {
                val trimmed = ByteArray(outPos)
                System.arraycopy(output, 0, trimmed, 0, outPos)
                return trimmed
            }
            return output
        }

        @JvmStatic
        fun base64Encode(input: ByteArray): ByteArray {
            val table = Base64Tables.encodeTable
            // Each started group of 3 bytes takes 4 characters, e.g. 5 bytes need 4 + 4 = 8.
            val output = ByteArray((input.size / 3 * 4) + if (input.size % 3 > 0) 4 else 0)
            var pos = 0
            var outPos = 0
            // Line-break counter; starting at -1 it does not reach zero, so no line breaks are written
            var lineCounter = -1

            while (pos + 3 <= input.size) {
                val chunk = ((input[pos].toInt() and 0xFF) shl 16) or
                        ((input[pos + 1].toInt() and 0xFF) shl 8) or
                        (input[pos + 2].toInt() and 0xFF)

                output[outPos++] = table[(chunk shr 18) and 0x3F]
                output[outPos++] = table[(chunk shr 12) and 0x3F]
                output[outPos++] = table[(chunk shr 6) and 0x3F]
                output[outPos++] = table[chunk and 0x3F]

                lineCounter--
                if (lineCounter == 0) {
                    output[outPos++] = 10
                    lineCounter = 19
                }
                pos += 3
            }

            // One leftover byte, shifted left 4, fills two characters plus '=='; two leftover
            // bytes form 18 bits, giving three characters plus one '='.
            if (pos == input.size - 1) {
                val bits = (input[pos].toInt() and 0xFF) shl 4
                output[outPos++] = table[(bits shr 6) and 0x3F]
                output[outPos++] = table[bits and 0x3F]
                output[outPos++] = 61 // =
                output[outPos++] = 61 // =
            } else if (pos == input.size - 2) {
                val bits = ((input[pos].toInt() and 0xFF) shl 10) or ((input[pos + 1].toInt() and 0xFF) shl 2)
                output[outPos++] = table[(bits shr 12) and 0x3F]
                output[outPos++] = table[(bits shr 6) and 0x3F]
                output[outPos++] = table[bits and 0x3F]
                output[outPos++] = 61
            }

            return output
        }

        @JvmStatic
        fun base64EncodeToString(input: ByteArray): String {
            return try {
                // Every Java platform must support US-ASCII, so the catch is treated as
                // unreachable.
                String(base64Encode(input), charset("US-ASCII"))
            } catch (e: UnsupportedEncodingException) {
                throw AssertionError(e)
            }
        }

        @JvmStatic
        fun createSocketFactory(): SSLSocketFactory {
            try {
                val sslContext = SSLContext.getInstance("SSL")
                // Null key and trust managers make SSLContext use the platform defaults; any setup
                // failure is rethrown unchecked.
                sslContext.init(null, null, SecureRandom())
                return sslContext.socketFactory
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }

        /**
         * Reads a copy of at most the first 64 bytes, leaving the source unconsumed, and checks up
         * to 16 code points: a non-whitespace control character such as NUL gives false, tab or
         * newline pass, and an empty buffer gives true.
         */
        @JvmStatic
        fun isPrintableUtf8(source: Buffer): Boolean {
            try {
                val buffer = Buffer()
                source.copyTo(buffer, 0L, source.size.coerceAtMost(64L))
                for (i in 0..15) {
                    if (buffer.exhausted()) {
                        return true
                    }
                    val codePoint = buffer.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                return true
            } catch (_: EOFException) {
                return false
            }
        }

        /**
         * A null query fails at the !! with NullPointerException.
         */
        @JvmStatic
        fun selectUniqueElements(query: String?, roots: Elements): Elements =
            org.jsoup.select.Selector.select(query!!, roots)
    }

    /**
     * Left to subclasses; the companion helpers do not call it.
     */
    abstract fun dispatch(items: ArrayList<*>, flag: Boolean)
}
