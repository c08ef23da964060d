package com.welsalia.base.arch.list

import androidx.recyclerview.widget.DiffUtil

object ListHelper {

    /**
     * Items are the same when their keys are equal ([JudgeItemContentAreSame]) or, for other
     * items, when they are equal; contents are the same when the items are equal.
     */
    @JvmStatic
    fun <T : Any> getSimpleItemCallback(): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
            if (oldItem is JudgeItemContentAreSame && newItem is JudgeItemContentAreSame) {
                oldItem.getKey() == newItem.getKey()
            } else {
                oldItem == newItem
            }

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }
}
