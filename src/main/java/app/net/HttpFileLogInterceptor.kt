/*
 * An OkHttp interceptor that records each request and response pair as an HttpLog entry in a JSON
 * file in the cache directory. An optional HTTP_LOG_LEVEL header selects skipping. Otherwise the
 * header is stripped and the request text is built. The call proceeds, and the response body is
 * read from a buffered copy so that the caller still gets it. Under a lock, the stored JSON list
 * is read, the new entry is appended, and the list is rewritten. The companion resolves the file
 * path once from Koin, so Koin must be started before this class is first touched.
 */
package app.net

import android.content.Context
import android.net.Uri
import app.util.StatisticCodec
import com.welsalia.base.net.interceptor.HttpLoggingInterceptor.Level
import com.welsalia.common.data.bean.HttpLog
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import di.ServiceLocator
import java.io.File
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.buffer
import okio.sink
import okio.source

class HttpFileLogInterceptor : Interceptor {

    companion object {
        val logFile: File
        private val fmTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

        /**
         * Runs once on first use of the class and throws if the global Koin is not started. It
         * falls back to the internal cache dir when externalCacheDir is null.
         */
        init {
            val koinApplication = ServiceLocator.globalKoin
                ?: throw IllegalStateException("KoinApplication has not been started")
            val context = koinApplication.koin.get<Any>(Context::class, null, null) as Context
            val externalFilesDir = context.externalCacheDir ?: context.cacheDir
            logFile = File(externalFilesDir, "httpLog.log")
        }
    }

    /**
     * Each instance makes sure the file exists. An empty file fails JSON parsing and is treated
     * below as an empty list.
     */
    init {
        if (logFile.exists().not()) {
            logFile.createNewFile()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        var request = originRequest
        // The value is compared with Level names, so only the exact string "NONE" skips logging.
        val level: String? = request.header("HTTP_LOG_LEVEL")
        // 如果无需打印日志则跳过记录流程
        if (Level.NONE.name == level) return chain.proceed(request)

        // Any other value removes the marker header so it is not sent to the server.
        if (level != null) {
            request = request.newBuilder().removeHeader("HTTP_LOG_LEVEL").build()
        }

        // The body is copied into a local buffer only to build the log text.
        val requestBuffer = Buffer()
        val requestBody = request.body
        requestBody?.writeTo(requestBuffer)
        val sbRequestLog = StringBuilder(String.format(
            Locale.CHINA,
            "网络请求:方法: %s, 地址: %s",
            request.method, request.url))

        // An unknown length (-1) counts as non-zero, so the body is still appended. Uri.decode
        // turns a form body such as a%3Db into a=b.
        if (requestBody != null && requestBody.contentLength() != 0L) {
            sbRequestLog.append("?")
            val requestCharset = Charset.forName("UTF-8")
            sbRequestLog.append(Uri.decode(requestBuffer.readString(requestCharset)))
        }

        val tReq = System.currentTimeMillis()
        val strRequest = sbRequestLog.toString()
        val response = chain.proceed(request)

        val responseBody = response.body!!
        val source = responseBody.source()
        // Requesting Long.MAX_VALUE buffers the whole body into source.buffer without consuming it
        // from the response.
        source.request(Long.MAX_VALUE)

        val buffer = source.buffer

        val contentType = responseBody.contentType()
        val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        val tRsp = System.currentTimeMillis()
        // Null is stored when the body reports zero length or the buffered bytes fail the
        // printable-UTF-8 check.
        val bodyResponse: String? = if (responseBody.contentLength() == 0L || !StatisticCodec.isPrintableUtf8(buffer)){
            null   // 字符乱码
        }else{
            buffer.clone().readString(charset) // 拷贝是为了不消耗最原始的数据
        }

        val httpLog = HttpLog(tReq, strRequest, tRsp, bodyResponse)

        // The lock is this interceptor instance, so it serializes the file read-modify-write only
        // among calls through the same instance.
        synchronized(this){
            val koinApplication = ServiceLocator.globalKoin
                ?: throw IllegalStateException("KoinApplication has not been started")
            val moshi = koinApplication.koin.get<Any>(Moshi::class, null, null) as Moshi
            val adapter = moshi.adapter<List<HttpLog>>(
                Types.newParameterizedType(MutableList::class.java, HttpLog::class.java))
            // 把自己加入到日志中
            val httpFileBufferedSource = logFile.source().buffer()
            // A missing, empty or malformed file gives an empty list instead of failing the
            // request.
            val listLog = httpFileBufferedSource.use { source ->
                try {
                    adapter.fromJson(source)?.toMutableList() ?: mutableListOf()
                } catch (e: Exception) {
                    mutableListOf()
                }
            }

            listLog.add(httpLog)
            val httpFileSink = logFile.sink().buffer()
            httpFileSink.use { sink ->
                // 更新到文件
                val takeLast = listLog.takeLast(100)
                adapter.toJson(sink, takeLast)
                sink.flush()
            }
        }
        return response
    }

}
