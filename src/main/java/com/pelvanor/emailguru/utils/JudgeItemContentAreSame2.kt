/*
 * Adds a second comparison key alongside the required getKey for list items.
 */
package com.pelvanor.emailguru.utils

import com.welsalia.base.arch.list.JudgeItemContentAreSame

interface JudgeItemContentAreSame2:JudgeItemContentAreSame {
    override fun getKey():Any
    val key2:Any
}
