/*
 * Creates and requests native ads for an activity whose lifecycle NativeAdLifecycleObserver
 * watches. loadedAds is shared with NativeAdLoadListener, which appends each ad that loads.
 */
package app.nativead

import android.widget.FrameLayout
import androidx.core.app.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.welsalia.topon.module.nativee.NativeAdLifecycleObserver
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.NativeAd
import kotlin.jvm.internal.Ref

class NativeAdLoader(
    mActivity: FragmentActivity,
) {

    val mActivity: ComponentActivity = mActivity

    @JvmField
    val loadedAds = arrayListOf<NativeAd>()

    init {
        mActivity.lifecycle.addObserver(NativeAdLifecycleObserver(this))
    }

    fun loadAd(
        placementId: String,
        atNativeAdView: ATNativeAdView,
        width: Int? = null,
        height: Int? = null
    ) {
        // The listener needs the ATNative it is passed to, so it gets a ref that is filled right
        // after construction.
        val nativeAdRef: Ref.ObjectRef<ATNative?> = Ref.ObjectRef()
        nativeAdRef.element = ATNative(
            mActivity,
            placementId,
            NativeAdLoadListener(
                nativeAdRef = nativeAdRef,
                adView = atNativeAdView,
                adContainer = null,
                helper = this,
                delegate = null
            )
        )

        // Width defaults to the screen width in pixels, and height defaults to half the width; for
        // example, a width of 1080 with a null height gives a height of 540.
        val finalWidth = width ?: mActivity.resources.displayMetrics.widthPixels

        nativeAdRef.element?.setLocalExtra(
            mapOf(
                "key_width" to finalWidth,
                "key_height" to (height ?: (finalWidth / 2)),
                //无广告标识高度
                "gdtad_height" to FrameLayout.LayoutParams.WRAP_CONTENT,
            )
        )
        nativeAdRef.element?.makeAdRequest()
    }
}
