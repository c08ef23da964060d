package app.prefs

import android.content.Context

/** String values in a named preferences file (the app's default file when [file] is null). */
object PreferenceStore {
    private fun prefs(context: Context, file: String?) =
        context.getSharedPreferences(file ?: context.packageName, Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(context: Context?, key: String?, default: String?, file: String?): String? =
        context?.let { prefs(it, file).getString(key, default) } ?: default

    @JvmStatic
    fun putString(context: Context?, key: String?, value: String?, file: String?) {
        context?.let { prefs(it, file).edit().putString(key, value).apply() }
    }
}
