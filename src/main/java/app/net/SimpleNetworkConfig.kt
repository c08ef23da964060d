/*
 * Configures a plain Retrofit client with common headers, a file logger for debug builds or the
 * "test" channel, and a console logger. It adds no retry, login gate, hostname verifier or
 * converter factory of its own.
 */
package app.net

import android.app.Application
import com.welsalia.base.net.interceptor.HttpLoggingInterceptor.Level
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.AhzyUserManager as UserManager
import app.network.RetrofitFactory
import app.ui.StatusBarUtils
import interceptor.CommonHeaderInterceptor
import com.welsalia.base.net.interceptor.HttpLoggingInterceptor as LoggingInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

// 纯纯的网络接口
class SimpleNetworkConfig : RetrofitFactory() {

    override fun addInterceptors(builder: OkHttpClient.Builder) {
        builder.addInterceptor(CommonHeaderInterceptor())
        val application = StatusBarUtils.koinGet(Application::class.java)   // 是否启动Debug日志？
        val isDebug = (application as IAhzyParamsProvider).isDebug
        if (isDebug || UserManager.channelName(application) == "test") {
            builder.addInterceptor(HttpFileLogInterceptor())    // 写到本地文件！
        }

        // Resolves the Application again through a lazy Koin delegate, and its debug flag picks
        // BODY or NONE logging.
        val debugLogger: Application by StatusBarUtils.koinLazy(Application::class.java)
        val level = if ((debugLogger as IAhzyParamsProvider).isDebug)  Level.BODY else Level.NONE
        builder.addInterceptor(
            LoggingInterceptor().apply {
                this.level = level
            }
        )

    }

    /**
     * Left empty, so only the factories the base class adds, if any, apply.
     */
    override fun addCallAdapterFactories(builder: Retrofit.Builder) {
        // no need
    }

}
