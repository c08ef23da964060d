/*
 * Home-screen ViewModel that keeps selection state in LiveData and runs bulk delete and mark-read
 * actions on selected messages through the EmailHelp instance. Each action runs inside
 * executeWithPageState, and the helper's lists and each message's read flag change only in the
 * success callback.
 */
package com.pelvanor.emailguru.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvanor.emailguru.module.base.MYBaseViewModel
import com.pelvanor.emailguru.module.util.EmailBean
import com.pelvanor.emailguru.module.util.EmailHelp
import com.pelvanor.emailguru.module.util.MessageBean
import java.util.Objects

class HomeVm(app: Application) : MYBaseViewModel(app) {

    val mSelectAllText = MutableLiveData(true)
    /**
     * The label starts at a zero count.
     */
    val mSelectNum = MutableLiveData("邮件管理已选择(0)个")
    var mEmailBean = MutableLiveData<EmailBean?>()

    val tabIndex = MutableLiveData(0)

    val mEmailUtil by lazy {
        EmailHelp.getInstance()
    }

    fun setDeleteAll(selectList: MutableList<MessageBean>) {
        val task = executeWithPageState {
            val deleteMessage = mEmailUtil.deleteMessages(selectList)
            // The deleteMessages result is closed with true before it is returned as the task
            // result.
            deleteMessage?.close(true)
            deleteMessage
        }
        // On success, every selected message is removed from both the helper's message list and
        // its unread list.
        task.onSuccess { message ->
            for (m in selectList){
                mEmailUtil.removeList(m)
                mEmailUtil.removeNoReadMessage(m);
            }
        }
        task.onError {
            Objects.toString(it)
        }
    }

    fun setReadAll(selectList: MutableList<MessageBean>) {
        // One task is started per message, so three selected messages give three tasks.
        for (b in selectList) {
            val task = executeWithPageState {
                b.setRead(true)
            }
            task.onSuccess {
                // Only an explicit true marks the message read and drops it from the unread list;
                // false or null sets mIsRead false.
                if (it == true) {
                    b.mIsRead.set(true)
                    mEmailUtil.removeNoReadMessage(b);
                } else {
                    b.mIsRead.set(false)
                }
            }
            task.onError {
                Objects.toString(it)
            }
        }
    }
}
