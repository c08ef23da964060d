/*
 * Holds three required on/off flags for the splash, interstitial and native ads, with SP_KEY as a
 * companion string key.
 */
package com.welsalia.common.module.mine.shortcut

data class ShortcutUninstallSwitcher(
    // '启动图开屏广告'开关
    val splashAd: Boolean,
    // '插屏广告'开关
    val interAd: Boolean,
    // '原生广告'开关
    val nativeAd: Boolean
) {
    companion object {
        const val SP_KEY = "shortcutUninstallSwitcher"
    }
}
