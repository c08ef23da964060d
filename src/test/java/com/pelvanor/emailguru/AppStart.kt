package com.pelvanor.emailguru

import com.pelvanor.emailguru.testing.LocalMail
import com.pelvanor.emailguru.testing.Screen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/**
 * The README's start command (not part of the test run): starts the local servers, opens the app
 * from its launcher activity as on a first run, agrees to the privacy policy, drives the main
 * looper and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AppStart {
    @Test
    fun start() {
        LocalMail.start()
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
