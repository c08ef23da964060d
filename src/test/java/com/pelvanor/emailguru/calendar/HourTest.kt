package com.pelvanor.emailguru.calendar

import android.widget.ImageView
import com.pelvanor.emailguru.calendar.Calendars.month
import com.pelvanor.emailguru.calendar.Calendars.year
import com.pelvanor.emailguru.module.calendar.hour.HourFragment
import com.pelvanor.emailguru.start.Starts
import com.pelvanor.emailguru.testing.AppTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Job "hours of the day": the tapped day's twelve two-hour periods with their 吉/凶. */
class HourTest : AppTest() {

    @Before
    fun emptyCache() = Calendars.clearHolidays()

    @After
    fun restore() = Starts.restore()

    @Test
    fun hoursScreenListsTheTwelvePeriodsOfTheTappedDay() {
        val screen = Calendars.openCalendar()
        Calendars.tapDay(screen, 3)
        screen.press(screen.find(screen.current.window.decorView) { it is ImageView && it.contentDescription == "时辰" }!!)
        assertTrue(screen.runUntil { runCatching { Calendars.fragment(screen, HourFragment::class.java) }.isSuccess })
        screen.run(500)
        @Suppress("UNCHECKED_CAST")
        val served = (Calendars.served("$year-$month-3")["jx"] as List<String>).map { if (it == "0") "凶" else "吉" }
        assertEquals(served, screen.texts().filter { it == "吉" || it == "凶" })
        assertTrue(screen.texts().contains(Calendars.served("$year-$month-3")["liuyao"]))
    }
}
