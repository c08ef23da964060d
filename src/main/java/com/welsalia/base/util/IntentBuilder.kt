package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Starts an activity, or a fragment inside [FragmentHostActivity], from [any]: an Activity, a
 * Fragment, a View or any Context. The extras put here become the activity's intent extras, and
 * so the fragment's arguments.
 */
class IntentBuilder(private val any: Any) {

    /** The extras; [extras] and [args] are the same bundle. */
    var bundle: Bundle? = null

    var extras: Bundle?
        get() = bundle
        set(value) {
            bundle = value
        }

    var args: Bundle?
        get() = bundle
        set(value) {
            bundle = value
        }

    /** Intent flags added to the start intent. */
    var flags: Int = 0

    private val context: Context
        get() = when (any) {
            is Fragment -> any.requireContext()
            is Context -> any
            is View -> any.context
            else -> throw IllegalArgumentException("IntentBuilder needs an Activity, Fragment, View or Context, not $any")
        }

    fun putExtra(key: String, value: Any?): IntentBuilder {
        (bundle ?: Bundle().also { bundle = it }).putAll(bundleOf(key to value))
        return this
    }

    fun putArg(key: String, value: Int): IntentBuilder = putExtra(key, value)

    fun put(key: String, value: String?): IntentBuilder = putExtra(key, value)

    fun withData(key: String, value: Boolean): IntentBuilder = putExtra(key, value)

    /** Starts [cls]: an Activity class directly, any other (a Fragment) in the host activity. */
    fun start(cls: Class<*>) {
        if (Activity::class.java.isAssignableFrom(cls)) {
            startActivity(cls, null)
        } else {
            startFragment(cls)
        }
    }

    inline fun <reified T> start() = start(T::class.java)

    fun launch(cls: Class<*>) = start(cls)

    fun startFragment(cls: Class<*>) {
        val intent = Intent(context, FragmentHostActivity::class.java)
            .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, cls.name)
        launchIntent(intent, null)
    }

    fun startActivity(cls: Class<*>, options: Bundle?) {
        launchIntent(Intent(context, cls), options)
    }

    private fun launchIntent(intent: Intent, options: Bundle?) {
        bundle?.let { intent.putExtras(it) }
        intent.addFlags(flags)
        when (any) {
            is Fragment -> any.startActivity(intent, options)
            is Activity -> any.startActivity(intent, options)
            else -> context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), options)
        }
    }

    companion object {
        @JvmStatic
        fun from(any: Any): IntentBuilder = IntentBuilder(any)

        @JvmStatic
        fun start(builder: IntentBuilder, cls: Class<*>) = builder.start(cls)

        @JvmStatic
        fun startFragment(builder: IntentBuilder, cls: Class<*>) = builder.startFragment(cls)

        /** Starts the fragment [cls] in its own host activity. */
        @JvmStatic
        fun startParentActivity(builder: IntentBuilder, cls: Class<*>) = builder.startFragment(cls)
    }
}
