/*
 * Hands the stored account's userNameEx and userPassword to javax.mail whenever the session asks
 * its authenticator for credentials.
 */
package com.pelvanor.emailguru.module.util

import javax.mail.Authenticator
import javax.mail.PasswordAuthentication

/**
 * * @description: 邮件登陆认证
 */
class CreateLoginSessionAuthenticator(private val emailBean: EmailBean) : Authenticator() {
    override fun getPasswordAuthentication(): PasswordAuthentication {
        return PasswordAuthentication(
            emailBean.userNameEx,
            emailBean.userPassword
        )
    }
}
