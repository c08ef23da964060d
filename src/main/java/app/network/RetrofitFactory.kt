package app.network

import com.welsalia.base.net.convert.CustomizeJsonAdapters
import com.welsalia.base.net.convert.NumberAdapterFactory
import com.welsalia.base.net.convert.NumberTypeAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Objects
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Subclasses supply interceptors and call adapter factories; timeouts and converter order are
 * fixed here.
 */
abstract class RetrofitFactory {

    companion object {
        /**
         * All three timeouts are milliseconds, so each default is 10 seconds.
         */
        const val CONNECT_TIMEOUT = 10000L
        const val READ_TIMEOUT = 10000L
        const val WRITE_TIMEOUT = 10000L

        @JvmField
        val moshi: Moshi

        /**
         * Runs once, when the class is first loaded. Any IllegalArgumentException thrown below
         * surfaces as ExceptionInInitializerError and leaves RetrofitFactory unusable.
         */
        init {
            val builder = Moshi.Builder()
            // Moshi consults factories in the order they are added, so these take precedence over
            // the adapter methods added last and over Moshi's built-in adapters.
            builder.add(NumberTypeAdapter.FACTORY)
            builder.add(NumberAdapterFactory(7))
            builder.add(KotlinJsonAdapterFactory())
            // Moshi.Builder.add(Object) collects the @ToJson and @FromJson methods of
            // CustomizeJsonAdapters and its superclasses, rejecting bad signatures, conflicting
            // methods and a class with none.
            builder.add(CustomizeJsonAdapters())
            moshi = builder.build()
        }
    }

    abstract fun addCallAdapterFactories(retrofitBuilder: Retrofit.Builder)

    abstract fun addInterceptors(clientBuilder: OkHttpClient.Builder)

    /**
     * Each call builds a new client with its own connection pool and dispatcher. Timeouts are set
     * before addInterceptors, so a subclass can still change them on the builder.
     */
    fun genOkHttpClient(connectTimeout: Long, readTimeout: Long, writeTimeout: Long): OkHttpClient {
        val builder = OkHttpClient.Builder().apply {
            connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            readTimeout(readTimeout, TimeUnit.MILLISECONDS)
            writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
        }
        addInterceptors(builder)

        return builder.build()
    }

    fun genRetrofitClient(
        baseUrl: String,
        connectTimeout: Long = CONNECT_TIMEOUT,
        readTimeout: Long = READ_TIMEOUT,
        writeTimeout: Long = WRITE_TIMEOUT
    ): Retrofit {
        val builder = Retrofit.Builder()
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        // HttpUrl.get throws IllegalArgumentException for a string that is not an http or https
        // URL.
        val url = baseUrl.toHttpUrl()
        Objects.requireNonNull(url, "baseUrl == null")
        val pathSegments = url.pathSegments
        // A base path ending in a slash has an empty last segment. /api/ gives [api, ""] and
        // passes; /api gives [api] and throws. Relative endpoint paths resolve under the base only
        // with that trailing slash.
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $url")
        }
        builder.baseUrl(url)
        val client = genOkHttpClient(connectTimeout, readTimeout, writeTimeout)
        Objects.requireNonNull(client, "factory == null")
        builder.client(client)
        // Runs after baseUrl and client are set and before build() appends the defaults, so
        // subclass factories are consulted first. build() throws "Base URL required." without a
        // base URL, puts the built-in converters first and the platform's default call adapter
        // and Optional converter last.
        addCallAdapterFactories(builder)
        return builder.build()
    }
}
