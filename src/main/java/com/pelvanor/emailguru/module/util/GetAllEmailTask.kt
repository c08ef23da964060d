/*
 * Appends the fetched messages to the end of mMessageAllList and reassigns it; while that list is
 * null, nothing happens.
 */
package com.pelvanor.emailguru.module.util

internal class GetAllEmailTask(
    val help: EmailHelp,
    private val mutableList: MutableList<MessageBean>
) {
    suspend fun invokeSuspend(): Unit? {
        return help.mMessageAllList.value?.let {
            it.addAll(mutableList)
            help.mMessageAllList.value = it
        }
    }
}
