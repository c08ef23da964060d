package com.welsalia.topon.module.reward

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.util2.LogUtils
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.welsalia.topon.TopOnGlobalCallBack.AdType
import com.welsalia.topon.module.PlacementAdLoader

/**
 * Loads reward video ads through TopOn's auto-load API, as [PlacementAdLoader] says.
 */
class RewardAdLoader(
    activity: Activity,
    owner: LifecycleOwner,
    private val listener: ATRewardVideoAutoEventListener?,
) : PlacementAdLoader<ATRewardVideoAutoLoadListener>(activity, owner) {

    private val autoLoadListener = object : ATRewardVideoAutoLoadListener {
        override fun onRewardVideoAutoLoaded(placementId: String?) = onLoaded(placementId)

        override fun onRewardVideoAutoLoadFail(placementId: String?, adError: AdError?) {
            LogUtils.logger?.logAdError(AdType.REWARD, adError)
            takeListener(placementId)?.onRewardVideoAutoLoadFail(placementId, adError)
        }
    }

    fun load(placementId: String, loadListener: ATRewardVideoAutoLoadListener?) = requestLoad(placementId, loadListener)

    override fun isReady(placementId: String) = ATRewardVideoAutoAd.isAdReady(placementId)

    override fun startLoad(placementId: String) = ATRewardVideoAutoAd.init(activity, arrayOf(placementId), autoLoadListener)

    override fun notifyLoaded(loadListener: ATRewardVideoAutoLoadListener, placementId: String?) = loadListener.onRewardVideoAutoLoaded(placementId)

    override fun doShow(placementId: String) {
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
