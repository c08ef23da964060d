package com.pelvanor.emailguru.data.bean

import com.nlf.calendar.util.LunarUtil
import kotlin.math.abs

/**
 * One cell of a lucky-days month grid. month is 0-based (java.util.Calendar), mOffset is the month
 * distance from the grid's own month (0 inside it), selected marks a lucky day. lunarMonth is
 * negative for a leap month.
 */
data class DateData(
    val solarDate: Long,
    val solarDay: Int,
    val lunarMonth: Int,
    val lunarDay: Int,
    val month: Int,
    val mOffset: Int,
    val selected: Boolean
) {
    /** The solar day number. */
    val dayEx: String get() = solarDay.toString()

    /** The lunar day, or the lunar month's name on its first day ("初一" shows as "三月"). */
    val day2Ex: String
        get() = if (lunarDay == 1) (if (lunarMonth < 0) "闰" else "") + LunarUtil.MONTH[abs(lunarMonth)] + "月"
        else LunarUtil.DAY[lunarDay]
}
