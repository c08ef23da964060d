/*
 * Repeats a retry pass forever, waiting retryGap milliseconds before each one and logging the
 * outcome, so a failed pass does not end the loop.
 */
package com.welsalia.retry

import kotlinx.coroutines.delay
import app.logging.Logger

/**
 * 重试主动触发逻辑
 */
suspend fun retryLoop(retryGap: Long) {
    while (true) {
        delay(retryGap)
        runCatching {
            RetryManager.processRetryQueue()
        }.onSuccess {
            Logger.LogWriter.log("retry success")
        }.onFailure { e ->
            Logger.LogWriter.log("retry fail: $e")
        }
    }

}
