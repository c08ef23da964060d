// Stand-in for the TopOn ad SDK (com.anythink, not rebuilt): loads nothing real; each request is
// logged under the tag "AdStandIn" and reported to the listeners as an ad that loaded, showed and
// closed, so the app's own ad logic runs.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandIn;

import java.util.LinkedHashSet;
import java.util.Set;

public class ATRewardVideoAutoAd {
    private static final Set<String> ready = new LinkedHashSet<>();
    private static ATRewardVideoAutoLoadListener loadListener;

    private ATRewardVideoAutoAd() {
    }

    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        loadListener = listener;
        if (placementIds != null) addPlacementId(placementIds);
    }

    public static void addPlacementId(String... placementIds) {
        for (String id : placementIds) {
            StandIn.log("load reward " + id);
            final ATRewardVideoAutoLoadListener listener = loadListener;
            StandIn.post(() -> {
                ready.add(id);
                if (listener != null) listener.onRewardVideoAutoLoaded(id);
            });
        }
    }

    public static void removePlacementId(String... placementIds) {
        for (String id : placementIds) ready.remove(id);
    }

    public static boolean isAdReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        StandIn.log("show reward " + placementId);
        final ATAdInfo info = new ATAdInfo(placementId, "reward");
        StandIn.post(() -> {
            if (listener == null) return;
            listener.onRewardedVideoAdPlayStart(info);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
            StandIn.post(() -> listener.onRewardedVideoAdClosed(info));
        });
    }
}
