package com.pelvanor.emailguru.module.almanac.auspicious.more

import com.nlf.calendar.Solar
import java.util.Calendar

/**
 * Solar to lunar conversion for the lucky-days grid (backed by the lunar library com.nlf.calendar).
 */
class CalendarUtil private constructor() {

    /**
     * The lunar date of the calendar's day: "year", "month" (negative for a leap month) and "day",
     * each an Int.
     */
    fun solarToLunar(calendar: Calendar): Map<String, Any> {
        val lunar = Solar.fromYmd(
            calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH]
        ).lunar
        return mapOf("year" to lunar.year, "month" to lunar.month, "day" to lunar.day)
    }

    companion object {
        private val INSTANCE by lazy { CalendarUtil() }

        @JvmStatic
        fun getInstance(): CalendarUtil = INSTANCE
    }
}
