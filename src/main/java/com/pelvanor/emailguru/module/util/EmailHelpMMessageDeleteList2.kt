/*
 * Each invocation returns a separate MutableLiveData whose value starts as an empty MessageBean
 * list.
 */
package com.pelvanor.emailguru.module.util

import androidx.lifecycle.MutableLiveData

private object EmailHelpMMessageDeleteList2 : () -> MutableLiveData<MutableList<MessageBean>> {
    override fun invoke(): MutableLiveData<MutableList<MessageBean>> {
        return MutableLiveData(arrayListOf())
    }

}
