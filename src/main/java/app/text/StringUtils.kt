package app.text

/**
 * String joins that the compiled code calls by name (outlined string concatenation).
 * Every argument is turned into text as Java's `+` does, so null gives "null".
 */
object StringUtils {

    /** Unused marker value read by DeviceUtils. */
    @JvmField
    val flags: Int = 0

    @JvmStatic
    fun plus(a: Any?, b: Any?): String = "$a$b"

    @JvmStatic
    fun concat(a: Any?, b: Any?): String = "$a$b"

    @JvmStatic
    fun join(a: Any?, b: Any?): String = "$a$b"

    @JvmStatic
    fun concat3(a: Any?, b: Any?, c: Any?): String = "$a$b$c"

    @JvmStatic
    fun concat4(a: Any?, b: Any?, c: Any?, d: Any?): String = "$a$b$c$d"

    /** The prefix goes first: concatObject(tag, "Received: ") gives "Received: tag". */
    @JvmStatic
    fun concatObject(value: Any?, prefix: String?): String = "$prefix$value"

    /** The prefix goes first: concatInt(5, "0") gives "05". */
    @JvmStatic
    fun concatInt(value: Int, prefix: String?): String = "$prefix$value"

    /** Appends the number, then the suffix: (sb "dir/", ".apk", 3) gives "dir/3.apk". */
    @JvmStatic
    fun appendIntString(sb: StringBuilder, suffix: String?, value: Int): String =
        sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendTwo(sb: StringBuilder, a: Any?, b: Any?): String = sb.append(a).append(b).toString()

    /** Cuts [start] characters off the front and [end] off the back. */
    @JvmStatic
    fun dropEnd(end: Int, start: Int, s: String): String = s.substring(start, s.length - end)

    @JvmStatic
    fun isEmpty(s: CharSequence?): Boolean = s == null || s.isEmpty()

    @JvmStatic
    fun isInvalid(s: CharSequence?): Boolean = s == null || s.isEmpty()
}

fun isTextEmpty(s: CharSequence?): Boolean = StringUtils.isEmpty(s)
