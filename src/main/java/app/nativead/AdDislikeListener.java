/*
 * Handles a native ad's close button. It detaches the ad view from its parent layout when that
 * parent is a ViewGroup, then drops the ad this listener was built for from the host loader's list
 * of loaded ads.
 */
package app.nativead;

import android.view.ViewGroup;
import android.view.ViewParent;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.NativeAd;

public final class AdDislikeListener extends ATNativeDislikeListener {
    public final NativeAdLoader host;
    public final NativeAd ad;

    public AdDislikeListener(NativeAdLoader host, NativeAd ad) {
        this.host = host;
        this.ad = ad;
    }

    @Override
    public final void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo ad) {
        ViewParent parent = view != null ? view.getParent() : null;
        ViewGroup viewGroup = (parent instanceof ViewGroup) ? (ViewGroup) parent : null;
        if (viewGroup != null) viewGroup.removeView(view);
        // Removes the NativeAd captured at construction, not the ATAdInfo argument, which only
        // shares its name.
        host.loadedAds.remove(this.ad);
    }
}
