package com.welsalia.base.net.exception

import com.welsalia.base.net.CommonResponse

/**
 * A failed call: its kind, the server's response when there was one, and the underlying cause.
 * The message is the server's msg, else the cause's message.
 */
class RetrofitException(
    val kind: ErrorKind,
    val response: CommonResponse?,
    cause: Throwable? = null
) : RuntimeException(response?.msg ?: cause?.message ?: kind.name, cause)
