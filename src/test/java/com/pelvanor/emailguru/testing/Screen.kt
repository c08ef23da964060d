package com.pelvanor.emailguru.testing

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Drives the app as a person would under Robolectric: starts the launcher activity, follows the
 * activities it starts, runs the main looper (letting background threads work in real time) and
 * reads what the current screen shows.
 */
class Screen {
    val app: Application = RuntimeEnvironment.getApplication()
    val activities = ArrayList<Activity>()
    private val controllers = ArrayList<ActivityController<out Activity>>()
    val current: Activity get() = activities.last { !it.isFinishing }

    init { opened += this }

    fun launch(): Screen {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        open(intent)
        return this
    }

    private fun open(intent: android.content.Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        top()?.let { paused += it.pause() }
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers += controller
        activities += controller.get()
    }

    private val paused = HashSet<ActivityController<out Activity>>()

    private fun top() = controllers.lastOrNull { !it.get().isFinishing }

    /** Resumes the activity that a finished one uncovered, as the system does. */
    private fun resumeTop() {
        top()?.takeIf { paused.remove(it) }?.resume()
    }

    /** Sends the app to the background, as the home key does: every activity is paused and stopped. */
    fun toBackground(): Screen {
        for (controller in controllers.asReversed()) runCatching { controller.pause().stop() }
        return this
    }

    /** Brings the app back from the background: the top activity is restarted and resumed. */
    fun toForeground(): Screen {
        top()!!.restart().resume()
        return run(100)
    }

    /** Destroys this screen's activities, newest first, so that nothing of a finished test keeps loading. */
    private fun close() {
        for (controller in controllers.asReversed()) runCatching { controller.pause().stop().destroy() }
        controllers.clear()
    }

    /** Runs the main looper for [millis] of app time, opening every activity that gets started. */
    fun run(millis: Long = 1000): Screen {
        var left = millis
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
            left -= 50
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.packageName == app.packageName) open(next)
            }
            resumeTop()
        }
        return this
    }

    /**
     * Runs until [done] holds, at most [millis] of app time and of wall clock both (background work,
     * such as a request, takes wall-clock time, while the looper's clock runs faster).
     */
    fun runUntil(millis: Long = 10_000, done: () -> Boolean): Boolean {
        var left = millis
        val wallEnd = System.currentTimeMillis() + millis
        while ((left > 0 || System.currentTimeMillis() < wallEnd) && !done()) { run(100); left -= 100 }
        return done()
    }

    val dialog: Dialog? get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The visible texts of the dialog on top, or else of the current activity. */
    fun texts(): List<String> = texts(dialog?.window?.decorView ?: current.window.decorView)

    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun show(): String {
        val top = dialog?.let { "dialog over ${current.javaClass.simpleName}" } ?: current.javaClass.name
        return "[$top] " + texts().joinToString(" | ")
    }

    /** Clicks the first visible view (dialog first) whose text is [text]. */
    fun click(text: String): Screen {
        val root = dialog?.window?.decorView ?: current.window.decorView
        press(find(root) { it is TextView && it.text.toString() == text }!!)
        return run(200)
    }

    /**
     * Clicks [view] as a finger would: not within 510 ms of wall clock after the previous press, as the
     * app's debounced listeners ignore a second tap within 500 ms (and the looper's clock runs faster).
     */
    fun press(view: View) {
        Thread.sleep(maxOf(0L, lastPress + 510 - System.currentTimeMillis()))
        view.performClick()
        lastPress = System.currentTimeMillis()
    }

    /** The root views of the app's windows, newest last (a popup window has no activity of its own). */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        return global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
    }

    fun find(root: View, match: (View) -> Boolean): View? {
        if (!root.isShown) return null
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    companion object {
        private val opened = ArrayList<Screen>()
        private var lastPress = 0L

        fun closeAll() {
            opened.forEach { it.close() }
            opened.clear()
        }
    }
}
