package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences helpers over the app's default file (named after the package, the file the
 * splash and user store also use). Each put is applied at once and returns the editor, so a
 * caller's extra apply() is harmless.
 */
object SpUtil {

    @JvmStatic
    fun sp(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    @JvmStatic
    fun put(context: Context, key: String, value: Any?): SharedPreferences.Editor =
        sp(context).edit().apply {
            when (value) {
                null -> remove(key)
                is String -> putString(key, value)
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value.toString())
            }
            apply()
        }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> get(context: Context, key: String, default: T): T {
        val sp = sp(context)
        return when (default) {
            is String -> sp.getString(key, default)
            is Boolean -> sp.getBoolean(key, default)
            is Int -> sp.getInt(key, default)
            is Long -> sp.getLong(key, default)
            is Float -> sp.getFloat(key, default)
            else -> sp.all[key] ?: default
        } as T
    }

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) = put(context, key, value)

    @JvmStatic
    @JvmOverloads
    fun getString(context: Context, key: String, default: String? = null): String? =
        sp(context).getString(key, default)

    @JvmStatic
    fun putLong(context: Context, key: String, value: Long) = put(context, key, value)

    @JvmStatic
    fun getLong(context: Context, key: String, default: Long): Long = sp(context).getLong(key, default)

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) = put(context, key, value)

    @JvmStatic
    fun getBoolean(context: Context, key: String, default: Boolean): Boolean =
        sp(context).getBoolean(key, default)

    @JvmStatic
    fun contains(context: Context, key: String): Boolean = sp(context).contains(key)

    /** Same, in the application's preferences (looked up in Koin). */
    @JvmStatic
    fun contains(key: String): Boolean = contains(di.ServiceLocator.get(android.app.Application::class.java), key)
}
