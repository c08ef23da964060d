package com.welsalia.topon.module.reward

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.util2.LogUtils
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.welsalia.topon.TopOnGlobalCallBack.AdType

/**
 * Loads reward video ads through TopOn's auto-load API. With autoLoad the ad is only loaded for
 * later (preload); otherwise it is shown as soon as it is ready, while the page is in front.
 */
class RewardAdLoader(
    private val activity: Activity,
    private val owner: LifecycleOwner,
    private val listener: ATRewardVideoAutoEventListener?,
) {
    var autoLoad = false

    val placementIds = mutableListOf<String>()

    private val loadListeners = mutableMapOf<String, ATRewardVideoAutoLoadListener?>()

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                loadListeners.clear()
                placementIds.clear()
            }
        })
    }

    private val autoLoadListener = object : ATRewardVideoAutoLoadListener {
        override fun onRewardVideoAutoLoaded(placementId: String?) {
            loadListeners.remove(placementId)?.onRewardVideoAutoLoaded(placementId)
            if (!autoLoad && placementId != null && placementIds.contains(placementId)) show(placementId)
        }

        override fun onRewardVideoAutoLoadFail(placementId: String?, adError: AdError?) {
            LogUtils.logger?.logAdError(AdType.REWARD, adError)
            loadListeners.remove(placementId)?.onRewardVideoAutoLoadFail(placementId, adError)
        }
    }

    fun load(placementId: String, loadListener: ATRewardVideoAutoLoadListener?) {
        if (!placementIds.contains(placementId)) placementIds.add(placementId)
        if (!autoLoad && ATRewardVideoAutoAd.isAdReady(placementId)) {
            loadListener?.onRewardVideoAutoLoaded(placementId)
            show(placementId)
            return
        }
        loadListeners[placementId] = loadListener
        ATRewardVideoAutoAd.init(activity, arrayOf(placementId), autoLoadListener)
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
        ATRewardVideoAutoAd.show(activity, placementId, object : ATRewardVideoAutoEventListener() {
            override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo?) {
                LogUtils.logger?.logAdShow(AdType.REWARD, adInfo)
                LogUtils.logger?.logAdVideoStart(AdType.REWARD, adInfo)
                listener?.onRewardedVideoAdPlayStart(adInfo)
            }

            override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo?) {
                LogUtils.logger?.logAdVideoEnd(AdType.REWARD, adInfo, true)
                listener?.onRewardedVideoAdPlayEnd(adInfo)
            }

            override fun onRewardedVideoAdPlayFailed(adError: AdError?, adInfo: ATAdInfo?) {
                LogUtils.logger?.logAdError(AdType.REWARD, adError)
                listener?.onRewardedVideoAdPlayFailed(adError, adInfo)
            }

            override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
                LogUtils.logger?.logAdClose(AdType.REWARD, adInfo)
                listener?.onRewardedVideoAdClosed(adInfo)
            }

            override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo?) {
                LogUtils.logger?.logAdClick(AdType.REWARD, adInfo)
                listener?.onRewardedVideoAdPlayClicked(adInfo)
            }

            override fun onReward(adInfo: ATAdInfo?) {
                LogUtils.logger?.logAdReward(AdType.REWARD, adInfo)
                listener?.onReward(adInfo)
            }
        })
    }
}
