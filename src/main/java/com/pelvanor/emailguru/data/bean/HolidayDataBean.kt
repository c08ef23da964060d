package com.pelvanor.emailguru.data.bean

/**
 * The holiday API's year answer (timor.tech /api/holiday/year): "MM-DD" keys, each a day off
 * (holiday = true) or a make-up working day (holiday = false).
 */
data class HolidayDataBean(
    val holiday: Map<String, Day> = emptyMap()
) {
    /** date is "YYYY-MM-DD". */
    data class Day(val date: String? = null, val holiday: Boolean? = null)
}
