/*
 * Formats epoch milliseconds into date strings, parses strings back into milliseconds or into a
 * TimeDate built from a Calendar, and maps a timestamp to a weekday label. Callers pass one of the
 * pattern constants below as the format type, and for getWeek one of the TYPE_WEEK keys. Every
 * formatter and parser is built with Locale.CHINA and uses the device's default time zone. The
 * object keeps no mutable state, so its calls need no ordering.
 */
package com.pelvanor.emailguru.commd

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeHelp {
    /**
     * SimpleDateFormat patterns; the trailing digits only pick the separators between the date
     * fields and between the time fields, e.g. _12 joins the date with '-' and the time with ':'.
     */
    const val YY_MM_DD_1 = "yyyy-MM-dd"
    const val YY_MM_DD_2 = "yyyy:MM:dd"
    const val YY_MM_DD_3 = "yyyy/MM/dd"
    const val HH_MM_1 = "HH:mm"
    const val HH_MM_2 = "HH/mm"
    const val HH_MM_3 = "HH-mm"
    const val HH_MM_SS_1 = "HH:mm:ss"
    const val HH_MM_SS_2 = "HH/mm/ss"
    const val HH_MM_SS_3 = "HH-mm-ss"
    const val YY_MM_DD_HH_MM_11 = "yyyy-MM-dd HH-mm"
    const val YY_MM_DD_HH_MM_12 = "yyyy-MM-dd HH:mm"
    const val YY_MM_DD_HH_MM_13 = "yyyy-MM-dd HH/mm"
    const val YY_MM_DD_HH_MM_21 = "yyyy/MM/dd HH/mm"
    const val YY_MM_DD_HH_MM_22 = "yyyy/MM/dd HH:mm"
    const val YY_MM_DD_HH_MM_23 = "yyyy/MM/dd HH-mm"
    const val YY_MM_DD_HH_MM_31 = "yyyy:MM:dd HH:mm"
    const val YY_MM_DD_HH_MM_32 = "yyyy:MM:dd HH-mm"
    const val YY_MM_DD_HH_MM_33 = "yyyy:MM:dd HH/mm"
    const val YY_MM_DD_HH_MM_SS_11 = "yyyy-MM-dd HH-mm-ss"
    const val YY_MM_DD_HH_MM_SS_12 = "yyyy-MM-dd HH:mm:ss"
    const val YY_MM_DD_HH_MM_SS_13 = "yyyy-MM-dd HH/mm/ss"
    const val YY_MM_DD_HH_MM_SS_21 = "yyyy/MM/dd HH/mm/ss"
    const val YY_MM_DD_HH_MM_SS_22 = "yyyy/MM/dd HH:mm:ss"
    const val YY_MM_DD_HH_MM_SS_23 = "yyyy/MM/dd HH-mm-ss"
    const val YY_MM_DD_HH_MM_SS_31 = "yyyy:MM:dd HH:mm:ss"
    const val YY_MM_DD_HH_MM_SS_32 = "yyyy:MM:dd HH/mm/ss"
    const val YY_MM_DD_HH_MM_SS_33 = "yyyy:MM:dd HH-mm-ss"
    const val YY_MM_DD_HH_MM_CN1 = "yyyy年MM月dd日"
    const val YY_MM_DD_HH_MM_SS_CN1 = "yyyy年MM月dd日 HH:mm:ss"
    const val YY_MM_DD_HH_MM_SS_CN2 = "yyyy年MM月dd日 HH/mm/ss"
    const val YY_MM_DD_HH_MM_SS_CN3 = "yyyy年MM月dd日 HH-mm-ss"
    const val YY_MM_DD_HH_MM_DAY_CN2 = "yyyy年MM月dd"
    const val YY_MM_DD_HH_MM_CN2 = "yyyy年MM月dd日"
    const val YY_MM_DD_HH_MM_DAY_CN3 = "yyyy年MM月dd"
    const val YY_MM_DD_HH_MM_CN3 = "yyyy年MM月dd日"
    const val YY_MM_DD_HH_NO_DAY_CN1 = "yyyy年MM月dd"
    const val YY_MM_DD_HH_MM_SS_NO_DAY_CN1 = "yyyy年MM月dd HH:mm:ss"
    const val YY_MM_DD_HH_MM_SS_NO_DAY_CN2 = "yyyy年MM月dd HH/mm/ss"
    const val YY_MM_DD_HH_MM_SS_NO_DAY_CN3 = "yyyy年MM月dd HH-mm-ss"
    const val YY_MM_DD_HH_MM_SS_NO_YEAR_CN1 = "MM月dd HH:mm:ss"
    const val YY_MM_DD_HH_MM_SS_NO_YEAR_CN2 = "MM月dd HH/mm/ss"
    const val YY_MM_DD_HH_MM_SS_NO_YEAR_CN3 = "MM月dd HH-mm-ss"

    /**
     * Keys accepted by getWeek's weekFormatType; any other string gets the full weekday names.
     */
    const val TYPE_WEEK_ONE = "oneCeWeek"
    const val TYPE_WEEK_NUM = "numWeek"
    const val TYPE_WEEK_CN = "cnWeek"

    /**
     * Each array starts with Sunday, so index DAY_OF_WEEK - 1 lines up with Calendar's 1-based
     * Sunday-to-Saturday numbering.
     */
    private val WEEK_ONE = TYPE_WEEK_ONE to arrayOf("日", "一", "二", "三", "四", "五", "六")
    private val WEEK_NUM = TYPE_WEEK_NUM to arrayOf("0", "1", "2", "3", "4", "5", "6")
    private val WEEK_CN = TYPE_WEEK_CN to
            arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")


    /**
     * @description: 获取当前值
     * @param: 转换类型
     * @return: String 返回转换结果
     */
    fun getTime(
        time: Long = 0, timeFormatType: String = YY_MM_DD_HH_MM_SS_NO_DAY_CN3): String? {
        // 0 means now, so passing the epoch itself formats the current time instead.
        var time = time
        if (time == 0L) time = System.currentTimeMillis()
        // A new formatter is made on each call because SimpleDateFormat keeps mutable state and is
        // not thread-safe; the default pattern yields year年month月day hour-minute-second, with no 日
        // after the day.
        val formatter = SimpleDateFormat(timeFormatType, Locale.CHINA)
        // format receives the Long as a Number, which SimpleDateFormat treats as epoch
        // milliseconds.
        return formatter.format(time)
    }

    /**
     * 描述：毫秒转换为Canlender格式
     * 参数：time: Long 毫秒
     * 返回值: Calendar Calendar格式
     */
    fun getTimeMillisToCalendar(time: Long = System.currentTimeMillis()): Calendar {
        val calendar = Calendar.getInstance()
        // The Calendar uses the default time zone and locale, so field values read from it depend
        // on the device setting.
        calendar.timeInMillis = time
        return calendar
    }

    /**
     * 描述：转换成年月日
     * 参数：timeString: String 要转换的时间
     * 参数：inTimeFormatType: String 要转换的类型
     * 返回值: TimeDate
     */
    fun getTimeString(timeString: String, inTimeFormatType: String): TimeDate {
        // parse throws ParseException when the start of timeString doesn't match the pattern, so
        // bad input reaches the caller as an exception; trailing text after a match is ignored.
        val inputDate: Date =
            SimpleDateFormat(inTimeFormatType, Locale.CHINA).parse(timeString)
                ?: Date(System.currentTimeMillis())
        // The Calendar carries the parsed instant in the default zone before it is wrapped.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = inputDate.time
        return TimeDate(calendar)
    }

    /**
     * 描述：转换成millis
     * 参数：timeString: String 要转换的时间
     * 参数：inTimeFormatType: String 要转换的类型
     * 返回值: millis
     */
    fun getTimeStringToTimeMillis(timeString: String, inTimeFormatType: String): Long {
        val inputDate: Date =
            SimpleDateFormat(inTimeFormatType, Locale.CHINA).parse(timeString)
                ?: Date(System.currentTimeMillis())
        // The string is read in the default time zone, so the same string gives different millis
        // on devices in different zones.
        return inputDate.time
    }


    fun getWeek(time: Long? = null, weekFormatType: String): String {
        val calendar = Calendar.getInstance()
        // Both null and 0 mean the current time.
        val week =
            if (time == 0L || null == time) System.currentTimeMillis() else time
        val weeks = when (weekFormatType) {
            WEEK_ONE.first -> {
                WEEK_ONE.second
            }
            WEEK_NUM.first -> {
                WEEK_NUM.second
            }
            else -> {
                WEEK_CN.second
            }
        }
        calendar.timeInMillis = week
        // Example: a Wednesday gives DAY_OF_WEEK 4 and index 3, so 三, 3 or 星期三 depending on the
        // type.
        return weeks[calendar[Calendar.DAY_OF_WEEK] - 1]
    }


}
