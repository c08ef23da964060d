package com.welsalia.base.net.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs each call (method, url, headers, body, status, time) to logcat at [level]. A request may
 * carry its own level in the "HTTP_LOG_LEVEL" header (a Level name); the header is removed before
 * the request leaves the app.
 */
class HttpLoggingInterceptor : Interceptor {

    enum class Level { NONE, BODY }

    @Volatile
    var level: Level = Level.NONE

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val header = request.header(HEADER_LEVEL)
        val level = header?.let { name -> Level.values().firstOrNull { it.name == name } } ?: level
        if (header != null) {
            request = request.newBuilder().removeHeader(HEADER_LEVEL).build()
        }
        if (level == Level.NONE) return chain.proceed(request)

        val body = request.body
        val sb = StringBuilder("--> ${request.method} ${request.url}\n${request.headers}")
        if (body != null && !body.isOneShot()) {
            val buffer = Buffer()
            body.writeTo(buffer)
            sb.append(buffer.readUtf8())
        }
        Log.d(TAG, sb.toString())
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.d(TAG, "<-- HTTP FAILED: $e")
            throw e
        }
        val ms = (System.nanoTime() - start) / 1_000_000
        // peekBody copies at most MAX_BODY bytes and leaves the body for the caller.
        Log.d(
            TAG, "<-- ${response.code} ${response.message} ${response.request.url} (${ms}ms)\n" +
                "${response.headers}${response.peekBody(MAX_BODY).string()}"
        )
        return response
    }

    companion object {
        const val HEADER_LEVEL = "HTTP_LOG_LEVEL"
        private const val TAG = "HttpLog"
        private const val MAX_BODY = 64L * 1024
    }
}
