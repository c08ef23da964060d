package com.pelvanor.emailguru.start

import com.pelvanor.emailguru.SplashActivity
import com.pelvanor.emailguru.module.main.MainActivity
import com.pelvanor.emailguru.testing.AppTest
import com.pelvanor.emailguru.testing.Screen
import com.welsalia.advertising.AdConfig
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.data.bean.AdSwitch
import com.welsalia.common.data.bean.AdSwitchResp
import com.welsalia.common.util.AdSwitchUtil
import localserver.AhzyApiAnswers
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Job "app start": privacy dialog on a first run, splash, then MainActivity. */
class AppStartTest : AppTest() {

    @Before
    @After
    fun restore() = Starts.restore()

    @Test
    fun firstRunAsksPolicyThenSplashOpensMain() {
        val screen = Screen().launch().run(300)
        assertTrue(screen.show(), screen.dialog != null && "同意" in screen.texts())
        assertTrue("nothing may be sent before consent", LocalServer.requests.isEmpty())

        screen.click("同意")
        assertTrue(Starts.prefs().getBoolean("sp_is_agreement", false))
        assertTrue(screen.show(), screen.texts().any { it.startsWith("数据加载中") && it.endsWith("%...") })

        assertTrue(screen.runUntil(15_000) { screen.current is MainActivity })
        assertTrue(screen.show(), screen.texts().containsAll(listOf("邮箱", "日历", "我的")))
        val fetch = LocalServer.requests.single { it.path == "/api/app/switch" }
        assertEquals((screen.app as IAhzyParamsProvider).packetSha, fetch.query["appId"])
    }

    @Test
    fun backFromTheBackgroundTheSplashShowsOverMainAndFinishesBackToIt() {
        AhzyApiAnswers.appState = "ONLINE"
        val screen = Starts.startAgreed()
        val main = screen.current
        val page = screen.texts()
        val loads = Starts.count("load splash")
        screen.toBackground().toForeground()
        assertTrue(screen.show(), (screen.current as? SplashActivity)?.isHotLaunch == true)
        assertTrue(screen.runUntil { screen.current === main })
        assertEquals(loads + 1, Starts.count("load splash"))
        assertEquals(page, screen.texts())

        // With the splash switch off the hot splash finishes without an ad.
        AdConfig.update(screen.app, AdSwitchResp("ONLINE", mapOf("splash_ad" to AdSwitch(false))))
        screen.toBackground().toForeground()
        assertTrue(screen.show(), screen.current is SplashActivity)
        assertTrue(screen.runUntil { screen.current === main })
        assertEquals(loads + 1, Starts.count("load splash"))
    }

    @Test
    fun declineClosesTheAppWithoutConsent() {
        val screen = Screen().launch().run(300)
        screen.click("不同意并退出").run(2000)
        assertTrue(screen.activities.single().isFinishing)
        assertFalse(Starts.prefs().getBoolean("sp_is_agreement", false))
        assertTrue(LocalServer.requests.isEmpty())
    }

    @Test
    fun unreachableServerKeepsStoredSwitchesAndOpensMain() {
        // An earlier start stored ONLINE with the splash ad off; now both API hosts fail.
        AdConfig.update(Screen().app, AdSwitchResp("ONLINE", mapOf("splash_ad" to AdSwitch(false))))
        LocalServer.failHosts += listOf("app-api.alpha.example", "app-api.beta.example")
        Starts.startAgreed()
        assertEquals(listOf("app-api.alpha.example", "app-api.beta.example"), LocalServer.requests.filter { it.path == "/api/app/switch" }.map { it.host })
        assertFalse(AdSwitchUtil.isAdEnabled() || AdSwitchUtil.isSwitchOn("splash_ad"))
        assertEquals(0, Starts.count("load splash"))
    }
}
