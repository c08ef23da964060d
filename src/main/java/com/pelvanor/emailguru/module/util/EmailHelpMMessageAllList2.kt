/*
 * Builds a fresh MutableLiveData holding an empty mutable list of MessageBean on every invocation.
 */
package com.pelvanor.emailguru.module.util

import androidx.lifecycle.MutableLiveData

private object EmailHelpMMessageAllList2 : () -> MutableLiveData<MutableList<MessageBean>> {
    override fun invoke(): MutableLiveData<MutableList<MessageBean>> {
        return MutableLiveData(arrayListOf())
    }
}
