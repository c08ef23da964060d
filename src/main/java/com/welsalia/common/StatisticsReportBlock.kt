package com.welsalia.common

import android.app.Application
import com.welsalia.statistics.StatisticsManager
import com.welsalia.statistics.db.entity.StatisticsEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that records the given events and uploads them. */
class StatisticsReportBlock(
    private val entities: List<StatisticsEntity>,
    private val app: Application,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        entities.forEach {
            StatisticsManager.initEntity(it)
            StatisticsManager.record(it, false)
        }
        StatisticsManager.upload()
    }
}
