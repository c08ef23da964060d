/*
 * Replaces mMessageSpamList with the given list, or with an empty one when null.
 */
package com.pelvanor.emailguru.module.util

internal class GetSpamEmailTask(
    val help: EmailHelp,
    private val mutableList: MutableList<MessageBean>?
) {
    suspend fun invokeSuspend() {
        help.mMessageSpamList.value = mutableList ?: ArrayList()
    }
}
