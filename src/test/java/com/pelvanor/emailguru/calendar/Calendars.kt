package com.pelvanor.emailguru.calendar

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.haibin.calendarview.CalendarView
import com.pelvanor.emailguru.data.db.HolidayDataBase
import com.pelvanor.emailguru.module.calendar.CalenderFragment
import com.pelvanor.emailguru.start.Starts
import com.pelvanor.emailguru.testing.Screen
import localserver.AhzyApiAnswers
import localserver.LocalServer
import localserver.PerpetualCalendar
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** What the calendar and almanac tests share. */
object Calendars {
    val today: Calendar = Calendar.getInstance()
    val year get() = today[Calendar.YEAR]
    val month get() = today[Calendar.MONTH] + 1

    /** A later start in app state [state] (ONLINE shows the almanac and hour entries), on the Calendar tab. */
    fun openCalendar(state: String = "ONLINE"): Screen {
        AhzyApiAnswers.appState = state
        AhzyApiAnswers.switches["dialog_good_comment"] = mapOf("status" to false) // no random review prompt over the tab
        val screen = Starts.startAgreed()
        tap(screen, "日历")
        val shown = screen.runUntil { calendarView(screen) != null && calendarFragment(screen).mViewModel.oByDay.value != null }
        assertTrue(screen.show() + LocalServer.requests.map { it.host + it.path }, shown)
        return screen.run(300)
    }

    /** The holiday cache is a process-wide Room database (it outlives a test): empty it. */
    fun clearHolidays() = HolidayDataBase.dataBase.clearAllTables()

    fun calendarView(screen: Screen): CalendarView? = screen.find(screen.current.window.decorView) { it is CalendarView } as CalendarView?

    /** The visible fragment of type [type] in the top activity (tab fragments included). */
    fun <T : Fragment> fragment(screen: Screen, type: Class<T>): T {
        fun search(list: List<Fragment>): Fragment? =
            list.firstOrNull { type.isInstance(it) && it.isVisible } ?: list.firstNotNullOfOrNull { search(it.childFragmentManager.fragments) }
        return type.cast(search((screen.current as FragmentActivity).supportFragmentManager.fragments))!!
    }

    fun calendarFragment(screen: Screen) = fragment(screen, CalenderFragment::class.java)

    /** Taps the day cell of the shown month whose day number is [day] and waits for the day's answer (a failed request gives none). */
    fun tapDay(screen: Screen, day: Int) {
        val cell = screen.find(calendarView(screen)!!) { it is TextView && it.alpha == 1f && it.text.startsWith("$day\n") }!!
        screen.press(cell)
        val riqi = served("$year-$month-$day")["riqi"]
        screen.runUntil { calendarFragment(screen).mViewModel.oByDay.value?.riqi == riqi } // or its request failed
        screen.run(300)
    }

    /** The month cells' texts ("1 休\n国庆节" ...). */
    fun cells(screen: Screen): List<String> = screen.texts(calendarView(screen)!!)

    /** Taps the view showing [text] (in the top showing dialog first) as a finger would: its nearest clickable ancestor. */
    fun tap(screen: Screen, text: String) {
        val dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
        var view: View? = screen.find(dialog?.window?.decorView ?: screen.current.window.decorView) {
            it is TextView && it.text.toString() == text
        } ?: throw AssertionError("no \"$text\" in " + screen.show())
        while (view != null && !view.isClickable) view = view.parent as? View
        screen.press(view!!)
        screen.run(500)
    }

    /** The local perpetual-calendar server's answer for "Y-M-D". */
    @Suppress("UNCHECKED_CAST")
    fun served(day: String): Map<String, Any?> = PerpetualCalendar.byDay(day)

    fun dayRequests() = LocalServer.requests.filter { it.path.endsWith("get-byday") }.map { it.query["day"] }
    fun holidayRequests() = LocalServer.requests.count { it.host.startsWith("timor.tech") && it.path.startsWith("/api/holiday/year") }
}
