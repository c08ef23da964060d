/*
 * Formats parts of a Calendar as two-digit text for display. Each field is a lambda, so it reads
 * the calendar only when called, and changes made to the shared Calendar after construction show
 * up in later calls.
 */
package com.pelvanor.emailguru.commd

import app.text.StringUtils
import java.util.Calendar

// Each field yields the calendar value as text, zero-padded below 10
data class TimeDate(val calendar: Calendar) {
    val yearEx: () -> String = {
        val ye = calendar.get(Calendar.YEAR)
        if (ye < 10) {
            StringUtils.concatInt(ye, "0")
        } else {
            "$ye"
        }
    }

    /**
     * Calendar.MONTH counts from 0, so adding 1 gives 1 to 12, and January yields 1.
     */
    val mouthEx: () -> String = {
        val myearE = calendar.get(Calendar.MONTH) + 1
        if (myearE < 10) {
            StringUtils.concatInt(myearE, "0")
        } else {
            "$myearE"
        }
    }
    val dayEx: () -> String = {
        val dy = calendar.get(Calendar.DAY_OF_MONTH)
        if (dy < 10) {
            StringUtils.concatInt(dy, "0")
        } else {
            "$dy"
        }
    }
    /**
     * HOUR_OF_DAY is the 24-hour value, 0 to 23, so 3 PM gives 15.
     */
    val hEx: () -> String = {
        val hours = calendar.get(Calendar.HOUR_OF_DAY)
        if (hours < 10) {
            StringUtils.concatInt(hours, "0")
        } else {
            "$hours"
        }
    }

    val mEx: () -> String = {
        val m = calendar.get(Calendar.MINUTE)
        if (m < 10) {
            StringUtils.concatInt(m, "0")
        } else {
            "$m"
        }
    }

    val sEx: () -> String = {
        val s = calendar.get(Calendar.SECOND)
        if (s < 10) {
            StringUtils.concatInt(s, "0")
        } else {
            "$s"
        }
    }
}
