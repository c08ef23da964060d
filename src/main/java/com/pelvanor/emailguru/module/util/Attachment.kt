/*
 * Describes one mail attachment: its name, size in bytes, a download/delete flag, and an optional
 * stream or body part.
 */
package com.pelvanor.emailguru.module.util

import java.io.InputStream

import javax.mail.BodyPart

data class Attachment(
    var name: String,//附件名称
    var size: Long,
    val mIsDownOrDelete: Boolean = true,//是否下载
    val mInputStream: InputStream? = null,//保存附件输入流
    val bodyPart: BodyPart? = null,//保存的邮件内容部分，用于下载
) {
    val sizeEx: String
        get() = FileUtils.getFormattedSize(size)
}
