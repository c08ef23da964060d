package com.pelvanor.emailguru.utils.time

import com.nlf.calendar.Solar
import java.util.Calendar

/**
 * The lunar date of a solar day. toString() gives the solar year, then the lunar month and day:
 * "2024年三月廿五" (a leap month reads "闰四月").
 */
class GetTime(calendar: Calendar) {
    private val solar = Solar(calendar)

    override fun toString(): String {
        val lunar = solar.lunar
        return "${solar.year}年${lunar.monthInChinese}月${lunar.dayInChinese}"
    }
}
