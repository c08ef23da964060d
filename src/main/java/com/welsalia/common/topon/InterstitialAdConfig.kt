package com.welsalia.common.topon

import androidx.activity.ComponentActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.welsalia.topon.module.interstitial.InterstitialAdLoader

/**
 * One interstitial request of a page: the placement, the switch key it stands behind (adOption),
 * and the callback to run once the ad is over (closed, or failed to play).
 */
class InterstitialAdConfig(
    val activity: ComponentActivity,
    val placementId: String,
    val adOption: String,
) {
    /** Runs once when the ad is done; cleared after running. */
    var pendingCallback: (() -> Unit)? = null

    /** Runs when loading has ended, either way. */
    var onLoadComplete: (() -> Unit)? = null

    val interstitialHelper: Lazy<InterstitialAdLoader> = lazy {
        InterstitialAdLoader(activity, activity, object : ATInterstitialAutoEventListener() {
            override fun onInterstitialAdClicked(adInfo: ATAdInfo?) {}

            override fun onInterstitialAdShow(adInfo: ATAdInfo?) {
                onLoadComplete?.invoke()
            }

            override fun onInterstitialAdClose(adInfo: ATAdInfo?) {
                runPending()
            }

            override fun onInterstitialAdVideoStart(adInfo: ATAdInfo?) {}

            override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo?) {}

            override fun onInterstitialAdVideoError(adError: AdError?) {
                runPending()
            }
        })
    }

    private fun runPending() {
        val callback = pendingCallback
        pendingCallback = null
        callback?.invoke()
    }
}
