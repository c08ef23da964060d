package com.welsalia.common.data.bean

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** Where the contact address of the app comes from. */
enum class StoreType(val email: String) {
    ERMA("service@erma.example")
}

enum class PayChannel { WEPAY, ALIPAY }

enum class LoginChannel { WECHAT, QQ }

enum class LoginType(val value: String) {
    WECHAT("WECHAT"),
    QQ("QQ"),
    DEVICE_NUM("DEVICE_NUM")
}

data class User(
    val id: String? = null,
    val nickName: String? = null,
    val avatarUrl: String? = null,
    val loginType: LoginType? = null,
    val vip: Boolean? = null,
    val vipExpireTime: Long? = null,
)

data class AuthTokenInfo(
    val token: String? = null,
    val expireTime: Long? = null,
)

/** The signed-in user as LiveData; null when signed out. */
class AhzyUserLiveData : MutableLiveData<User?>() {
    fun setUserInfo(user: User?) {
        if (Looper.myLooper() == Looper.getMainLooper()) value = user else postValue(user)
    }
}

object AhzyGlobalLiveData {
    @JvmStatic
    val oAhzyUserLiveData = AhzyUserLiveData()
}

/** One request and its response, as the network log page lists them. */
data class HttpLog(
    val tReq: Long,
    val req: String,
    val tRsp: Long,
    val rsp: String?,
)

data class Feedback(
    val appId: String,
    val userId: String?,
    val content: String,
    val deviceNum: String,
    val versionCode: Int,
    val phone: String?,
)

/** The good review a user submits after rating the app in the market. */
data class GoodComment(
    val appId: String,
    val deviceNum: String,
    val channel: String,
    val content: String,
)

/** One ad shown in audit mode instead of TopOn's: an image and where a tap leads. */
data class AuditAdMaterial(
    val material: String? = null,
    val jumpUrl: String? = null,
)

data class AuditAdMaterialResp(
    val openScreen: AuditAdMaterial? = null,
)

data class SearchDemoConfigResp(
    val suspendPicture: String? = null,
    val jumpUrl: String? = null,
)

/** One switch of the ad configuration: on or off, and a count where one applies. */
data class AdSwitch(
    val status: Boolean? = null,
    val count: Int? = null,
)

/** The app's switch configuration as the maker's server gives it. */
data class AdSwitchResp(
    val appState: String? = null,
    val switches: Map<String, AdSwitch>? = null,
)

/** The newest version of the app at the maker's server. */
data class VersionInfo(
    val versionCode: Int = 0,
    val versionName: String? = null,
    val content: String? = null,
    val forceUpdate: Boolean? = null,
    val downloadUrl: String? = null,
)

data class GoodInfo(
    val id: String? = null,
    val name: String? = null,
    val realPrice: Double = 0.0,
    val originalPrice: Double? = null,
    val bottomCopy: String? = null,
    val selectedSwitch: Boolean? = null,
)

class GoodInfoWrap(val goodInfo: GoodInfo) {
    var isSelected = false
}

data class CreateOrderReq(
    val appId: String,
    val goodId: String?,
    val payChannel: String,
)

data class OrderInfo(
    val orderNo: String? = null,
    val payInfo: String? = null,
)

data class OrderState(
    val orderNo: String? = null,
    val paid: Boolean? = null,
)
