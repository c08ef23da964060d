/*
 * Runs the shared splash flow: showSplashAd first checks a stored agreement flag, and until it is
 * set it shows an optional test-config dialog and then the privacy dialog, whose acceptance stores
 * the flag and calls afterAgreePolicy. afterAgreePolicy waits for the application's own callback,
 * then shows an audit ad, starts the real splash ad plus a progress counter, or closes the splash.
 * realShowSplashAd polls the ad switches once a second and then calls the superclass showSplashAd
 * directly, so the agreement check is not run again. All coroutines run in the activity's
 * MainScope, which onDestroy cancels. A cold launch also preloads configured reward and
 * interstitial ads once the splash is shown.
 */
package com.welsalia.common.module

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.AhzyApplication
import com.welsalia.common.AhzyUserManager
import com.welsalia.common.R
import com.welsalia.common.TestConfig
import com.welsalia.common.databinding.AhzyDialogTestConfigBinding
import com.welsalia.common.module.policy.PrivacyPolicyDialog
import com.welsalia.common.util.AdSwitchUtil
import com.welsalia.common.widget.AhzyAuditAdView
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.module.interstitial.InterstitialAdLoader
import com.welsalia.topon.module.reward.RewardAdLoader
import com.welsalia.topon.module.splash.TopOnSplashAdActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.splashad.api.ATSplashSkipAdListener
import com.anythink.splashad.api.ATSplashSkipInfo
import com.bumptech.glide.bindDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.squareup.moshi.Moshi
import di.BeanProvider
import dimen.DimenUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.logging.Logger
import prefs.SpUtil
import app.ads.SplashAdHelper

/**
 * 提供闪屏相关的公共逻辑
 */
abstract class AhzySplashActivity : TopOnSplashAdActivity(), CoroutineScope by MainScope() {

    /**
     * One placement to preload, with its ad type; it is loaded when any of the switch keys in
     * adSwitcherArr is on.
     */
    data class PreLoadAdConfig(
        val placementId: String,
        val adType: TopOnGlobalCallBack.AdType,
        val adSwitcherArr: Array<String>
    )

    /**
     * Read by preLoadAd; null or an empty list means nothing is preloaded.
     */
    abstract val mPreLoadAdConfigList: List<PreLoadAdConfig>?

    open fun showTestConfigDialog(): Boolean {
        return true
    }

    /**
     * Set from the "hot_launch" extra. A hot launch that has already been agreed to goes straight
     * to realShowSplashAd, which skips afterAgreePolicy, its audit and switch checks, and
     * preloading.
     */
    private var mIsHotLaunch = false
    val isHotLaunch: Boolean get() = mIsHotLaunch

    /**
     * Custom skip button, built lazily from a 10dp unit: 60dp wide, 32dp high, 40dp from the top
     * and 10dp from the sides. It is aligned to the end only when the container is a FrameLayout.
     */
    private val mSkipView: QMUIRoundButton by lazy {
        QMUIRoundButton(this).apply {
            val margin = DimenUtils.dpToPx(10, this@AhzySplashActivity)
            val margin4 = DimenUtils.dpToPx(4, this@AhzySplashActivity)
            val container = this@AhzySplashActivity.findViewById<View>(R.id.splashAdContainer)
            val layoutParam = if (container is FrameLayout) {
                FrameLayout.LayoutParams(
                    6 * margin,
                    (3.2 * margin).toInt()
                ).apply {
                    this.topMargin = 10 * margin4
                    this.leftMargin = margin
                    this.rightMargin = margin
                    gravity = Gravity.END
                }
            } else {
                ViewGroup.MarginLayoutParams(
                    6 * margin,
                    (3.2 * margin).toInt()
                ).apply {
                    this.topMargin = 10 * margin4
                    this.leftMargin = margin
                    this.rightMargin = margin
                }
            }
            layoutParams = layoutParam
            gravity = Gravity.CENTER
            // Translucent black fill; the drawable's radius is set to adjust to the view bounds.
            setBgData(ColorStateList.valueOf(Color.parseColor("#30000000")))
            (background as QMUIRoundButtonDrawable).setIsRadiusAdjustBounds(true)
            setTextSize(10f)
            setTextColor(Color.WHITE)
            // Placeholder countdown until onAdTick supplies the real remaining seconds.
            text = "跳过 5"
        }
    }

    /**
     * Splash progress in percent (0 to 100), advanced only by startProgress.
     */
    val oProgress = MutableLiveData(0)

    /**
     * Returns false for a null or empty array; otherwise true as soon as one switch is on.
     */
    fun isNeedPreLoadAd(switcherList: Array<String>?): Boolean {
        return switcherList?.any { AdSwitchUtil.isSwitchOn(it) } ?: false
    }

    companion object {
        /**
         * Starts the given splash activity again with the hot-launch extra, for example when the
         * app returns to the foreground.
         */
        fun hotLaunch(activity: Activity, splashActivityClass: Class<out AhzySplashActivity>) {
            IntentBuilder(activity).apply { putExtra("hot_launch", true) }
                .startActivity(splashActivityClass, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the flag is already set when the superclass creation code
        // runs.
        mIsHotLaunch = intent.getBooleanExtra("hot_launch", false)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Cancels the MainScope, which stops the switch polling and the progress loop.
        cancel()
        super.onDestroy()
    }

    /**
     * 10000 ms. realShowSplashAd turns this into 10 one-second checks, and startProgress into
     * 100-ms steps.
     */
    override val timeout: Int
        get() = 10000

    /**
     * Subclasses must call super so that cold launches still preload ads.
     */
    @CallSuper
    override fun onSplashShow(adInfo: ATAdInfo?) {
        // 热启动不需要做预加载
        if (!mIsHotLaunch) preLoadAd()
    }

    /**
     * Each matching config gets its own loader with autoLoad on; ad types other than reward and
     * interstitial are ignored.
     */
    open fun preLoadAd() {
        // 预加载广告
        mPreLoadAdConfigList?.forEach {
            if (isNeedPreLoadAd(it.adSwitcherArr)) {
                when (it.adType) {
                    TopOnGlobalCallBack.AdType.REWARD -> {
                        RewardAdLoader(this, this, null).apply {
                            autoLoad = true
                            load(it.placementId, null)
                        }
                    }

                    TopOnGlobalCallBack.AdType.INTERSTITIAL -> {
                        InterstitialAdLoader(this, this, null).apply {
                            autoLoad = true
                            load(it.placementId, null, null)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Requests the splash ad early when ads are enabled, so it can load during the wait below.
     */
    fun realShowSplashAd() {
        if (AdSwitchUtil.isAdEnabled()) {
            SplashAdHelper.loadSplashAd(application, getPlacementId())
        }
        launch {
            // Debug builds wait 1 second; otherwise 10000 / 1000 = 10. A timeout under 1000 ms
            // gives 0 and falls to the immediate show.
            val timeout = if ((application as AhzyApplication).isDebug) 1 else timeout / 1000
            if (1 <= timeout) {
                // 每秒检查一次，直到超时后展示开屏广告
                for (i in 1..(timeout)) {
                    delay(1000)

                    // While ads stay enabled, the ad is shown only on the last tick (i == 10,
                    // after about 10 s). If ads turn off at any check, the "splash_ad" switch
                    // decides at once between showing and closing.
                    if (AdSwitchUtil.isAdEnabled()) {
                        if (i == timeout) {
                            super.showSplashAd()
                            break
                        }
                    } else {
                        if (AdSwitchUtil.isSwitchOn("splash_ad")) {
                            super.showSplashAd()
                        } else {
                            onSplashClosed()
                        }
                        break
                    }
                }
            } else {
                super.showSplashAd()
            }
        }
    }

    /**
     * Entry point of the flow; the agreement flag lives in the package-named preferences under
     * "sp_is_agreement".
     */
    override fun showSplashAd() {
        val sharedPreferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        val isAgree = sharedPreferences.getBoolean("sp_is_agreement", false)
        if (!isAgree) {

            // Only the "test" environment, and only when the subclass allows it, offers the
            // test-config dialog before the privacy dialog.
            if (AhzyUserManager.getEnvironment(this) == "test" && showTestConfigDialog()) {

                bindDialog<AhzyDialogTestConfigBinding> {
                    layoutId = R.layout.ahzy_dialog_test_config
                    setCancel(false)
                    setCancelOutSide(false)
                    // channel and appState start as null and are updated by the radio listeners;
                    // the confirm handler reads them.
                    bindAction = { v, dialog ->
                        var channel: String? = null
                        var appState: String? = null

                        v.channelRadioGroup.setOnCheckedChangeListener { group, checkedId ->
                            when (checkedId) {
                                R.id.vivoRadioButton -> {
                                    channel = "vivo"
                                }

                                R.id.oppoRadioButton -> {
                                    channel = "oppo"
                                }

                                R.id.huaweiRadioButton -> {
                                    channel = "huawei"
                                }

                                R.id.xiaomiRadioButton -> {
                                    channel = "xiaomi"
                                }

                                R.id.honorRadioButton -> {
                                    channel = "honor"
                                }

                                R.id.qqRadioButton -> {
                                    channel = "qq"
                                }
                            }
                        }

                        v.appStateRadioGroup.setOnCheckedChangeListener { group, checkedId ->
                            when (checkedId) {
                                R.id.auditRadioButton -> {
                                    appState = "AUDITING"
                                }

                                R.id.onlineRadioButton -> {
                                    appState = "ONLINE"
                                }

                                R.id.advertisingRadioButton -> {
                                    appState = "ADVERTISING"
                                }
                            }
                        }

                        v.setOnClickCancel {
                            // Cancel discards any selection and still proceeds to the privacy
                            // dialog.
                            dialog?.dismiss()
                            showPrivacyPolicyDialog(this@AhzySplashActivity)
                        }

                        v.setOnClickConfirm {
                            Logger.info("test config, channel: ${channel}, appState: ${appState}")

                            // Saves the config when at least one value was chosen, so a field may
                            // stay null; for example channel "vivo" with no app state is still
                            // saved.
                            if (!(channel.isNullOrEmpty() && appState.isNullOrEmpty())) {
                                with(AhzyUserManager) {
                                    with(TestConfig(channel, appState)) {
                                        val context = app
                                        // Checks the environment again, then keeps the config in
                                        // memory and stores it as Moshi JSON under "testConfig".
                                        if (AhzyUserManager.getEnvironment(context) == "test") {
                                            mTestConfig = this
                                            BeanProvider.get(Moshi::class.java).adapter(
                                                TestConfig::class.java
                                            ).toJson(this)?.let { s ->
                                                SpUtil.putString(context, "testConfig", s)
                                            }
                                        }
                                    }
                                }
                            }

                            // Confirm always moves on to the privacy dialog, whether or not
                            // anything was saved.
                            dialog?.dismiss()
                            showPrivacyPolicyDialog(this@AhzySplashActivity)
                        }
                    }
                }.show(this)
            } else {
                showPrivacyPolicyDialog(this)
            }

        } else {
            if (mIsHotLaunch) {
                realShowSplashAd()
            } else {
                afterAgreePolicy()
            }
        }
    }

    /**
     * On acceptance, stores the agreement flag so later showSplashAd calls skip both dialogs, then
     * continues with afterAgreePolicy.
     */
    private fun showPrivacyPolicyDialog(activity: AhzySplashActivity) {
        PrivacyPolicyDialog(activity) {
            val sharedPreferences =
                activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
            sharedPreferences.edit().putBoolean("sp_is_agreement", true).apply()
            activity.afterAgreePolicy()
        }.show()
    }

    /**
     * Uses the application's open-screen audit material. Without material, the splash closes at
     * once; clicking the material follows its jump and skip closes the splash.
     */
    private fun showAuditAd() {
        val app = application as AhzyApplication
        app.auditAdMaterialResp?.openScreen?.let { adMaterialResp ->
            val adView = AhzyAuditAdView(this, TopOnGlobalCallBack.AdType.SPLASH, adMaterialResp.material, onClickMate = {
                app.auditAdMaterialJump(this@AhzySplashActivity, adMaterialResp)
            }, onClickSkip = {
                onSplashClosed()
            })

            // Fills the splash container; the !! assumes the layout defines splashAdContainer as a
            // FrameLayout.
            findViewById<FrameLayout>(R.id.splashAdContainer)!!.addView(
                adView, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
        } ?: onSplashClosed()
    }

    /**
     * Adds 1 every timeout / 100 = 100 ms, so it reaches 100 after about 10 s, in step with the
     * splash timeout.
     */
    private fun startProgress() {
        launch {
            delay((timeout / 100).toLong())
            while (oProgress.value!! < 100) {
                oProgress.value = oProgress.value!! + 1
                delay((timeout / 100).toLong())
            }
        }
    }

    /**
     * The chosen path runs inside the application's afterAgreePolicy callback; audit mode takes
     * priority over the normal splash switch.
     */
    open fun afterAgreePolicy() {
        val app = application as AhzyApplication
        app.afterAgreePolicy {
            // 出审核模式广告优先级最高
            if (AdSwitchUtil.isAuditMode()) {
                showAuditAd()
            } else {
                if (AdSwitchUtil.isSwitchOn("splash_ad")) {
                    realShowSplashAd()
                    startProgress()
                } else {
                    onSplashClosed()
                }
            }
        }
    }

    /**
     * Gives the SDK the custom skip view and a listener. The view is added to the container only
     * if the SDK reports that custom skip views are supported.
     */
    override val mSkipInfo: ATSplashSkipInfo? by lazy {
        ATSplashSkipInfo(
            mSkipView, object : ATSplashSkipAdListener {
                override fun isSupportCustomSkipView(isSupport: Boolean) {
                    Logger.info("isSupportCustomSkipView, isSupport: $isSupport")
                    if (isSupport) {
                        findViewById<ViewGroup>(R.id.splashAdContainer)!!.addView(mSkipView)
                    }
                }

                override fun onAdTick(duration: Long, remainder: Long) {
                    Logger.info("onAdTick, duration: $duration, remainder: $remainder")
                    // remainder is in milliseconds and is cut down to whole seconds, so 4500 shows
                    // "跳过 4". At zero or less the button is hidden.
                    if (remainder > 0) {
                        mSkipView.setText("跳过 ${(remainder / 1000).toInt()}")
                    } else {
                        mSkipView.visibility = View.GONE
                    }
                }
            }
        )
    }
}
