package com.welsalia.topon.module

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * What the interstitial and reward loaders share over TopOn's auto-load API. With autoLoad the ad is
 * only loaded for later (preload); otherwise it is shown as soon as it is ready, while the page is in
 * front. [L] is the ad type's load listener; a subclass's auto-load listener reports to [onLoaded] and
 * [takeListener].
 */
abstract class PlacementAdLoader<L : Any>(
    protected val activity: Activity,
    private val owner: LifecycleOwner,
) {
    var autoLoad = false

    val placementIds = mutableListOf<String>()

    private val loadListeners = mutableMapOf<String, L?>()

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                loadListeners.clear()
                placementIds.clear()
            }
        })
    }

    protected abstract fun isReady(placementId: String): Boolean

    /** Asks TopOn to load [placementId]; its auto-load listener answers. */
    protected abstract fun startLoad(placementId: String)

    protected abstract fun notifyLoaded(loadListener: L, placementId: String?)

    protected abstract fun doShow(placementId: String)

    protected fun requestLoad(placementId: String, loadListener: L?) {
        if (!placementIds.contains(placementId)) placementIds.add(placementId)
        if (!autoLoad && isReady(placementId)) {
            loadListener?.let { notifyLoaded(it, placementId) }
            placementIds.remove(placementId)
            show(placementId)
            return
        }
        loadListeners[placementId] = loadListener
        startLoad(placementId)
    }

    /** The load listener waiting for [placementId], taken off the waiting list. */
    protected fun takeListener(placementId: String?): L? = loadListeners.remove(placementId)

    protected fun onLoaded(placementId: String?) {
        takeListener(placementId)?.let { notifyLoaded(it, placementId) }
        if (!autoLoad && placementId != null && placementIds.remove(placementId)) show(placementId)
    }

    /** Shows the ad once the page is in front (at once when it already is). */
    private fun show(placementId: String) {
        val state = owner.lifecycle.currentState
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            doShow(placementId)
        } else if (state != Lifecycle.State.DESTROYED) {
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    owner.lifecycle.removeObserver(this)
                    doShow(placementId)
                }
            })
        }
    }
}
