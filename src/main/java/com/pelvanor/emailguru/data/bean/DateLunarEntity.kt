package com.pelvanor.emailguru.data.bean

/**
 * A date for the lunar pickers. As CalenderFragment.soloToLunar fills it: year/moth/day the lunar
 * date (moth < 0 for a leap month), yearLunar/mothLunar/dayLunar the matching solar date. A pick of
 * LuanDateWheelLayout carries the solar date in year/moth/day and the names of the lunar parts.
 * Year items of the wheel hold the year in year, its name in mLunarYear and 干支 in mGanZhi; month
 * items the month in moth, its name in mLunarMoth and length in mLunarDayCount; day items day and
 * mLunarDay.
 */
data class DateLunarEntity(
    var id: Long? = null,
    var year: Int = 0,
    var moth: Int = 0,
    var day: Int = 0,
    var yearLunar: Int? = null,
    var mothLunar: Int? = null,
    var dayLunar: Int? = null,
    var mGanZhiDay: String? = null,
    var mLunarYear: String? = null,
    var mLunarDay: String? = null,
    var isLeap: Boolean = false,
    var mLunarMoth: String? = null,
    var mGanZhi: String? = null,
    var mWeek: String? = null,
    var mLunarDayCount: Int? = null
)
