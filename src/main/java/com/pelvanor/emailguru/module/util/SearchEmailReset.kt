/*
 * Replaces the search list with a copy of mutableList, unless it is currently null.
 */
package com.pelvanor.emailguru.module.util

private fun EmailHelp.searchEmailReset(mutableList: MutableList<MessageBean>) {
    mMessageSearchList.value?.let {
        mMessageSearchList.value = mutableList.toMutableList()
    }
}
