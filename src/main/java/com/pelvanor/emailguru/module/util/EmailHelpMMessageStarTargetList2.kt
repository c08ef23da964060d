/*
 * Invoking this object gives a new MutableLiveData wrapping an empty, mutable MessageBean list.
 */
package com.pelvanor.emailguru.module.util

import androidx.lifecycle.MutableLiveData

private object EmailHelpMMessageStarTargetList2 : () -> MutableLiveData<MutableList<MessageBean>> {
    override fun invoke(): MutableLiveData<MutableList<MessageBean>> {
        return MutableLiveData(arrayListOf())
    }

}
