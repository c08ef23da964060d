package com.pelvanor.emailguru.module.util

/**
 * Puts a sent message at the top of the sent list, then refreshes the unread count
 */
internal class AddSendMessageTask(
    val help: EmailHelp,
    private val createMessageBean: MessageBean
) {
    suspend fun invokeSuspend() {
        // If the list is null nothing is added, but the refresh still runs.
        help.mMessageSendList.value?.add(0, createMessageBean)
        help.mMessageSendList.value = help.mMessageSendList.value
        help.getNoReadEmail()
    }
}
