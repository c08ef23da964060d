package com.welsalia.common.module.mine.vip

import android.app.Activity
import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import app.user.UserStore
import com.welsalia.common.AhzyUserManager
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.data.bean.CreateOrderReq
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import com.welsalia.wechatloginpay.LoginPayService
import di.ServiceLocator

/** The VIP purchase screen: the goods on sale, the chosen good and the pay channel. */
open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {

    /** Whether buying asks the user to sign in first. */
    open fun isAutoLoginWhenNeed(): Boolean = true

    protected val ahzyApi: AhzyApi by lazy { ServiceLocator.get(AhzyApi::class.java) }

    val oGoodList = MutableLiveData<List<GoodInfoWrap>>(emptyList())

    val oSelectedGood = MutableLiveData<GoodInfoWrap?>()

    val oPayChannel = MutableLiveData(PayChannel.WEPAY)

    val oPayChannelEnableList = ObservableArrayList<PayChannel>().apply {
        add(PayChannel.WEPAY)
        add(PayChannel.ALIPAY)
    }

    fun onClickSelectPayChannel(payChannel: PayChannel) {
        oPayChannel.value = payChannel
    }

    fun loadGoods() {
        executeWithPageState {
            ahzyApi.getGoodList((app as IAhzyParamsProvider).packetSha).map { GoodInfoWrap(it) }
        }.onSuccess { list ->
            oGoodList.value = list
            selectGood(list.firstOrNull { it.goodInfo.selectedSwitch == true } ?: list.firstOrNull())
        }
    }

    fun selectGood(wrap: GoodInfoWrap?) {
        oGoodList.value?.forEach { it.isSelected = it === wrap }
        oSelectedGood.value = wrap
    }

    /**
     * Orders the chosen good at the server and pays it through the chosen channel; true only when
     * the payment went through and the server confirms the order paid.
     */
    suspend fun pay(activity: Activity): Boolean {
        val good = oSelectedGood.value ?: return false
        val channel = oPayChannel.value ?: return false
        val params = app as IAhzyParamsProvider
        val order = ahzyApi.createOrder(CreateOrderReq(params.packetSha, good.goodInfo.id, channel.name))
        if (!LoginPayService.pay(activity, channel, order.payInfo)) return false
        val orderNo = order.orderNo ?: return false
        return ahzyApi.getOrderState(orderNo).paid == true
    }

    /** Asks the server again whether this user is VIP. */
    suspend fun recheckVip(): Boolean {
        if (AhzyUserManager.isLoggedIn(app)) {
            runCatching { ahzyApi.getUserInfo() }.getOrNull()?.let { UserStore.saveUser(app, it, null) }
        }
        return AhzyUserManager.isVip(app)
    }
}
