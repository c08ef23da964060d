package com.welsalia.common.module.mine.vip.service.complaint

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.util.DeviceUtils
import com.welsalia.common.AhzyUserManager
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.data.bean.Feedback
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import toast.showLongToast

/** A complaint about the VIP service, sent to the maker's server as feedback. */
class AhzyVipServiceComplaintViewModel(app: Application, val ahzyApi: AhzyApi) : AhzyViewModel(app) {

    val oContent = MutableLiveData("")

    fun submit(onDone: () -> Unit) {
        val content = oContent.value
        if (content.isNullOrBlank()) {
            app.showLongToast("请填写投诉内容")
            return
        }
        executeWithPageState {
            val params = app as IAhzyParamsProvider
            ahzyApi.feedback(
                Feedback(
                    params.packetSha, AhzyUserManager.getUserId(app), "[会员投诉] $content",
                    DeviceUtils.getDeviceId(app), params.versionCode, null
                )
            )
        }.onSuccess {
            app.showLongToast("提交成功")
            onDone()
        }.onError {
            app.showLongToast("提交失败，请稍后再试")
        }
    }
}
