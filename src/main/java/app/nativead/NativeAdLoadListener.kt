/*
 * Forwards native ad load results to an optional delegate and logs them. On success, it renders
 * and prepares the loaded ad into the given view and appends it to the helper's loadedAds.
 */
package app.nativead

import android.view.View
import app.adcallback.AdEventCallback
import app.logging.LogWriter
import app.misc.MultiTypeHandler
import app.util2.LogUtils
import com.welsalia.topon.TopOnGlobalCallBack.AdType
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareExInfo
import kotlin.jvm.internal.Ref

class NativeAdLoadListener(
    private val delegate: ATNativeNetworkListener?,
    private val nativeAdRef: Ref.ObjectRef<ATNative?>,
    private val adView: ATNativeAdView,
    private val adContainer: View?,
    private val helper: NativeAdLoader
) : ATNativeNetworkListener {
    override fun onNativeAdLoadFail(p0: AdError?) {
        LogWriter.log("onNativeAdLoadFail, p0: ${p0?.fullErrorInfo}")
        delegate?.onNativeAdLoadFail(p0)
        LogUtils.logger?.logAdError(AdType.NATIVE, p0)
    }

    /**
     * The ATNative is read through nativeAdRef here because it is created after this listener.
     * logAdLoad runs whenever a logger exists, even with null adInfo. Express ads get a dislike
     * listener and render with no container, while other ads render only when adContainer is
     * non-null. Both kinds are then prepared and registered.
     */
    override fun onNativeAdLoaded() {
        LogWriter.log("onNativeAdLoaded")
        delegate?.onNativeAdLoaded()
        with(nativeAdRef.element?.nativeAd) {
            if (LogUtils.logger != null) {
                AdEventCallback.logAdLoad(AdType.NATIVE, this?.adInfo)
            }
            this?.run {

                if (isNativeExpress) {
                    setDislikeCallbackListener(AdDislikeListener(helper, this))
                    renderAdContainer(adView, null)
                } else {
                    adContainer?.apply {
                        renderAdContainer(adView, adContainer)
                    }
                }
                prepare(adView, ATNativePrepareExInfo())
                setNativeEventListener(MultiTypeHandler(this, 11))
                helper.loadedAds.add(this)
            }
        }
    }
}
