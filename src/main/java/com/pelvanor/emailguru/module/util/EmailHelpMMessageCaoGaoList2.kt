/*
 * Supplies a new MutableLiveData wrapping an empty ArrayList of MessageBean each time it is
 * invoked.
 */
package com.pelvanor.emailguru.module.util

import androidx.lifecycle.MutableLiveData

private object EmailHelpMMessageCaoGaoList2 : () -> MutableLiveData<MutableList<MessageBean>> {
    override fun invoke(): MutableLiveData<MutableList<MessageBean>> {
        return MutableLiveData(arrayListOf())
    }

}
