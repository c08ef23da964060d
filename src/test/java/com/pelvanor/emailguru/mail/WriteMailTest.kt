package com.pelvanor.emailguru.mail

import android.app.Activity
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.pelvanor.emailguru.R
import com.pelvanor.emailguru.calendar.Calendars
import com.pelvanor.emailguru.module.create.CreateMailFragment
import com.pelvanor.emailguru.module.main.MainActivity
import com.pelvanor.emailguru.module.person.PersonListFragment
import com.pelvanor.emailguru.module.reply.ReplyMailFragment
import com.pelvanor.emailguru.module.show.ShowMailFragment
import com.pelvanor.emailguru.module.util.EmailHelp
import com.pelvanor.emailguru.module.util.UserHolder
import com.pelvanor.emailguru.start.Starts
import com.pelvanor.emailguru.testing.AppTest
import com.pelvanor.emailguru.testing.LocalMail
import com.pelvanor.emailguru.testing.Screen
import com.tylersuehr.chips.ChipsInputLayout
import com.welsalia.base.arch.PageStateType
import javax.mail.Folder
import javax.mail.Message
import javax.mail.Part
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMultipart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs "write and send", "drafts", "reply / forward" and "contacts" against the local mail server. */
class WriteMailTest : AppTest() {
    @After fun restore() = Starts.restore()

    private val me = "writer@qq.com"
    private val sam = "sam@126.com"
    private lateinit var screen: Screen

    /** The documents provider behind the system picker: content://docs/<name>/<size>. */
    class Docs : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(uri.pathSegments.toTypedArray()) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /** Waits up to a minute for the app's mail work to end in [done]. */
    private fun waitFor(done: () -> Boolean) = screen.runUntil(60_000, done)

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /** Taps [text] on a fresh toast record. */
    private fun tapNew(text: String) { ShadowToast.reset(); Starts.tap(screen, text) }

    private fun waitToast(text: String) = assertTrue(screen.show() + " / " + toast(), waitFor { toast() == text })

    private fun <T : Fragment> page(type: Class<T>): T {
        assertTrue(screen.show(), waitFor { runCatching { Calendars.fragment(screen, type) }.isSuccess })
        return Calendars.fragment(screen, type)
    }

    private fun tapDesc(desc: String) = Starts.tap(screen) { it.contentDescription == desc }

    private fun type(hint: String, text: String) =
        (screen.find(screen.current.window.decorView) { it is EditText && it.hint == hint } as EditText).setText(text)

    private fun body(text: String) = screen.current.findViewById<EditText>(R.id.input_content)!!.setText(text)

    /** Types [text] into the chips field and presses Done. */
    private fun chip(field: ChipsInputLayout, text: String) {
        val input = (0 until field.childCount).map { field.getChildAt(it) }.filterIsInstance<EditText>().single()
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    private fun chips(field: ChipsInputLayout) = (0 until field.childCount).map { field.getChildAt(it) }
        .filter { it !is EditText }.map { (it as TextView).text.toString() }

    private fun doc(name: String, size: Long, bytes: ByteArray = ByteArray(0)): Uri =
        Uri.parse("content://docs/$name/$size").also { shadowOf(screen.app.contentResolver).registerInputStream(it, bytes.inputStream()) }

    /** Taps "add attachment" and picks [docs] in the system picker. */
    private fun attach(vararg docs: Uri) {
        Robolectric.setupContentProvider(Docs::class.java, "docs")
        shadowOf(screen.app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        tapDesc("添加附件")
        val host = shadowOf(screen.current)
        val picked = Intent().apply {
            if (docs.size == 1) data = docs[0]
            else clipData = ClipData.newRawUri("", docs[0]).apply { docs.drop(1).forEach { addItem(ClipData.Item(it)) } }
        }
        host.receiveResult(host.nextStartedActivityForResult!!.intent, Activity.RESULT_OK, picked)
    }

    /**
     * Picks a 150 MiB file, then 60 MiB more by one file and by two: the limit counts the earlier pick, and a
     * refused pick keeps none of its files.
     */
    private fun refusesPicksPastTheLimitWithTheEarlierOnes() {
        attach(doc("a.iso", 150L * 1024 * 1024))
        assertTrue(waitFor { screen.texts().contains("1个附件") })
        for (pick in listOf(arrayOf(doc("b.iso", 60L * 1024 * 1024)), arrayOf(doc("c.iso", 40L * 1024 * 1024), doc("d.iso", 20L * 1024 * 1024)))) {
            ShadowToast.reset()
            attach(*pick)
            assertTrue(waitFor { toast() == "文件过大" })
        }
        attach(doc("e.txt", 10))
        assertTrue(waitFor { screen.texts().contains("2个附件") })
    }

    private fun back() = (screen.current as ComponentActivity).onBackPressedDispatcher.onBackPressed()

    private fun write(): CreateMailFragment {
        tapDesc("写邮件")
        return page(CreateMailFragment::class.java)
    }

    /** Name and bytes of the attachment of the one mail in the INBOX of [address]; whether it shows a Bcc header. */
    private fun received(address: String): Triple<String, ByteArray, Boolean> = LocalMail.withStore(address) { store ->
        val inbox = store.getFolder("INBOX").apply { open(Folder.READ_ONLY) }
        val mail = inbox.messages.single()
        val mp = mail.content as MimeMultipart
        (0 until mp.count).map { mp.getBodyPart(it) }.single { Part.ATTACHMENT.equals(it.disposition, true) }
            .let { Triple(it.fileName, it.inputStream.readBytes(), mail.getHeader("Bcc") != null) }.also { inbox.close(false) }
    }

    /** A mail from sam (who has a mailbox too) to [to] in the INBOX of [me], the account the app starts with, up to the inbox showing it. */
    private fun startWithMail(subject: String, vararg to: String) {
        Mails.mailbox(me, Mails.message(sam, me, subject).apply {
            setRecipients(Message.RecipientType.TO, InternetAddress.parse(to.joinToString()))
        })
        LocalMail.account(sam)
        screen = Mails.startWith(Mails.account(UserHolder.emailQqBean, me))
        assertTrue(screen.show(), waitFor { subject in screen.texts() })
    }

    private fun backOnMail() = waitFor { Calendars.fragment(screen, ShowMailFragment::class.java).isVisible }

    private fun open(subject: String) {
        Starts.tap(screen, subject)
        page(ShowMailFragment::class.java)
    }

    @Test
    fun sendsMailWithCcBccAndAttachmentToEveryMailboxAndSent() {
        val to = "to1@126.com"; val to2 = "to2@163.com"; val to3 = "to3@qq.com"; val cc = "cc1@163.com"; val bcc = "bcc1@qq.com"
        Mails.mailbox(me)
        listOf(to, to2, to3, cc, bcc).forEach { LocalMail.account(it) }
        screen = Mails.startWith(Mails.account(UserHolder.emailQqBean, me))
        val page = write()
        type("请输入收件人邮箱", to)
        chip(page.mViewBinding.chipsInput, to2)
        chip(page.mViewBinding.chipsInput, to3)
        chip(page.mViewBinding.chipsInput2, cc)
        chip(page.mViewBinding.chipsInput3, bcc)
        type("请输入主题", "quarterly plan")
        body("see the attached plan")
        val bytes = ByteArray(300_000) { (it * 31 % 251).toByte() }
        attach(doc("plan.bin", bytes.size.toLong(), bytes))
        assertTrue(screen.show(), waitFor { screen.texts().containsAll(listOf("1个附件", "plan.bin")) })
        Starts.tap(screen, "发送")
        waitToast("发送成功")
        assertTrue("write page closes", screen.current is MainActivity)
        for (a in listOf(to, to2, to3, cc, bcc)) {
            assertEquals(a, listOf("quarterly plan"), Mails.subjects(a, "INBOX"))
            val (name, got, bccShown) = received(a)
            assertTrue(name == "plan.bin" && bytes.contentEquals(got) && !bccShown)
        }
        assertEquals(listOf("quarterly plan"), Mails.subjects(me, "Sent Messages"))
    }

    @Test
    fun backWithContentSavesDraftShownOnDraftsPage() {
        Mails.mailbox(me)
        screen = Mails.startWith(Mails.account(UserHolder.emailQqBean, me))
        /** Writes [subject] and [text], presses back and answers the draft prompt with [answer]. */
        fun backAsksForDraft(subject: String, text: String, answer: String) {
            type("请输入主题", subject)
            body(text)
            back()
            screen.run(300)
            assertTrue(screen.show(), "确认要把此邮件存入草稿箱吗？" in screen.texts())
            Calendars.tap(screen, answer)
        }
        // a recipient picked as a chip only counts as written too
        chip(write().mViewBinding.chipsInput, "friend@126.com")
        backAsksForDraft("chip note", "to be dropped", "取消")
        assertTrue(screen.show(), screen.current is MainActivity)

        write()
        type("请输入收件人邮箱", "friend@126.com")
        backAsksForDraft("unfinished note", "to be continued", "确定")
        waitToast("保存草稿成功")
        assertEquals(listOf("unfinished note"), Mails.subjects(me, "Drafts"))
        assertTrue(Mails.subjects(me, "Sent Messages").isEmpty())
        assertTrue(screen.show(), screen.current is MainActivity)
        Calendars.tap(screen, "草稿")
        assertTrue(screen.show(), waitFor { "unfinished note" in screen.texts() })
    }

    @Test
    fun repliesToAndForwardsAReceivedMailAndBackSavesDraft() {
        val carol = "carol@163.com"
        startWithMail("team lunch", "Writer <$me>")
        LocalMail.account(carol)
        open("team lunch")
        Starts.tap(screen, "回复")
        assertEquals(listOf(sam), chips(page(ReplyMailFragment::class.java).mViewBinding.chipsInput))
        body("count me in")
        Starts.tap(screen, "发送")
        waitToast("发送成功")
        assertTrue("reply page closes", backOnMail())
        assertEquals(listOf("Re：team lunch"), Mails.subjects(sam, "INBOX"))
        assertEquals(listOf("team lunch"), Mails.subjects(me, "INBOX"))

        Starts.tap(screen, "转发")
        val forward = page(ReplyMailFragment::class.java)
        chip(forward.mViewBinding.chipsInput, carol)
        tapNew("发送")
        waitToast("发送成功")
        assertEquals(listOf("Re：team lunch"), Mails.subjects(carol, "INBOX"))
        assertEquals(2, Mails.subjects(me, "Sent Messages").size)

        assertTrue(backOnMail())
        Thread.sleep(510)
        Starts.tap(screen, "转发")
        page(ReplyMailFragment::class.java)
        refusesPicksPastTheLimitWithTheEarlierOnes()
        ShadowToast.reset()
        back()
        waitToast("保存草稿成功")
        assertTrue(backOnMail())
        assertEquals(listOf("Re：team lunch"), Mails.subjects(me, "Drafts"))
    }

    @Test
    fun aFailedSendKeepsThePageAndWhatWasWritten() {
        startWithMail("offsite", "Writer <$me>")
        open("offsite")
        // from now on the server refuses the account
        EmailHelp.getInstance().mEmailBean.value = Mails.account(UserHolder.emailQqBean, me).copy(userPassword = "wrong")
        Starts.tap(screen, "回复")
        val reply = page(ReplyMailFragment::class.java)
        body("see you there")
        tapNew("发送")
        waitToast("发送失败")
        assertTrue(reply.isAdded && screen.current.findViewById<EditText>(R.id.input_content)?.text.toString() == "see you there")
        // back still leaves, though no draft can be saved either
        back()
        waitToast("保存草稿失败")
        assertTrue(backOnMail())

        back()
        screen.run(300)
        val page = write()
        type("请输入收件人邮箱", sam)
        type("请输入主题", "agenda")
        body("first draft")
        Starts.tap(screen, "发送")
        assertTrue(waitFor { page.mViewModel.oPageState.value?.type == PageStateType.ERROR })
        assertTrue(page.isAdded && screen.current.findViewById<EditText>(R.id.input_content)?.text.toString() == "first draft")
        assertEquals(emptyList<String>(), Mails.subjects(sam, "INBOX"))
    }

    @Test
    fun contactsListPeopleFromLoadedMailsAndAPickBecomesTheRecipient() {
        val bob = "bob@126.com"
        startWithMail("weekly sync", "Writer <$me>", "Bob <$bob>", "张伟 <zw@163.com>")
        LocalMail.account(bob)
        open("weekly sync")
        Starts.tap(screen, "转发")
        val forward = page(ReplyMailFragment::class.java)
        tapDesc("联系人")
        page(PersonListFragment::class.java)
        assertTrue(screen.show(), screen.texts().containsAll(listOf("W", "Writer", "B", "Bob", "bob@126.com", "Z", "张伟")))
        Starts.tap(screen, "Bob")
        tapDesc("完成")
        assertEquals(listOf("Bob"), chips(forward.mViewBinding.chipsInput))
        Starts.tap(screen, "发送")
        waitToast("发送成功")
        assertEquals(listOf("Re：weekly sync"), Mails.subjects(bob, "INBOX"))
    }

    @Test
    fun removedReplyRecipientGetsNothing() {
        val carol = "carol@163.com"
        startWithMail("budget", "Writer <$me>")
        LocalMail.account(carol)
        open("budget")
        Starts.tap(screen, "回复")
        val reply = page(ReplyMailFragment::class.java)
        Starts.tap(screen) { it is TextView && it.parent is ChipsInputLayout && it.text == sam } // the original's sender
        chip(reply.mViewBinding.chipsInput, carol)
        assertEquals(listOf(carol), chips(reply.mViewBinding.chipsInput))
        Starts.tap(screen, "发送")
        waitToast("发送成功")
        assertEquals(listOf("Re：budget"), Mails.subjects(carol, "INBOX"))
        assertEquals(emptyList<String>(), Mails.subjects(sam, "INBOX"))
    }

    @Test
    fun writePageRefusesMissingFieldsBadAddressesSixthCcAndOversizedFiles() {
        Mails.mailbox(me)
        screen = Mails.startWith(Mails.account(UserHolder.emailQqBean, me))
        val page = write()
        for ((fill, refusal) in listOf({} to "收件人不能为空", { chip(page.mViewBinding.chipsInput, "x@126.com") } to "主题不能为空",
            { type("请输入主题", "s") } to "邮箱内容不能为空")) {
            fill()
            Thread.sleep(510)
            Starts.tap(screen, "发送")
            assertEquals(refusal, toast())
        }
        val cc = page.mViewBinding.chipsInput2
        chip(cc, "not-an-address")
        assertEquals("邮箱验证失败", toast())
        assertTrue(chips(cc).isEmpty())
        (1..6).forEach { chip(cc, "cc$it@163.com") }
        assertEquals("最多设置5个抄送", toast())
        assertEquals((1..5).map { "cc$it@163.com" }, chips(cc))

        attach(doc("big.iso", 200L * 1024 * 1024), doc("small.txt", 10))
        assertTrue(waitFor { toast() == "文件过大" })
        assertFalse(screen.texts().any { it.endsWith("个附件") })
        refusesPicksPastTheLimitWithTheEarlierOnes()
        assertTrue(Mails.subjects(me, "Sent Messages").isEmpty())
    }
}
