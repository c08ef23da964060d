package com.welsalia.base.util

import android.util.Log

object LogHelper {
    private const val TAG = "LogHelper"

    /** Logs [msg] at the given android.util.Log priority (2 VERBOSE .. 7 ASSERT). */
    @JvmStatic
    fun log(priority: Int, msg: String?) {
        Log.println(priority, TAG, msg ?: "null")
    }
}
