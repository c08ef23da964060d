package com.welsalia.statistics

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welsalia.base.util.DeviceUtils
import com.welsalia.common.AhzyUserManager
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.net.AhzyApi
import com.welsalia.retry.RetryAction
import com.welsalia.retry.RetryManager
import com.welsalia.statistics.db.StatisticsDatabase
import com.welsalia.statistics.db.entity.StatisticsEntity
import db.statistics.LoadStatisticsList
import db.statistics.StatisticsDao_Impl
import di.ServiceLocator
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Records events in the statistics table and uploads them to the maker's server; uploaded rows
 * are deleted, and a failed upload goes to the retry queue (and leaves the table).
 */
object StatisticsManager {
    private const val RETRY_TAG = "statistics_upload"
    private const val UPLOAD_BATCH = 100

    private val mutex = Mutex()

    private val dao: StatisticsDao_Impl
        get() = StatisticsDatabase.getInstance(AhzyUserManager.app).statisticsDao() as StatisticsDao_Impl

    private fun api(): AhzyApi = ServiceLocator.get(AhzyApi::class.java)

    private fun listAdapter(): JsonAdapter<List<StatisticsEntity>> = ServiceLocator.get(Moshi::class.java)
        .adapter(Types.newParameterizedType(List::class.java, StatisticsEntity::class.java))

    private val retryAction = RetryAction { data ->
        val list = listAdapter().fromJson(data) ?: return@RetryAction true
        runCatching { api().uploadStatistics(list) }.isSuccess
    }

    /** Fills in who, when and which version. */
    @JvmStatic
    fun initEntity(entity: StatisticsEntity) {
        val app = AhzyUserManager.app
        entity.user = AhzyUserManager.getUserId(app) ?: DeviceUtils.getDeviceId(app)
        entity.time = System.currentTimeMillis()
        entity.versionCode = (app as? IAhzyParamsProvider)?.versionCode ?: 0
        entity.status = 0
    }

    /** Stores the event; with [uploadNow] everything stored is sent at once. */
    suspend fun record(entity: StatisticsEntity, uploadNow: Boolean) {
        entity.id = dao.insert(entity)
        if (uploadNow) upload()
    }

    /** Number of events waiting to be sent. */
    suspend fun count(): Int = load(-1).size

    /** Sends the stored events. */
    suspend fun upload() {
        mutex.withLock {
            val list = load()
            if (list.isEmpty()) return
            val sent = runCatching { api().uploadStatistics(list) }.isSuccess
            if (!sent) RetryManager.submitRetry(listAdapter().toJson(list), RETRY_TAG, retryAction)
            list.forEach { entity -> entity.id?.let { dao.delete(it) } }
        }
    }

    /** The oldest [limit] events; a negative limit (SQLite's "no bound") reads them all. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun load(limit: Int = UPLOAD_BATCH): List<StatisticsEntity> {
        val dao = dao
        val query = RoomSQLiteQuery.acquire("select * from t_statistics order by id asc limit ?", 1)
        query.bindLong(1, limit.toLong())
        return CoroutinesRoom.execute(
            dao.database, false, createCancellationSignal(), LoadStatisticsList(dao, query)
        ) as List<StatisticsEntity>
    }

}
