package app.network

import com.welsalia.base.net.convert.CustomizeJsonAdapters
import com.welsalia.base.net.convert.NumberAdapterFactory
import com.welsalia.base.net.convert.NumberTypeAdapter
import com.welsalia.common.util.DeviceCheckResult
import com.squareup.moshi.AdapterMethodsFactory
import com.squareup.moshi.AdapterMethodsFactory.AdapterMethod
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.f0_2
import com.squareup.moshi.k0_2
import java.lang.reflect.ParameterizedType
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import jsonutil.JsonUtils
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.BuiltInConverters
import retrofit2.CallAdapter
import retrofit2.CompletableFutureCallAdapterFactory
import retrofit2.Converter
import retrofit2.DefaultCallAdapterFactory
import retrofit2.OptionalConverterFactory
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
            val builder = DeviceCheckResult(1)
            // Moshi consults factories in the order they are added, so these take precedence over
            // the adapter methods added last and over Moshi's built-in adapters.
            builder.add(NumberTypeAdapter.INSTANCE)
            builder.add(NumberAdapterFactory(7))
            builder.add(f0_2(k0_2(9)))
            // Collects the @ToJson and @FromJson methods of CustomizeJsonAdapters and its superclasses
            val adapters = CustomizeJsonAdapters()
            val toAdapters = ArrayList<AdapterMethod>()
            val fromAdapters = ArrayList<AdapterMethod>()
            var clazz: Class<*> = CustomizeJsonAdapters::class.java
            // Stops at Any, so methods declared on every superclass count too. A method carrying
            // both annotations is registered in both lists.
            while (clazz != Any::class.java) {
                for (method in clazz.declaredMethods) {
                    if (method.isAnnotationPresent(ToJson::class.java)) {
                        method.isAccessible = true
                        val returnType = method.genericReturnType
                        val parameterTypes = method.genericParameterTypes
                        val parameterAnnotations = method.parameterAnnotations
                        var adapterMethod: AdapterMethod? = null
                        // Streaming form: writer first, value second, void return, then zero or
                        // more delegates. For example, toJson(writer, value, delegate) has three
                        // parameters; the loop moves index from 2 to 3 and the method is accepted.
                        if (parameterTypes.size >= 2 && parameterTypes[0] == JsonWriter::class.java
                            && returnType == Void.TYPE
                        ) {
                            // Every parameter after the value has to be a delegate JsonAdapter
                            var index = 2
                            while (index < parameterTypes.size) {
                                val type = parameterTypes[index]
                                if (type !is ParameterizedType || type.rawType != JsonAdapter::class.java) {
                                    break
                                }
                                index++
                            }
                            // If any trailing parameter is not a JsonAdapter, the streaming form
                            // is rejected and the one-argument check below throws.
                            if (index >= parameterTypes.size) {
                                adapterMethod = com.squareup.moshi.b_2(
                                    parameterTypes[1], JsonUtils.jsonAnnotations(parameterAnnotations[1]), adapters,
                                    method, parameterTypes.size, 2, true, 0
                                )
                            }
                        }
                        if (adapterMethod == null) {
                            // The only other accepted shape is a single value parameter with a
                            // non-void return.
                            if (parameterTypes.size != 1 || returnType == Void.TYPE) {
                                throw IllegalArgumentException(
                                    "Unexpected signature for $method.\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n"
                                )
                            }
                            val returnTypeAnnotations = JsonUtils.jsonAnnotations(method.annotations)
                            val qualifierAnnotations = JsonUtils.jsonAnnotations(parameterAnnotations[0])
                            // Matches any annotation whose simple name is Nullable, whatever its
                            // package.
                            val nullable = parameterAnnotations[0].any { it.annotationClass.java.simpleName == "Nullable" }
                            adapterMethod = com.squareup.moshi.c(
                                parameterTypes[0], qualifierAnnotations, adapters, method, parameterTypes.size,
                                nullable, parameterTypes, returnType, qualifierAnnotations, returnTypeAnnotations, 0
                            )
                        }
                        // Two @ToJson methods for the same type and qualifier set would be
                        // ambiguous, so the second one aborts initialization.
                        val conflict = AdapterMethodsFactory.get(toAdapters, adapterMethod.type, adapterMethod.annotations)
                        if (conflict != null) {
                            throw IllegalArgumentException(
                                "Conflicting @ToJson methods:\n    " + conflict.method + "\n    " + adapterMethod.method
                            )
                        }
                        toAdapters.add(adapterMethod)
                    }
                    if (method.isAnnotationPresent(FromJson::class.java)) {
                        method.isAccessible = true
                        val returnType = method.genericReturnType
                        val returnTypeAnnotations = JsonUtils.jsonAnnotations(method.annotations)
                        val parameterTypes = method.genericParameterTypes
                        val parameterAnnotations = method.parameterAnnotations
                        var adapterMethod: AdapterMethod? = null
                        // Streaming form: reader first, non-void return, then only JsonAdapter
                        // delegates. For example, fromJson(reader) has one parameter, so the loop
                        // is skipped and the method is accepted.
                        if (parameterTypes.size >= 1 && parameterTypes[0] == JsonReader::class.java
                            && returnType != Void.TYPE
                        ) {
                            // Every parameter after the reader has to be a delegate JsonAdapter
                            var index = 1
                            while (index < parameterTypes.size) {
                                val type = parameterTypes[index]
                                if (type !is ParameterizedType || type.rawType != JsonAdapter::class.java) {
                                    break
                                }
                                index++
                            }
                            if (index >= parameterTypes.size) {
                                adapterMethod = com.squareup.moshi.b_2(
                                    returnType, returnTypeAnnotations, adapters, method, parameterTypes.size, 1, true, 1
                                )
                            }
                        }
                        if (adapterMethod == null) {
                            if (parameterTypes.size != 1 || returnType == Void.TYPE) {
                                throw IllegalArgumentException(
                                    "Unexpected signature for $method.\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n"
                                )
                            }
                            val qualifierAnnotations = JsonUtils.jsonAnnotations(parameterAnnotations[0])
                            val nullable = parameterAnnotations[0].any { it.annotationClass.java.simpleName == "Nullable" }
                            adapterMethod = com.squareup.moshi.c(
                                returnType, returnTypeAnnotations, adapters, method, parameterTypes.size, nullable,
                                parameterTypes, returnType, qualifierAnnotations, returnTypeAnnotations, 1
                            )
                        }
                        // Same rule as for @ToJson: only one @FromJson method is allowed per type
                        // and qualifier set.
                        val conflict = AdapterMethodsFactory.get(fromAdapters, adapterMethod.type, adapterMethod.annotations)
                        if (conflict != null) {
                            throw IllegalArgumentException(
                                "Conflicting @FromJson methods:\n    " + conflict.method + "\n    " + adapterMethod.method
                            )
                        }
                        fromAdapters.add(adapterMethod)
                    }
                }
                clazz = clazz.superclass
            }
            // A CustomizeJsonAdapters with no annotated methods at all is an error rather than an
            // empty factory.
            if (toAdapters.isEmpty() && fromAdapters.isEmpty()) {
                throw IllegalArgumentException(
                    "Expected at least one @ToJson or @FromJson method on " + CustomizeJsonAdapters::class.java.name
                )
            }
            builder.add(AdapterMethodsFactory(toAdapters, fromAdapters))
            moshi = Moshi(builder)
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
        val url = HttpUrl.get(baseUrl)
        Objects.requireNonNull(url, "baseUrl == null")
        val pathSegments = url.pathSegments()
        // A base path ending in a slash has an empty last segment. /api/ gives [api, ""] and
        // passes; /api gives [api] and throws. Relative endpoint paths resolve under the base only
        // with that trailing slash.
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $url")
        }
        builder.baseUrl = url
        val client = genOkHttpClient(connectTimeout, readTimeout, writeTimeout)
        Objects.requireNonNull(client, "factory == null")
        builder.callFactory = client
        // Runs after baseUrl and client are set and before the defaults are appended, so subclass
        // factories are consulted first.
        addCallAdapterFactories(builder)
        // Checked after the subclass hook, which receives the builder and may change baseUrl.
        if (builder.baseUrl == null) {
            throw IllegalStateException("Base URL required.")
        }
        val callFactory = builder.callFactory ?: OkHttpClient()
        val platform = builder.platform
        val callbackExecutor = platform.defaultCallbackExecutor()
        val callAdapterFactories = ArrayList<CallAdapter.Factory>(builder.callAdapterFactories)
        val defaultCallAdapterFactory = DefaultCallAdapterFactory(callbackExecutor)
        // Always 1 or 0. It is used both as a flag and as a count in the capacity below.
        val java8Types = if (platform.a) 1 else 0
        // Defaults go last, so they only handle call types that no earlier factory claims.
        callAdapterFactories.addAll(
            if (java8Types != 0) Arrays.asList<CallAdapter.Factory>(
                CompletableFutureCallAdapterFactory.INSTANCE,
                defaultCallAdapterFactory
            ) else Collections.singletonList<CallAdapter.Factory>(defaultCallAdapterFactory)
        )
        val customConverterFactories = builder.converterFactories
        // Capacity example: two custom factories, plus the built-in one, plus Optional support,
        // gives 4.
        val converterFactories = ArrayList<Converter.Factory>(customConverterFactories.size + 1 + java8Types)
        val builtInConverters = BuiltInConverters()
        builtInConverters.a = true
        // Built-in converters go first so they win over custom factories; Optional support goes
        // last.
        converterFactories.add(builtInConverters)
        converterFactories.addAll(customConverterFactories)
        converterFactories.addAll(
            if (java8Types != 0) Collections.singletonList<Converter.Factory>(OptionalConverterFactory.INSTANCE)
            else Collections.emptyList<Converter.Factory>()
        )
        // The lists are already copies, so later changes to the builder do not reach this
        // Retrofit.
        return Retrofit(
            callFactory, builder.baseUrl, Collections.unmodifiableList(converterFactories),
            Collections.unmodifiableList(callAdapterFactories), callbackExecutor
        )
    }
}
