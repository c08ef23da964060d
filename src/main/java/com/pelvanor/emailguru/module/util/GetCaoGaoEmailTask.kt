/*
 * Appends the fetched messages to the end of mMessageCaoGaoList and reassigns it; while that list
 * is null, nothing happens.
 */
package com.pelvanor.emailguru.module.util

internal class GetCaoGaoEmailTask(
    val help: EmailHelp,
    private val mutableList: MutableList<MessageBean>
) {
    suspend fun invokeSuspend(): Unit? {
        return help.mMessageCaoGaoList.value?.let {
            it.addAll(mutableList)
            help.mMessageCaoGaoList.value = it
        }
    }
}
