/*
 * Carries a mail account's SMTP and IMAP server settings and credentials as a Parcelable, and
 * derives IMAP folder names from the address suffix in endText. The suffixes @163.com and @126.com
 * map to Chinese folder names, and every other suffix, including a null endText, gets the English
 * names.
 */
package com.pelvanor.emailguru.module.util

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailBean(
    var hostSmp: String? = null,//smp服务器
    var portSmp: String? = null,//smp端口号
    var hostImap: String? = null,//imap服务器
    var portImap: String? = null,//imap端口号
    var endText: String? = null,//后缀 ：如@163.com @126.com @qq.com
    var username: String = "",//用户名（不含后缀）
    var userPassword: String = "",//用户密码
) : Parcelable {

    /**
     * Full address: a null endText makes the string end in "null", so "bob" becomes "bobnull".
     */
    val userNameEx get() = username + endText

    val typeStart get() = "start"

    val typeInBox get() = "INBOX"

    val typeNoRead get() = "NO_READ"

    // 163/126 邮箱使用中文文件夹名，其余使用英文文件夹名
    val typeSend get() = when (endText.toString()) {
        "@163.com",
        "@126.com" -> "已发送"
        "@qq.com" -> "Sent Messages"
        else -> "Sent Messages"
    }

    val typeCaoGao get() = when (endText.toString()) {
        "@163.com",
        "@126.com" -> "草稿箱"
        "@qq.com" -> "Drafts"
        else -> "Drafts"
    }

    val typeSearch get() = "SEARCH"

    val typeSpam get() = when (endText.toString()) {
        "@163.com",
        "@126.com" -> "垃圾邮件"
        "@qq.com" -> "Junk"
        else -> "Junk"
    }

    val typeDelete get() = when (endText.toString()) {
        "@163.com",
        "@126.com" -> "已删除"
        "@qq.com" -> "Deleted Messages"
        else -> "Deleted Messages"
    }

    override fun toString(): String {
        // Masks the password as *** so logs never show it, while all other fields print as they
        // are.
        return "EmailBean(hostSmp=$hostSmp, portSmp=$portSmp, hostImap=$hostImap, portImap=$portImap, endText=$endText,  username='$username', userPassword='***', userNameEx='${userNameEx}')"
    }

}
