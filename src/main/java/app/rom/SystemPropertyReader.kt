package app.rom

object SystemPropertyReader {
    /** An android.os.SystemProperties value, [default] when unset or unreadable. */
    @JvmStatic
    fun get(key: String, default: String): String = try {
        (Class.forName("android.os.SystemProperties").getMethod("get", String::class.java, String::class.java)
            .invoke(null, key, default) as String?) ?: default
    } catch (e: Throwable) {
        default
    }
}
