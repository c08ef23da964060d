package com.welsalia.retry

/** Sends one stored item again; true when it went through and can be dropped. */
fun interface RetryAction {
    suspend fun retry(data: String): Boolean
}
