package adloader

import com.bumptech.glide.manager.LifecycleListener

/** A lifecycle that listeners are added to (start: told at once that it runs) and removed from. */
interface AdCommand {
    fun start(request: LifecycleListener)

    fun cancel(request: LifecycleListener)
}
