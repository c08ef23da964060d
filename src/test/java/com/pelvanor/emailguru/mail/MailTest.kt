package com.pelvanor.emailguru.mail

import android.os.Looper
import com.pelvanor.emailguru.module.mail.AddEmailVm
import com.pelvanor.emailguru.module.util.EmailHelp
import com.pelvanor.emailguru.module.util.UserHolder
import com.pelvanor.emailguru.testing.AppTest
import com.pelvanor.emailguru.testing.LocalMail
import javax.mail.Folder
import javax.mail.Message
import javax.mail.Session
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The mail account and the inbox against the local mail server. */
class MailTest : AppTest() {

    private fun mail(to: String, subject: String): Message = MimeMessage(Session.getInstance(System.getProperties())).apply {
        setFrom(InternetAddress("carol@126.com"))
        setRecipient(Message.RecipientType.TO, InternetAddress(to))
        this.subject = subject
        setText("body of $subject")
    }

    /** Runs [block] on the main thread's coroutines, letting the main looper turn until it ends. */
    private fun onMain(block: suspend () -> Unit) {
        val job = CoroutineScope(Dispatchers.Main).launch { block() }
        val until = System.currentTimeMillis() + 20_000
        while (!job.isCompleted && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assert(job.isCompleted)
    }

    private fun login(bean: com.pelvanor.emailguru.module.util.EmailBean) {
        var session: Session? = null
        var done = false
        AddEmailVm(RuntimeEnvironment.getApplication()).loginUser(bean) { session = it; done = true }
        val until = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertNotNull(session)
        UserHolder.initUser()
        assertEquals(bean.userNameEx, UserHolder.mUserEmail?.userNameEx)
        EmailHelp.getInstance().mEmailBean.value = UserHolder.mUserEmail
    }

    /** The inbox list as shown; a page that a still-open list of an earlier test reloads shows once. */
    private fun shown() = EmailHelp.getInstance().mMessageAllList.value!!.distinctBy { it.getKey() }

    @Test
    fun addedQqAccountListsItsInboxTenAPage() {
        LocalMail.start()
        LocalMail.account("alice@qq.com")
        LocalMail.append("alice@qq.com", "INBOX", *Array(12) { mail("alice@qq.com", "hello $it") })
        login(UserHolder.emailQqBean.copy(username = "alice", userPassword = LocalMail.PASSWORD))

        val help = EmailHelp.getInstance()
        help.mMessageAllList.value!!.clear()
        onMain { help.getAllEmail(1) }
        assertEquals(10, shown().size)
        onMain { help.getAllEmail(2) }
        assertEquals(12, shown().size)
        onMain { help.getAllEmail(3) }
        assertEquals(12, shown().size)
    }

    @Test
    fun a163AccountReadsThroughTheImapIdPathAndDeletesOnTheServer() {
        LocalMail.start()
        LocalMail.account("bob@163.com", "已删除", "已发送", "草稿箱", "垃圾邮件")
        LocalMail.append("bob@163.com", "INBOX", mail("bob@163.com", "one"), mail("bob@163.com", "two"))
        val help = EmailHelp.getInstance()
        help.mEmailBean.value = UserHolder.email163Bean.copy(username = "bob", userPassword = LocalMail.PASSWORD)
        help.mMessageAllList.value!!.clear()
        onMain { help.getAllEmail(1) }
        val listed = shown()
        assertEquals(2, listed.size)

        onMain { help.deleteMessages(listOf(listed[0])) }
        val left = LocalMail.withStore("bob@163.com") { store ->
            store.getFolder("INBOX").run { open(Folder.READ_ONLY); messages.count { !it.isSet(javax.mail.Flags.Flag.DELETED) } }
        }
        assertEquals(1, left)
    }
}
