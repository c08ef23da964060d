/*
 * Inserts a new retry record with zero attempts, the given maximum and an expiry time, and logs
 * success or failure instead of throwing.
 */
package com.welsalia.retry

import com.welsalia.retry.db.entity.RetryEntity
import app.logging.Logger

/**
 * 添加重试数据
 *
 * @param data 数据
 * @param tag 标签
 * @param retryMaxCount 最大重试次数
 * @param liveTime 存活时间，超时后数据将被删除
 */
suspend fun addRetryData(
    data: String,
    tag: String,
    retryMaxCount: Int = 10,
    liveTime: Long = Long.MAX_VALUE
) {
    runCatching {
        val currentTime = System.currentTimeMillis()
        // Long.MAX_VALUE means no expiry; otherwise the expiry is the creation time plus liveTime,
        // so 1000 plus 5000 gives 6000.
        val entity = RetryEntity(
            null,
            data,
            tag,
            0,
            retryMaxCount,
            currentTime,
            if (liveTime != Long.MAX_VALUE) currentTime + liveTime else Long.MAX_VALUE
        )
        // Before mRetryDao is assigned, this access throws, and the error is logged as a failure.
        RetryManager.mRetryDao.insert(entity)
    }.onSuccess {
        Logger.LogWriter.log("addRetryData success")
    }.onFailure { e ->
        Logger.LogWriter.log("addRetryData fail: $e")
    }
}
