package com.welsalia.advertising

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welsalia.common.data.bean.AdSwitch
import com.welsalia.common.data.bean.AdSwitchResp

/**
 * The app's ad switch configuration: the app state and the named switches, as last fetched from
 * the maker's server and kept in the app's preferences.
 */
object AdConfig {
    private const val SP_KEY = "sp_ad_switch_config"

    private val adapter by lazy {
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(AdSwitchResp::class.java)
    }

    @JvmStatic
    var appState: String? = null
        private set

    @JvmStatic
    var configMap: Map<String, AdSwitch> = emptyMap()
        private set

    /** Reads the stored configuration; none stored leaves every switch off. */
    @JvmStatic
    fun load(context: Context) {
        val json = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            .getString(SP_KEY, null) ?: return
        runCatching { adapter.fromJson(json) }.getOrNull()?.let { apply(it) }
    }

    /** Takes a configuration fetched from the server and stores it for later starts. */
    @JvmStatic
    fun update(context: Context, resp: AdSwitchResp) {
        apply(resp)
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit()
            .putString(SP_KEY, adapter.toJson(resp)).apply()
    }

    private fun apply(resp: AdSwitchResp) {
        appState = resp.appState
        configMap = resp.switches ?: emptyMap()
    }
}
