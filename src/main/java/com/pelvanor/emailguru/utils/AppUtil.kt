package com.pelvanor.emailguru.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppUtil {

    /**
     * Formats a time in milliseconds as one part: 13 the year ("2024"), 14 the month ("05"), 15 the
     * day of the month ("03"). Any other field gives null.
     */
    fun getTime(millis: Long, field: Int): String? {
        val pattern = when (field) {
            13 -> "yyyy"
            14 -> "MM"
            15 -> "dd"
            else -> return null
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
    }
}
