package com.pelvanor.emailguru.mail

import android.view.inputmethod.EditorInfo
import androidx.activity.ComponentActivity
import androidx.core.view.GravityCompat
import com.pelvanor.emailguru.R
import com.pelvanor.emailguru.calendar.Calendars
import com.pelvanor.emailguru.module.main.MainActivity
import com.pelvanor.emailguru.module.other.OtherEmailFragment
import com.pelvanor.emailguru.module.search.SearchFragment
import com.pelvanor.emailguru.module.show.ShowMailFragment
import com.pelvanor.emailguru.module.util.EmailHelp
import com.pelvanor.emailguru.module.util.MessageBean
import com.pelvanor.emailguru.module.util.SearchHolder
import com.pelvanor.emailguru.module.util.UserHolder
import com.pelvanor.emailguru.start.Starts
import com.pelvanor.emailguru.testing.AppTest
import com.pelvanor.emailguru.testing.LocalMail
import com.pelvanor.emailguru.testing.Screen
import com.welsalia.base.arch.PageStateType
import javax.mail.Flags
import javax.mail.Folder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Searching the inbox (with its history of keywords) and the Starred, Deleted and Spam folders. */
@Config(qualifiers = "w400dp-h1600dp")
class SearchFoldersTest : AppTest() {
    private val sam = "sam@163.com"
    private val fay = "fay@qq.com"

    @Before
    fun freshHistory() {
        // SearchHolder is process-wide and outlives a test: as on a first start, empty and on this test's preferences
        val holder = SearchHolder::class.java
        val app = holder.getDeclaredField("mApp\$delegate").apply { isAccessible = true }.get(SearchHolder)
        app.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(app, RuntimeEnvironment.getApplication())
        (holder.getDeclaredField("historyList").apply { isAccessible = true }.get(SearchHolder) as MutableList<*>).clear()
    }

    @After
    fun restore() = Starts.restore()

    private fun searchMailbox(): Screen {
        Mails.mailbox(sam, Mails.message("carol@126.com", sam, "invoice for March"),
            Mails.message("carol@126.com", sam, "Re: invoice"),
            Mails.message("dan@126.com", sam, "hello", "the invoice is attached"),
            Mails.message("dan@126.com", sam, "lunch", "at noon"),
            Mails.message("dan@126.com", sam, "deleted invoice").apply { setFlag(Flags.Flag.DELETED, true) })
        val screen = Mails.startWith(Mails.account(UserHolder.email163Bean, sam))
        Starts.tap(screen, "搜索邮件")
        assertTrue(screen.runUntil { runCatching { page(screen) }.isSuccess })
        return screen
    }

    private fun page(screen: Screen) = Calendars.fragment(screen, SearchFragment::class.java)

    private fun search(screen: Screen, word: String) {
        val input = page(screen).mViewBinding.searchInput
        assertTrue(input.isShown)
        input.setText(word)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        screen.run(200)
    }

    private fun tags(screen: Screen) = page(screen).mViewBinding.let { if (it.searchBar.isShown) screen.texts(it.idFlowlayout) else emptyList() }

    private fun subjects(list: List<MessageBean>?) = list.orEmpty().map { it.mEmailSubject }

    @Test
    fun searchListsSubjectAndBodyMatchesAndKeepsItsHistory() {
        val screen = searchMailbox()
        assertEquals(emptyList<String>(), tags(screen))
        val found = EmailHelp.getInstance().mMessageSearchList
        search(screen, "invoice")
        assertTrue(screen.runUntil { found.value!!.size == 3 })
        assertTrue(screen.runUntil { screen.texts().containsAll(listOf("invoice for March", "Re: invoice", "hello")) })
        assertTrue("lunch" !in screen.texts())

        search(screen, "lunch")
        assertTrue(screen.runUntil { subjects(found.value) == listOf("lunch") })
        assertEquals(listOf("lunch", "invoice"), tags(screen))
        // the history is kept in the preferences, for the next start
        assertEquals("[\"lunch\",\"invoice\"]", Starts.prefs().getString("region_list", null))

        // a tag searches its keyword again
        Calendars.tap(screen, "invoice")
        assertTrue(screen.runUntil { subjects(found.value) == listOf("invoice for March", "Re: invoice", "hello") })
        assertEquals("invoice", page(screen).mViewBinding.searchInput.text.toString())
    }

    @Test
    fun emptyOrLongKeywordsAreRefusedHistoryKeepsTenAndClears() {
        val screen = searchMailbox()
        search(screen, "")
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        search(screen, "x".repeat(19))
        assertEquals("搜索内容过长", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), tags(screen))

        for (i in 1..11) search(screen, "w$i")
        search(screen, "w5")
        assertEquals((11 downTo 2).map { "w$it" }, tags(screen))

        Calendars.tap(screen, "清空")
        Calendars.tap(screen, "确定")
        assertEquals(emptyList<String>(), tags(screen))
        assertEquals("[]", Starts.prefs().getString("region_list", null))
    }

    @Test
    fun pagedSearchMatchesSubjectOrBodyOnTheServerAndLoadsNoPageTwice() {
        searchMailbox()
        val help = EmailHelp.getInstance()
        help.mMessageSearchList.value!!.clear()
        Mails.onMain { help.searchEmail(1, "invoice", "invoice") }
        assertEquals(listOf("invoice for March", "Re: invoice", "hello"), subjects(help.mMessageSearchList.value))
        Mails.onMain { help.searchEmail(2, "invoice", "invoice") }
        assertEquals(3, help.mMessageSearchList.value!!.size)
        // a pull-down refresh of the results clears them before it loads page 1 again
        help.clearList("SEARCH")
        Mails.onMain { help.searchEmail(1, "invoice", "invoice") }
        assertEquals(3, help.mMessageSearchList.value!!.size)
        // a last page that isn't full is listed too
        LocalMail.append(sam, "INBOX", *Array(10) { Mails.message("erin@126.com", sam, "invoice $it") })
        help.clearList("SEARCH")
        Mails.onMain { help.searchEmail(1, "invoice", "invoice") }
        Mails.onMain { help.searchEmail(2, "invoice", "invoice") }
        assertEquals(13, help.mMessageSearchList.value!!.size)
    }

    private fun openFolder(screen: Screen, item: String): OtherEmailFragment {
        // the drawer slides open while it is drawn, which Robolectric doesn't do: it is put open at once
        (screen.current as MainActivity).mViewBinding.drawerLayout.openDrawer(GravityCompat.START, false)
        screen.run(300)
        Starts.tap(screen, item)
        assertTrue(screen.runUntil { runCatching { Calendars.fragment(screen, OtherEmailFragment::class.java) }.isSuccess })
        // until its own load ends: it shows the list of the folder's last load at first
        val page = Calendars.fragment(screen, OtherEmailFragment::class.java)
        screen.runUntil { page.mViewModel.oPageState.value?.type.let { it != null && it != PageStateType.LOADING } }
        return page
    }

    private fun back(screen: Screen) {
        (screen.current as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen.run(300)
    }

    private fun flagged(folder: String) = LocalMail.withStore(fay) { store ->
        store.getFolder(folder).run { open(Folder.READ_ONLY); messages.filter { it.isSet(Flags.Flag.FLAGGED) }.map { it.subject }.also { close(false) } }
    }

    /**
     * Selects every mail of the open folder (the closed page isn't destroyed by the driver, so its select mode, kept
     * in EmailHelp, may be on still, and the select-all button may still read 取消全选 from an earlier page).
     */
    private fun selectAll(screen: Screen) {
        if ("全选" !in screen.texts() && "取消全选" !in screen.texts()) Starts.tap(screen) { it.contentDescription == "管理" }
        if ("取消全选" in screen.texts()) Starts.tap(screen, "取消全选")
        Starts.tap(screen, "全选")
    }

    @Test
    fun foldersListTheirMailsStarRecoverAndDeleteForGood() {
        val starred = Mails.message("carol@126.com", fay, "star one").apply { setFlag(Flags.Flag.FLAGGED, true) }
        Mails.mailbox(fay, starred, Mails.message("carol@126.com", fay, "plain"))
        LocalMail.append(fay, "Junk", Mails.message("spam@126.com", fay, "spam offer"))
        LocalMail.append(fay, "Deleted Messages", Mails.message("carol@126.com", fay, "old note"))
        val screen = Mails.startWith(Mails.account(UserHolder.emailQqBean, fay))

        openFolder(screen, "星标邮件")
        assertTrue(screen.show(), screen.runUntil { "star one" in screen.texts() })
        assertTrue("星标邮件" in screen.texts() && "plain" !in screen.texts())
        Starts.tap(screen) { it.id == R.id.email_start }
        assertTrue(screen.runUntil { flagged("INBOX").isEmpty() })
        assertTrue(screen.show(), screen.runUntil { "star one" !in screen.texts() })
        back(screen)

        // a recovered mail leaves Deleted for good
        openFolder(screen, "已删除")
        assertTrue(screen.show(), screen.runUntil { "old note" in screen.texts() })
        selectAll(screen)
        Starts.tap(screen, "恢复")
        assertTrue(screen.runUntil { "old note" in Mails.subjects(fay, "INBOX") })
        assertTrue(screen.runUntil { "暂无邮件" in screen.texts() })
        back(screen)
        openFolder(screen, "已删除")
        assertTrue(screen.show(), screen.runUntil { "暂无邮件" in screen.texts() })
        assertEquals(emptyList<String>(), Mails.subjects(fay, "Deleted Messages"))
        back(screen)

        openFolder(screen, "垃圾邮件")
        assertTrue(screen.show(), screen.runUntil { "spam offer" in screen.texts() })
        Starts.tap(screen, "spam offer")
        assertTrue(screen.runUntil { runCatching { Calendars.fragment(screen, ShowMailFragment::class.java) }.isSuccess })
        back(screen)
        back(screen)

        // spam deleted from its folder stays out of it and lands in Deleted
        openFolder(screen, "垃圾邮件")
        assertTrue(screen.show(), screen.runUntil { "spam offer" in screen.texts() })
        selectAll(screen)
        Starts.tap(screen, "删除")
        assertTrue(screen.show(), screen.runUntil { "暂无邮件" in screen.texts() })
        back(screen)
        openFolder(screen, "垃圾邮件")
        assertTrue(screen.show(), screen.runUntil { "暂无邮件" in screen.texts() })
        back(screen)

        openFolder(screen, "已删除")
        assertTrue(screen.show(), screen.runUntil { "spam offer" in screen.texts() })
        selectAll(screen)
        Starts.tap(screen, "彻底删除")
        Calendars.tap(screen, "确定")
        assertTrue(screen.runUntil { LocalMail.withStore(fay) { it.getFolder("Deleted Messages").messageCount } == 0 })
    }

    @Test
    fun a126MailboxListsItsChineseFoldersAndAMissingFolderFailsToLoad() {
        val sid = "sid@126.com" // an address of its own: the server keeps folders between tests
        LocalMail.start()
        LocalMail.account(sid, "垃圾邮件")
        LocalMail.append(sid, "垃圾邮件", Mails.message("spam@126.com", sid, "spam offer"))
        val screen = Mails.startWith(Mails.account(UserHolder.email126Bean, sid))
        openFolder(screen, "垃圾邮件")
        assertTrue(screen.show(), screen.runUntil { "spam offer" in screen.texts() })
        assertTrue("垃圾箱" in screen.texts())
        back(screen)

        openFolder(screen, "已删除")
        assertTrue(screen.runUntil { ShadowToast.getTextOfLatestToast() == "加载数据失败" })
        assertTrue(screen.show(), "暂无邮件" in screen.texts())
    }
}
