package com.welsalia.base.net

/**
 * A server answer reduced to what error handling needs: its code (as text), data, message and
 * any extra payload.
 */
data class CommonResponse(
    val code: String,
    val data: Any?,
    val msg: String?,
    val extra: Any?
)
