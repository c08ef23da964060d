/*
 * Coroutine exception handler that ignores the exception and reassigns the current
 * mMessageCaoGaoList to itself, so a failed load leaves the list as it was.
 */
package com.pelvanor.emailguru.module.util

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 草稿邮件异步错误处理
 */
class GetCaoGaoExceptionHandler(key: CoroutineExceptionHandler.Key, private val help: EmailHelp): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Nothing is reassigned while the list is null.
        val messageList = help.mMessageCaoGaoList.value
        if (messageList != null) {
            help.mMessageCaoGaoList.value = messageList
        }
    }
}
