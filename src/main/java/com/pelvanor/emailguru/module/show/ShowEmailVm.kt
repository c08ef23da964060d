/*
 * Backs an email detail screen. It exposes the current message from the shared EmailHelp instance
 * as LiveData, and runs deletion, spam marking and attachment downloads through the base class's
 * execute and executeWithPageState wrappers, reporting results by toast. Spam marking depends on
 * getGarbageList having succeeded first, which a flag tracks. Downloads read the message from
 * mMessageBean, so loadMessage must run before downFile.
 */
package com.pelvanor.emailguru.module.show

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvanor.emailguru.module.base.MYBaseViewModel
import com.pelvanor.emailguru.module.util.Attachment
import com.pelvanor.emailguru.module.util.EmailHelp
import com.pelvanor.emailguru.module.util.FileUtils
import com.pelvanor.emailguru.module.util.MessageBean
import java.util.Objects
import javax.mail.BodyPart
import javax.mail.Folder
import app.util2.LogUtils

class ShowEmailVm : MYBaseViewModel {

    constructor(app: Application) : super(app)


    val mEmailUtil by lazy {
        EmailHelp.getInstance()
    }

    /**
     * This flag is cleared at the start of each load and on error, and set only when
     * getGarbageList succeeds. setGarbage refuses to run while it is false.
     */
    private var mIsLoadGarbage: Boolean = false

    var mToolBarName: MutableLiveData<String> = MutableLiveData<String>("邮件详情")

    var mMessageBean: MutableLiveData<MessageBean> = MutableLiveData<MessageBean>()

    /**
     * This deletes the message currently held by EmailHelp, not mMessageBean's value. The returned
     * folder is closed with expunge set to true. On success, that message is removed from
     * EmailHelp's lists before call runs.
     */
    fun deleteMessage(call: () -> Unit) {
        val list: MutableList<MessageBean> = mutableListOf(mEmailUtil.message)
        executeWithPageState(
            block = {
                val deleteMessages: Folder? =
                    mEmailUtil.deleteMessages(list)
                deleteMessages?.close(true)
                deleteMessages
            }
        )
            ?.onSuccess {
                list.forEach { it ->
                    mEmailUtil.removeList(it)
                    mEmailUtil.removeNoReadMessage(it)
                }
                call()
            }
            ?.onError {
                LogUtils.showLongToast(getApp(), "删除失败")
                Objects.toString(it)
            }
    }

    fun getGarbageList() {
        execute(
            block = {
                mIsLoadGarbage = false
                mEmailUtil.getSpamEmail()
                Unit
            }
        )?.onSuccess {
            mIsLoadGarbage = true
        }?.onError {
            mIsLoadGarbage = false
            it.message
        }
    }

    fun setGarbage() {
        // A spam list still loading, or a failed load, leads only to the waiting toast.
        if (mIsLoadGarbage) {
            executeWithPageState(
                block = {
                    val setGarbage: Boolean = mEmailUtil.setGarbage()
                    setGarbage
                }
            )?.onSuccess {
                // The check compares with true because the result arrives as a nullable value.
                LogUtils.showLongToast(getApp(), if (it == true) "设置成功" else "设置失败")
            }?.onError {
                LogUtils.showLongToast(getApp(), "设置异常$it")
            }
        } else {
            LogUtils.showLongToast(getApp(), "请稍等，正在设置垃圾邮件。")
        }
    }

    /**
     * Copies EmailHelp's current message into LiveData, where downFile later reads it.
     */
    fun loadMessage() {
        mMessageBean.value = mEmailUtil.message
    }

    fun downFile(attachment: Attachment) {
        executeWithPageState(
            block = {
                if (!isPlainFileName("${attachment.name}")) {
                    return@executeWithPageState null
                }
                val fileAbsolutePath =
                    FileUtils.getFileAbsolutePath(attachment.name)
                val bodyPart: BodyPart? = attachment.bodyPart
                if (null == bodyPart) {
                    return@executeWithPageState null
                }
                val messageBean: MessageBean? = mMessageBean.value
                if (null == messageBean) {
                    return@executeWithPageState null
                }
                messageBean.downFile(fileAbsolutePath, bodyPart)
            }
        )?.onSuccess {
            LogUtils.showLongToast(getApp(), "下载成功")
        }?.onError {
            LogUtils.showLongToast(getApp(), "下载失败")
            Objects.toString(it)
        }
    }

    /**
     * For example, "a.pdf" passes, while "..", "dir/a.pdf" and "a\b" are rejected.
     */
    private fun isPlainFileName(name: String): Boolean {
        return !name.contains('/') && !name.contains('\\') && name != "." && name != ".."
    }

}
