package com.welsalia.topon.module.splash

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.ads.listener.SplashAdHelper
import app.adcallback.AdEventCallback
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashSkipInfo
import com.welsalia.common.R

/**
 * Splash screen showing one TopOn splash ad in R.id.splashAdContainer of the layout; every end of
 * the ad (dismissed, failed, timed out) comes to onSplashClosed.
 */
abstract class TopOnSplashAdActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    abstract fun getPlacementId(): String

    abstract fun onSplashClosed()

    /** Ad load timeout in milliseconds. */
    open val timeout: Int
        get() = 5000

    /** Custom skip button, or null for the ad's own. */
    open val mSkipInfo: ATSplashSkipInfo? = null

    private var mSplashAdHelper: SplashAdHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        showSplashAd()
    }

    open fun onSplashShow(adInfo: ATAdInfo?) {}

    open fun showSplashAd() {
        val helper = SplashAdHelper(
            this, this, "", getPlacementId(), timeout,
            object : AdEventCallback {
                override fun onAdShow(adInfo: ATAdInfo?) = onSplashShow(adInfo)

                override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) = onSplashClosed()

                override fun onAdLoadTimeout() = onSplashClosed()

                override fun onNoAdError(adError: AdError?) = onSplashClosed()
            },
            mSkipInfo
        )
        helper.container = findViewById<ViewGroup>(R.id.splashAdContainer)
        mSplashAdHelper = helper
        helper.splashAd.loadAd()
    }
}
