package com.welsalia.topon.module.interstitial

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.util2.LogUtils
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.welsalia.topon.TopOnGlobalCallBack.AdType
import com.welsalia.topon.module.PlacementAdLoader

/**
 * Loads interstitial ads through TopOn's auto-load API, as [PlacementAdLoader] says.
 */
class InterstitialAdLoader(
    activity: Activity,
    owner: LifecycleOwner,
    private val listener: ATInterstitialAutoEventListener?,
) : PlacementAdLoader<ATInterstitialAutoLoadListener>(activity, owner) {

    private val autoLoadListener = object : ATInterstitialAutoLoadListener {
        override fun onInterstitialAutoLoaded(placementId: String?) = onLoaded(placementId)

        override fun onInterstitialAutoLoadFail(placementId: String?, adError: AdError?) {
            LogUtils.logger?.logAdError(AdType.INTERSTITIAL, adError)
            takeListener(placementId)?.onInterstitialAutoLoadFail(placementId, adError)
        }
    }

    fun load(placementId: String, scenarioId: String?, loadListener: ATInterstitialAutoLoadListener?) = requestLoad(placementId, loadListener)

    override fun isReady(placementId: String) = ATInterstitialAutoAd.isAdReady(placementId)

    override fun startLoad(placementId: String) = ATInterstitialAutoAd.init(activity, arrayOf(placementId), autoLoadListener)

    override fun notifyLoaded(loadListener: ATInterstitialAutoLoadListener, placementId: String?) = loadListener.onInterstitialAutoLoaded(placementId)

    override fun doShow(placementId: String) {
        ATInterstitialAutoAd.show(activity, placementId, object : ATInterstitialAutoEventListener() {
            override fun onInterstitialAdClicked(adInfo: ATAdInfo?) {
                LogUtils.logger?.logAdClick(AdType.INTERSTITIAL, adInfo)
                listener?.onInterstitialAdClicked(adInfo)
            }

            override fun onInterstitialAdShow(adInfo: ATAdInfo?) {
                LogUtils.logger?.logAdShow(AdType.INTERSTITIAL, adInfo)
                listener?.onInterstitialAdShow(adInfo)
            }

            override fun onInterstitialAdClose(adInfo: ATAdInfo?) {
                LogUtils.logger?.logAdClose(AdType.INTERSTITIAL, adInfo)
                listener?.onInterstitialAdClose(adInfo)
            }

            override fun onInterstitialAdVideoStart(adInfo: ATAdInfo?) {
                LogUtils.logger?.logAdVideoStart(AdType.INTERSTITIAL, adInfo)
                listener?.onInterstitialAdVideoStart(adInfo)
            }

            override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo?) {
                LogUtils.logger?.logAdVideoEnd(AdType.INTERSTITIAL, adInfo, true)
                listener?.onInterstitialAdVideoEnd(adInfo)
            }

            override fun onInterstitialAdVideoError(adError: AdError?) {
                LogUtils.logger?.logAdError(AdType.INTERSTITIAL, adError)
                listener?.onInterstitialAdVideoError(adError)
            }
        })
    }
}
