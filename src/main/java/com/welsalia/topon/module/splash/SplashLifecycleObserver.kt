package com.welsalia.topon.module.splash

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.listener.SplashAdHelper

/**
 * Runs a load the splash helper put off until the page is back in front, and lets go of the ad
 * container when the page is destroyed.
 */
class SplashLifecycleObserver(private val helper: SplashAdHelper) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        helper.loadSplashAd()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        helper.container?.removeAllViews()
        helper.container = null
        owner.lifecycle.removeObserver(this)
    }
}
