/*
 * ViewModel for one mail folder screen: starred, deleted or spam, picked by the bundle's
 * "email_type" value. loadData fills the chosen folder through the shared EmailHelp instance and
 * sets the toolbar title and selection text LiveData. The delete, read, recover and star actions
 * each run remote work in an execute block and then update EmailHelp's shared lists and each
 * MessageBean's observable flags on success, so other screens reading those lists see the change.
 */
package com.pelvanor.emailguru.module.other

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.pelvanor.emailguru.module.base.MYBaseViewModel
import com.pelvanor.emailguru.module.util.EmailHelp
import com.pelvanor.emailguru.module.util.MessageBean
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util2.LogUtils

class OtherEmailVm(
    app: Application,
    bundle: Bundle,
) : MYBaseViewModel(app) {

    /**
     * Created on first access; the lists it holds are shared rather than owned by this ViewModel.
     */
    val mEmailUtil: EmailHelp by lazy { EmailHelp.getInstance() }

    //全选按钮的文本
    val mSelectAllText = MutableLiveData(true)
    val mSelectNum = MutableLiveData("邮件管理已选择(0)个")

    var mToolBarName = MutableLiveData<String>()

    /**
     * Falls back to "start" both when the key is absent and when it maps to null.
     */
    var mType: String = bundle.getString("email_type", "start") ?: "start"

    //是否显示空视图
    var mIsNoDataShow = MutableLiveData(false)

    //获取数据
    fun loadData(callback: () -> Unit) {
        val task = executeWithPageState {
            // Only "Deleted Messages" or "已删除" select the deleted folder; any other string,
            // including unknown ones, falls to spam.
            when (mType) {
                "start" -> {//星标邮件
                    mEmailUtil.getStarEmail()
                    // LiveData.value may only be set on the main thread, so this switches there
                    // after the fetch.
                    withContext(Dispatchers.Main) {
                        mToolBarName.value = "星标邮件"
                        // The interpolated constant always renders 0, resetting the selection
                        // count on every load.
                        mSelectNum.value = "星标邮件(已选择${0}个)"
                    }
                }
                "Deleted Messages", "已删除" -> {
                    //已删除邮件
                    mEmailUtil.getDeleteEmail()
                    withContext(Dispatchers.Main) {
                        mToolBarName.value = "已删除"
                        mSelectNum.value = "已删除(已选择${0}个)"
                    }
                }
                else -> {
                    //垃圾邮件
                    mEmailUtil.getSpamEmail()
                    withContext(Dispatchers.Main) {
                        mToolBarName.value = "垃圾箱"
                        mSelectNum.value = "垃圾箱(已选择${0}个)"
                    }
                }
            }

        }

        // Success refreshes the unread list before the callback; errors call back first, then show
        // the empty view.
        task.onSuccess {
            mEmailUtil.getNoReadEmail()
            callback.invoke()
        }.onError {
            callback.invoke()
            mIsNoDataShow.value = true
            Objects.toString(it)
            LogUtils.showLongToast(getApp(), "加载数据失败")
        }
    }


    //邮件管理进行删除操作
    fun setDeleteAll(selectList: List<MessageBean>, isThoroughly: Boolean = false) {
        LogUtils.showLongToast(getApp(), "正在删除，请不要退出页面")
        executeWithPageState {
            // Expunge runs only for permanent deletion, and the finally block closes the folder
            // even when expunge throws.
            val folder = mEmailUtil.deleteMessages(selectList, isThoroughly)
            try {
                if (isThoroughly) folder?.expunge()
            } finally {
                folder?.close(true)
            }
            folder
        }.onSuccess {
            //修改读取的集合状态
            selectList.forEach { messageBean ->
                mEmailUtil.removeList(messageBean)
                mEmailUtil.removeNoReadMessage(messageBean)
            }
        }.onError {
            Objects.toString(it)
        }
    }

    //邮件管理进行已读操作
    fun setReadAll(selectList: List<MessageBean>) {
        LogUtils.showLongToast(getApp(), "正在全部已读，请不要退出页面")
        // One task per message, so some messages can succeed while others fail.
        selectList.forEach { messageBean ->
            executeWithPageState {
                messageBean.setRead(true)
            }.onSuccess {
                // Comparing with true also treats a null result as failure.
                if (it == true) {
                    //修改读取的集合状态
                    messageBean.mIsRead.set(true)
                    mEmailUtil.removeNoReadMessage(messageBean)
                } else {
                    messageBean.mIsRead.set(false)
                }
            }.onError {
                Objects.toString(it)
            }
        }
    }


    //邮件列表的标记已读功能
    fun setReadTarget(messageBean: MessageBean) {
        executeWithPageState {
            messageBean.setRead()
        }.onSuccess {
            //修改读取的集合状态
            if (it == true) {
                // On success the local read flag is inverted, e.g. read becomes unread.
                mEmailUtil.readOrReadMessage(messageBean)
                if (messageBean.mIsRead.get()) {
                    messageBean.mIsRead.set(false)
                } else {
                    messageBean.mIsRead.set(true)
                }
            }
        }.onError {
            Objects.toString(it)
            LogUtils.showLongToast(getApp(), "标记出错")
        }
    }


    //邮件恢复功能
    fun setRecoverAll(selectList: List<MessageBean>) {
        selectList.forEach { messageBean ->
            execute {
                // Uses plain execute, so the loading state is set here and reset in onFinally for
                // each message.
                setStateLoading()
                mEmailUtil.recoverMessage(messageBean)
            }.onSuccess {
                mEmailUtil.removeList(messageBean)
                //		发回收件箱会到第一个位置
                mEmailUtil.mMessageAllList.value
                    ?.also {
                        messageBean.messageType = "INBOX"
                        it.add(0, messageBean)
                        mEmailUtil.mMessageAllList.value = it
                    }
            }.onError {
                Objects.toString(it)
                LogUtils.showLongToast(getApp(), "恢复失败")
            }.onFinally {
                setStateNormal()
            }
        }
    }

    //星标邮件
    fun setStarTarget(message: MessageBean) {
        executeWithPageState {
            message.setStarred()
        }.onSuccess {
            if (it == true) {
                // The flag still holds the state from before the click, so true means the star is
                // being removed.
                if (message.mIsStarTarget.get()) {
                    //					点击之前是true所以设置为false就是取消星标
                    message.mIsStarTarget.set(false)
                    mEmailUtil.deleteStartEmail(message)
                } else {
                    //					添加星标
                    message.mIsStarTarget.set(true)
                    mEmailUtil.addStartEmail(message)
                }
            }
        }.onError {
            Objects.toString(it)
            LogUtils.showLongToast(getApp(), "设置出错")
        }

    }


}
