package com.welsalia.common.util

import com.welsalia.advertising.AdConfig
import com.welsalia.common.AhzyUserManager

/**
 * Reads the app's switch configuration (AdConfig). The app state is AUDITING (in store review:
 * audit ads only, gated features off), ONLINE (ads only where their switch is on) or ADVERTISING
 * (ads preloaded and shown); in the test environment the test config's state wins.
 */
object AdSwitchUtil {
    const val AUDITING = "AUDITING"
    const val ONLINE = "ONLINE"
    const val ADVERTISING = "ADVERTISING"

    private fun appState(): String {
        val testState = AhzyUserManager.mTestConfig?.appState
        if (!testState.isNullOrEmpty() && AhzyUserManager.isTestEnvironment()) return testState
        return AdConfig.appState ?: ONLINE
    }

    @JvmStatic
    fun isSwitchOn(key: String): Boolean = AdConfig.configMap[key]?.status == true

    @JvmStatic
    fun getBoolean(key: String): Boolean = isSwitchOn(key)

    /** The count of the switch, or null where the configuration gives none. */
    @JvmStatic
    fun getInt(key: String): Int? = AdConfig.configMap[key]?.count

    @JvmStatic
    fun isAuditMode(): Boolean = appState() == AUDITING

    @JvmStatic
    fun isAdEnabled(): Boolean = appState() == ADVERTISING

    @JvmStatic
    fun isAdDisabled(): Boolean = !isAdEnabled()

    /** Whether the features held back during store review are on. */
    @JvmStatic
    fun isEnabled(): Boolean = !isAuditMode()

    /** Records that the user read the given page to its end. */
    @JvmStatic
    fun markScrolledToBottom(key: String) {
        val app = AhzyUserManager.app
        app.getSharedPreferences(app.packageName, android.content.Context.MODE_PRIVATE).edit()
            .putBoolean("sp_scrolled_to_bottom_$key", true).apply()
    }
}
