package app.codec

/** Standard base-64 alphabet tables for StatisticCodec: decode gives -1 for skipped characters and -2 for '='. */
object Base64Tables {
    @JvmField
    val encodeTable: ByteArray =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toByteArray(Charsets.US_ASCII)

    @JvmField
    val decodeTable: IntArray = IntArray(256) { -1 }.also { table ->
        encodeTable.forEachIndexed { i, b -> table[b.toInt()] = i }
        table['='.code] = -2
    }
}
