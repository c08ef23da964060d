/*
 * Formats an InternetAddress as its personal name followed by the address in angle brackets.
 */
package com.pelvanor.emailguru.module.util

import javax.mail.internet.InternetAddress

private object ReplyEmailAddressFormat : (InternetAddress) -> CharSequence {
    override fun invoke(address: InternetAddress): CharSequence {
        return address.personal + "<" + address.address + ">"
    }

}
