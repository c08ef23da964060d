/*
 * Toggles the current message's garbage state: it flips the DELETED flag and mIsGarbage, adds or
 * removes the message in the spam list to match, then passes it to removeList.
 */
package com.pelvanor.emailguru.module.util

import javax.mail.Flags

private fun EmailHelp.setGarbageStep(): Boolean {
    val isGarbage = !mMessage.mIsGarbage.get()
    mMessage.message?.setFlag(Flags.Flag.DELETED, isGarbage)
    mMessage.mIsGarbage.set(isGarbage)
    if (isGarbage) {
        mMessageSpamList.value?.add(mMessage)
    } else {
        mMessageSpamList.value?.remove(mMessage)
    }
    removeList(mMessage)
    return true
}
