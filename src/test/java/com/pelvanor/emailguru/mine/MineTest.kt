package com.pelvanor.emailguru.mine

import android.content.ClipboardManager
import android.content.Context
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.user.UserStore
import com.pelvanor.emailguru.MyApplication
import com.pelvanor.emailguru.module.login.LoginActivity
import com.pelvanor.emailguru.module.main.MainActivity
import com.pelvanor.emailguru.module.mine.MineFragment
import com.pelvanor.emailguru.module.mine.vip.VipFragment
import com.pelvanor.emailguru.start.Starts
import com.pelvanor.emailguru.testing.AppTest
import com.pelvanor.emailguru.testing.Screen
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.common.AhzyUserManager
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.web.WebPageFragment
import localserver.AhzyApiAnswers
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Jobs "mine tab", "good comment", "VIP purchase" and "app sign-in" against the API stand-in. */
class MineTest : AppTest() {

    @Before
    @After
    fun restore() = Starts.restore()

    private fun mine(): Screen = Starts.tap(Starts.startAgreed(), "我的")

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private fun requests(path: String) = LocalServer.requests.filter { it.path == path }

    private fun back(screen: Screen) = screen.apply { (current as ComponentActivity).onBackPressedDispatcher.onBackPressed() }.run(300)

    private fun mineFragment(screen: Screen) =
        (screen.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()

    /** Opens feedback, types [text] and [phone], sends. */
    private fun feedback(screen: Screen, text: String, phone: String = ""): Screen {
        if ("提交反馈" !in screen.texts()) screen.click("意见反馈")
        val fields = listOf(true, false).map { first -> screen.find(screen.current.window.decorView) { it is EditText && (it.hint == "请输入您的意见或建议") == first }!! as EditText }
        fields[0].setText(text)
        fields[1].setText(phone)
        return screen.click("提交反馈").run(1000)
    }

    @Test
    fun mineButtonsDoTheirJobs() {
        val screen = mine()
        Starts.tap(screen, "联系我们")
        assertEquals(screen.show(), "已复制邮箱地址", toast())
        val clip = (screen.current.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(StoreType.ERMA.email, clip.getItemAt(0).text.toString())

        screen.click("检查更新")
        assertEquals("当前已是最新版本", toast())

        for (page in listOf("隐私政策", "用户协议")) {
            screen.click(page)
            val host = screen.current as FragmentActivity
            assertTrue(host.supportFragmentManager.fragments.single() is WebPageFragment)
            assertTrue(screen.show(), page in screen.texts())
            back(screen)
        }

        feedback(screen, "收件箱刷新太慢")
        assertTrue(screen.runUntil(60_000) { toast() == "提交成功，感谢您的反馈" })
        assertTrue(requests("/api/feedback").single().body.contains("收件箱刷新太慢"))
        assertEquals(1, requests("/api/statistics").size)
        assertTrue(screen.current is MainActivity)
    }

    @Test
    fun feedbackRefusesEmptyTextAndLongContactAndKeepsPageWhenServerFails() {
        val screen = mine()
        feedback(screen, "")
        assertEquals("您的心思我猜不到哦，请直接吩咐吧~", toast())
        feedback(screen, "建议", "1".repeat(21))
        assertEquals("请正确填写联系方式~", toast())
        assertTrue(LocalServer.requests.none { it.path == "/api/feedback" })

        LocalServer.failPaths["api/feedback"] = 2 // the first host and the retry on the second
        feedback(screen, "建议")
        assertTrue(screen.runUntil(60_000) { toast() == "提交失败，请稍后再试" })
        assertTrue("提交反馈" in screen.texts())
        assertTrue(requests("/api/statistics").isEmpty())
    }

    @Test
    fun newerVersionShowsUpdateDialogThatDownloadsTheApk() {
        AhzyApiAnswers.newerVersion = true
        val screen = Starts.startAgreed()
        assertTrue("checked at start", screen.runUntil(60_000) { "发现新版本" in screen.texts() })
        screen.click("以后再说")
        Starts.tap(screen, "我的")
        assertTrue(screen.runUntil(60_000) { mineFragment(screen).mViewModel.oIsNeedUpdate.value == true })
        screen.click("检查更新").run(500)
        assertTrue(screen.show(), screen.texts().containsAll(listOf("发现新版本", "本地测试版本 2", "立即更新")))
        screen.click("立即更新")
        val apk = File(screen.app.externalCacheDir ?: screen.app.cacheDir, "2.apk")
        assertTrue(screen.runUntil(60_000) { apk.exists() })
        assertEquals(AhzyApiAnswers.APK.toList(), apk.readBytes().toList())
        assertEquals(1, requests("/download/app.apk").size)
    }

    @Test
    fun goodCommentTurnsAdsOff() {
        AhzyApiAnswers.switches["dialog_good_comment"] = mapOf("status" to true, "count" to 101)
        val screen = Starts.startAgreed()
        assertTrue(screen.show(), "给个好评吧" in screen.texts())
        screen.click("去好评")
        assertTrue(screen.runUntil(60_000) { toast() == "谢谢您的好评" })
        val lines = screen.app.assets.open("hp.txt").bufferedReader().readLines()
        assertTrue(lines.any { requests("/api/goodComment").single().body.contains(it) })
        assertTrue(MyApplication.goodCommentAdFree && Starts.prefs().getBoolean("goodComment", false))

        val asked = Starts.adLog().size
        Starts.tap(screen, "日历")
        val again = Screen().launch()
        assertTrue(again.runUntil { again.activities.last() is MainActivity })
        assertEquals(Starts.adLog().drop(asked).toString(), asked, Starts.adLog().size)
    }

    @Test
    fun failedGoodCommentKeepsAds() {
        AhzyApiAnswers.switches["dialog_good_comment"] = mapOf("status" to true, "count" to 101)
        LocalServer.failPaths["api/goodComment"] = 2
        val screen = Starts.startAgreed()
        screen.click("去好评")
        assertTrue(screen.runUntil(60_000) { toast() == "好评失败" })
        assertFalse(MyApplication.goodCommentAdFree || Starts.prefs().getBoolean("goodComment", false))
    }

    @Test
    fun vipScreenListsGoodsAndPayEndsUnpaid() {
        val screen = mine()
        mineFragment(screen).gotoBuyVip()
        assertTrue(screen.runUntil(60_000) { screen.texts().containsAll(listOf("月度会员", "年度会员")) })
        val goods = screen.find(screen.current.window.decorView) { it is RecyclerView }!! as RecyclerView
        assertEquals(3, goods.adapter!!.itemCount)
        Starts.tap(screen, "支付宝支付")
        Starts.tap(screen, "立即开通")
        assertTrue(screen.runUntil(60_000) { toast() == "支付未完成" })
        val order = requests("/api/order").single().body
        assertTrue(order, order.contains("vip_year") && order.contains("ALIPAY"))
        assertTrue(ShadowLog.getLogsForTag("PayStandIn").single().msg.startsWith("alipay pay out_trade_no=LOCAL"))
        assertFalse(AhzyUserManager.isVip(screen.app))
    }

    @Test
    fun onlyAnUnexpiredVipSkipsThePurchaseScreen() {
        val screen = mine()
        val started = Shadows.shadowOf(screen.app)
        UserStore.saveUser(screen.app, User("vip-user", vip = true, vipExpireTime = System.currentTimeMillis() + 60_000), null)
        mineFragment(screen).onClickVip(screen.current.window.decorView)
        assertNull(started.peekNextStartedActivity())
        UserStore.saveUser(screen.app, User("vip-user", vip = true, vipExpireTime = System.currentTimeMillis() - 1), null)
        mineFragment(screen).onClickVip(screen.current.window.decorView)
        assertEquals(VipFragment::class.java.name, started.nextStartedActivity.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
    }

    @Test
    fun signInRefusesBeforeTheAgreeBoxIsTicked() {
        val screen = mine()
        mineFragment(screen).onClickVip(screen.current.window.decorView)
        assertTrue(screen.show(), screen.runUntil { screen.current is LoginActivity })
        Starts.tap(screen, "微信登录")
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", toast())
        Starts.tap(screen) { it.id == com.welsalia.common.R.id.iv_checkbox }
        Starts.tap(screen, "微信登录")
        assertEquals("微信登录不可用，请稍后再试", toast())
        back(screen)
        assertFalse(AhzyUserManager.isLoggedIn(screen.app))
        assertTrue("no VIP page without sign-in", screen.current is MainActivity)
    }
}
