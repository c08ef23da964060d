/*
 * Reads today's date from a calendar view that is built once against the injected Application, and
 * turns a date string in the 年月日 pattern into a suffix of GetTime's text. All callers share one
 * view, which is created when the object first loads.
 */
package com.pelvanor.emailguru.utils

import android.annotation.SuppressLint
import android.app.Application
import com.pelvanor.emailguru.utils.time.GetTime
import di.Injector
import java.text.ParseException
import java.text.SimpleDateFormat

@SuppressLint("StaticFieldLeak")
object CalendarUtils {


    private val application: Application = Injector.inject(Application::class.java).value

    private  val mCalendar: com.haibin.calendarview.Calendar = com.haibin.calendarview.Calendar()

    /**
     * The view is built when the object initializes, so Application must be injectable before any
     * member is first used.
     */
    private val mCalendarView: com.haibin.calendarview.CalendarView =
        com.haibin.calendarview.CalendarView(application)

     fun getCurYear(): Int {
        return mCalendarView.curYear
    }

    fun getCurMonth(): Int {
        return mCalendarView.curMonth
    }

    fun getCurDay(): Int {
        return mCalendarView.curDay
    }
     @SuppressLint("SimpleDateFormat")
    fun getLunar(nowday: String):String{
        val dateFormat:SimpleDateFormat=
            SimpleDateFormat("yyyy年MM月dd日");
        val date: java.util.Calendar = java.util.Calendar.getInstance()
        try {
            date.time = dateFormat.parse(nowday)!!
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val time = GetTime(date).toString()
        // The two pieces join back into the text from index five onward; text shorter than seven
        // characters throws StringIndexOutOfBoundsException.
        return time.substring(5, time.length - 2) + time.substring(time.length - 2)
    }
}
