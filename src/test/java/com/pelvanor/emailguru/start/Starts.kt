package com.pelvanor.emailguru.start

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.pelvanor.emailguru.MyApplication
import com.pelvanor.emailguru.module.main.MainActivity
import com.pelvanor.emailguru.module.util.EmailHelp
import com.pelvanor.emailguru.module.util.UserHolder
import com.pelvanor.emailguru.testing.Screen
import com.welsalia.common.AhzyApplication
import com.welsalia.common.AhzyUserManager
import com.welsalia.common.util.AdSwitchUtil
import localserver.AhzyApiAnswers
import localserver.LocalServer
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** What the tests of the start, Mine, ads and network jobs share. */
object Starts {
    fun prefs(): SharedPreferences = RuntimeEnvironment.getApplication().let { it.getSharedPreferences(it.packageName, Context.MODE_PRIVATE) }

    /** A later start (the policy was agreed on an earlier one), run until MainActivity shows. */
    fun startAgreed(): Screen {
        val screen = launchAgreed()
        assertTrue(screen.runUntil(30_000) { screen.activities.last() is MainActivity })
        return screen.run(300)
    }

    /**
     * Launches a later start and lets its fetches (switches; in audit mode the audit ad) finish on
     * the wall clock: Screen.run moves the looper's clock about ten times faster, which could cut a
     * slow request by the start's 5 s timeouts.
     */
    fun launchAgreed(): Screen {
        prefs().edit().putBoolean("sp_is_agreement", true).commit()
        val screen = Screen().launch()
        val end = System.currentTimeMillis() + 10_000
        fun fetched() = prefs().getString("sp_ad_switch_config", null) != null &&
            (!AdSwitchUtil.isAuditMode() || (screen.app as AhzyApplication).auditAdMaterialResp != null)
        while (!fetched() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return screen
    }

    /** Taps the text [title] as a finger would: the first clickable view under it takes the tap. */
    fun tap(screen: Screen, title: String): Screen =
        tap(screen) { it is TextView && it.text == title }

    fun tap(screen: Screen, match: (View) -> Boolean): Screen {
        var v: View = screen.find(screen.dialog?.window?.decorView ?: screen.current.window.decorView, match)!!
        while (!v.isClickable) v = v.parent as View
        screen.press(v)
        return screen.run(500)
    }

    /** What the ad stand-in was asked, in order ("show splash ...", "load interstitial ..."). */
    fun adLog(): List<String> = ShadowLog.getLogsForTag("AdStandIn").map { it.msg }

    fun count(prefix: String) = adLog().count { it.startsWith(prefix) }

    /** The served configuration and the process-wide state (ad-free, signed-in user, mail account) back to a first start. */
    fun restore() {
        AhzyApiAnswers.reset()
        LocalServer.failHosts.clear()
        LocalServer.failPaths.clear()
        MyApplication.setGoodCommentAdFree(false)
        AhzyUserManager.logout(RuntimeEnvironment.getApplication())
        UserHolder.mUserEmail = null
        EmailHelp.getInstance().mEmailBean.value = null
    }
}
