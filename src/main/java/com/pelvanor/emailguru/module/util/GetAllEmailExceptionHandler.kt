package com.pelvanor.emailguru.module.util

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 全部邮件异步错误处理
 */
class GetAllEmailExceptionHandler(key: CoroutineExceptionHandler.Key, private val help: EmailHelp): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Ignores the exception and reassigns the current all-mail list to itself; nothing happens
        // while it is null.
        val messageList = help.mMessageAllList.value
        if (messageList != null) {
            help.mMessageAllList.value = messageList
        }
    }
}
