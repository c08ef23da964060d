package com.pelvanor.emailguru.net

import app.user.UserStore
import com.pelvanor.emailguru.start.Starts
import com.pelvanor.emailguru.testing.AppTest
import com.welsalia.base.coroutine.cache.CacheLoader
import com.welsalia.base.coroutine.cache.CoroutineCache
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.AhzyApi
import com.welsalia.retry.RetryManager
import com.welsalia.retry.addRetryData
import com.welsalia.retry.db.RetryDatabase
import com.welsalia.statistics.StatisticsManager
import com.welsalia.statistics.db.entity.StatisticsEntity
import di.ServiceLocator
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import java.io.IOException

/** Jobs "HTTP client", "retry queue", "statistics" and "caches". */
class NetTest : AppTest() {

    @Before
    @After
    fun restore() = Starts.restore()

    private val app get() = RuntimeEnvironment.getApplication()
    private val api get() = ServiceLocator.get(AhzyApi::class.java)

    private fun event(action: String) = StatisticsEntity().apply { name = "system"; this.action = action }.also { StatisticsManager.initEntity(it) }

    /** Rows of t_retry as tag to tries so far. */
    private fun retryRows(): List<Pair<String, Int>> =
        RetryDatabase.getInstance(app).openHelper.readableDatabase.query("select tag, retryCount from t_retry order by id").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) to c.getInt(1) else null }.toList()
        }

    private fun <T> failing(block: suspend () -> T): Throwable? = runBlocking { runCatching { block() }.exceptionOrNull() }

    @Test
    fun requestsCarryTheSignedHeaders() {
        Starts.startAgreed()
        val headers = LocalServer.requests.first { it.path == "/api/app/switch" }.headers
        assertEquals((app as IAhzyParamsProvider).packetSha, headers["Appid"])
        assertEquals("official", headers["Channel"])
        assertEquals("1", headers["Versioncode"])
        assertTrue(headers.toString(), listOf("Devicenum", "Content").all { !headers[it].isNullOrEmpty() })
        assertTrue(Math.abs(headers["Timestamp"]!!.toLong() - System.currentTimeMillis()) < 60_000)
    }

    @Test
    fun needLoginCallIsAnsweredLocallyUntilSignedIn() {
        assertEquals(401, (failing { api.getUserInfo() } as HttpException).code())
        assertTrue(LocalServer.requests.isEmpty())

        UserStore.saveUser(app, User(id = "local-user"), null) // signed in, set by the test
        assertEquals("本地用户", runBlocking { api.getUserInfo() }.nickName)
        assertNull(LocalServer.requests.single().headers["Need-login"])
    }

    @Test
    fun failingHostIsRetriedOnceOnTheOther() {
        LocalServer.failHosts += "app-api.alpha.example"
        assertEquals(3, runBlocking { api.getGoodList("x") }.size)
        assertEquals(listOf("app-api.alpha.example", "app-api.beta.example"), LocalServer.requests.map { it.host })

        LocalServer.requests.clear()
        LocalServer.failHosts += "app-api.beta.example"
        assertNotNull(failing { api.getGoodList("x") })
        assertEquals(2, LocalServer.requests.size)
    }

    @Test
    fun recordedStatisticsReachTheServerAndLeaveTheTable() {
        runBlocking { StatisticsManager.record(event("open_mail"), true) }
        assertTrue(LocalServer.requests.single { it.path == "/api/statistics" }.body.contains("open_mail"))
        assertEquals(0, runBlocking { StatisticsManager.count() })
    }

    @Test
    fun failedUploadIsStoredForRetryAndSentOnTheNextPass() {
        RetryDatabase.getInstance(app).openHelper.writableDatabase.execSQL("delete from t_retry")
        LocalServer.failPaths["api/statistics"] = 2 // the first host and the retry on the second
        runBlocking { StatisticsManager.record(event("send_mail"), true) }
        assertEquals(0, runBlocking { StatisticsManager.count() })
        val deadline = System.currentTimeMillis() + 5000
        while (retryRows().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(listOf("statistics_upload" to 0), retryRows())

        runBlocking { RetryManager.processRetryQueue() }
        assertEquals(3, LocalServer.requests.count { it.path == "/api/statistics" && it.body.contains("send_mail") })
        assertTrue(retryRows().isEmpty())
    }

    @Test
    fun retryQueueDropsItemsPastTheirCountOrExpiry() {
        RetryDatabase.getInstance(app).openHelper.writableDatabase.execSQL("delete from t_retry")
        runBlocking {
            addRetryData("{}", "no_action", retryMaxCount = 2) // fails each pass: no action for its tag
            addRetryData("{}", "expired", liveTime = 1)
            Thread.sleep(5)
            RetryManager.processRetryQueue()
        }
        assertEquals(listOf("no_action" to 1), retryRows())
        runBlocking { RetryManager.processRetryQueue() }
        assertTrue(retryRows().isEmpty())
    }

    @Test
    fun cachedValueSurvivesARestartThroughTheDiskCache() {
        val key = "http://app-api.alpha.example/api/goods?appId=x"
        val fresh = ArrayList<Any>()
        runBlocking { CacheLoader.loadWithFallback(key, String::class.java, { "年度会员" }, CoroutineCache.instance::read) { fresh += it } }
        assertEquals(listOf<Any>("年度会员"), fresh)

        val restarted = CoroutineCache() // empty memory, the disk cache opened again from its journal
        assertEquals("年度会员", restarted.read(key, String::class.java))
        // Offline: a cached key keeps quiet, an uncached one fails.
        runBlocking { CacheLoader.loadWithFallback(key, String::class.java, { throw IOException("offline") }, restarted::read, null) }
        assertTrue(failing { CacheLoader.loadWithFallback("other", String::class.java, { throw IOException("offline") }, restarted::read, null) } is IOException)
    }
}
