/*
 * Holds the ad placement ids and the remote switch keys used across the app, and wraps showing
 * native, interstitial and rewarded ads. Switch keys decide whether an ad runs at all, through
 * AdSwitchUtil, while placement ids choose which ad unit is loaded. addMessView loads a native ad
 * into a caller's view through one shared NativeAdLoader. showAdInter and showReward run the
 * caller's action after the ad, or at once when ad-free mode is set or the key's switch is off.
 */
package com.pelvanor.emailguru.commd

import android.annotation.SuppressLint
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.welsalia.common.AhzyUserManager
import com.welsalia.common.topon.InterstitialAdConfig
import com.welsalia.common.topon.RewardAdConfig
import com.welsalia.common.util.AdSwitchUtil
import com.anythink.nativead.api.ATNativeAdView
import com.pelvanor.emailguru.MyApplication
import app.adloader.AutoAdLoader
import app.nativead.NativeAdLoader

object AdHelp {

    // 基础广告ID
    const val AD_POSITION_SPLASH = "b6789cb3704757"// 开屏位置
    const val AD_POSITION_INTER = "b6789cb3829e75" // 插屏位置
    const val AD_POSITION_MESS = ""// mess位置
    const val AD_POSITION_REWARD = "b6789cb3a4c098" // reward位置

    /**
     * Used by SplashActivity both as its placement id and when it loads a second splash ad.
     */
    val splashId: String get() = AD_POSITION_SPLASH

    // 开关ID
    const val INTER_TAB_AD = "inter_tab_ad" // tab插屏广告
    const val INTER_HOME_AD = "inter_home_ad" // 列表点击广告
    const val INTER_SEARCH_AD = "inter_search_ad" // 搜索广告

    const val INTER_ADD_EMAIL_AD = "inter_add_email_ad" // 添加邮箱广告
    const val INTER_SELECT_EMAIL_AD = "inter_select_email_ad" // 选择搜邮件广告
    const val INTER_CODE_AD = "inter_code_ad" // 获取验证码广告
    const val INTER_EMAIL_CONTENT_AD = "inter_email_content_ad" // 邮件详情广告
    const val INTER_WRITE_EMAIL_AD = "inter_write_email_ad" // 写邮件广告

    const val INTER_ALMANAC_AD = "inter_almanac_ad" // 万年历首页广告
    const val INTER_SHOULD_AD = "inter_should_ad" // 宜广告
    const val INTER_AUSPICIOUS_DAY_AD = "inter_auspicious_day_ad" // 适合的吉日广告
    const val INTER_AUSPICIOUS_DAY_MORE_AD = "inter_auspicious_day_more_ad" // 适合的吉日查看更多广告
    const val INTER_CALENDER_HOUR_AD = "inter_calender_hour_ad" // 当日时辰广告
    const val INTER_OTHER_AD = "inter_other_ad" // 其他位置广告

    // 奖励广告
    const val REWARD_HOME_DATE_AD = "inter_home_date_ad" // 指定日期查询广告

    const val DIALOG_GOOD_COMMENT = "dialog_good_comment" // 好评弹窗关闭广告

    /**
     * Shared by every caller of addMessView; stays null until a call passes the switch, audit and
     * VIP checks.
     */
    @SuppressLint("StaticFieldLeak")
    private var nativeAdHelper2: NativeAdLoader? = null

    /**
     * Returns without loading when the key's switch is off, in audit mode, or for a VIP user.
     */
    fun FragmentActivity.addMessView(
        adId: String,
        view: ATNativeAdView,
        with: Int? = null,
        height: Int? = null,
    ) {
        if (!AdSwitchUtil.isSwitchOn(adId) || AdSwitchUtil.isAuditMode()) {
            return
        }
        if (AhzyUserManager.isVip(this)) {
            return
        }

        // Created from the first activity that gets here, then reused for later activities
        // until that activity is destroyed, since the field is static.
        if (nativeAdHelper2 == null) {
            val loader = NativeAdLoader(this)
            nativeAdHelper2 = loader
            // The identity check means a later activity's loader is not cleared when an earlier,
            // replaced creator is destroyed.
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && nativeAdHelper2 === loader) {
                    nativeAdHelper2 = null
                }
            })
        }

        // Both sizes must be present and non-zero to use the sized load; for example with=300 and
        // height=0 falls back to the default load.
        if (with != null && height != null && with != 0 && height != 0) {
            nativeAdHelper2?.loadAd(AD_POSITION_MESS, view, with, height)
        } else {
            nativeAdHelper2?.loadAd(AD_POSITION_MESS, view)
        }
    }

    /**
     * Each call builds a new InterstitialAdConfig whose pendingCallback wraps successAction.
     */
    fun showAdInter(
        activity: ComponentActivity,
        adOption: String,
        adId: String = AD_POSITION_INTER,
        successAction: () -> Unit = { },
    ) {
        // In ad-free mode this runs successAction and returns, like showReward.
        if (MyApplication.goodCommentAdFree) {
            successAction.invoke()
            return
        }
        val interAdHelper = InterstitialAdConfig(activity, adId, adOption)
        interAdHelper.pendingCallback = { successAction.invoke() }
        // With the switch off, the action runs once and the callback is cleared so nothing can run
        // it again.
        if (!AdSwitchUtil.isSwitchOn(adOption)) {
            interAdHelper.pendingCallback?.invoke()
            interAdHelper.pendingCallback = null
        } else {
            interAdHelper.interstitialHelper.value.load(adId, null, AutoAdLoader(true, interAdHelper, null))
        }
    }

    /**
     * The callback receives a Boolean and runs successAction only when it is true.
     */
    fun showReward(
        activity: ComponentActivity,
        adOption: String,
        adId: String = AD_POSITION_REWARD,
        successAction: () -> Unit,
    ) {
        if (MyApplication.goodCommentAdFree) {
            successAction.invoke()
            return
        }
        val rewardAdHelper = RewardAdConfig(activity, adId, adOption)
        // Reset before loading so a new rewarded ad starts as not yet earned.
        rewardAdHelper.rewarded = false
        rewardAdHelper.pendingCallback = { if (it) successAction.invoke() }
        if (!AdSwitchUtil.isSwitchOn(adOption)) {
            // A switched-off key counts as earned, so the action runs at once.
            rewardAdHelper.pendingCallback?.invoke(true)
            rewardAdHelper.pendingCallback = null
            return
        }
        rewardAdHelper.rewardHelper.value.load(adId, AutoAdLoader(rewardAdHelper, true, null))
    }
}
