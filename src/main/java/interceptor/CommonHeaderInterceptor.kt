package interceptor

import android.os.Build
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the headers every request of the app carries, whatever its server: the platform, the
 * system version, the device model and the language. A header the request already has is kept.
 */
class CommonHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val headers = mapOf(
            "platform" to "android",
            "osVersion" to (Build.VERSION.RELEASE ?: ""),
            "model" to (Build.MODEL ?: ""),
            "lang" to Locale.getDefault().toLanguageTag()
        )
        for ((name, value) in headers) {
            if (request.header(name) == null) builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }
}
