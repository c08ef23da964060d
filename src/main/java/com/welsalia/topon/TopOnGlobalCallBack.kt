package com.welsalia.topon

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * App-wide observer of every TopOn ad event (set as LogUtils.logger); each method defaults to
 * doing nothing.
 */
interface TopOnGlobalCallBack {

    enum class AdType { SPLASH, INTERSTITIAL, REWARD, NATIVE }

    fun logAdLoad(adType: AdType, adInfo: ATAdInfo?) {}

    fun logAdShow(adType: AdType, adInfo: ATAdInfo?) {}

    fun logAdClick(adType: AdType, adInfo: ATAdInfo?) {}

    fun logAdClose(adType: AdType, adInfo: ATAdInfo?) {}

    fun logAdVideoStart(adType: AdType, adInfo: ATAdInfo?) {}

    fun logAdVideoEnd(adType: AdType, adInfo: ATAdInfo?, isComplete: Boolean) {}

    fun logAdReward(adType: AdType, adInfo: ATAdInfo?) {}

    fun logAdError(adType: AdType, adError: AdError?) {}
}
