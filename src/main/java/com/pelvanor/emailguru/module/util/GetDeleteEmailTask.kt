/*
 * Replaces mMessageDeleteList with the given list rather than appending to it.
 */
package com.pelvanor.emailguru.module.util

internal class GetDeleteEmailTask(
    val help: EmailHelp,
    private val mutableList: MutableList<MessageBean>
) {
    suspend fun invokeSuspend() {
        help.mMessageDeleteList.value = mutableList
    }
}
