package com.pelvanor.emailguru.mail

import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.view.GravityCompat
import com.pelvanor.emailguru.module.doc.DocFragment
import com.pelvanor.emailguru.module.mail.AddEmailFragment
import com.pelvanor.emailguru.module.main.MainActivity
import com.pelvanor.emailguru.module.util.EmailHelp
import com.pelvanor.emailguru.module.util.UserHolder
import com.pelvanor.emailguru.start.Starts
import com.pelvanor.emailguru.testing.AppTest
import com.pelvanor.emailguru.testing.LocalMail
import com.pelvanor.emailguru.testing.Screen
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Jobs "add account", "setup help" and "log out" against the local mail server. */
class AccountTest : AppTest() {

    @Before
    @After
    fun restore() {
        Starts.restore()
        // Robolectric hands a started page the Intent's own extras: typing wrote into the shared provider beans.
        listOf(UserHolder.emailQqBean, UserHolder.email163Bean, UserHolder.email126Bean).forEach { it.username = ""; it.userPassword = "" }
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private fun main(screen: Screen) = screen.activities.filterIsInstance<MainActivity>().single()

    /** Taps the address bar (or its prompt); the drawer slides only as it is drawn, so settle it by computeScroll. */
    private fun openDrawer(screen: Screen, bar: String) {
        assertTrue(screen.show(), bar in screen.texts())
        Starts.tap(screen, bar)
        val drawer = main(screen).mViewBinding.drawerLayout
        assertTrue(screen.runUntil(3000) { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) })
    }

    /** Types into the add page's account and code fields. */
    private fun type(screen: Screen, name: String, code: String) = listOf("请输入邮箱账号" to name, "请输入邮箱授权码" to code).forEach { (hint, text) ->
        (screen.find(screen.current.window.decorView) { it is EditText && it.hint == hint } as EditText).setText(text)
    }

    /** Taps [text] in the shown drop-down (a popup window of its own). */
    private fun tapInPopup(screen: Screen, text: String) {
        screen.windows().asReversed().firstNotNullOf { root -> screen.find(root) { it is TextView && it.text == text } }.performClick()
        screen.run(300)
    }

    /** From a fresh start: drawer, add mailbox, pick QQ, type, log in; back on the main screen. */
    private fun addAccount(screen: Screen, name: String, suffix: String = "@qq.com") {
        openDrawer(screen, "请登录您的邮箱")
        Starts.tap(screen, "添加邮箱")
        Starts.tap(screen, "QQ邮箱")
        if (suffix != "@qq.com") {
            Starts.tap(screen, "@qq.com")
            tapInPopup(screen, suffix)
            assertTrue(screen.show(), suffix in screen.texts())
        }
        type(screen, name, LocalMail.PASSWORD)
        Starts.tap(screen, "登录")
        assertTrue(screen.show(), screen.runUntil { screen.current is MainActivity })
        assertEquals("登录成功", toast())
    }

    @Test
    fun addsQqAccountFromTheDrawerAndListsItsInbox() {
        Mails.mailbox("ann@qq.com", Mails.message("carol@126.com", "ann@qq.com", "hello ann"))
        val screen = Starts.startAgreed()
        addAccount(screen, "ann")
        assertTrue("select and add pages closed", screen.activities.filter { it !is MainActivity }.all { it.isFinishing })
        assertEquals("ann@qq.com", main(screen).mViewModel.mEmailBean.value?.userNameEx)
        UserHolder.initUser()
        assertEquals("kept for the next start", "ann@qq.com", UserHolder.mUserEmail?.userNameEx)
        assertTrue(screen.show(), screen.runUntil(20_000) { "hello ann" in screen.texts() })
    }

    @Test
    fun adds163AccountThroughTheSuffixDropDownAndReadsItWithImapId() {
        Mails.mailbox("bob@163.com", Mails.message("carol@126.com", "bob@163.com", "hello bob"))
        val screen = Starts.startAgreed()
        addAccount(screen, "bob", "@163.com")
        val bean = EmailHelp.getInstance().mEmailBean.value!!
        assertEquals(listOf("bob@163.com", "imap.163.com", "smtp.163.com"), listOf(bean.userNameEx, bean.hostImap, bean.hostSmp))
        // the 163 inbox is read only after the IMAP ID command, which the local server answers
        assertTrue(screen.show(), screen.runUntil(20_000) { "hello bob" in screen.texts() })
    }

    @Test
    fun setupHelpShowsEachProvidersPdf() {
        val screen = Starts.startAgreed()
        openDrawer(screen, "请登录您的邮箱")
        Starts.tap(screen, "添加邮箱")
        for ((provider, title, pdf) in listOf(Triple("QQ邮箱", "QQ邮箱授权码获取教程", "QQ Mail setup help"),
                Triple("163邮箱", "163邮箱授权码获取教程", "163 Mail setup help"), Triple("126邮箱", "126邮箱授权码获取教程", "126 Mail setup help"))) {
            Starts.tap(screen, provider)
            Starts.tap(screen, "如何获取授权码？")
            assertTrue(screen.show(), title in screen.texts() && screen.texts().any { it.startsWith(pdf) })
            repeat(2) { (screen.current as ComponentActivity).onBackPressedDispatcher.onBackPressed(); screen.run(300) }
            assertTrue(screen.show(), "选择邮箱" in screen.texts())
        }
    }

    @Test
    fun addPageRefusesEmptyFieldsAndBadAddressAndKeepsHelpAfterTyping() {
        val screen = Starts.startAgreed()
        // On a device the page gets the provider bean parcelled, i.e. a copy of UserHolder's.
        AddEmailFragment.start(screen.current, UserHolder.emailQqBean.copy())
        screen.run(500)
        Starts.tap(screen, "登录")
        assertEquals("用户名不能为空", toast())
        type(screen, "ann", "")
        Starts.tap(screen, "如何获取授权码？")
        assertTrue("help still opens once a name is typed: " + screen.show(), screen.show().contains("QQ Mail setup help"))
        (screen.current as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen.run(300)
        Thread.sleep(510) // the button takes no second tap within 500 ms
        Starts.tap(screen, "登录")
        assertEquals("密码不能为空", toast())
        type(screen, "ann@qq.com", LocalMail.PASSWORD) // the suffix is added to the name: a whole address is refused
        Thread.sleep(510)
        Starts.tap(screen, "登录")
        assertEquals("邮箱格式不正确", toast())
        screen.run(500)
        assertTrue(screen.show(), "添加邮箱" in screen.texts())
        assertNull(EmailHelp.getInstance().mEmailBean.value)
        UserHolder.initUser()
        assertNull(UserHolder.mUserEmail)
    }

    @Test
    fun logOutAsksFirstThenClearsAccountAndLists() {
        Mails.mailbox("cid@qq.com", Mails.message("carol@126.com", "cid@qq.com", "hello cid"))
        val screen = Mails.startWith(Mails.account(UserHolder.emailQqBean, "cid@qq.com"))
        assertTrue(screen.show(), screen.runUntil(20_000) { "hello cid" in screen.texts() })
        openDrawer(screen, "cid@qq.com")
        Starts.tap(screen, "添加邮箱")
        assertEquals("one mailbox at a time", "请先退出", toast())
        Starts.tap(screen, "退出登录")
        Starts.tap(screen, "取消")
        assertEquals("cid@qq.com", EmailHelp.getInstance().mEmailBean.value?.userNameEx)
        Thread.sleep(510)
        Starts.tap(screen, "退出登录")
        assertTrue(screen.show(), "确认退出此邮箱吗？" in screen.texts())
        Starts.tap(screen, "确定")
        screen.run(500)
        val help = EmailHelp.getInstance()
        assertNull(help.mEmailBean.value)
        assertNull(main(screen).mViewModel.mEmailBean.value)
        assertTrue(help.mMessageAllList.value!!.isEmpty() && help.mMessageNoReadList.value!!.isEmpty())
        UserHolder.initUser()
        assertNull("not restored on the next start", UserHolder.mUserEmail)
        assertTrue(screen.show(), screen.texts().containsAll(listOf("请登录您的邮箱", "暂无邮件")) && "hello cid" !in screen.texts())
    }
}
