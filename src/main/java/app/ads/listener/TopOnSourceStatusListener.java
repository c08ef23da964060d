/*
 * Receives per-ad-source status events from the ad SDK and acts only on fills; every other event,
 * including load and bidding failures, is accepted and dropped.
 */
package app.ads.listener;

import app.adcallback.AdEventCallback;
import app.util2.LogUtils;

import com.welsalia.topon.TopOnGlobalCallBack;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;

public final class TopOnSourceStatusListener implements ATAdSourceStatusListener {
    @Override
    public final void onAdSourceAttempt(ATAdInfo adInfo) {
    }

    @Override
    public final void onAdSourceBiddingAttempt(ATAdInfo adInfo) {
    }

    @Override
    public final void onAdSourceBiddingFail(ATAdInfo adInfo, AdError adError) {
    }

    @Override
    public final void onAdSourceLoadFail(ATAdInfo adInfo, AdError adError) {
    }

    @Override
    public final void onAdSourceLoadFilled(ATAdInfo adInfo) {
        // The splash load is reported only while the global LogUtils.logger is set, even though
        // the reporting call is a static one on AdEventCallback.
        if (LogUtils.logger != null) {
            AdEventCallback.logAdLoad(TopOnGlobalCallBack.AdType.SPLASH, adInfo);
        }
    }

    @Override
    public final void onAdSourceBiddingFilled(ATAdInfo adInfo) {
    }
}
