// Stand-in for the TopOn ad SDK (com.anythink, not rebuilt): loads nothing real; each request is
// logged under the tag "AdStandIn" and reported to the listeners as an ad that loaded, showed and
// closed, so the app's own ad logic runs.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandIn;

import java.util.LinkedHashSet;
import java.util.Set;

public class ATInterstitialAutoAd {
    private static final Set<String> ready = new LinkedHashSet<>();
    private static ATInterstitialAutoLoadListener loadListener;

    private ATInterstitialAutoAd() {
    }

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        loadListener = listener;
        if (placementIds != null) addPlacementId(placementIds);
    }

    public static void addPlacementId(String... placementIds) {
        for (String id : placementIds) {
            StandIn.log("load interstitial " + id);
            final ATInterstitialAutoLoadListener listener = loadListener;
            StandIn.post(() -> {
                ready.add(id);
                if (listener != null) listener.onInterstitialAutoLoaded(id);
            });
        }
    }

    public static void removePlacementId(String... placementIds) {
        for (String id : placementIds) ready.remove(id);
    }

    public static boolean isAdReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
        StandIn.log("show interstitial " + placementId);
        final ATAdInfo info = new ATAdInfo(placementId, "interstitial");
        StandIn.post(() -> {
            if (listener == null) return;
            listener.onInterstitialAdShow(info);
            StandIn.post(() -> listener.onInterstitialAdClose(info));
        });
    }
}
