/*
 * Keeps the DAO and one retry action per tag. New data is queued through addRetryData, and each
 * pass deletes expired rows before retrying every remaining row. mRetryDao must be assigned before
 * any insert or pass.
 */
package com.welsalia.retry

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.retry.dao.DeleteByIdCallable as DeleteExpiredCallable
import app.retry.dao.QueryRetryCallable as QueryAllCallable
import app.retry.dao.RetryDao
import app.retry.dao.RetryDao_Impl as RetryDaoImpl
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object RetryManager {
    lateinit var mRetryDao: RetryDao
    private val retryActions = mutableMapOf<String, RetryAction>()

    internal suspend fun processRetryQueue() {
        // 先删除已超过存活时间的数据
        val expiredDao = mRetryDao as RetryDaoImpl
        val currentTime = System.currentTimeMillis()
        // Expired rows are deleted before the query, so they are never retried.
        CoroutinesRoom.execute(expiredDao.__db, true, DeleteExpiredCallable(expiredDao, currentTime))

        val dao = mRetryDao as RetryDaoImpl
        val query = RoomSQLiteQuery.acquire("select * from t_retry", 0)
        val signal = createCancellationSignal()
        val entities = CoroutinesRoom.execute(dao.__db, false, signal, QueryAllCallable(dao, query))
        for (entity in entities) {
            // A missing action for the tag, a thrown exception and a false result all count as a
            // failure.
            val isSuccess = try {
                val retryAction = retryActions[entity.tag]!!
                retryAction.retry(entity.data)
            } catch (_: Throwable) {
                false
            }

            if (isSuccess) {
                mRetryDao.delete(entity.id!!)
            } else if (entity.retryCount < entity.retryMaxCount - 1) {
                entity.retryCount++
                mRetryDao.update(entity)
            } else {
                mRetryDao.delete(entity.id!!)
            }
        }
    }


    /**
     * 提交重试
     *
     * @param data 数据
     * @param tag 标签
     * @param retryAction 重试操作
     */
    fun submitRetry(data: String, tag: String, retryAction: RetryAction) {
        // A later submit with the same tag replaces the action for every row with that tag.
        retryActions[tag] = retryAction
        // The insert runs asynchronously with the default retry count and lifetime, so the row may
        // not exist yet when this returns.
        GlobalScope.launch {
            addRetryData(data, tag)
        }
    }
}
