package app.ads.listener;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import app.device.DeviceAdBridge;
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

/**
 * Routes TopOn splash events to the per-load listener, which may be null, and to the global
 * LogUtils.logger callback when one is set.
 */
public final class TopOnSplashListener implements ATSplashAdListener {
    public final SplashAdHelper holder;
    public final DeviceAdBridge listener;

    public TopOnSplashListener(SplashAdHelper holder, DeviceAdBridge listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onAdClick(ATAdInfo adInfo) {
        StringBuilder sb = new StringBuilder("onAdClick, p0: ");
        sb.append(adInfo);
        Logger.INSTANCE.w(sb.toString());
        if (LogUtils.logger != null) {
            DeviceAdBridge.logAdClick(TopOnGlobalCallBack.AdType.SPLASH, adInfo);
        }
    }

    @Override
    public final void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo) {
        Logger.INSTANCE.w("onAdDismiss, p0: " + adInfo + ", p1: " + extraInfo);
        // The splash views are cleared before the listener is told, so the listener sees an empty
        // container.
        ViewGroup viewGroup = this.holder.container;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        DeviceAdBridge deviceAdBridge = this.listener;
        if (deviceAdBridge != null) {
            deviceAdBridge.onAdDismiss(adInfo, extraInfo);
        }
        if (LogUtils.logger != null) {
            DeviceAdBridge.logAdClose(TopOnGlobalCallBack.AdType.SPLASH, adInfo);
        }
    }

    @Override
    public final void onAdLoadTimeout() {
        Logger.INSTANCE.w("onAdLoadTimeout");
        DeviceAdBridge deviceAdBridge = this.listener;
        if (deviceAdBridge != null) {
            deviceAdBridge.onAdLoadTimeout();
        }
    }

    @Override
    public final void onAdLoaded(boolean z) {
        Logger.INSTANCE.w("onAdLoaded, isTimeout: " + z);
        // A load that arrives after a timeout is neither shown nor passed on.
        if (z) {
            return;
        }
        SplashAdHelper splashAdHelper = this.holder;
        // Shows only while the owner is at least RESUMED. Otherwise the splash is reported as
        // dismissed.
        if (splashAdHelper.lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            ATSplashAd splashAd = splashAdHelper.splashAd;
            // A ready ad is shown only if a load was requested. Otherwise another load is started
            // instead.
            if (!splashAd.isAdReady() || !splashAdHelper.loadRequested) {
                splashAdHelper.loadSplashAd();
                return;
            }
            TopOnSplashAdActivity activity = splashAdHelper.activity;
            ATSplashSkipInfo skipInfo = splashAdHelper.skipInfo;
            // These two checks are exclusive: skip info, when set, picks the show overload that
            // takes it.
            if (skipInfo != null) {
                splashAd.show(activity, splashAdHelper.container, skipInfo);
            }
            if (skipInfo == null) {
                splashAd.show(activity, splashAdHelper.container);
            }
            // Every path reloads afterwards so that the next splash is ready.
            splashAdHelper.loadSplashAd();
            return;
        }
        // Not in the foreground: report the splash as dismissed.
        DeviceAdBridge deviceAdBridge = this.listener;
        if (deviceAdBridge != null) {
            // Null ad info and null extra info mark a dismissal without any ad shown.
            deviceAdBridge.onAdDismiss(null, null);
        }
        splashAdHelper.loadSplashAd();
    }

    @Override
    public final void onAdShow(ATAdInfo adInfo) {
        StringBuilder sb = new StringBuilder("onAdShow, p0: ");
        sb.append(adInfo);
        Logger.INSTANCE.w(sb.toString());
        DeviceAdBridge deviceAdBridge = this.listener;
        if (deviceAdBridge != null) {
            deviceAdBridge.onAdShow(adInfo);
        }
        DeviceAdBridge globalCallback = LogUtils.logger;
        if (globalCallback != null) {
            globalCallback.logAdShow(TopOnGlobalCallBack.AdType.SPLASH, adInfo);
        }
    }

    @Override
    public final void onNoAdError(AdError adError) {
        StringBuilder sb = new StringBuilder("onNoAdError, p0: ");
        sb.append(adError != null ? adError.getFullErrorInfo() : null);
        Logger.INSTANCE.w(sb.toString());
        // The reload starts before the listener hears of the error.
        this.holder.loadSplashAd();
        DeviceAdBridge deviceAdBridge = this.listener;
        if (deviceAdBridge != null) {
            deviceAdBridge.onNoAdError(adError);
        }
        DeviceAdBridge globalCallback = LogUtils.logger;
        if (globalCallback != null) {
            globalCallback.logAdError(TopOnGlobalCallBack.AdType.SPLASH, adError);
        }
    }
}
