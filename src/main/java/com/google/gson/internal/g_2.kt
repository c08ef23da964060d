package com.google.gson.internal

import android.content.Context
import java.io.File

/** The file that keeps the app's own device id (merged by the minifier into Gson's package). */
object g_2 {
    @JvmStatic
    fun a(context: Context): File? = context.getExternalFilesDir(null)?.let { File(it, ".GUID_uuid") }
}
