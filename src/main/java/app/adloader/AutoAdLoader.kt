/*
 * One class plays several unrelated roles, chosen by its constructor and recorded in mode. The
 * fields numRequests and pendingRequests hold different types in each role: a pair of request sets
 * (mode 4), an interstitial or reward-video auto-load listener with its config and failure
 * callback (modes 2 and 3), a connectivity monitor (mode 0), or a cache editor bound to a
 * DiskLruCache and entry (mode 1). Each method casts these fields to the types of one role, so
 * calling it on an instance built by another constructor throws ClassCastException. getInstance
 * keeps one process-wide instance in the connectivity role.
 */
package app.adloader

import android.content.Context
import android.os.Build
import app.request.TrackedRequest
import app.supplier.MemoizedSupplier
import com.welsalia.base.coroutine.cache.CacheEntry
import com.welsalia.base.coroutine.cache.DiskLruCache
import com.welsalia.base.coroutine.cache.Editor
import com.welsalia.base.coroutine.cache.EditorOutputStream
import com.welsalia.common.topon.InterstitialAdConfig
import com.welsalia.common.topon.RewardAdConfig
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.WeakHashMap

class AutoAdLoader :
    ATInterstitialAutoLoadListener,
    ATRewardVideoAutoLoadListener {

    companion object {
        @JvmField
        @Volatile
        var Instance: AutoAdLoader? = null


        /**
         * Uses double-checked locking: the volatile Instance is read once without a lock and again
         * under the class lock, so two racing callers cannot both construct an instance. Only the
         * application context is stored in the singleton.
         */
        @JvmStatic
        fun getInstance(context: Context): AutoAdLoader =
            Instance ?: synchronized(AutoAdLoader::class.java) {
                Instance
                    ?: AutoAdLoader(context.applicationContext).also { Instance = it }
            }
    }

    // Selects which role this instance plays (see the constructors)
    @JvmField
    val mode: Int

    /**
     * numRequests holds a weak request set (mode 4), the ad config (modes 2 and 3), the
     * connectivity monitor (mode 0) or the CacheEntry (mode 1). pendingRequests holds a strong
     * request set, the failure callback, a HashSet or the DiskLruCache in the same modes.
     */
    @JvmField
    val numRequests: Any?

    @JvmField
    val pendingRequests: Any?

    @JvmField
    var isPaused = false

    /**
     * Requests in numRequests are held through a WeakHashMap-backed set, so they drop out once
     * nothing else references them. pendingRequests keeps strong references.
     */
    constructor() {
        mode = 4
        numRequests = Collections.newSetFromMap(WeakHashMap<TrackedRequest, Boolean>())
        pendingRequests = HashSet<TrackedRequest>()
    }

    /**
     * isPaused picks the branch taken in onInterstitialAutoLoadFail, and onLoadFail is kept in
     * pendingRequests.
     */
    constructor(isPaused: Boolean, adConfig: InterstitialAdConfig, onLoadFail: (() -> Unit)?) {
        mode = 2
        this.isPaused = isPaused
        numRequests = adConfig
        pendingRequests = onLoadFail
    }

    constructor(adConfig: RewardAdConfig, isPaused: Boolean, onLoadFail: (() -> Unit)?) {
        mode = 3
        numRequests = adConfig
        this.isPaused = isPaused
        pendingRequests = onLoadFail
    }

    /**
     * The monitor is NetworkCallbackMonitor on API 24 (N) and above and
     * BroadcastConnectivityMonitor below that. Both receive the memoized context supplier and a
     * ConnectivityCallback that holds this instance.
     */
    constructor(context: Context) {
        mode = 0
        pendingRequests = HashSet<Any>()
        val contextSupplier = ContextSupplier(context, 0)
        val supplier = MemoizedSupplier(contextSupplier)
        val callback = ConnectivityCallback(this)
        numRequests = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NetworkCallbackMonitor(supplier, callback)
        } else {
            BroadcastConnectivityMonitor(context, supplier, callback)
        }
    }

    constructor(cache: DiskLruCache, entry: CacheEntry) {
        mode = 1
        pendingRequests = cache
        numRequests = entry
    }

    /**
     * Valid only in mode 1: passes the cache, this instance as the Editor, and false to
     * DiskLruCache.completeEdit.
     */
    @Throws(IOException::class)
    fun abort() {
        DiskLruCache.completeEdit(pendingRequests as DiskLruCache, this as Editor, false)
    }

    /**
     * A null request returns true. Otherwise both removals always run, and clear() is called only
     * if the request was in at least one set. For example, a request found only in the weak set
     * returns true and is cleared, while one found in neither set returns false and is left
     * untouched.
     */
    fun removeAndClear(request: TrackedRequest?): Boolean {
        var removed = true
        if (request == null) {
            return true
        }
        val removedFromRequests = (numRequests as MutableSet<TrackedRequest>).remove(request)
        if (!(pendingRequests as HashSet<TrackedRequest>).remove(request) && !removedFromRequests) {
            removed = false
        }
        if (removed) {
            request.clear()
        }
        return removed
    }

    /**
     * Holds the cache's lock and throws IllegalStateException unless the entry's current editor is
     * this instance, then opens the entry's dirty file 0. If that file cannot be opened,
     * FileOutputStream throws FileNotFoundException.
     */
    @Throws(FileNotFoundException::class)
    fun newOutputStream(): EditorOutputStream {
        val stream: EditorOutputStream
        synchronized(pendingRequests as DiskLruCache) {
            if ((numRequests as CacheEntry).currentEditor !== (this as Any)) {
                throw IllegalStateException()
            }
            stream = EditorOutputStream(this as Editor, FileOutputStream(numRequests.getDirtyFile(0)))
        }
        return stream
    }

    /**
     * When paused, onLoadComplete and pendingCallback run, then pendingCallback is cleared and the
     * placement is removed from the helper and from ATInterstitialAutoAd. When not paused, the
     * same cleanup runs only if a failure callback was given, and that callback runs in place of
     * pendingCallback. With no callback, nothing happens.
     */
    override fun onInterstitialAutoLoadFail(p0: String?, p1: AdError?) {
        val adConfig = numRequests as InterstitialAdConfig
        val paused = isPaused
        val placementId = adConfig.placementId
        val helperLazy = adConfig.interstitialHelper
        val onLoadComplete = adConfig.onLoadComplete
        if (paused) {
            onLoadComplete?.invoke()
            adConfig.pendingCallback?.invoke()
            adConfig.pendingCallback = null
            val helper = helperLazy.value
            helper.placementIds.remove(placementId)
            ATInterstitialAutoAd.removePlacementId(placementId)
        } else {
            val onLoadFail = pendingRequests as (() -> Unit)?
            if (onLoadFail != null) {
                onLoadComplete?.invoke()
                onLoadFail.invoke()
                adConfig.pendingCallback = null
                val helper = helperLazy.value
                helper.placementIds.remove(placementId)
                ATInterstitialAutoAd.removePlacementId(placementId)
            }
        }
    }

    override fun onInterstitialAutoLoaded(p0: String?) {
    }

    /**
     * Mirrors the interstitial failure path, except that pendingCallback is invoked with true.
     */
    override fun onRewardVideoAutoLoadFail(p0: String?, p1: AdError?) {
        val adConfig = numRequests as RewardAdConfig
        val paused = isPaused
        val placementId = adConfig.placementId
        val helperLazy = adConfig.rewardHelper
        val onLoadComplete = adConfig.onLoadComplete
        if (paused) {
            onLoadComplete?.invoke()
            adConfig.pendingCallback?.invoke(true)
            adConfig.pendingCallback = null
            val helper = helperLazy.value
            helper.placementIds.remove(placementId)
            ATRewardVideoAutoAd.removePlacementId(placementId)
        } else {
            val onLoadFail = pendingRequests as (() -> Unit)?
            if (onLoadFail != null) {
                onLoadComplete?.invoke()
                onLoadFail.invoke()
                adConfig.pendingCallback = null
                val helper = helperLazy.value
                helper.placementIds.remove(placementId)
                ATRewardVideoAutoAd.removePlacementId(placementId)
            }
        }
    }

    /**
     * A reward load fires onLoadComplete, while a successful interstitial load does nothing.
     */
    override fun onRewardVideoAutoLoaded(p0: String?) {
        (numRequests as RewardAdConfig).onLoadComplete?.invoke()
    }

    /**
     * Only mode 4 adds details; the reported size can shrink as weakly held requests are
     * collected.
     */
    override fun toString(): String {
        return when (mode) {
            4 -> super.toString() + "{numRequests=" + (numRequests as Set<*>).size + ", isPaused=" + isPaused + "}"
            else -> super.toString()
        }
    }
}
