/*
 * Validates feedback text and an optional contact entry held in two LiveData fields, then sends a
 * Feedback request through AhzyApi and records a statistics event inside one page-state task. The
 * screen registers a ViewModelAction first so it can be told of success. Success shows a short
 * toast and then calls that action; failure shows a long toast only.
 */
package com.welsalia.common.module.mine.feedback

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.coroutine.PageStateTask
import com.welsalia.base.util.DeviceUtils
import com.welsalia.common.AhzyUserManager
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.data.bean.Feedback
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import com.welsalia.statistics.StatisticsManager
import com.welsalia.statistics.db.entity.StatisticsEntity
import app.util2.LogUtils
import app.util.PayUtils

/**
 * The application passed in must implement IAhzyParamsProvider, because the submit block casts it
 * and would throw ClassCastException otherwise.
 */
open class FeedbackViewModel(app: Application, val ahzyApi: AhzyApi) : AhzyViewModel(app) {

    val oContent = MutableLiveData<String>("")
    val oPhone = MutableLiveData<String>("")

    private var mViewModelAction: ViewModelAction? = null

    fun setViewModelAction(action: ViewModelAction) {
        mViewModelAction = action
    }

    interface ViewModelAction {
        // 提交成功
        fun onSubmitSuccess()
    }

    /**
     * 点击“提交反馈”按钮
     */
    open fun onClickSubmit(view: View) {
        // Null or empty content stops here before any request, while contact is checked only for
        // length: null counts as 0, so empty or missing contact passes and a 21-character entry is
        // rejected.
        if (oContent.value.isNullOrEmpty()) {
            LogUtils.showLongToast(app, "您的心思我猜不到哦，请直接吩咐吧~")
            return
        }
        if ((oPhone.value?.length ?: 0) > 20) {
            LogUtils.showLongToast(app, "请正确填写联系方式~")
            return
        }

        val pageStateTask = executeWithPageState {
            // The non-null assertion on content depends on the emptiness check above.
            val feedback = Feedback(
                (app as IAhzyParamsProvider).packetSha,
                AhzyUserManager.getUserId(app),
                oContent.value!!,
                PayUtils.base64Encode2(DeviceUtils.getDeviceId(app)),
                (app as IAhzyParamsProvider).versionCode,
                oPhone.value
            )
            // If this call throws, the statistics and saveShowedDisagree steps below never run.
            ahzyApi.feedback(feedback)

            // 记录反馈统计事件并上传
            val entity = StatisticsEntity().apply {
                name = "system"
                action = "feedback"
            }
            // Only name and action are set here; the rest of the entity is left to initEntity
            // before it is recorded and uploaded.
            StatisticsManager.initEntity(entity)
            StatisticsManager.record(entity, true)
            StatisticsManager.upload()

            AhzyUserManager.saveShowedDisagree()
        }

        PageStateTask.onSuccess(pageStateTask) {
            LogUtils.showShortToast(app, "提交成功，感谢您的反馈")
            // With no action registered, only the toast appears.
            mViewModelAction?.onSubmitSuccess()
        }
        PageStateTask.onError(pageStateTask) {
            LogUtils.showLongToast(app, "提交失败，请稍后再试")
        }
    }

}
