/*
 * Reacts to splash-ad events from the ad SDK. Each event is written to Logger and forwarded to an
 * optional AdEventCallback, and clicks, shows, closes and errors are also reported under the
 * SPLASH type while LogUtils.logger is set. A shared SplashAdHelper supplies the container,
 * lifecycle owner, activity, ad object and skip info. After a non-timeout load, the ad is shown
 * only if the lifecycle is resumed, the ad is ready and a load was requested. In every non-timeout
 * load case, as on a no-ad error, the helper is then asked to load again.
 */
package app.ads.listener;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import app.adcallback.AdEventCallback;
import app.logging.Logger;
import app.util2.LogUtils;

import com.welsalia.topon.TopOnGlobalCallBack;
import com.welsalia.topon.module.splash.TopOnSplashAdActivity;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.anythink.splashad.api.ATSplashSkipInfo;

public final class TopOnSplashListener implements ATSplashAdListener {
    /**
     * Dereferenced without null checks in dismiss, load and error handling, so it must not be
     * null.
     */
    public final SplashAdHelper holder;
    /**
     * May be null; every forward checks it first.
     */
    public final AdEventCallback listener;

    public TopOnSplashListener(SplashAdHelper holder, AdEventCallback listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onAdClick(ATAdInfo adInfo) {
        StringBuilder sb = new StringBuilder("onAdClick, p0: ");
        sb.append(adInfo);
        Logger.INSTANCE.w(sb.toString());
        if (LogUtils.logger != null) {
            AdEventCallback.logAdClick(TopOnGlobalCallBack.AdType.SPLASH, adInfo);
        }
    }

    @Override
    public final void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo) {
        Logger.INSTANCE.w("onAdDismiss, p0: " + adInfo + ", p1: " + extraInfo);
        // The container is emptied before the callback hears of the dismissal, so the splash view
        // is gone by then.
        ViewGroup viewGroup = this.holder.getContainer();
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        AdEventCallback deviceAdBridge = this.listener;
        if (deviceAdBridge != null) {
            deviceAdBridge.onAdDismiss(adInfo, extraInfo);
        }
        if (LogUtils.logger != null) {
            AdEventCallback.logAdClose(TopOnGlobalCallBack.AdType.SPLASH, adInfo);
        }
    }

    @Override
    public final void onAdLoadTimeout() {
        Logger.INSTANCE.w("onAdLoadTimeout");
        AdEventCallback deviceAdBridge = this.listener;
        if (deviceAdBridge != null) {
            deviceAdBridge.onAdLoadTimeout();
        }
    }

    @Override
    public final void onAdLoaded(boolean z) {
        Logger.INSTANCE.w("onAdLoaded, isTimeout: " + z);
        // A timed-out load returns here with no show, no dismissal and no reload.
        if (z) {
            return;
        }
        SplashAdHelper splashAdHelper = this.holder;
        // Any state below RESUMED skips showing and falls through to the dismissal path.
        if (splashAdHelper.getMLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            ATSplashAd splashAd = splashAdHelper.getSplashAd();
            // Without a ready ad or a pending request, nothing is shown; it only starts another
            // load.
            if (!splashAd.isAdReady() || !splashAdHelper.getLoadRequested()) {
                splashAdHelper.loadSplashAd();
                return;
            }
            TopOnSplashAdActivity activity = splashAdHelper.getMActivity();
            ATSplashSkipInfo skipInfo = splashAdHelper.getSkipInfo();
            // skipInfo is a local, so exactly one of the two show calls runs: this overload when a
            // skip setup exists, the plain one otherwise.
            if (skipInfo != null) {
                splashAd.show(activity, splashAdHelper.getContainer(), skipInfo);
            }
            if (skipInfo == null) {
                splashAd.show(activity, splashAdHelper.getContainer());
            }
            splashAdHelper.loadSplashAd();
            return;
        }
        // Not in the foreground: report the splash as dismissed.
        AdEventCallback deviceAdBridge = this.listener;
        if (deviceAdBridge != null) {
            // Both arguments are null here, so the callback's onAdDismiss must accept nulls.
            deviceAdBridge.onAdDismiss(null, null);
        }
        splashAdHelper.loadSplashAd();
    }

    @Override
    public final void onAdShow(ATAdInfo adInfo) {
        StringBuilder sb = new StringBuilder("onAdShow, p0: ");
        sb.append(adInfo);
        Logger.INSTANCE.w(sb.toString());
        AdEventCallback deviceAdBridge = this.listener;
        if (deviceAdBridge != null) {
            deviceAdBridge.onAdShow(adInfo);
        }
        TopOnGlobalCallBack globalCallback = LogUtils.logger;
        if (globalCallback != null) {
            globalCallback.logAdShow(TopOnGlobalCallBack.AdType.SPLASH, adInfo);
        }
    }

    @Override
    public final void onNoAdError(AdError adError) {
        StringBuilder sb = new StringBuilder("onNoAdError, p0: ");
        sb.append(adError != null ? adError.getFullErrorInfo() : null);
        Logger.INSTANCE.w(sb.toString());
        // The next load starts before the callback and logger are told of the error.
        this.holder.loadSplashAd();
        AdEventCallback deviceAdBridge = this.listener;
        if (deviceAdBridge != null) {
            deviceAdBridge.onNoAdError(adError);
        }
        TopOnGlobalCallBack globalCallback = LogUtils.logger;
        if (globalCallback != null) {
            globalCallback.logAdError(TopOnGlobalCallBack.AdType.SPLASH, adError);
        }
    }
}
