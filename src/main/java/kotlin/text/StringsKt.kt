/*
 * Gives one-letter names to kotlin.text standard functions; each one forwards its arguments
 * unchanged to a single library call. Some take the string as a plain parameter instead of a
 * receiver. k, l and n also take a defaults mask, and bit value 2 in it replaces startIndex with
 * the default start position.
 */
@file:JvmName("StringsKt")
@file:JvmMultifileClass

package kotlin.text

/**
 * str is the string tested and text is the prefix, checked starting at index.
 */
fun A(index: Int, str: String, text: String): Boolean {
    return str.startsWith(text, index)
}

fun String.B(str: Char): Boolean {
    return startsWith(str)
}

fun String.C(prefix: String): Boolean {
    return this.startsWith(prefix)
}

fun String.D(delimiter: String): String {
    // A missing delimiter gives an empty string here, whereas F returns the whole string.
    return this.substringAfter(delimiter, "")
}

/**
 * With no '$' the whole string comes back; "Outer$Inner" gives "Inner".
 */
fun String.E(): String {
    return this.substringAfter('$')
}

fun String.F(delimiter: String): String {
    return this.substringAfter(delimiter)
}

/**
 * Returns the part after the last dot, or empty when there is no dot: "a.b.txt" gives "txt".
 */
fun String.G(): String {
    return this.substringAfterLast('.', "")
}

fun String.H(delimiter: Char): String {
    return this.substringAfterLast(delimiter)
}

fun String.I(delimiter: Char): String {
    return this.substringBefore(delimiter)
}

fun String.J(delimiter: String): String {
    return this.substringBefore(delimiter)
}

/**
 * With no dot K returns an empty string, while L returns the whole string.
 */
fun String.K(): String {
    return this.substringBeforeLast(".", "")
}

fun String.L(): String {
    return this.substringBeforeLast(".")
}

fun String.M(): CharSequence {
    return (this as CharSequence).trim()
}

fun String.N(): String {
    return this.trimMargin()
}

fun StringBuilder.a(vararg texts: String) {
    texts.forEach { append(it) }
}

/**
 * Ignores case, unlike d.
 */
fun String.b(other: CharSequence): Boolean {
    return contains(other, true)
}

fun CharSequence.c(char: Char): Boolean {
    return contains(char)
}

fun String.d(other: String): Boolean {
    return contains(other)
}

fun String.e(): String {
    return drop(1)
}

fun String.f(str: Char): Boolean {
    return endsWith(str)
}

fun String.g(str: String): Boolean {
    return endsWith(str)
}

/**
 * h ignores case and i compares exactly.
 */
fun String.h(other: String): Boolean {
    return this.equals(other, true)
}

fun String.i(other: String): Boolean {
    return this.equals(other, false)
}

fun String.j(): IntRange {
    return indices
}

// Bit 1 of the defaults mask selects the default start index.
fun k(startIndex: Int, defaultsMask: Int, str: String, text: String): Int {
    return str.indexOf(text, if ((defaultsMask and 2) != 0) 0 else startIndex)
}

fun CharSequence.l(char: Char, startIndex: Int, defaultsMask: Int): Int {
    return indexOf(char, if ((defaultsMask and 2) != 0) 0 else startIndex)
}

fun String.m(): Int {
    // Returns -1 when " @" does not occur.
    return this.lastIndexOf(" @")
}

fun String.n(char: Char, startIndex: Int, defaultsMask: Int): Int {
    // When bit 2 is set, the search starts from lastIndex, so it covers the whole string.
    return lastIndexOf(char, if ((defaultsMask and 2) != 0) lastIndex else startIndex)
}

/**
 * o(3, "7") gives "007"; a string already that long or longer comes back unchanged.
 */
fun o(length: Int, str: String): String {
    return str.padStart(length, '0')
}

/**
 * Compares, ignoring case, the length characters of str from start with the start of "Infinity".
 */
fun p(start: Int, length: Int, str: String): Boolean {
    return str.regionMatches(start, "Infinity", 0, length, true)
}

fun String.q(start: Int, other: String, otherStart: Int, length: Int): Boolean {
    return this.regionMatches(start, other, otherStart, length)
}

fun String.r(prefix: String): String {
    return removePrefix(prefix)
}

fun String.s(prefix: String): String {
    return removeSuffix(prefix)
}

/**
 * Quotes are removed only when the string both starts and ends with one.
 */
fun String.t(): String {
    return removeSurrounding("\"")
}

/**
 * A negative count makes repeat throw IllegalArgumentException.
 */
fun u(count: Int, str: String): String {
    return str.repeat(count)
}

fun String.v(oldValue: Char, newValue: Char): String {
    return replace(oldValue, newValue)
}

fun String.w(oldValue: String, newValue: String): String {
    return replace(oldValue, newValue)
}

fun String.x(vararg delimiters: Char): List<String> {
    return split(*delimiters)
}

fun y(index: Int, str: String, text: String): Boolean {
    return str.startsWith(text, index, true)
}

fun String.z(text: String): Boolean {
    return this.startsWith(text, true)
}
