// Stand-in for the TopOn ad SDK (com.anythink, not rebuilt): loads nothing real; each request is
// logged under the tag "AdStandIn" and reported to the listeners as an ad that loaded, showed and
// closed, so the app's own ad logic runs.
package com.anythink.core.api;

public interface ATAdSourceStatusListener {
    void onAdSourceBiddingAttempt(ATAdInfo adInfo);

    void onAdSourceBiddingFilled(ATAdInfo adInfo);

    void onAdSourceBiddingFail(ATAdInfo adInfo, AdError adError);

    void onAdSourceAttempt(ATAdInfo adInfo);

    void onAdSourceLoadFilled(ATAdInfo adInfo);

    void onAdSourceLoadFail(ATAdInfo adInfo, AdError adError);
}
