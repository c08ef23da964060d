package com.pelvanor.emailguru.calendar

import com.nlf.calendar.Solar
import com.pelvanor.emailguru.calendar.Calendars.calendarView
import com.pelvanor.emailguru.calendar.Calendars.cells
import com.pelvanor.emailguru.calendar.Calendars.holidayRequests
import com.pelvanor.emailguru.calendar.Calendars.month
import com.pelvanor.emailguru.calendar.Calendars.year
import com.pelvanor.emailguru.data.db.HolidayDataBase
import com.pelvanor.emailguru.data.db.entity.HolidayDataEntity
import com.pelvanor.emailguru.start.Starts
import com.pelvanor.emailguru.testing.AppTest
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Job "month calendar": the Calendar tab's month grid, holiday marks and the tapped day's summary. */
class CalendarTest : AppTest() {

    @Before
    fun emptyCache() = Calendars.clearHolidays()

    @After
    fun restore() = Starts.restore()

    private fun holidays() = runBlocking { HolidayDataBase.dataBase.holidayDao.getSimulateHistoryList() }

    @Test
    fun monthWithHolidayMarksAndEachTappedDaysLunarDate() {
        val screen = Calendars.openCalendar()
        assertTrue(screen.texts().contains("${year}年${month}月"))
        assertEquals(1, holidayRequests())
        for (day in listOf(1, 15)) {
            Calendars.tapDay(screen, day)
            val lunar = Solar.fromYmd(year, month, day).lunar
            assertTrue(screen.texts().contains(lunar.monthInChinese + "月" + lunar.dayInChinese))
            assertTrue(screen.texts().contains(Calendars.served("$year-$month-$day")["ganzhi"]))
            assertEquals("$year-$month-$day", Calendars.dayRequests().last())
        }
        calendarView(screen)!!.scrollToNext()
        screen.run(500)
        assertTrue(screen.texts().contains(if (month == 12) "${year + 1}年1月" else "${year}年${month + 1}月"))
        calendarView(screen)!!.scrollToCalendar(year, 10, 1)
        screen.run(500)
        assertTrue(cells(screen).containsAll(listOf("1 休\n国庆节", "2 休\n" + Solar.fromYmd(year, 10, 2).lunar.dayInChinese)))
        assertTrue(holidays().any { it.year == year && it.month == 10 && it.day == 1 && it.isHoliday == true })
    }

    @Test
    fun secondStartReadsTheHolidaysFromTheRoomCache() {
        Calendars.openCalendar()
        val stored = holidays().size
        assertTrue(stored > 0)
        val screen = Calendars.openCalendar()
        assertEquals(1, holidayRequests())
        assertEquals(stored, holidays().size)
        calendarView(screen)!!.scrollToCalendar(year, 10, 3)
        screen.run(500)
        assertTrue(cells(screen).any { it.startsWith("3 休") })
    }

    @Test
    fun holidaysAreFetchedAgainWhenTheCacheIsOfAnotherYearOrTheFetchFailed() {
        runBlocking { HolidayDataBase.dataBase.holidayDao.insert(HolidayDataEntity(null, true, year - 1, 10, 1)) }
        LocalServer.failPaths["api/holiday/year"] = 1
        Calendars.openCalendar()
        assertEquals(1, holidayRequests())
        assertTrue(holidays().all { it.year == year - 1 })

        LocalServer.requests.clear()
        val screen = Calendars.openCalendar()
        assertEquals(1, holidayRequests())
        assertTrue(holidays().any { it.year == year })
        calendarView(screen)!!.scrollToCalendar(year, 10, 1)
        screen.run(500)
        assertTrue(cells(screen).contains("1 休\n国庆节"))
    }

    @Test
    fun aFailedDayRequestAsksToCheckTheNetwork() {
        val screen = Calendars.openCalendar()
        LocalServer.failPaths["resourceManage/app/resource/perpetual-calendar/get-byday"] = 2 // the app retries once on its other host
        Calendars.tapDay(screen, 2)
        assertEquals("请检查网络", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.texts().contains(Calendars.served("$year-$month-2")["ganzhi"]))
    }
}
