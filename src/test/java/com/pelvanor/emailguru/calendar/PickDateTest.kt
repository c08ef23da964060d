package com.pelvanor.emailguru.calendar

import android.view.View
import com.nlf.calendar.Lunar
import com.nlf.calendar.LunarYear
import com.nlf.calendar.Solar
import com.nlf.calendar.util.LunarUtil
import com.pelvanor.emailguru.calendar.Calendars.calendarFragment
import com.pelvanor.emailguru.calendar.Calendars.month
import com.pelvanor.emailguru.calendar.Calendars.tap
import com.pelvanor.emailguru.calendar.Calendars.today
import com.pelvanor.emailguru.calendar.Calendars.year
import com.pelvanor.emailguru.start.Starts
import com.pelvanor.emailguru.testing.AppTest
import com.pelvanor.emailguru.testing.Screen
import com.pelvanor.emailguru.utils.LuanDateWheelLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.Calendar

/** Job "pick a date": the solar and lunar picker dialogs move the month to the picked day. */
class PickDateTest : AppTest() {

    @Before
    fun emptyCache() = Calendars.clearHolidays()

    @After
    fun restore() = Starts.restore()

    private val lunarToday = Solar.fromYmd(year, month, today[Calendar.DAY_OF_MONTH]).lunar

    /** The month shown and the last day asked of the perpetual-calendar server are [solar]'s. */
    private fun assertShows(screen: Screen, solar: Solar) {
        assertTrue(screen.texts().contains("${solar.year}年${solar.month}月"))
        assertEquals("${solar.year}-${solar.month}-${solar.day}", Calendars.dayRequests().last())
    }

    /** The day after [lunar] in its month, or the day before on its last day. */
    private fun neighbourDay(lunar: Lunar): Int =
        if (lunar.day < LunarYear.fromYear(lunar.year).getMonth(lunar.month).dayCount) lunar.day + 1 else lunar.day - 1

    @Test
    fun lunarDialogMovesToThePickedLunarDayAndKeepsADayTheMonthLacksInside() {
        val screen = Calendars.openCalendar()
        calendarFragment(screen).onClickCheckCalendarLunar(View(screen.app))
        screen.run(500)
        val lunarDay = neighbourDay(lunarToday)
        tap(screen, LunarUtil.DAY[lunarDay] + " ")
        tap(screen, "确定")
        assertShows(screen, Lunar.fromYmd(lunarToday.year, lunarToday.month, lunarDay).solar)

        // a 30th picked, then a neighbouring month of 29 days: the pick becomes that month's 29th
        val months = LunarYear.fromYear(lunarToday.year).months.filter { it.year == lunarToday.year }
        val i = months.indices.first { it + 1 < months.size && months[it].dayCount != months[it + 1].dayCount }
        val (long, short) = if (months[i].dayCount == 30) months[i] to months[i + 1] else months[i + 1] to months[i]
        calendarFragment(screen).onClickCheckCalendarLunar(View(screen.app))
        screen.run(500)
        val dialog = org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.isShowing }
        val wheel = screen.find(dialog.window!!.decorView) { it is LuanDateWheelLayout } as LuanDateWheelLayout
        wheel.setDefaultSelect(lunarToday.year, long.month, 30)
        tap(screen, (if (short.month < 0) "闰" else "") + LunarUtil.MONTH[Math.abs(short.month)] + "月 ")
        tap(screen, "确定")
        assertShows(screen, Lunar.fromYmd(lunarToday.year, short.month, 29).solar)
    }

    @Test
    fun datePickerDialogMovesTheMonth() {
        val screen = Calendars.openCalendar()
        calendarFragment(screen).onChooseDate(View(screen.app))
        screen.run(500)
        tap(screen, "${year - 1}年")
        tap(screen, "农历")
        assertTrue(screen.texts().contains(lunarToday.monthInChinese + "月"))
        tap(screen, "确定")
        val day = minOf(today[Calendar.DAY_OF_MONTH], com.nlf.calendar.util.SolarUtil.getDaysOfMonth(year - 1, month))
        assertShows(screen, Solar.fromYmd(year - 1, month, day))
    }
}
