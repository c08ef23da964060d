package com.welsalia.wechatloginpay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.data.bean.PayChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sign-in and payment through WeChat, QQ and Alipay. The WeChat and QQ SDKs are not part of this
 * build, so sign-in through them always fails and WeChat Pay always ends unpaid; Alipay goes
 * through its SDK (whose stand-in answers unpaid).
 */
object LoginPayService {

    /** Signs in; [callback] gets the third-party auth code, or null and a message. */
    fun login(activity: Activity, channel: LoginChannel, callback: (String?, String?) -> Unit) {
        val name = if (channel == LoginChannel.WECHAT) "微信" else "QQ"
        callback(null, "${name}登录不可用，请稍后再试")
    }

    /** Pays the order; true only when the payment service reports it paid. */
    suspend fun pay(activity: Activity, channel: PayChannel, payInfo: String?): Boolean {
        if (payInfo.isNullOrEmpty()) return false
        return when (channel) {
            PayChannel.ALIPAY -> withContext(Dispatchers.IO) {
                PayTask(activity).payV2(payInfo, true)["resultStatus"] == "9000"
            }
            PayChannel.WEPAY -> false
        }
    }
}
