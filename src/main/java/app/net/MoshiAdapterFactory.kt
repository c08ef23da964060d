package app.net

import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.Moshi
import com.welsalia.base.net.convert.JsonRequestBodyConverter
import com.welsalia.base.net.convert.RuntimeMarker
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit converters over Moshi. Responses come in the server's common envelope
 * (code, msg, data) and are unwrapped by ResponseBodyConverter; a method marked @RuntimeMarker
 * gets its body read as it is. Request bodies are written as JSON.
 */
class MoshiAdapterFactory(private val moshi: Moshi) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val isRawResponse = annotations.any { it is RuntimeMarker }
        return ResponseBodyConverter<Any>(moshi.adapter<Any>(type, qualifiers(annotations)), moshi, isRawResponse)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        @Suppress("UNCHECKED_CAST")
        return JsonRequestBodyConverter(moshi.adapter<Any>(type, qualifiers(parameterAnnotations))) as Converter<*, RequestBody>
    }

    private fun qualifiers(annotations: Array<out Annotation>): Set<Annotation> =
        annotations.filter { it.annotationClass.java.isAnnotationPresent(JsonQualifier::class.java) }.toSet()
}
