/*
 * Adds headers to each outgoing OkHttp request and takes the offset between server and local
 * clocks from responses. buildRequest copies each non-null map entry and adds app id, channel and
 * version code from the Application. It adds deviceNum, timeStamp and content only when the
 * request lacks them. timeStamp is local time plus ServerTime.diffTime, or the saved offset while
 * diffTime is still null. intercept fills diffTime from a response Date header and stores it under
 * "sp_diff_time".
 */
package app.net

import android.app.Application
import app.logging.Logger
import app.ui.StatusBarUtils
import com.welsalia.base.util.DeviceUtils
import com.welsalia.common.IAhzyParamsProvider as ParamsProvider
import com.welsalia.common.AhzyUserManager as UserManager
import crypto.PreferenceStore
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import prefs.SpUtil

class HeaderInterceptor(private val mNetParas: Map<String, Any?>) : Interceptor {

    companion object {
        var lastDate: String? = null
    }

    /**
     * The Application is fetched on first use. It must also implement ParamsProvider, or the casts
     * in buildRequest throw, and that ends as an IOException.
     */
    @Suppress("UNCHECKED_CAST")
    private val appLazy: Lazy<Application> = lazy(AppSupplier.APPLICATION) as Lazy<Application>

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = buildRequest(chain.request())
        return chain.proceed(request).also {
            // The offset between server and local clock is taken once from a response's Date header
            if (ServerTime.diffTime == null) {
                val dateHead = it.headers["Date"]
                if (dateHead != null) {
                    Logger.LogWriter.debug("intercept, responseDate: $dateHead")
                    runCatching {
                        // HTTP dates come in RFC 1123 form in GMT, such as "Sun, 06 Nov 1994
                        // 08:49:37 GMT". A parse failure is only logged and leaves diffTime null,
                        // so a later response tries again.
                        val sdf = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH)
                        sdf.timeZone = TimeZone.getTimeZone("GMT")
                        val date = sdf.parse(dateHead)
                        val responseTimestamp = date?.time
                        Logger.LogWriter.debug("responseTimestamp: $responseTimestamp")
                        // The offset is positive when the server clock is ahead, so a server time
                        // 5000 ms past local time gives 5000.
                        ServerTime.diffTime =
                            responseTimestamp!! - System.currentTimeMillis()

                        SpUtil.put(
                            StatusBarUtils.getKoinBean(Application::class.java),
                            "sp_diff_time",
                            ServerTime.diffTime!!
                        )
                    }.onFailure {
                        Logger.LogWriter.logWarning(it)
                    }
                }
            }
        }
    }

    private fun buildRequest(chain: Request): Request {
        val netParams = mNetParas
        val builder = chain.newBuilder()
        try {
            for (key in netParams.keys) {
                val value = netParams[key]
                // Null values are skipped. addHeader appends, so a name the request already
                // carries is sent twice.
                if (value != null) {
                    builder.addHeader(key, value.toString())
                }
            }
            builder
                .addHeader("appId", (appLazy.value as ParamsProvider).packetSha)
                .addHeader(
                    "channel",
                    UserManager.getChannel(appLazy.value)
                )
                .addHeader("versionCode", (appLazy.value as ParamsProvider).versionCode.toString())
            // A deviceNum set by the caller is kept; otherwise the device id is encoded with
            // PreferenceStore.
            if (chain.headers["deviceNum"] == null) {
                val deviceId = DeviceUtils.getDeviceId(appLazy.value)
                val deviceSecureId: String = PreferenceStore.encode(deviceId)
                builder.addHeader("deviceNum", deviceSecureId)
            }
            // A caller's timeStamp is reused, so content below is built from that same value.
            // Otherwise local 1000000 with offset -2000 sends 998000, and savedDiffTime must hold
            // a Number or the cast throws.
            val timeStamp: String = if (chain.headers["timeStamp"] == null) {
                val serverTimestamp =
                    System.currentTimeMillis() + (ServerTime.diffTime
                        ?: (ServerTime.savedDiffTime.value as Number).toLong())
                serverTimestamp.toString().apply {
                    builder.addHeader("timeStamp", this)
                }
            } else {
                chain.headers["timeStamp"]!!
            }
            if (chain.headers["content"] == null) {
                //加密
                val data: String = PreferenceStore.encrypt(
                    timeStamp + "YOUR_CONTENT_SALT",
                    "aes$timeStamp"
                )
                builder.addHeader("content", data)
            }
            return builder.build()
        } catch (e: Exception) {
            e.printStackTrace()
            throw IOException("make header fail-->" + e.message)
        }
    }
}
