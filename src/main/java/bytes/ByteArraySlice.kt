package bytes

/** A window [start, end) over an array held in [data]; [kind] tells what the array holds. */
class ByteArraySlice(@JvmField val kind: Int) {
    @JvmField
    var data: Any? = null

    @JvmField
    var start: Int = 0

    @JvmField
    var end: Int = 0
}
