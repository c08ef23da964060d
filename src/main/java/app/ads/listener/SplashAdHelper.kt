/*
 * Builds a splash ad for one placement and ties the helper to the activity lifecycle through
 * SplashLifecycleObserver. loadSplashAd loads only while pendingLoad is true, and it clears
 * pendingLoad and loadRequested first, so a repeated call does not load again.
 */
package app.ads.listener

import android.view.ViewGroup
import app.adcallback.AdEventCallback
import com.welsalia.topon.module.splash.SplashLifecycleObserver
import com.welsalia.topon.module.splash.TopOnSplashAdActivity
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashSkipInfo

/**
 * Desc: 开屏广告的加载创建，生命周期管理
 */
class SplashAdHelper(
    val mActivity: TopOnSplashAdActivity,
    val mLifecycleOwner: TopOnSplashAdActivity,
    mDefaultConfig: String,
    mPlacementId: String,
    timeout: Int,
    mAdListener: AdEventCallback?,
    val skipInfo: ATSplashSkipInfo?,
) {

    /**
     * This init runs before splashAd and the later fields are initialized, because Kotlin runs
     * initializers in declaration order; the observer receives a partly built helper.
     */
    init {
        //页面生命周期绑定
        mLifecycleOwner.lifecycle.addObserver(SplashLifecycleObserver(this))
    }


    val splashAd: ATSplashAd = ATSplashAd(
        mActivity,
        mPlacementId,
        TopOnSplashListener(this, mAdListener),
        timeout,
        mDefaultConfig
    ).apply {
        setAdSourceStatusListener(TopOnSourceStatusListener())
    }

    var container: ViewGroup? = null
    var pendingLoad = false   // 生命周期--是否加载广告

    fun loadSplashAd() {
        if (pendingLoad) {
            pendingLoad = false
            loadRequested = false
            splashAd.loadAd()
        }
    }

    var loadRequested = false

    /**
     * This block runs after the false initializer above, so loadRequested ends up true.
     */
    init {
        ATSplashAd.entryAdScenario(mPlacementId, null)
        loadRequested = true
    }
}
