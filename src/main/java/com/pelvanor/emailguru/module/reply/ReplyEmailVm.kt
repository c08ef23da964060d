/*
 * Builds the state for a reply or forward screen: the toolbar title, the message being answered
 * and the files attached to the answer. The message comes from the shared EmailHelp instance, and
 * saving a draft or sending goes back through that same instance. Both readFilesAsy overloads add
 * to one private list. They read each file's name and size from the content resolver and reject a
 * pick that would take the running total over maxMb. On success the LiveData is set to that same
 * list object, not a copy, and results and failures are reported as toasts.
 */
package com.pelvanor.emailguru.module.reply

import android.annotation.SuppressLint
import android.app.Application
import android.content.ClipData
import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.util2.LogUtils
import com.pelvanor.emailguru.module.base.MYBaseViewModel
import com.pelvanor.emailguru.module.util.Attachment
import com.pelvanor.emailguru.module.util.EmailHelp
import com.pelvanor.emailguru.module.util.MessageBean

class ReplyEmailVm (app: Application) : MYBaseViewModel(app) {
    val mEmailUtil by lazy { EmailHelp.getInstance() }

    // 目前最大是200M
    private var maxMb = 200 * 1024 * 1024

    var mToolBarName = MutableLiveData("回复")


    var mMessageBean: MutableLiveData<MessageBean> = MutableLiveData()

    /**
     * Takes whatever message EmailHelp holds at call time; setValue means this must be called on
     * the main thread.
     */
    fun loadMessage() {
        mMessageBean.setValue(mEmailUtil.message)
    }

    val mAttachmentList = MutableLiveData<ArrayList<Attachment>>()
    /**
     * Collects attachments across picks and is the list both overloads return, so it is also the
     * object mAttachmentList holds after a success.
     */
    private val attachmentList= ArrayList<Attachment>()



    override fun onPauseBundle(bundle: Bundle?) {
        super.onPauseBundle(bundle)
        // With no bundle, or no "name" string in it, the fallback title replaces the initial one.
        val string: String = bundle?.getString("name") ?: "转发或回复"
        mToolBarName.value = string
    }

    @SuppressLint("Recycle")
    fun readFilesAsy(requireActivity: FragmentActivity, clipData: ClipData) {
        // The size before this pick lets a failure drop only the files this pick added, since
        // earlier items of the same ClipData may already be appended when a later item trips the
        // cap.
        val earlier = attachmentList.size
        val execute = this.executeWithPageState<ArrayList<Attachment>>(
            block = {
                val count = clipData.itemCount
                var allSize: Long = attachmentList.sumOf { it.size }
                for (i in 0 until count) {
                    val uri = clipData.getItemAt(i).uri
                    // Items whose URI is not a content URI are skipped with no message.
                    if (uri.scheme.equals(ContentResolver.SCHEME_CONTENT)) {
                        // 处理文件内容
                        val contentReolver = requireActivity.contentResolver
                        // The stream is opened only for an attachment that is kept, and is handed
                        // to it without being read.
                        val stream by lazy { contentReolver.openInputStream(uri) }
                        // The first row's DISPLAY_NAME and SIZE give the attachment's name and
                        // byte count; a null result or an empty cursor adds nothing for this item.
                        val query = contentReolver.query(uri, null, null, null, null, null)
                        query?.use {
                            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                            if (it.moveToFirst()) {
                                val fileName = it.getString(nameIndex)
                                val fileSize = it.getString(sizeIndex)
                                // The cap is checked after this file's size is added to the earlier
                                // picks, so the file that pushes the total past 209,715,200 bytes
                                // (200 × 1024 × 1024) throws.
                                allSize += fileSize.toLong()
                                if (allSize > maxMb) {
                                    throw Exception("文件过大")
                                }
                                val bytes = fileSize.toLong()
                                // Passing stream here reads the lazy value, so the input stream is
                                // opened at this point.
                                val attachment = Attachment(fileName, bytes, false, stream)
                                attachmentList.add(attachment)
                            }
                        }
                    }
                }
                attachmentList
            }
        )

        // 添加回调
        execute.onSuccess { _mAttachmentList ->
            mAttachmentList.value = _mAttachmentList

        }
        execute.onError { exception ->
            exception.toString()
            // A pick that fails keeps none of its files.
            attachmentList.subList(earlier, attachmentList.size).clear()
            // The size check is recognised by its exception message, so any other failure, such as
            // a size that does not parse, shows the generic error toast.
            if (exception.message?.contains("文件过大") == true) {
                LogUtils.showLongToast(getApp(), "文件过大")
            } else {
                LogUtils.showLongToast(getApp(), "出错啦")
            }
        }

    }

    /**
     * Hands the save or send to EmailHelp.replyEmail with the draft flag; call defaults to doing
     * nothing.
     */
    fun saveToCaoGaoOrReply(isCaoGao: Boolean, call: () -> Unit = {}) {
        this.executeWithPageState<Boolean>(
            block = {
                mEmailUtil.replyEmail(isCaoGao)
            }
        ).apply {
            onSuccess {
                call()
                // The caller's callback runs before the toast is shown.
                LogUtils.showLongToast(getApp(), if (isCaoGao) "保存草稿成功" else "发送成功")
            }
            // The callback runs on success, and on failure only for a draft, so a failed send
            // keeps the page and what was written.
            onError {
                if (isCaoGao) call()
                it.toString()
                LogUtils.showLongToast(getApp(), if (isCaoGao) "保存草稿失败" else "发送失败")
            }

        }
    }

    /**
     * Handles a single picked file. The running total covers the earlier picks and this file.
     */
    fun readFilesAsy(requireActivity: FragmentActivity, uri: Uri) {
        this.executeWithPageState<ArrayList<Attachment>>(
            block = {
                if (uri.scheme.equals(ContentResolver.SCHEME_CONTENT)) {

                    val contentReolver = requireActivity.contentResolver
                    val stream by lazy { contentReolver.openInputStream(uri) }
                    val query = contentReolver.query(uri, null, null, null, null, null)
                    query?.use {
                        val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                        if (it.moveToFirst()) {
                            val fileName = it.getString(nameIndex)
                            val fileSize = it.getString(sizeIndex)
                            // Example: earlier attachments totalling 150 MiB (157,286,400 bytes)
                            // plus a 60 MiB file (62,914,560) give 220,200,960, which is over
                            // 209,715,200, so this file is refused and the list stays as it was.
                            var allSize = attachmentList.sumOf { it.size }
                            allSize += fileSize.toLong()
                            if (allSize > maxMb) {
                                throw Exception("文件过大")
                            }
                            val attachment =
                                Attachment(fileName, fileSize.toLong(), false, stream)
                            attachmentList.add(attachment)
                        }
                    }

                }

                attachmentList
            }
        ).apply {
            onSuccess {_mAttachmentList->
                mAttachmentList.value = _mAttachmentList
            }
            // Nothing needs removing here, because the single file is appended last, after every
            // step in the block that can throw.
            onError {
                it.toString()
                if (it.message?.contains("文件过大") == true) {
                    LogUtils.showLongToast(getApp(), "文件过大")
                } else {
                    LogUtils.showLongToast(getApp(), "出错啦")
                }
            }


        }
    }
}
