package com.welsalia.common.topon

import androidx.activity.ComponentActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.welsalia.topon.module.reward.RewardAdLoader

/**
 * One reward request of a page: the placement, the switch key it stands behind (adOption), and the
 * callback that is told on close whether the reward was earned.
 */
class RewardAdConfig(
    val activity: ComponentActivity,
    val placementId: String,
    val adOption: String,
) {
    /** Gets whether the reward was earned; runs once, then cleared. */
    var pendingCallback: ((Boolean) -> Unit)? = null

    /** Whether the reward of the shown ad has been earned. */
    var rewarded = false

    /** Runs when loading has ended, either way. */
    var onLoadComplete: (() -> Unit)? = null

    val rewardHelper: Lazy<RewardAdLoader> = lazy {
        RewardAdLoader(activity, activity, object : ATRewardVideoAutoEventListener() {
            override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo?) {}

            override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo?) {}

            override fun onRewardedVideoAdPlayFailed(adError: AdError?, adInfo: ATAdInfo?) {
                finish(false)
            }

            override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
                finish(rewarded)
            }

            override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo?) {}

            override fun onReward(adInfo: ATAdInfo?) {
                rewarded = true
            }
        })
    }

    private fun finish(earned: Boolean) {
        val callback = pendingCallback
        pendingCallback = null
        callback?.invoke(earned)
    }
}
