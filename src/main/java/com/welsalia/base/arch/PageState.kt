package com.welsalia.base.arch

/**
 * One page state: its type, an optional message and, for errors, the cause.
 */
data class PageState(
    val type: PageStateType,
    val message: String? = null,
    val reason: Throwable? = null
)
