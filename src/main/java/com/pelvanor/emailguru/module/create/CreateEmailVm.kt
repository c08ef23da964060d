/*
 * A compose-email ViewModel that builds one MessageBean and hands it to the shared EmailHelp
 * instance for sending or saving as a draft. Attachments picked through the two readFilesAsy
 * overloads collect in attachmentList, and on success that same list object is published through
 * mAttachmentList. sendEmail later reads mAttachmentList.value into the bean, along with the CC
 * and BCC lists and the typed addressee. The bean therefore carries only files whose pick task
 * succeeded.
 */
package com.pelvanor.emailguru.module.create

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
import com.pelvanor.emailguru.module.util.Person
import javax.mail.internet.InternetAddress

/**
 * The bundle is read once, at construction, for the initial addressee text.
 */
class CreateEmailVm(app: Application,bundle: Bundle) :MYBaseViewModel(app){

    val mEmailUtil by lazy { EmailHelp.getInstance() }

    /**
     * A byte count, 200 × 1024 × 1024 = 209715200, compared against the summed Attachment sizes.
     */
    var maxMb = 200 * 1024 * 1024
    var mToolBarName = MutableLiveData<String>("写邮件")
    /**
     * Falls back to an empty string when the bundle has no addressee entry, so sendEmail's
     * isNotEmpty check skips it.
     */
    val addressee = MutableLiveData<String>(
        bundle.getString("addressee") ?: ""
    )

    /**
     * Built on first access, so the sender reflects whatever mEmailBean holds at that moment. If
     * mEmailBean has no value yet, personal and address are both set to null.
     */
    val mMessageBean by lazy {
        val admin = InternetAddress()
        admin.personal = mEmailUtil.mEmailBean.value?.username//管理员昵称 你也可以制定为某一个人
        admin.address = mEmailUtil.mEmailBean.value?.userNameEx // 邮件地址
        MutableLiveData<MessageBean>(
            MessageBean(
                mEmailSendAddress = admin
            )
        )
    }



    /**
     * These list objects are assigned by reference into the bean on each send, so later edits to
     * them also show in the bean.
     */
    var mPersonCC = arrayListOf<Person>()
    var mPersonBCC = arrayListOf<Person>()
    val mAttachmentList = MutableLiveData<ArrayList<Attachment>>()

    /**
     * The working list that both readFilesAsy overloads append to and check the running size
     * against.
     */
    val attachmentList = arrayListOf<Attachment>()




    /**
     * When mMessageBean has no value, only a toast is shown and no send is attempted.
     */
    fun sendEmail(isCaoGao: Boolean = false, call: () -> Unit = {}) {
        val task = executeWithPageState {
                val bean = mMessageBean.value
                if(bean != null){
                     bean.let {
                         // Until a pick succeeds, mAttachmentList has no value, so an empty list
                         // is sent instead.
                         it.attachments = mAttachmentList.value ?: arrayListOf()
                         it.mCC = mPersonCC
                         it.mBCC = mPersonBCC
                         // The typed addressee joins the To chips (mPersonSelectList), used as both
                         // fields of Person.
                         addressee.value?.takeIf { a -> a.isNotEmpty() && mEmailUtil.mPersonSelectList.none { p -> p.email == a } }
                             ?.let { a -> mEmailUtil.mPersonSelectList.add(Person(a, a)) }
                         it.mEmailSendAddress.toString()

                         mEmailUtil.sndEmail(it, isCaoGao)
                         it
                    }
                }else{
                     LogUtils.showLongToast(app,"邮件信息错误")
                }
            }
        // After success, every person's select flag is cleared so the contact picker starts empty
        // next time.
        task.onSuccess {
                call()
                mEmailUtil.mPersonAllList.forEach {
                    it.select.set(false)
                }
                LogUtils.showLongToast(app, if (isCaoGao) "保存草稿成功" else "发送成功")
            }
        // call() runs on failure only for a draft, so a failed send keeps the page and what was
        // written.
        task.onError {
                if (isCaoGao) call()
                it.toString()
            }
    }


    /**
     * Handles a multi-file pick. Each content-scheme item's name and size are read from its first
     * cursor row, and items with other schemes are skipped without error.
     */
    @SuppressLint("Recycle")
    fun readFilesAsy(requireActivity: FragmentActivity, clipData: ClipData) {
        // Marks where this pick's additions begin, so the error path can drop only them.
        val earlier = attachmentList.size
        val task = executeWithPageState {
                // Example: with 150 MiB already attached, a 60 MiB item gives 150 + 60 = 210 MiB,
                // which exceeds maxMb, so the whole pick fails.
                var count2 = attachmentList.sumOf { it.size }
                repeat(clipData.itemCount) {
                    val uri = clipData.getItemAt(it).uri
                    if (uri.scheme.equals(ContentResolver.SCHEME_CONTENT)) {
                        val resolver = requireActivity.contentResolver

                        //文件inputStream流
                        val inputStream by lazy { resolver.openInputStream(uri) }
                        // The stream is lazy, so it is opened only when an accepted file's
                        // Attachment is built. A rejected file, or one whose cursor has no rows,
                        // never opens one.
                        val cursor = resolver.query(uri, null, null, null, null, null)
                        cursor?.use { it.run {
                            val nameIndex = getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            //文件大小
                            val sizeIndex = getColumnIndex(OpenableColumns.SIZE)

                            // An empty cursor adds nothing and raises no error.
                            if (moveToFirst()) {
                                val fileName = getString(nameIndex)
                                val fileSize = getString(sizeIndex)
                                // The running total, earlier picks and this file included, is
                                // checked against the limit.
                                if (count2 + fileSize.toLong() <= maxMb) {
                                    count2 += (fileSize.toLong())
                                    attachmentList.add(
                                        Attachment(
                                            fileName,
                                            fileSize.toLong(),
                                            false,
                                            inputStream
                                        )
                                    )
                                } else {
                                    // The message text is what onError matches to pick the
                                    // too-large toast over the generic one.
                                    throw Exception("文件过大")
                                }
                            }
                        } }

                    }
                }
                attachmentList
            }
        task.onSuccess {
                // The published value is the same list object as attachmentList, not a copy.
                mAttachmentList.value = it
            }
        task.onError {
                it.toString()
                // A pick that fails keeps none of its files.
                attachmentList.subList(earlier, attachmentList.size).clear()
                val message = it.message

                if (message?.contains("文件过大") == true) {
                    LogUtils.showLongToast(app, "文件过大")
                } else {
                    LogUtils.showLongToast(app, "出错啦")
                }
            }
    }


    /**
     * Single-file version of the pick above, with the same size rule and error toasts. A
     * non-content URI adds nothing and still succeeds.
     */
    @SuppressLint("Recycle")
    fun readFilesAsy(requireActivity: FragmentActivity, uri: Uri) {
        val task = executeWithPageState {
                    if (uri.scheme.equals(ContentResolver.SCHEME_CONTENT)) {

                        val resolver = requireActivity.contentResolver
                        //文件inputStream流
                        val inputStream by lazy { resolver.openInputStream(uri) }
                        val cursor = resolver.query(uri, null, null, null, null, null)

                        // The total is summed before the cursor is read, so it covers every file
                        // already attached.
                        var count2 = attachmentList.sumOf { it.size }
                        cursor?.use { it.run {
                            val nameIndex = getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            //文件大小
                            val sizeIndex = getColumnIndex(OpenableColumns.SIZE)

                            if (moveToFirst()) {
                                val fileName = getString(nameIndex)
                                val fileSize = getString(sizeIndex)
                                if ( count2 + fileSize.toLong() <= maxMb) {
                                    count2 += (fileSize.toLong())
                                    attachmentList.add(
                                        Attachment(
                                            fileName,
                                            fileSize.toLong(),
                                            false,
                                            inputStream
                                        )
                                    )
                                } else {
                                    throw Exception("文件过大")
                                }
                            }
                        } }

                    }

                attachmentList
            }
        task.onSuccess {
                mAttachmentList.value = it

            }
        // Unlike the multi-file overload, this path removes nothing from attachmentList. A
        // rejected file was never added, since the throw happens before add.
        task.onError {
                it.toString()
                val message = it.message

                if (message?.contains("文件过大") == true) {
                    LogUtils.showLongToast(app, "文件过大")
                } else {
                    LogUtils.showLongToast(app, "出错啦")
                }
            }
    }


}
