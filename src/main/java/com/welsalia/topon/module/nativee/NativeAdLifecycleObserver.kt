package com.welsalia.topon.module.nativee

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.nativead.NativeAdLoader

/**
 * Passes the page's resume and pause to the native ads it loaded, and destroys them with the page.
 */
class NativeAdLifecycleObserver(private val loader: NativeAdLoader) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        loader.loadedAds.forEach { it.onResume() }
    }

    override fun onPause(owner: LifecycleOwner) {
        loader.loadedAds.forEach { it.onPause() }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        loader.loadedAds.forEach { it.destroy() }
        loader.loadedAds.clear()
        owner.lifecycle.removeObserver(this)
    }
}
