// Stand-in for the TopOn ad SDK (com.anythink, not rebuilt): loads nothing real; each request is
// logged under the tag "AdStandIn" and reported to the listeners as an ad that loaded, showed and
// closed, so the app's own ad logic runs.
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;
    private final String format;

    public ATAdInfo(String placementId, String format) {
        this.placementId = placementId;
        this.format = format;
    }

    public String getTopOnPlacementId() {
        return placementId;
    }

    public String getTopOnAdFormat() {
        return format;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public double getEcpm() {
        return 0d;
    }

    @Override
    public String toString() {
        return "ATAdInfo{standIn, placementId=" + placementId + ", format=" + format + "}";
    }
}
