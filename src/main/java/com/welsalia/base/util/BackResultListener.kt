package com.welsalia.base.util

import android.os.Bundle

/**
 * Implemented by an activity that wants the result passed to [ActivityStack.finishTo] when the
 * pages above it close.
 */
interface BackResultListener {
    fun onBackResult(data: Bundle)
}
