/*
 * Wraps a JavaMail Message together with the list screen's bindable state: ObservableBoolean flags
 * plus plain text fields. getMessageContent walks the message content and fills mEmailTextContent
 * and mEmailHtmlContent through the recursive getTextFromMimeMultipart. It then collects
 * attachment parts into attachments, and downFile later streams one of those parts to disk on the
 * IO dispatcher. The flag helpers read or change the SEEN, FLAGGED and DELETED flags on the
 * message itself, and the toggle variants invert the matching ObservableBoolean, so that value
 * must mirror the message before the call. Recipient data is rebuilt from the message on every
 * read.
 */
package com.pelvanor.emailguru.module.util

import android.annotation.SuppressLint
import androidx.databinding.ObservableBoolean
import org.jsoup.Jsoup
import com.welsalia.base.arch.list.JudgeItemContentAreSame
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import javax.mail.BodyPart
import javax.mail.Flags
import javax.mail.Message
import javax.mail.MessagingException
import javax.mail.Part
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMultipart
import javax.mail.internet.MimeUtility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * id defaults to the creation time in milliseconds as a string, and messageHeard defaults to that
 * same id.
 */
data class MessageBean(
    val id: String = System.currentTimeMillis().toString(),
    var messageType: String = "",
    var message: Message? = null,
    var mIsDelete: Boolean = false,
    var messageHeard: String = id,
    var mSelect: ObservableBoolean = ObservableBoolean(false),
    var mIsRead: ObservableBoolean = ObservableBoolean(false),
    var mIsStarTarget: ObservableBoolean = ObservableBoolean(false),
    var mIsGarbage: ObservableBoolean = ObservableBoolean(false),
    var mEmailSendAddress: InternetAddress? = null,
    var mEmailName: String = "",
    var mEmailTime: String = "",
    var mEmailSubject: String = "",
    var mEmailTextContent: String = "",
    var mEmailHtmlContent: String = "",
    var mEmailSendContent: String = "",
    var mCC: ArrayList<Person> = arrayListOf(),
    var mBCC: ArrayList<Person> = arrayListOf(),
    var mSendAddress: MutableList<Person> = arrayListOf(),
    var attachments: MutableList<Attachment> = ArrayList(),
    var mAddressee: String = "",
) : JudgeItemContentAreSame {
    override fun getKey(): Any {
        return id
    }

    /**
     * Appends to attachments without clearing it, so each call adds the parts again. Only direct
     * children of the top-level multipart are checked, and only those whose disposition equals
     * "attachment" ignoring case.
     */
    private fun getAttachmentList() {
        if (message?.content is MimeMultipart) {
            if (message != null && message!!.isMimeType("multipart/*")) {
                val multipart = message!!.content as MimeMultipart
                for (i in 0 until multipart.count) {
                    val part = multipart.getBodyPart(i)
                    if (Part.ATTACHMENT.equals(part.disposition, ignoreCase = true)) {
                        // Encoded-word file names become readable text, and a null or empty name
                        // becomes "".
                        val name: String = decodeText(part.fileName)
                        attachments.add(
                            Attachment(
                                name = name,
                                size = part.size.toLong(),
                                bodyPart = part
                            )
                        )
                    }
                }
            }
        }
    }

    // Copies the body part's content into the file at directoryPath
    suspend fun downFile(directoryPath: String, bodyPart: BodyPart) = withContext(Dispatchers.IO) {
        var input: InputStream? = null
        var output: FileOutputStream? = null
        // directoryPath is used as the destination file path itself; FileOutputStream creates the
        // file or truncates an existing one.
        val destFile = File(directoryPath)
        try {
            input = bodyPart.inputStream
            output = FileOutputStream(destFile)
            val cacheByte = ByteArray(1024 * 4)
            var readedBytes: Int
            // Reads in 4 KiB chunks until read returns -1, writing only the count actually read
            // each time, so the last partial chunk is copied exactly.
            while (input!!.read(cacheByte).also { readedBytes = it } != -1) {
                output.write(cacheByte, 0, readedBytes)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // Rethrown after logging so the caller sees the failure; finally then closes both
            // streams, the output first.
            throw e
        } finally {
            output?.close()
            input?.close()
        }
    }

    private fun decodeText(encodeText: String?): String {
        if (null == encodeText || "" == encodeText) {
            return ""
        }
        // Any decoding error yields "" instead of propagating.
        return runCatching { MimeUtility.decodeText(encodeText) }.getOrNull() ?: ""
    }

    fun MessageBean.getSenderName():InternetAddress?{
       // Yields the first From entry, or null when there is no message or the From array is null
       // or empty.
       return this.message?.from?.takeIf { it.isNotEmpty() }?.run {
           this@getSenderName.message?.from?.get(0) as InternetAddress
       }
    }


    var mAddressList: MutableList<Person>
        get() = getRecipients()
        set(value) {
            this.mAddressList.clear()
            this.mAddressList.addAll(value)
        }

    /**
     * Example: three recipients and mAddressee "Ann" give "Ann等2人", and one recipient gives just
     * mAddressee. mAddressee is its own field and is not filled from mAddressList here.
     */
    val mAddresseeText: String
        get() = when {
            mAddressList.isEmpty() -> "暂无收件人..."
            mAddressList.size > 1 -> mAddressee + "等" + (mAddressList.size - 1) + "人"
            else -> mAddressee
        }

    fun MessageBean.getEmailSubject(): String =
        try {
            // Falls back to the placeholder when the subject is null or empty, or when reading it
            // throws MessagingException.
            if (!this@getEmailSubject.message?.subject.isNullOrEmpty()) this@getEmailSubject.message?.subject.toString() else "暂没有主题..."
        } catch (e: MessagingException) {
            e.printStackTrace()
            "暂没有主题..."
        }


    /**
     * Each TO address becomes an unselected Person, with placeholder text when the personal name
     * or address is null. With no message or no TO list, the result is an empty mutable list.
     */
    private fun getRecipients(): MutableList<Person> {
        val sentArr = message?.getRecipients(Message.RecipientType.TO)
        return if (message != null && sentArr != null) {
            sentArr.map {
                it as InternetAddress
                Person(
                    name = it.personal ?: "暂无收件人",
                    email = it.address ?: "暂无邮箱信息",
                    select = ObservableBoolean(false)
                )
            }
        } else {
            listOf()
        }.toMutableList()

    }

    @SuppressLint("SimpleDateFormat")
    fun MessageBean.getEmailDate(): String {
        // Uses the device's default time zone; the current time stands in when the sent date is
        // null or reading it throws.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return try {
            format.format(this@getEmailDate.message?.sentDate ?: Date())
        } catch (e: MessagingException) {
            e.printStackTrace()
            format.format(Date())
        }
    }



    fun MessageBean.getIsDelete(): Boolean {
        return try {
            // Any exception while reading flags is treated as not deleted.
            this@getIsDelete.message?.getFlags()?.contains(Flags.Flag.DELETED)?:false
        }catch (e: Exception){
            false
        }
    }

    /**
     * Chooses the route by content type: MimeMultipart content goes through the recursive
     * collector. Otherwise the message's MIME type decides which field receives
     * content.toString(), and the other field is set to "".
     */
    fun MessageBean.getMessageContent(){
        try {
            val sbText = StringBuilder()
            val sbHtml = StringBuilder()
            val content = this.message?.content
            if (content is MimeMultipart) {
                getTextFromMimeMultipart(sbText, sbHtml, content)
                mEmailTextContent = sbText.toString()
                mEmailHtmlContent = sbHtml.toString()
            } else {
                if (message != null && this.message?.isMimeType("text/plain") == true) {
                    this.mEmailTextContent = sbText.append(content.toString()).toString()
                    mEmailHtmlContent = sbHtml.toString()
                } else if (message != null && this.message?.isMimeType("text/html") == true) {
                    mEmailHtmlContent = sbHtml.append(content.toString()).toString()
                    mEmailTextContent = sbText.toString()
                } else if (message != null && this.message?.isMimeType("multipart/*") == true) {
                    getTextFromMimeMultipart(sbText, sbHtml, this.message?.content as MimeMultipart)
                    mEmailTextContent = sbText.toString()
                    mEmailHtmlContent = sbHtml.toString()
                }
            }
            // Attachments are gathered only after the body text; any exception anywhere is logged
            // and swallowed, leaving the fields as already set.
            getAttachmentList()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Depth-first over the parts: text/html is appended to sbHtml, text/plain to sbText, and
     * nested multiparts recurse; other parts are ignored. Disposition is not checked, so a text
     * attachment is also appended. Example: multipart/mixed holding multipart/alternative(plain,
     * html) plus a PDF fills both builders and skips the PDF.
     */
    private fun getTextFromMimeMultipart(
        sbText: StringBuilder, sbHtml: StringBuilder, mimeMultipart: MimeMultipart
    ) {
        for (i in 0 until mimeMultipart.count) {
            val bodyPart = mimeMultipart.getBodyPart(i)
            if (bodyPart.isMimeType("text/html")) {
                sbHtml.append(bodyPart.content.toString())
            } else if (bodyPart.isMimeType("text/plain")) {
                sbText.append(bodyPart.content.toString())
            } else if (bodyPart.content is MimeMultipart) {
                getTextFromMimeMultipart(
                    sbText, sbHtml, bodyPart.content as MimeMultipart
                )
            }
        }
    }



    fun setRead(): Boolean {
        return try {
            val flags = Flags(Flags.Flag.SEEN)
            // Sets SEEN to the opposite of mIsRead, so mIsRead false marks the message seen.
            // mIsRead itself is not changed here.
            message?.setFlags(flags, !mIsRead.get())
            // Also true when message is null, since the call is then skipped; only an exception
            // gives false.
            true
        } catch (e: Exception) {
            false
        }
    }

    fun MessageBean.isEmailRead(): Boolean {
        return try {
            message?.isSet(Flags.Flag.SEEN)?:false
        } catch (e: MessagingException) {
            e.printStackTrace()
            false
        }
    }


    fun MessageBean.isStarred(): Boolean {
        return try {
            this@isStarred.message?.getFlags()?.contains(Flags.Flag.FLAGGED)?:false
        }catch (e: Exception){
            false
        }
    }


    fun setStarred(): Boolean {
        return try {
            val flags = Flags(Flags.Flag.FLAGGED)
            // Same toggle for FLAGGED, driven by mIsStarTarget, which is likewise left unchanged.
            message?.setFlags(flags, !mIsStarTarget.get())
            true
        } catch (e: Exception) {
            false
        }
    }

    fun setRead(isRead: Boolean): Boolean {
        return try {
            val flags = Flags(Flags.Flag.SEEN)
            // Sets SEEN to the given value instead of toggling, so mIsRead is not consulted.
            message?.setFlags(flags, isRead)
            true
        } catch (e: Exception) {
            e.toString()
            false
        }
    }

    fun htmlToText(html: String): String {
        // Jsoup's text() returns the visible text of the whole document with whitespace collapsed,
        // dropping tags.
        val document = Jsoup.parse(html)
        return document.text()
    }
}
