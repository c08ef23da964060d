package image

/** Formats a wheel item number as text (two digits for days and months). */
interface ImageEncoder {
    fun padNumber(value: Int): String
}
