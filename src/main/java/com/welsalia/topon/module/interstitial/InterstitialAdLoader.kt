package com.welsalia.topon.module.interstitial

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.util2.LogUtils
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.welsalia.topon.TopOnGlobalCallBack.AdType

/**
 * Loads interstitial ads through TopOn's auto-load API. With autoLoad the ad is only loaded for
 * later (preload); otherwise it is shown as soon as it is ready, while the page is in front.
 */
class InterstitialAdLoader(
    private val activity: Activity,
    private val owner: LifecycleOwner,
    private val listener: ATInterstitialAutoEventListener?,
) {
    var autoLoad = false

    val placementIds = mutableListOf<String>()

    private val loadListeners = mutableMapOf<String, ATInterstitialAutoLoadListener?>()

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                loadListeners.clear()
                placementIds.clear()
            }
        })
    }

    private val autoLoadListener = object : ATInterstitialAutoLoadListener {
        override fun onInterstitialAutoLoaded(placementId: String?) {
            val l = loadListeners.remove(placementId)
            l?.onInterstitialAutoLoaded(placementId)
            if (!autoLoad && placementId != null && placementIds.contains(placementId)) show(placementId)
        }

        override fun onInterstitialAutoLoadFail(placementId: String?, adError: AdError?) {
            LogUtils.logger?.logAdError(AdType.INTERSTITIAL, adError)
            loadListeners.remove(placementId)?.onInterstitialAutoLoadFail(placementId, adError)
        }
    }

    fun load(placementId: String, scenarioId: String?, loadListener: ATInterstitialAutoLoadListener?) {
        if (!placementIds.contains(placementId)) placementIds.add(placementId)
        if (!autoLoad && ATInterstitialAutoAd.isAdReady(placementId)) {
            loadListener?.onInterstitialAutoLoaded(placementId)
            show(placementId)
            return
        }
        loadListeners[placementId] = loadListener
        ATInterstitialAutoAd.init(activity, arrayOf(placementId), autoLoadListener)
    }

    /** Shows the ad once the page is in front (at once when it already is). */
    private fun show(placementId: String) {
        val state = owner.lifecycle.currentState
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            doShow(placementId)
        } else if (state != Lifecycle.State.DESTROYED) {
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    owner.lifecycle.removeObserver(this)
                    doShow(placementId)
                }
            })
        }
    }

    private fun doShow(placementId: String) {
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
