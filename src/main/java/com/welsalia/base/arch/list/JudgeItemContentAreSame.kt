package com.welsalia.base.arch.list

/**
 * A list item with a stable key: ListHelper's item callback treats two items with equal keys as
 * the same item.
 */
interface JudgeItemContentAreSame {
    fun getKey(): Any
}
