// Stand-in for the Pangle (bytedance) ad network SDK under TopOn (not rebuilt): the listener of its
// "shake" ad view.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface MediationShakeViewListener {
    void onDismissed();
}
