/*
 * Shows a splash screen with a simulated loading bar while splash ads are shown, then opens
 * MainActivity on a cold launch or just finishes on a hot launch. A coroutine fills the bar step
 * by step up to a pause point, and goToNextPage jumps it to 100 just before leaving. When the
 * double-splash switch allows it, onSplashShow starts loading a second ad. onSplashClosed then
 * counts closed ads to decide between showing that second ad and leaving.
 */
package com.pelvanor.emailguru

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.common.util.AdSwitchUtil
import com.welsalia.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.pelvanor.emailguru.commd.AdHelp
import com.pelvanor.emailguru.module.main.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ads.SplashAdHelper
import app.ui.StatusBarUtils

@SuppressLint("CustomSplashScreen")
class SplashActivity : AhzySplashActivity() {

    // 冷启动开屏广告
    private val coldSplashAd = "splash_ad"

    // 热启动开屏广告
    private val hotSplashAd = "bg_splash_ad"

    /**
     * Looked up on first access; the !! throws if the current layout has no view with this id.
     */
    private val seekBar: SeekBar by lazy {
        findViewById<SeekBar>(R.id.sb_progress)!!
    }
    private val progressTextView: TextView by lazy {
        findViewById<TextView>(R.id.tv_progress)!!
    }
    /**
     * Number of splash ads closed so far in this activity; onSplashClosed increments it before
     * checking, so it reads 1 after the first close and 2 after the second.
     */
    private var currentAdIndex = 0

    /**
     * The fill loop stops on this value, so the bar waits at 80% until setProgressMax sets 100.
     */
    private val pauseProgress = 80

    /**
     * Only a cold launch opens MainActivity; both cases force the bar to 100% and finish this
     * screen.
     */
    private fun goToNextPage() {
        setProgressMax()
        if (!isHotLaunch) {
            MainActivity.start(this)
        }
        finish()
    }

    /**
     * A getter, so each read builds a new list: one interstitial placement with 14 switch keys and
     * one reward placement with a single key.
     */
    override val mPreLoadAdConfigList: MutableList<PreLoadAdConfig>? get() {
        return arrayListOf(
            PreLoadAdConfig(
                AdHelp.AD_POSITION_INTER,
                TopOnGlobalCallBack.AdType.INTERSTITIAL,
                arrayOf(
                    AdHelp.INTER_TAB_AD,
                    AdHelp.INTER_HOME_AD,
                    AdHelp.INTER_SEARCH_AD,
                    AdHelp.INTER_ADD_EMAIL_AD,
                    AdHelp.INTER_SELECT_EMAIL_AD,
                    AdHelp.INTER_CODE_AD,
                    AdHelp.INTER_EMAIL_CONTENT_AD,
                    AdHelp.INTER_WRITE_EMAIL_AD,
                    AdHelp.INTER_ALMANAC_AD,
                    AdHelp.INTER_SHOULD_AD,
                    AdHelp.INTER_AUSPICIOUS_DAY_AD,
                    AdHelp.INTER_AUSPICIOUS_DAY_MORE_AD,
                    AdHelp.INTER_CALENDER_HOUR_AD,
                    AdHelp.INTER_OTHER_AD,
                ),
            ),
            PreLoadAdConfig(
                AdHelp.AD_POSITION_REWARD,
                TopOnGlobalCallBack.AdType.REWARD,
                arrayOf(
                    AdHelp.REWARD_HOME_DATE_AD,
                )
            )
        )
    }

    override fun getPlacementId(): String = AdHelp.splashId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.makeStatusBarTransparent(this)
        StatusBarUtils.applyLightStatusBar(this)
        initProgress()
    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    /**
     * Trace with double splash on: the first close gives index 1 and shows the second ad, the
     * second close gives 2 and leaves; with it off, the first close leaves.
     */
    override fun onSplashClosed() {
        currentAdIndex++

        if (hasDoubleSplash()) {
            if (currentAdIndex >= 2) {
                goToNextPage()
            } else {
                showSecondAd()
            }
        } else {
            goToNextPage()
        }
    }

    /**
     * Starts loading another ad for the same placement so a second one can follow; this runs for
     * every ad shown while the switch allows two.
     */
    override fun onSplashShow(adInfo: ATAdInfo?) {
        super.onSplashShow(adInfo)

        if (hasDoubleSplash()) {
            SplashAdHelper.loadSplashAd(application, AdHelp.splashId)
        }
    }

    /**
     * In ad-free mode no splash ad is requested and the screen leaves at once.
     */
    override fun showSplashAd() {
        if (MyApplication.goodCommentAdFree){
            goToNextPage()
        }else{
            super.showSplashAd()
        }
    }

    /**
     * Example: on a hot launch with splash_ad switched on and bg_splash_ad set to 1 this is true;
     * a value of 0 or 2 gives false.
     */
    private fun hasDoubleSplash(): Boolean {
        // 开关总是按冷启动广告判断，次数按当前启动类型判断
        val isAdEnabled = AdSwitchUtil.isSwitchOn(coldSplashAd) && if (isHotLaunch) {
            AdSwitchUtil.getInt(hotSplashAd) == 1
        } else {
            AdSwitchUtil.getInt(coldSplashAd) == 1
        }
        return isAdEnabled
    }

    /**
     * 初始化进度条
     */
    private fun initProgress() {
        seekBar.isEnabled = false
        seekBar.max = 100
        seekBar.progress = 0
        // Tied to the activity's lifecycle scope, so the loop is cancelled with it; 80 steps of 50
        // ms reach the pause after about 4 seconds.
        lifecycleScope.launch {
            // Ends at 80 while counting up, or at once if setProgressMax has already set 100.
            while (seekBar.progress < 100 && seekBar.progress != pauseProgress) {
                seekBar.progress += 1
                progressTextView.text = "数据加载中${seekBar.progress}%..."
                delay(50)
            }
        }
    }

    /**
     * 跳转之前设置进度为100%
     */
    private fun setProgressMax() {
        progressTextView.text = "数据加载中100%..."
        seekBar.progress = 100
    }

    /**
     * Calls realShowSplashAd directly, so the ad-free check in showSplashAd is not repeated for
     * the second ad.
     */
    private fun showSecondAd() {
        realShowSplashAd()
    }
}
