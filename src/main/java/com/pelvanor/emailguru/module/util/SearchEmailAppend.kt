/*
 * Adds results to the existing search list in place, then re-sets it so observers fire.
 */
package com.pelvanor.emailguru.module.util

private fun EmailHelp.searchEmailAppend(array: ArrayList<MessageBean>) {
    mMessageSearchList.value?.let {
        it.addAll(array)
        mMessageSearchList.value = it
    }
}
