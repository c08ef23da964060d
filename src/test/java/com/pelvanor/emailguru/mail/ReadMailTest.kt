package com.pelvanor.emailguru.mail

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.Intent
import android.os.Environment
import android.webkit.WebView
import android.widget.TextView
import com.pelvanor.emailguru.module.util.EmailBean
import com.pelvanor.emailguru.module.util.EmailHelp
import com.pelvanor.emailguru.module.util.UserHolder
import com.pelvanor.emailguru.start.Starts
import com.pelvanor.emailguru.testing.AppTest
import com.pelvanor.emailguru.testing.LocalMail
import com.pelvanor.emailguru.testing.Screen
import com.welsalia.base.util.FragmentHostActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import javax.activation.DataHandler
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.Part
import javax.mail.internet.MimeBodyPart
import javax.mail.internet.MimeMultipart
import javax.mail.util.ByteArrayDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/** Reading a mail from the inbox: its page, saving an attachment, marking it as spam, deleting it. */
class ReadMailTest : AppTest() {
    private val me = "reader@qq.com"
    private val sent = Date(1_700_000_000_000)
    private val bin = ByteArray(5000) { (it * 7).toByte() }

    @After fun restore() = Starts.restore()

    private fun plainMail(to: String = me) = Mails.message("sam@126.com", to, "plain one", "hello plain").apply { sentDate = sent }

    /** An HTML mail with the attachments notes.txt and data.bin. */
    private fun htmlMail(to: String = me) = Mails.message("sam@126.com", to, "html two").apply {
        setContent(MimeMultipart().apply {
            addBodyPart(MimeBodyPart().apply { setContent("<p>Hello <b>bold</b> world</p>", "text/html;charset=utf-8") })
            for ((name, bytes) in listOf("notes.txt" to "note bytes".toByteArray(), "data.bin" to bin))
                addBodyPart(MimeBodyPart().apply {
                    dataHandler = DataHandler(ByteArrayDataSource(bytes, "application/octet-stream"))
                    fileName = name
                    disposition = Part.ATTACHMENT
                })
        })
    }

    private fun start(bean: EmailBean = UserHolder.emailQqBean, address: String = me) = Mails.startWith(Mails.account(bean, address))

    private fun has(screen: Screen, text: String) = screen.texts().contains(text)

    /** Taps the inbox row of [subject] once its preview [preview] shows, and waits for the mail's page. */
    private fun open(screen: Screen, subject: String, preview: String): Any? {
        assertTrue(screen.show(), screen.runUntil(30_000) { has(screen, preview) })
        val spamList = EmailHelp.getInstance().mMessageSpamList.value
        Starts.tap(screen) { it is TextView && it.text == subject }
        assertTrue(screen.show(), screen.runUntil { screen.current is FragmentHostActivity && has(screen, subject) })
        return spamList
    }

    /** Marks the open mail as spam once the page has the server's spam list (before that the app asks to wait). */
    private fun markSpam(screen: Screen, spamListBefore: Any?) {
        assertTrue(screen.runUntil(30_000) { EmailHelp.getInstance().mMessageSpamList.value !== spamListBefore })
        screen.run(300)
        Starts.tap(screen, "标记为垃圾邮件")
        assertTrue(ShadowToast.getTextOfLatestToast(), screen.runUntil(60_000) { ShadowToast.getTextOfLatestToast() == "设置成功" })
    }

    private fun back(screen: Screen) = Starts.tap(screen) { it.contentDescription == "返回" }

    private fun seen(subject: String) = LocalMail.withStore(me) { store ->
        store.getFolder("INBOX").run { open(Folder.READ_ONLY); messages.single { it.subject == subject }.isSet(Flags.Flag.SEEN) }
    }

    private fun saved(name: String) = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "all_file/$name")

    /** Taps the attachment [name], agrees in the app's permission dialog and answers the system prompt. */
    private fun saveAttachment(screen: Screen, name: String, grant: Boolean) {
        Starts.tap(screen) { it is TextView && it.text == name }
        Starts.tap(screen, "去授权")
        assertTrue(screen.texts().any { it.startsWith("权限说明") })
        val activity = screen.current
        val prompt = shadowOf(activity).nextStartedActivityForResult.intent
        val names = prompt.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // the screen keeps its orientation while the system asks, so that turning it loses no answer
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        if (grant) shadowOf(screen.app).grantPermissions(*names)
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { if (grant) 0 else -1 }))
        screen.run(500)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
    }

    @Test
    fun opensAPlainAndAnHtmlMailWithItsAttachments() {
        Mails.mailbox(me, plainMail(), htmlMail())
        val screen = start()
        assertTrue(screen.runUntil(30_000) { has(screen, "hello plain") })
        assertFalse(seen("plain one")) // the list's preview leaves it unread
        open(screen, "plain one", "hello plain")
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(sent)
        assertTrue(screen.show(), screen.texts().containsAll(listOf("邮件详情", "plain one", date, "sam@126.com", me, "hello plain", "标记为垃圾邮件")))
        assertTrue(seen("plain one"))
        back(screen)
        assertTrue(screen.show(), screen.current !is FragmentHostActivity && has(screen, "标记未读"))

        open(screen, "html two", "Hello bold world")
        val web = screen.find(screen.current.window.decorView) { it is WebView } as WebView
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("<b>bold</b>"))
        assertTrue(screen.show(), screen.texts().containsAll(listOf("2个附件", "notes.txt", "10.00 B", "data.bin")))
        assertFalse(has(screen, "Hello bold world")) // the HTML shows only in the web view

        // The more menu (a popup window) writes to the sender.
        Starts.tap(screen) { it.contentDescription == "更多" }
        screen.press(screen.find(screen.windows().last()) { it is TextView && it.text == "写信给发件人" }!!)
        assertTrue(screen.show(), screen.runUntil { has(screen, "写邮件") && has(screen, "sam@126.com") })
    }

    @Test
    fun savesATappedAttachmentUnderDownloadAllFile() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        Mails.mailbox(me, htmlMail())
        val screen = start()
        open(screen, "html two", "Hello bold world")
        saveAttachment(screen, "data.bin", grant = true)
        assertTrue(screen.runUntil(30_000) { ShadowToast.getTextOfLatestToast() == "下载成功" })
        assertTrue(saved("data.bin").readBytes().contentEquals(bin))
        assertFalse(saved("notes.txt").exists())
        assertEquals(null, screen.dialog) // the permission explanation went away
    }

    @Test
    fun marksAMailAsSpam() {
        Mails.mailbox(me, plainMail(), htmlMail())
        val screen = start()
        markSpam(screen, open(screen, "plain one", "hello plain"))
        assertEquals(listOf("plain one"), Mails.subjects(me, "Junk"))
        assertEquals(listOf("html two"), Mails.subjects(me, "INBOX"))
        back(screen)
        assertFalse(screen.show(), has(screen, "plain one"))
    }

    @Test
    fun deletesAMail() {
        Mails.mailbox(me, plainMail(), htmlMail())
        val screen = start()
        open(screen, "plain one", "hello plain")
        Starts.tap(screen, "删除")
        assertTrue(screen.runUntil(60_000) { screen.current !is FragmentHostActivity })
        assertEquals(listOf("plain one"), Mails.subjects(me, "Deleted Messages"))
        assertEquals(listOf("html two"), Mails.subjects(me, "INBOX"))
        assertTrue(screen.show(), has(screen, "html two") && !has(screen, "plain one"))
    }

    /** 163/126 mailboxes log in with the IMAP ID command and append the spam copy themselves; the more menu deletes too. */
    @Test
    fun a163MailboxMovesSpamAndDeletedMailsToItsFolders() {
        val address = "reader@163.com"
        Mails.mailbox(address, plainMail(address), htmlMail(address))
        val screen = start(UserHolder.email163Bean, address)
        markSpam(screen, open(screen, "plain one", "hello plain"))
        back(screen)
        open(screen, "html two", "Hello bold world")
        Starts.tap(screen) { it.contentDescription == "更多" }
        screen.press(screen.find(screen.windows().last()) { it is TextView && it.text == "删除邮件" }!!)
        assertTrue(screen.runUntil(60_000) { screen.current !is FragmentHostActivity })
        assertEquals(listOf("plain one"), Mails.subjects(address, "垃圾邮件"))
        assertEquals(listOf("html two"), Mails.subjects(address, "已删除"))
        assertEquals(emptyList<String>(), Mails.subjects(address, "INBOX"))
    }

    /** Without a spam folder on the server, or without the storage permission, nothing moves and nothing is saved. */
    @Test
    fun refusedSpamAndStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val me = "nojunk@qq.com"
        LocalMail.start()
        LocalMail.account(me) // no Junk folder: the spam list can't load
        LocalMail.append(me, "INBOX", htmlMail(me))
        val screen = start(address = me)
        open(screen, "html two", "Hello bold world")
        Starts.tap(screen, "标记为垃圾邮件")
        assertEquals("请稍等，正在设置垃圾邮件。", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("html two"), Mails.subjects(me, "INBOX"))

        // Refused for good: the app sends the user to its settings page and the mail stays open.
        saveAttachment(screen, "data.bin", grant = false)
        assertEquals("被永久拒绝授权，请手动授予权限", ShadowToast.getTextOfLatestToast())
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(screen.current).nextStartedActivityForResult.intent.action)
        assertTrue(screen.current is FragmentHostActivity)
        // Refused once (the system would ask again): the mail's page closes.
        val page = screen.current
        shadowOf(screen.app.packageManager).setShouldShowRequestPermissionRationale(android.Manifest.permission.READ_MEDIA_IMAGES, true)
        saveAttachment(screen, "data.bin", grant = false)
        assertEquals("拒绝后无法使用", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
        assertFalse(saved("data.bin").exists())
    }
}
