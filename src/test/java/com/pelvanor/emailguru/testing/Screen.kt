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
    val current: Activity get() = activities.last { !it.isFinishing } 

    fun launch(): Screen {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        open(intent)
        return this
    }

    private fun open(intent: android.content.Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        activities += Robolectric.buildActivity(cls, intent).setup().get()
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
        }
        return this
    }

    /** Runs until [done] holds, at most [millis] of app time. */
    fun runUntil(millis: Long = 10_000, done: () -> Boolean): Boolean {
        var left = millis
        while (left > 0 && !done()) { run(100); left -= 100 }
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
        find(root) { it is TextView && it.text.toString() == text }!!.performClick()
        return run(200)
    }

    fun find(root: View, match: (View) -> Boolean): View? {
        if (!root.isShown) return null
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }
}
