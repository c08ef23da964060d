/*
 * Each call yields an independent MutableLiveData whose initial value is an empty MessageBean
 * list.
 */
package com.pelvanor.emailguru.module.util

import androidx.lifecycle.MutableLiveData

private object EmailHelpMMessageSpamList2 : () -> MutableLiveData<MutableList<MessageBean>> {
    override fun invoke(): MutableLiveData<MutableList<MessageBean>> {
        return MutableLiveData(arrayListOf())
    }

}
