package com.pelvanor.emailguru.module.util

/**
 * Puts a new draft at the top of the draft list, then refreshes the unread count
 */
internal class AddCaoGaoMessageTask(
    val help: EmailHelp,
    private val createMessageBean: MessageBean
) {
    suspend fun invokeSuspend(): Unit? {
        // With no draft list set yet, nothing is added, no refresh runs, and null is returned.
        val messageList = help.mMessageCaoGaoList.value ?: return null
        messageList.add(0, createMessageBean)
        // Setting the same list again publishes the in-place add.
        help.mMessageCaoGaoList.value = messageList
        help.getNoReadEmail()
        return Unit
    }
}
