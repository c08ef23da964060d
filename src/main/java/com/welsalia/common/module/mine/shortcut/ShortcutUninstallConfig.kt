/*
 * Holds three nullable ad position IDs for the splash, interstitial and native slots, each
 * defaulting to null, with a toString that lists all three.
 */
package com.welsalia.common.module.mine.shortcut

data class ShortcutUninstallConfig(
    // '启动图开屏广告'广告位ID
    var splashAdPositionId: String? = null,
    // '插屏广告'广告位ID
    var interAdPositionId: String? = null,
    // '原生广告'广告位ID
    var nativeAdPositionId: String? = null
) {
    override fun toString(): String {
        return "ShortcutUninstallConfig(" +
                "splashAdPositionId=$splashAdPositionId, " +
                "interAdPositionId=$interAdPositionId, " +
                "nativeAdPositionId=$nativeAdPositionId)"
    }
}
