package com.welsalia.common.module.wechatlogin

/**
 * Entry points of the WeChat sign-in screen; the screen itself is the app's AhzyLoginActivity
 * subclass declared in its manifest.
 */
class WeChatLoginActivity private constructor() {
    companion object {
        @JvmStatic
        fun start(host: Any) = AhzyLoginActivity.start(host, false)

        /** Binds WeChat to the signed-in device-number account. */
        @JvmStatic
        fun bind(host: Any) = AhzyLoginActivity.start(host, true)
    }
}
