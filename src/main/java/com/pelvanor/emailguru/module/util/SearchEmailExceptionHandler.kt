/*
 * Coroutine exception handler that reacts to any uncaught exception by re-assigning
 * mMessageCaoGaoList's current value to itself, which notifies its observers again; the exception
 * is neither logged nor rethrown.
 */
package com.pelvanor.emailguru.module.util

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class SearchEmailExceptionHandler(key: CoroutineExceptionHandler.Key, private val help: EmailHelp) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        help.apply {
            // Nothing is re-posted when the list is null.
            mMessageCaoGaoList.value?.let {
                mMessageCaoGaoList.value = it
            }
        }
    }


}
