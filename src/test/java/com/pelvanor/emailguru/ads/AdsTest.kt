package com.pelvanor.emailguru.ads

import com.pelvanor.emailguru.module.main.MainActivity
import com.pelvanor.emailguru.module.util.EmailHelp
import com.pelvanor.emailguru.module.util.UserHolder
import com.pelvanor.emailguru.start.Starts
import com.pelvanor.emailguru.start.Starts.count
import com.pelvanor.emailguru.testing.AppTest
import com.pelvanor.emailguru.testing.LocalMail
import localserver.AhzyApiAnswers
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Job "ads": the app's ad logic over the TopOn stand-in, whose requests show in the log. */
class AdsTest : AppTest() {

    @Before
    @After
    fun restore() = Starts.restore()

    @Test
    fun twoSplashAdsWithCountOneThenInterstitialOnTabChange() {
        AhzyApiAnswers.switches["splash_ad"] = mapOf("status" to true, "count" to 1)
        val screen = Starts.startAgreed()
        assertEquals(Starts.adLog().toString(), 2, count("show splash"))
        assertTrue("interstitial and reward preloaded", count("load interstitial") > 0 && count("load reward") > 0)

        val shown = count("show interstitial")
        Starts.tap(screen, "日历")
        assertEquals(shown + 1, count("show interstitial"))
    }

    @Test
    fun oneSplashAdWithoutCountAndNoInterstitialWithItsSwitchOff() {
        AhzyApiAnswers.switches["inter_tab_ad"] = mapOf("status" to false)
        val screen = Starts.startAgreed()
        assertEquals(1, count("show splash"))
        val shown = count("show interstitial")
        Starts.tap(screen, "日历")
        assertEquals(shown, count("show interstitial"))
    }

    @Test
    fun auditModeShowsTheAuditAdInsteadOfASplashAd() {
        AhzyApiAnswers.appState = "AUDITING"
        val screen = Starts.launchAgreed()
        assertTrue(screen.runUntil { screen.texts().any { it.startsWith("跳过") } })
        assertTrue(LocalServer.requests.any { it.path == "/api/audit/material" })
        screen.click(screen.texts().first { it.startsWith("跳过") })
        assertTrue(screen.runUntil { screen.current is MainActivity })
        assertEquals(0, count("load splash") + count("show splash"))
    }

    @Test
    fun dateFilterRewardGrantsTheFilter() {
        LocalMail.account("ads@qq.com", "Sent Messages", "Drafts", "Junk", "Deleted Messages")
        UserHolder.createUser(UserHolder.emailQqBean.copy(username = "ads", userPassword = LocalMail.PASSWORD))
        UserHolder.initUser()
        EmailHelp.getInstance().mEmailBean.value = UserHolder.mUserEmail
        val screen = Starts.startAgreed()
        screen.press(screen.find(screen.current.window.decorView) { it.id == com.welsalia.common.R.id.home_date }!!)
        screen.run(500)
        assertEquals(1, count("show reward"))
        assertTrue(screen.show(), screen.dialog != null && "关闭" in screen.texts())
    }
}
