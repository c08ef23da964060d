package com.pelvanor.emailguru.main

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelvanor.emailguru.module.calendar.CalenderFragment
import com.pelvanor.emailguru.module.home.HomeFragment
import com.pelvanor.emailguru.module.mail.AddEmailFragment
import com.pelvanor.emailguru.module.mail.SelectEmailFragment
import com.pelvanor.emailguru.module.main.MainActivity
import com.pelvanor.emailguru.module.mine.MineFragment
import com.pelvanor.emailguru.testing.AppTest
import com.pelvanor.emailguru.testing.Screen
import com.welsalia.base.util.ActivityStack
import com.welsalia.base.util.FragmentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class MainScreenTest : AppTest() {

    private fun openMain(): Pair<Screen, MainActivity> {
        val screen = Screen().launch().run(500)
        if (screen.dialog != null && screen.texts().contains("同意")) screen.click("同意")
        assertTrue(screen.runUntil(30_000) { screen.current is MainActivity })
        return screen to screen.current as MainActivity
    }

    private fun shownFragment(activity: AppCompatActivity) =
        activity.supportFragmentManager.fragments.single { it.isVisible }.javaClass

    @Test
    fun splashLeadsToTabsAndDrawerOpensScreens() {
        val (screen, main) = openMain()
        val tabs = main.mViewBinding.tabhost.tabWidget
        assertEquals(listOf("邮箱", "日历", "我的"), (0 until tabs.tabCount).map { screen.texts(tabs.getChildTabViewAt(it)).single() })
        assertEquals(HomeFragment::class.java, shownFragment(main))
        for ((index, fragment) in listOf(1 to CalenderFragment::class.java, 2 to MineFragment::class.java, 0 to HomeFragment::class.java)) {
            tabs.getChildTabViewAt(index).performClick()
            screen.run(500)
            assertEquals(fragment, shownFragment(main))
        }

        // Logged out, the folder items only ask for a login; adding a mailbox opens its screen.
        main.onClickStart(View(main))
        screen.run(300)
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.current is MainActivity)
        main.onClickAddEmail(View(main))
        screen.run(1000)
        val host = screen.current as FragmentHostActivity
        assertEquals(SelectEmailFragment::class.java, shownFragment(host))
        assertTrue(screen.texts(host.window.decorView).containsAll(listOf("QQ邮箱", "163邮箱", "126邮箱")))
    }

    @Test
    fun finishToClosesPagesAndHandsResultToMain() {
        val (screen, main) = openMain()
        main.mViewBinding.tabhost.tabWidget.getChildTabViewAt(2).performClick()
        main.onClickAddEmail(View(main))
        screen.run(1000)
        screen.press(screen.find(screen.current.window.decorView) { it is android.widget.TextView && it.text == "QQ邮箱" }!!)
        screen.run(1000)
        val hosts = screen.activities.filterIsInstance<FragmentHostActivity>()
        assertEquals(AddEmailFragment::class.java, shownFragment(hosts.last()))

        // As after a login: both pages close and MainActivity gets the result (back to the first tab).
        ActivityStack.finishTo(2, Bundle().apply { putBoolean("isSelect", true) })
        screen.run(300)
        assertTrue(hosts.all { it.isFinishing })
        assertTrue(screen.current === main)
        assertEquals(0, main.mViewBinding.tabhost.currentTab)

        // System back on a page that does not consume it closes the page.
        main.onClickAddEmail(View(main))
        screen.run(1000)
        val page = screen.current as FragmentHostActivity
        page.onBackPressedDispatcher.onBackPressed()
        assertTrue(page.isFinishing)
    }
}
