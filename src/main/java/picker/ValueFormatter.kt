package picker

/** Formats a wheel picker value for display. */
interface ValueFormatter {
    fun formatTwoDigits(input: Any?): String
}
