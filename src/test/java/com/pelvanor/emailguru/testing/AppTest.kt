package com.pelvanor.emailguru.testing

import com.pelvanor.emailguru.module.util.EmailHelp
import com.pelvanor.emailguru.module.util.UserHolder
import localserver.LocalServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/**
 * Base of the app's tests: Robolectric starts MyApplication (and so Koin) for every test; Koin's
 * global context outlives the test in the shared sandbox, so it is stopped afterwards. The maker's
 * servers are answered by the local stand-in on the port the surefire settings point the app at.
 * The activities a test opened are destroyed after it and the mail singleton is dropped, so that no
 * page of an earlier test reloads into the next one's lists.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
abstract class AppTest {
    @Before
    fun startServers() {
        LocalServer.start(SERVER_PORT)
        LocalServer.requests.clear()
    }

    @After
    fun stopApp() {
        Screen.closeAll()
        UserHolder.clearUser() // kept in the first test's Application, whose preferences outlive it
        EmailHelp::class.java.getDeclaredField("emailHelp").apply { isAccessible = true }.set(null, null)
        stopKoin()
    }

    companion object {
        const val SERVER_PORT = 18080
    }
}
