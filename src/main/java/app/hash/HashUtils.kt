package app.hash

object HashUtils {
    /** An int hash as a non-negative long id (its unsigned value). */
    @JvmStatic
    fun hashToLong(hash: Int): Long = hash.toLong() and 0xffffffffL
}
