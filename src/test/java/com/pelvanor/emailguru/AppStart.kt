package com.pelvanor.emailguru

import com.pelvanor.emailguru.testing.LocalMail
import com.pelvanor.emailguru.testing.Screen
import javax.mail.Message
import javax.mail.Session
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMessage
import localserver.LocalServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/**
 * The README's start command (not part of the test run): starts the local servers (the mail server
 * with the account demo@qq.com, password LocalMail.PASSWORD, holding a few messages), opens the app
 * from its launcher activity as on a first run, agrees to the privacy policy, drives the main
 * looper and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AppStart {
    @Test
    fun start() {
        LocalServer.start(18080)
        LocalMail.start()
        LocalMail.account("demo@qq.com", "Sent Messages", "Drafts", "Junk", "Deleted Messages")
        LocalMail.append("demo@qq.com", "INBOX", *Array(3) { i ->
            MimeMessage(Session.getInstance(System.getProperties())).apply {
                setFrom(InternetAddress("friend@163.com"))
                setRecipient(Message.RecipientType.TO, InternetAddress("demo@qq.com"))
                subject = "Hello ${i + 1}"
                setText("A message on the local mail server.")
            }
        })
        val screen = Screen().launch().run(500)
        println("START " + screen.show())
        if (screen.dialog != null && screen.texts().contains("同意")) {
            screen.click("同意")
            println("AGREED " + screen.show())
        }
        screen.run(1500)
        println("SPLASH " + screen.show())
        screen.run(12_000)
        println("NOW " + screen.show())
    }
}
