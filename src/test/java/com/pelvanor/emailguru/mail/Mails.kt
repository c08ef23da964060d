package com.pelvanor.emailguru.mail

import android.os.Looper
import com.pelvanor.emailguru.module.util.EmailBean
import com.pelvanor.emailguru.module.util.EmailHelp
import com.pelvanor.emailguru.module.util.UserHolder
import com.pelvanor.emailguru.start.Starts
import com.pelvanor.emailguru.testing.LocalMail
import com.pelvanor.emailguru.testing.Screen
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.Message
import javax.mail.Session
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** What the mail tests share: mailboxes on the local mail server and a start with an account added. */
object Mails {
    /** The folders of a QQ and of a 163/126 mailbox, as the app names them. */
    val qqFolders = arrayOf("Sent Messages", "Drafts", "Junk", "Deleted Messages")
    val neteaseFolders = arrayOf("已发送", "草稿箱", "垃圾邮件", "已删除")

    fun message(from: String, to: String, subject: String, body: String = "body of $subject"): Message =
        MimeMessage(Session.getInstance(System.getProperties())).apply {
            setFrom(InternetAddress(from))
            setRecipient(Message.RecipientType.TO, InternetAddress(to))
            this.subject = subject
            setText(body)
        }

    /** An empty server holding the mailbox [address] (with its provider's folders) and [messages] in its INBOX. */
    fun mailbox(address: String, vararg messages: Message) {
        LocalMail.start()
        LocalMail.account(address, *if (address.endsWith("@qq.com")) qqFolders else neteaseFolders)
        if (messages.isNotEmpty()) LocalMail.append(address, "INBOX", *messages)
    }

    /** [provider] (UserHolder.emailQqBean ...) with the user name of [address] and the server's password. */
    fun account(provider: EmailBean, address: String) =
        provider.copy(username = address.substringBefore('@'), userPassword = LocalMail.PASSWORD)

    /** A later start of the app whose account [bean] was added on an earlier run, up to MainActivity. */
    fun startWith(bean: EmailBean): Screen {
        UserHolder.createUser(bean)
        UserHolder.initUser()
        EmailHelp.getInstance().mEmailBean.value = UserHolder.mUserEmail
        return Starts.startAgreed()
    }

    /** Runs [block] on the main thread's coroutines, turning the main looper until it ends. */
    fun onMain(block: suspend () -> Unit) {
        val job = CoroutineScope(Dispatchers.Main).launch { block() }
        val until = System.currentTimeMillis() + 20_000
        while (!job.isCompleted && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(job.isCompleted)
    }

    /** The subjects in [folder] of [address] on the server, leaving out the ones flagged deleted. */
    fun subjects(address: String, folder: String): List<String> = LocalMail.withStore(address) { store ->
        store.getFolder(folder).run {
            open(Folder.READ_ONLY)
            messages.filter { !it.isSet(Flags.Flag.DELETED) }.map { it.subject }.also { close(false) }
        }
    }
}
