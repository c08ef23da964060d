/*
 * Builds the Retrofit client for the main API. The base URL comes from a system property or a
 * fixed host with a port. A hostname verifier limits TLS to the listed hosts. Interceptors run in
 * the order added: login gate, common headers, level header, an optional retry over both hosts,
 * the file log in debug or the test channel, and console logging. Subclasses can change the base
 * URL and both feature flags through the open properties.
 */
package app.net

import android.app.Application
import com.welsalia.base.net.interceptor.HttpLoggingInterceptor.Level
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.AhzyUserManager as UserManager
import com.welsalia.common.net.AhzyApi
import app.network.RetrofitFactory
import app.ui.StatusBarUtils
import app.util.CommonUtils
import interceptor.CommonHeaderInterceptor
import com.welsalia.base.net.interceptor.HttpLoggingInterceptor as LoggingInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

open class MainNetworkConfig : RetrofitFactory() {

    //API服务调用的地址
    open val ahzyBaseUrl: String
        get() = System.getProperty("emailguru.ahzyBaseUrl") ?: ("https://app-api.alpha.example:" + CommonUtils.httpsPort + '/')

    /**
     * When true, the verifier accepts both hosts and a RetryInterceptor gets the same pair. When
     * false, only the alpha host is accepted and no retry interceptor is added.
     */
    open val isNeedAhzyMultipleDomainInterceptor: Boolean
        get() = true    //是否使用多域名切换

    open val isNeedAhzyFileLogInterceptor: Boolean
        get() = true        // 是否需要写到本地文件？

    override fun addInterceptors(builder: OkHttpClient.Builder) {
        if ("https" == "https") {
            if (isNeedAhzyMultipleDomainInterceptor) {
                builder
                    .hostnameVerifier(
                        DomainHostnameVerifier(
                            arrayOf(
                                "app-api.alpha.example",
                                "app-api.beta.example"
                            )
                        )
                    )
            } else {
                builder
                    .hostnameVerifier(DomainHostnameVerifier(arrayOf("app-api.alpha.example")))
            }
        }

        // OkHttp runs application interceptors in the order added, so the login check happens
        // before headers are attached or anything is logged.
        builder.addInterceptor(LoginRequiredInterceptor())
        builder.addInterceptor(CommonHeaderInterceptor())
        builder.addInterceptor(HeaderInterceptor(ApiLogLevelHolder.level))

        if (isNeedAhzyMultipleDomainInterceptor) {
            builder.addInterceptor(
                RetryInterceptor(
                    arrayOf(
                        "app-api.alpha.example",
                        "app-api.beta.example"
                    )
                )
            )
        }

        val application = StatusBarUtils.koinGet(Application::class.java)
        val isDebug = (application as IAhzyParamsProvider).isDebug
        // The file log needs the flag and either a debug build or the channel "test". The
        // Application must implement IAhzyParamsProvider, or the cast throws.
        if (isNeedAhzyFileLogInterceptor && (isDebug || UserManager.channelName(application) == "test")){
            builder.addInterceptor(HttpFileLogInterceptor())
        }

        // The console logger is always added, at BODY in debug builds and NONE otherwise.
        val level = if (isDebug) Level.BODY else Level.NONE
        builder.addInterceptor(
            LoggingInterceptor().apply {
                this.level = level
            }
        )

    }

    override fun addCallAdapterFactories(builder: Retrofit.Builder) {
        // Registers a Moshi converter factory and throws NullPointerException when moshi is null.
        builder.converterFactories().add(MoshiAdapterFactory(moshi ?: throw NullPointerException("moshi == null")))
    }

    fun genRetrofitClient(
    ): Retrofit {
        // Builds a new client from ahzyBaseUrl on each call, and getMainApi calls this every time.
        return genRetrofitClient(ahzyBaseUrl)
    }

    //API服务主API接口调用
    fun getMainApi(): AhzyApi = this.genRetrofitClient().create(AhzyApi::class.java)

}
