package cache

import android.os.Process
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.concurrent.ThreadFactory

/*
 * The active-request bookkeeping that PermissionHandler's request-cache role uses (the shape of
 * Glide's active resources). Keys and results are Glide's own public types.
 */

typealias RequestKey = com.bumptech.glide.load.Key

typealias RequestResult = com.bumptech.glide.load.engine.Resource<*>

typealias BitmapCache = com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

/** Makes the background thread that clears dropped references. */
class NamedThreadFactory : ThreadFactory {
    override fun newThread(r: Runnable): Thread = Thread({
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        r.run()
    }, "active-requests")
}

/** Told when a request's result is released. */
interface ResultDispatcher {
    fun dispatch(key: RequestKey, envelope: ResultEnvelope)
}

/** A request's result with whether it may be kept (cacheable) and recycled. */
class ResultEnvelope(
    @JvmField val result: RequestResult?,
    @JvmField val cacheable: Boolean,
    @JvmField val recyclable: Boolean,
    @JvmField val key: RequestKey,
    @JvmField val dispatcher: ResultDispatcher
)

/** A weak handle on an active result; keeps the result itself only when it may be cached. */
class PendingRequestRef(
    @JvmField val key: RequestKey,
    envelope: ResultEnvelope,
    queue: ReferenceQueue<Any>
) : WeakReference<ResultEnvelope>(envelope, queue) {
    @JvmField
    val retainable: Boolean = envelope.cacheable

    @JvmField
    var result: RequestResult? = if (envelope.cacheable) envelope.result else null
}
