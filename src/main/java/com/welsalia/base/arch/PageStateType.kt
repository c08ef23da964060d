package com.welsalia.base.arch

/**
 * The states a page can show over its content.
 */
enum class PageStateType {
    NORMAL, LOADING, EMPTY, ERROR
}
