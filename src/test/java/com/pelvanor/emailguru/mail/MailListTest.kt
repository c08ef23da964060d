package com.pelvanor.emailguru.mail

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import com.haibin.calendarview.CalendarView
import com.pelvanor.emailguru.R
import com.pelvanor.emailguru.calendar.Calendars
import com.pelvanor.emailguru.module.home.HomeFragment
import com.pelvanor.emailguru.module.page.PageFragment
import com.pelvanor.emailguru.module.util.EmailHelp
import com.pelvanor.emailguru.module.util.MessageBean
import com.pelvanor.emailguru.module.util.UserHolder
import com.pelvanor.emailguru.start.Starts
import com.pelvanor.emailguru.testing.AppTest
import com.pelvanor.emailguru.testing.LocalMail
import com.pelvanor.emailguru.testing.Screen
import com.welsalia.base.arch.PageStateType
import java.util.Calendar
import javax.mail.Flags
import javax.mail.Folder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs "list mail", "row actions", "batch actions" and "date filter" on the Home tab against the local mail server. */
class MailListTest : AppTest() {

    @After
    fun restore() = Starts.restore()

    private var me = "lists@qq.com"
    private val inbox = (1..12).map { "inbox $it" }

    /** Noon of day [day] of this month. */
    private fun day(day: Int) = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, day); set(Calendar.HOUR_OF_DAY, 12) }.time

    private fun mail(subject: String, read: Boolean, sent: Int = 11) =
        Mails.message("dan@126.com", me, subject).apply { sentDate = day(sent); if (read) setFlag(Flags.Flag.SEEN, true) }

    /**
     * 12 inbox mails (1, 4, 7, 10 read; 1-3 of the 10th, the rest of the 11th), 11 sent and one draft (read);
     * a start with the account, run until the inbox shows its first ten.
     */
    private fun start(vararg folders: String = Mails.qqFolders): Screen {
        LocalMail.start()
        LocalMail.account(me, *folders)
        LocalMail.append(me, "INBOX", *Array(12) { mail(inbox[it], it % 3 == 0, if (it < 3) 10 else 11) })
        LocalMail.append(me, "Sent Messages", *Array(11) { mail("sent ${it + 1}", true) })
        LocalMail.append(me, "Drafts", mail("draft 1", true))
        val screen = Mails.startWith(Mails.account(UserHolder.emailQqBean, me))
        assertTrue(screen.show(), screen.runUntil(30_000) { rows(screen).size == 10 })
        return screen
    }

    private fun home(screen: Screen) = Calendars.fragment(screen, HomeFragment::class.java)

    private fun page(screen: Screen): PageFragment = home(screen).let {
        it.childFragmentManager.findFragmentByTag("f" + it.mViewBinding.viewPager.currentItem) as PageFragment
    }

    @Suppress("UNCHECKED_CAST")
    private fun rows(screen: Screen): List<MessageBean> =
        (page(screen).mViewBinding.recyclerView.adapter as ListAdapter<MessageBean, *>).currentList

    private fun subjects(screen: Screen) = rows(screen).map { it.mEmailSubject }

    private fun bean(screen: Screen, subject: String) = rows(screen).single { it.mEmailSubject == subject }

    private fun loadMore(screen: Screen, size: Int) {
        page(screen).mViewBinding.refreshLayoutView.autoLoadMore()
        assertTrue(screen.show(), screen.runUntil(30_000) { rows(screen).size == size })
    }

    /** Pulls the list down and waits until it shows the reloaded mail. */
    private fun refresh(screen: Screen) {
        val before = rows(screen)
        page(screen).mViewBinding.refreshLayoutView.autoRefresh()
        assertTrue(screen.show(), screen.runUntil(30_000) { rows(screen).isNotEmpty() && rows(screen).none { it in before } })
    }

    /** The subject and the preview text of each row on the screen. */
    private fun previews(screen: Screen): List<Pair<String, String>> = page(screen).mViewBinding.recyclerView.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
            .map { it.findViewById<TextView>(R.id.email_name)!!.text.toString() to it.findViewById<TextView>(R.id.email_content)!!.text.toString() }
    }

    /** Taps the view [id] in the row of [subject]. */
    private fun tapRow(screen: Screen, subject: String, id: Int = R.id.content) {
        val list = page(screen).mViewBinding.recyclerView
        list.scrollToPosition(subjects(screen).indexOf(subject))
        screen.run(200)
        var row: View = screen.find(list) { it is TextView && it.text == subject }!!
        while (row.parent !== list) row = row.parent as View
        screen.press(row.findViewById<View>(id)!!)
        screen.run(300)
    }

    /** Taps a view of the Home tab's bar: its text or content description is [name]. */
    private fun tapBar(screen: Screen, name: String) {
        val bars = listOf(home(screen).mViewBinding.controls, home(screen).mViewBinding.bottomLayout, home(screen).mViewBinding.barLayout)
        screen.press(bars.firstNotNullOf { bar -> screen.find(bar) { (it as? TextView)?.text == name || it.contentDescription == name } })
        screen.run(300)
    }

    /** The undeleted mails of [folder] on the server that carry [flag]. */
    private fun flagged(folder: String, flag: Flags.Flag): List<String> = LocalMail.withStore(me) { store ->
        store.getFolder(folder).run {
            open(Folder.READ_ONLY)
            messages.filter { it.isSet(flag) && !it.isSet(Flags.Flag.DELETED) }.map { it.subject }.also { close(false) }
        }
    }

    private fun empty(screen: Screen) = "暂无邮件" in screen.texts(page(screen).mViewBinding.root)

    @Test
    fun pagesListTheirMailTenAtATime() {
        val screen = start()
        assertEquals(inbox.take(10), subjects(screen))
        assertTrue(screen.show(), screen.texts().containsAll(listOf("inbox 1", "标记未读", "inbox 2", "标记已读")))
        loadMore(screen, 12)
        assertEquals(inbox, subjects(screen))

        Starts.tap(screen, "未读")
        assertTrue(screen.show(), screen.runUntil(30_000) { subjects(screen) == inbox.filterIndexed { i, _ -> i % 3 != 0 } })
        Starts.tap(screen, "已发送")
        assertTrue(screen.show(), screen.runUntil(30_000) { rows(screen).size == 10 })
        loadMore(screen, 11)
        assertEquals((1..11).map { "sent $it" }, subjects(screen))
        Starts.tap(screen, "草稿")
        assertTrue(screen.show(), screen.runUntil(30_000) { subjects(screen) == listOf("draft 1") })
    }

    @Test
    fun rowActionsChangeTheServersFlagsAndTheList() {
        val screen = start()
        tapRow(screen, "inbox 2", R.id.email_read)
        tapRow(screen, "inbox 1", R.id.email_read)
        tapRow(screen, "inbox 3", R.id.email_start)
        assertTrue(screen.runUntil { bean(screen, "inbox 2").mIsRead.get() && !bean(screen, "inbox 1").mIsRead.get() })
        assertTrue(screen.runUntil { bean(screen, "inbox 3").mIsStarTarget.get() })
        assertEquals(listOf("inbox 2", "inbox 4", "inbox 7", "inbox 10"), flagged("INBOX", Flags.Flag.SEEN))
        assertEquals(listOf("inbox 3"), flagged("INBOX", Flags.Flag.FLAGGED))

        tapRow(screen, "inbox 5", R.id.email_delete)
        assertTrue(screen.show(), screen.runUntil(30_000) { "inbox 5" !in subjects(screen) })
        assertEquals(inbox.take(10) - "inbox 5", subjects(screen))
        assertEquals(inbox - "inbox 5", Mails.subjects(me, "INBOX"))
        assertEquals(listOf("inbox 5"), Mails.subjects(me, "Deleted Messages"))

        // the deleted mail stays out after a refresh, and every row shows its own mail's text
        tapRow(screen, "inbox 8", R.id.email_delete)
        assertTrue(screen.show(), screen.runUntil(30_000) { "inbox 8" !in subjects(screen) })
        refresh(screen)
        assertEquals(inbox.take(10) - "inbox 5" - "inbox 8", subjects(screen))
        // scrolled down and back up, the rows are reused for mails whose text is loaded
        for (position in listOf(2, 4, 7, 4, 2, 0)) page(screen).mViewBinding.recyclerView.scrollToPosition(position).also { screen.run(1000) }
        assertTrue(screen.runUntil { previews(screen).let { p -> p.isNotEmpty() && p.all { (s, text) -> text == "body of $s" } } })
        assertTrue(previews(screen).toString(), previews(screen).any { it.first == "inbox 1" })
    }

    @Test
    fun batchActionsWorkOnTheSelectedOrAllLoadedMail() {
        val screen = start()
        tapBar(screen, "管理")
        assertTrue(screen.show(), "邮件管理已选择(0)个" in screen.texts())
        tapRow(screen, "inbox 2")
        tapRow(screen, "inbox 3")
        assertTrue(screen.show(), "邮件管理已选择(2)个" in screen.texts())
        tapBar(screen, "标为已读")
        assertTrue(screen.runUntil { bean(screen, "inbox 2").mIsRead.get() && bean(screen, "inbox 3").mIsRead.get() })
        assertEquals(listOf("inbox 1", "inbox 2", "inbox 3", "inbox 4", "inbox 7", "inbox 10"), flagged("INBOX", Flags.Flag.SEEN))
        tapBar(screen, "删除")
        assertTrue(screen.show(), screen.runUntil(30_000) { rows(screen).size == 8 })
        assertEquals(inbox - "inbox 2" - "inbox 3", Mails.subjects(me, "INBOX"))

        tapBar(screen, "全选")
        assertTrue(screen.show(), screen.texts().containsAll(listOf("邮件管理已选择(8)个", "全不选")))
        tapBar(screen, "全部已读")
        assertTrue(screen.runUntil { rows(screen).all { it.mIsRead.get() } })
        assertEquals(inbox - "inbox 2" - "inbox 3" - "inbox 11" - "inbox 12", flagged("INBOX", Flags.Flag.SEEN))
        tapBar(screen, "清空")
        assertTrue(screen.show(), screen.runUntil(30_000) { rows(screen).isEmpty() })
        assertEquals(listOf("inbox 11", "inbox 12"), Mails.subjects(me, "INBOX"))
        assertTrue(screen.show(), empty(screen))
    }

    /** Opens the date dialog from the bar (through the reward ad) and taps [day] of this month. */
    private fun filter(screen: Screen, day: Int) {
        tapBar(screen, "按日期筛选")
        val calendar = screen.find(screen.dialog!!.window!!.decorView) { it is CalendarView }!!
        screen.press(screen.find(calendar) { it is TextView && it.alpha == 1f && it.text.startsWith("$day\n") }!!)
        screen.run(300)
    }

    @Test
    fun dateFilterNarrowsTheListAndTheBatchActionsToTheDaysMail() {
        val screen = start()
        filter(screen, 12)
        assertEquals(emptyList<String>(), subjects(screen))
        assertTrue(screen.show(), screen.dialog == null && empty(screen))
        filter(screen, 10)
        assertEquals(inbox.take(3), subjects(screen))
        assertTrue(!empty(screen))

        tapBar(screen, "管理")
        tapBar(screen, "全选")
        assertTrue(screen.show(), "邮件管理已选择(3)个" in screen.texts())
        tapBar(screen, "删除")
        assertTrue(screen.show(), screen.runUntil(30_000) { rows(screen).isEmpty() })
        assertEquals(inbox.drop(3), Mails.subjects(me, "INBOX"))
        assertTrue(screen.show(), empty(screen))
    }

    @Test
    fun serverFailuresLeaveMailAndListsAsTheyWere() {
        me = "nodeleted@qq.com"
        val screen = start("Sent Messages", "Drafts") // no "Deleted Messages" folder to move a deleted mail to
        tapRow(screen, "inbox 5", R.id.email_delete)
        assertTrue(screen.runUntil { page(screen).mViewModel.oPageState.value?.type == PageStateType.ERROR })
        assertEquals(inbox.take(10), subjects(screen))
        assertEquals(inbox, Mails.subjects(me, "INBOX"))

        // the account's password changed on the server side: the reload fails
        EmailHelp.getInstance().mEmailBean.value = Mails.account(UserHolder.emailQqBean, me).copy(userPassword = "wrong")
        assertTrue(screen.show(), screen.runUntil(30_000) { empty(screen) })
        assertEquals(emptyList<MessageBean>(), rows(screen))
    }
}
