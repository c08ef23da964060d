package app.adcallback;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.welsalia.topon.TopOnGlobalCallBack;

import app.util2.LogUtils;

/**
 * Listener of one splash ad load (shown, dismissed, timed out, failed); the statics hand an event
 * on to the global callback, LogUtils.logger, when one is set.
 */
public interface AdEventCallback {
    void onAdShow(ATAdInfo adInfo);

    void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo);

    void onAdLoadTimeout();

    void onNoAdError(AdError adError);

    static void logAdLoad(TopOnGlobalCallBack.AdType adType, ATAdInfo adInfo) {
        TopOnGlobalCallBack callback = LogUtils.logger;
        if (callback != null) callback.logAdLoad(adType, adInfo);
    }

    static void logAdClick(TopOnGlobalCallBack.AdType adType, ATAdInfo adInfo) {
        TopOnGlobalCallBack callback = LogUtils.logger;
        if (callback != null) callback.logAdClick(adType, adInfo);
    }

    static void logAdClose(TopOnGlobalCallBack.AdType adType, ATAdInfo adInfo) {
        TopOnGlobalCallBack callback = LogUtils.logger;
        if (callback != null) callback.logAdClose(adType, adInfo);
    }
}
