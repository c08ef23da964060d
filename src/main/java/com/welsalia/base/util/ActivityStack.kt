package com.welsalia.base.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the running activities in start order, through the application's activity lifecycle
 * callbacks (registered by [init]).
 */
object ActivityStack : Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<Activity>()
    private var application: Application? = null
    private var startedCount = 0
    private var wasInBackground = false

    /** Called with the activity that brings the app back to the foreground after all its activities were stopped. */
    var onBackToForeground: ((Activity) -> Unit)? = null

    @JvmStatic
    fun init(app: Application) {
        if (application === app) return
        application = app
        activities.clear()
        startedCount = 0
        wasInBackground = false
        app.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Finishes the top [count] activities and hands [data] to the one that comes back on top,
     * if it is a [BackResultListener].
     */
    @JvmStatic
    fun finishTo(count: Int, data: Bundle) {
        val alive = activities.filter { !it.isFinishing }
        if (count <= 0 || alive.isEmpty()) return
        val first = maxOf(0, alive.size - count)
        for (i in alive.size - 1 downTo first) {
            alive[i].finish()
        }
        (alive.getOrNull(first - 1) as? BackResultListener)?.onBackResult(data)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        if (startedCount++ == 0 && wasInBackground) onBackToForeground?.invoke(activity)
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {
        if (--startedCount == 0) wasInBackground = true
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
