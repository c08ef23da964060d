/*
 * Backs a mail list page through the shared EmailHelp instance. loadDate fetches one folder inside
 * execute. The three mark and delete methods run their change through executeWithPageState. Each
 * method starts its task first and then attaches its PageStateTask handlers, and local lists and
 * message flags change only in onSuccess.
 */
package com.pelvanor.emailguru.module.page

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.coroutine.PageStateTask
import com.pelvanor.emailguru.module.base.MYBaseViewModel
import com.pelvanor.emailguru.module.util.EmailHelp
import com.pelvanor.emailguru.module.util.MessageBean
import app.util2.LogUtils
import java.util.Objects

class PageVm(app: Application) : MYBaseViewModel(app) {

    val mEmailUtil: EmailHelp by lazy { EmailHelp.getInstance()  }

    var mPage = 1
    // 加载失败时显示无数据
    var mIsNoDataShow: MutableLiveData<Boolean> = MutableLiveData(false)
    val dateFilterEmpty: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * type picks the folder query, and start is passed to every query except the unread one;
     * callback runs after a successful fetch and again on error, so the caller is notified either
     * way.
     */
    fun loadDate(type: String, start: Int, callback: () -> Unit) {

        val task = execute {
            // The loading state is set inside the task and reset in onFinally, whether the task
            // succeeds or fails.
            setStateLoading()
            when (type) {
                "未读" -> mEmailUtil.getNoReadEmail()
                "草稿" -> mEmailUtil.getCaoGaoEmail(start)
                "已发送" -> mEmailUtil.getSendEmail(start)
                "收件箱" -> mEmailUtil.getAllEmail(start)
            }
            mEmailUtil.getNoReadEmail()
            callback()
        }
        PageStateTask.onError(task) {
            mIsNoDataShow.value = true
            callback()
            Objects.toString(it)
        }
        PageStateTask.onFinally(task) {
            setStateNormal()// 显示正常
        }
    }

    fun setDelete(messageBean: MessageBean) {
        // deleteMessages takes a list, so the single message is wrapped in one.
        val list = ArrayList<MessageBean>()
        list.add(messageBean)
        val closeable = executeWithPageState {
            mEmailUtil.deleteMessages(list)?.apply { close(true) }
        }
        PageStateTask.onSuccess(closeable){
            mEmailUtil.removeList(messageBean)
            mEmailUtil.removeNoReadMessage(messageBean)
        }
       PageStateTask.onError(closeable) { Objects.toString(it) }
    }

    fun setReadTarget(messageBean: MessageBean, isRead: Boolean) {
        val task = executeWithPageState {
            messageBean.setRead(isRead)
        }
        PageStateTask.onSuccess(task) {
            // Local flags change only when setRead returns true; false leaves them as they were.
            if (it == true) {
                messageBean.mIsRead.set(isRead)
                if (isRead) {
                    mEmailUtil.removeNoReadMessage(messageBean)
                } else {
                    mEmailUtil.addReadMessage(messageBean)
                }
            }
        }
        PageStateTask.onError(task) {
            LogUtils.showLongToast(app, "标记出错")
        }
    }

    fun setStarTarget(messageBean: MessageBean) {
        val task = executeWithPageState {
            messageBean.setStarred()
        }
        PageStateTask.onSuccess(task) {
            if (it == true) {
                // Toggles the local flag: an unstarred message becomes starred and is added to the
                // starred list, otherwise it is removed.
                messageBean.mIsStarTarget.set(!messageBean.mIsStarTarget.get())
                if (messageBean.mIsStarTarget.get()) {
                    mEmailUtil.addStartEmail(messageBean)
                } else {
                    mEmailUtil.deleteStartEmail(messageBean)
                }
            }
        }
        PageStateTask.onError(task) {
            LogUtils.showLongToast(app, "设置出错")
        }
    }
}
