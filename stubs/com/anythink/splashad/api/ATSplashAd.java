// Stand-in for the TopOn ad SDK (com.anythink, not rebuilt): loads nothing real; each request is
// logged under the tag "AdStandIn" and reported to the listeners as an ad that loaded, showed and
// closed, so the app's own ad logic runs.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.StandIn;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private ATAdSourceStatusListener sourceStatusListener;
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout,
                      String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
        StandIn.log("entry splash " + placementId);
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        sourceStatusListener = listener;
    }

    public void loadAd() {
        StandIn.log("load splash " + placementId);
        StandIn.post(() -> {
            ready = true;
            ATAdInfo info = new ATAdInfo(placementId, "splash");
            if (sourceStatusListener != null) sourceStatusListener.onAdSourceLoadFilled(info);
            if (listener != null) listener.onAdLoaded(false);
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity, ViewGroup container) {
        show(activity, container, null);
    }

    public void show(Activity activity, ViewGroup container, ATSplashSkipInfo skipInfo) {
        StandIn.log("show splash " + placementId);
        ready = false;
        final ATAdInfo info = new ATAdInfo(placementId, "splash");
        StandIn.post(() -> {
            if (skipInfo != null && skipInfo.getListener() != null) {
                skipInfo.getListener().isSupportCustomSkipView(false);
            }
            if (listener != null) listener.onAdShow(info);
            StandIn.post(() -> {
                if (listener != null) listener.onAdDismiss(info, new ATSplashAdExtraInfo());
            });
        });
    }
}
