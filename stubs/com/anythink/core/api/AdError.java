// Stand-in for the TopOn ad SDK (com.anythink, not rebuilt): loads nothing real; each request is
// logged under the tag "AdStandIn" and reported to the listeners as an ad that loaded, showed and
// closed, so the app's own ad logic runs.
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "code:[ " + code + " ]desc:[ " + desc + " ]";
    }

    @Override
    public String toString() {
        return getFullErrorInfo();
    }
}
