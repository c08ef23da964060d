package com.pelvanor.emailguru.almanac

import android.widget.ImageView
import com.google.gson.JsonParser
import com.pelvanor.emailguru.calendar.Calendars
import com.pelvanor.emailguru.calendar.Calendars.month
import com.pelvanor.emailguru.calendar.Calendars.served
import com.pelvanor.emailguru.calendar.Calendars.tap
import com.pelvanor.emailguru.calendar.Calendars.year
import com.pelvanor.emailguru.data.event.ChangeTimeEvent
import com.pelvanor.emailguru.module.almanac.AlmanacFragment
import com.pelvanor.emailguru.module.almanac.auspicious.AuspiciousDayFragment
import com.pelvanor.emailguru.module.almanac.auspicious.more.AuspiciousDayMoreFragment
import com.pelvanor.emailguru.module.almanac.should.ShouldFragment
import com.pelvanor.emailguru.start.Starts
import com.pelvanor.emailguru.testing.AppTest
import com.pelvanor.emailguru.testing.Screen
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Jobs "day almanac", "宜 categories", "auspicious hours" and "lucky days" from the Calendar tab. */
class AlmanacTest : AppTest() {

    @Before
    fun emptyCache() = Calendars.clearHolidays()

    @After
    fun restore() = Starts.restore()

    private fun <T : androidx.fragment.app.Fragment> waitFor(screen: Screen, type: Class<T>): T {
        assertTrue(screen.runUntil { runCatching { Calendars.fragment(screen, type) }.isSuccess })
        return Calendars.fragment(screen, type).also { screen.run(500) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun words(day: Int, key: String) = served("$year-$month-$day")[key] as List<String>

    /** The date line: the served date, then the day's weekday. */
    private fun dateLine(day: Int) =
        "${served("$year-$month-$day")["riqi"]} 星期" + "一二三四五六日"[java.time.LocalDate.of(year, month, day).dayOfWeek.value - 1]

    private fun openAlmanac(screen: Screen, day: Int): AlmanacFragment {
        Calendars.tapDay(screen, day)
        tap(screen, "查看黄历")
        return waitFor(screen, AlmanacFragment::class.java)
    }

    @Test
    fun eachTappedDayOpensItsOwnAlmanacAndATimeChangeReloadsIt() {
        val screen = Calendars.openCalendar()
        openAlmanac(screen, 5)
        assertTrue(screen.runUntil { screen.texts().containsAll(words(5, "yi") + words(5, "ji")) })
        assertTrue(screen.texts().contains(served("$year-$month-5")["ganzhi"]))
        assertTrue(screen.show(), screen.texts().contains(dateLine(5)))
        screen.current.finish()
        screen.run(500)

        openAlmanac(screen, 20)
        assertTrue(screen.runUntil { screen.texts().containsAll(words(20, "yi") + words(20, "ji")) })
        assertFalse(screen.texts().contains(served("$year-$month-5")["ganzhi"]))
        assertTrue(screen.show(), screen.texts().contains(dateLine(20)))

        AlmanacFragment.mSelectTime = "$year-$month-9"
        EventBus.getDefault().post(ChangeTimeEvent())
        assertTrue(screen.runUntil { screen.texts().containsAll(words(9, "yi") + words(9, "ji")) })
    }

    @Test
    fun detailsEntryFollowsTheAppState() {
        var screen = Calendars.openCalendar("AUDITING")
        tap(screen, "查看黄历")
        screen.run(1000)
        assertTrue(runCatching { Calendars.calendarFragment(screen) }.isSuccess)
        assertTrue(runCatching { Calendars.fragment(screen, AlmanacFragment::class.java) }.isFailure)

        screen = Calendars.openCalendar("ADVERTISING")
        assertFalse(screen.texts().contains("查看黄历"))
        assertTrue(screen.find(screen.current.window.decorView) { it is ImageView && it.contentDescription == "时辰" } == null)
    }

    @Test
    fun categoryOpensItsHoursOfTheDayAndItsLuckyDaysOfTheYear() {
        val screen = Calendars.openCalendar()
        @Suppress("UNCHECKED_CAST")
        val day = (1..28).first { d ->
            val byDay = served("$year-$month-$d")
            ((byDay["yiji"] as Map<String, List<Map<String, String>>>)["yi"]!!).any { it["p"] == "jiehun" } &&
                ((byDay["shichen"] as Map<String, List<String>>)["jx"]!!).contains("1")
        }
        openAlmanac(screen, day)
        screen.press(screen.find(screen.current.window.decorView) { it is ImageView && it.contentDescription == "宜事" }!!)
        waitFor(screen, ShouldFragment::class.java)
        assertTrue(screen.texts().containsAll(listOf("结婚吉日", "安床吉日", "立碑吉日")))
        assertEquals(1, screen.texts().count { it == "认养吉日" })

        tap(screen, "结婚吉日")
        val hours = waitFor(screen, AuspiciousDayFragment::class.java).mViewModel
        @Suppress("UNCHECKED_CAST")
        val shichen = served("$year-$month-$day")["shichen"] as Map<String, List<String>>
        val good = shichen["jx"]!!.indices.filter { shichen["jx"]!![it] == "1" }
        assertEquals(good.map { shichen["shi"]!![it] }, hours.getHourInfo("jiehun", "结婚")!!.map { it.shi })
        assertTrue(screen.texts().containsAll(listOf(shichen["shi"]!![good[0]], hours.date[good[0]])))
        assertFalse(screen.texts().contains("今日无此吉时"))

        tap(screen, "更多结婚吉日")
        val more = waitFor(screen, AuspiciousDayMoreFragment::class.java)
        assertTrue(screen.texts().containsAll(listOf("${year}年结婚吉日", "2024年1月")))
        val json = screen.app.assets.open("luckyDay.json").reader().use { JsonParser.parseReader(it) }.asJsonObject
        val january = json["jiehun"].asJsonArray[0].asJsonArray.map { it.asString.toInt() }
        assertEquals(january, more.mViewModel.dates1.value!!.filter { it.selected && it.mOffset == 0 }.map { it.solarDay })
    }
}
