/*
 * Turns a Retrofit response body into T with Moshi. In raw mode dataAdapter reads the whole body.
 * Otherwise an AhzyCommonResponse envelope is read, and any code other than 200 posts a
 * ResponseExceptionEvent and throws a SERVER RetrofitException. When the code is 200, the
 * envelope's data is converted with dataAdapter. Other runtime errors are wrapped as NETWORK or
 * DATA_PARSE RetrofitExceptions, and the finally block closes the body on every path.
 */
package app.net

import org.greenrobot.eventbus.EventBus as EventDispatcher
import com.welsalia.base.net.CommonResponse
import com.welsalia.base.net.exception.ErrorKind
import com.welsalia.base.net.exception.RetrofitException
import com.welsalia.common.net.AhzyCommonResponse
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader.Token
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import events.ResponseExceptionEvent
import okhttp3.ResponseBody
import okio.ByteString.Companion.decodeHex
import retrofit2.Converter

class ResponseBodyConverter<T>(
    private val dataAdapter: JsonAdapter<*>,
    moshi: Moshi,
    private val isRawResponse: Boolean,
) :
    Converter<ResponseBody, T> {

    private val commonAdapter: JsonAdapter<AhzyCommonResponse> = moshi.adapter(AhzyCommonResponse::class.java)

    @Suppress("UNCHECKED_CAST")
    override fun convert(value: ResponseBody): T? {
        val jsonReader: JsonReader
        try {
            val source = value.source()
            try {
                // Skip a UTF-8 byte order mark
                if (source.rangeEquals(0, BOM_BYTES)) {
                    source.skip(BOM_BYTES.size.toLong())
                }
                jsonReader = JsonReader.of(source)
            } catch (e: RuntimeException) {
                throw networkException(e)
            }

            try {
                // Raw mode skips the envelope and its code check.
                val read: T = if (isRawResponse) {
                    dataAdapter.fromJson(jsonReader) as T
                } else when (val responseBody = commonAdapter.fromJson(jsonReader) as AhzyCommonResponse?) {
                    // A JSON null envelope is reported as a SERVER error with code "404" and
                    // message "error".
                    null -> {
                        throw RetrofitException(
                            ErrorKind.SERVER,
                            CommonResponse(404.toString(), null, "error", null)
                        )
                    }

                    else -> {
                        // A missing code counts as a failure too. The event carries the envelope
                        // re-serialized to JSON and is posted before the exception is thrown.
                        if (responseBody.code == null || responseBody.code != 200) {
                            EventDispatcher.getDefault().post(
                                ResponseExceptionEvent(
                                    commonAdapter.toJson(
                                        responseBody
                                    )
                                )
                            )
                            // The server's code and message are reused only when both exist. For
                            // example, code 401 with msg "expired" gives CommonResponse("401",
                            // null, "expired", null).
                            if (responseBody.code != null && responseBody.msg != null) {
                                throw RetrofitException(
                                    ErrorKind.SERVER,
                                    CommonResponse(
                                        responseBody.code.toString(),
                                        null,
                                        responseBody.msg,
                                        null
                                    )
                                )
                            } else throw RetrofitException(
                                ErrorKind.SERVER,
                                CommonResponse(404.toString(), null, "error", null)
                            )
                        }
                        // Null data is read as an empty JSON array, giving a new empty list for
                        // list types and null for any other type.
                        responseBody.data ?: return try {
                            // The try's value is what the return above hands back from convert.
                            // The trailing-content check is therefore skipped for null data, while
                            // finally still closes the body.
                            dataAdapter.fromJsonValue(emptyList) as T
                        } catch (e: JsonDataException) {
                            null
                        }
                        // data arrives as a plain JSON value, so fromJsonValue maps it to the
                        // target type.
                        dataAdapter.fromJsonValue(responseBody.data!!) as T
                    }
                }

                // Content after the document ends raises a JsonDataException, which is wrapped
                // here as NETWORK. The outer catch then keeps that RetrofitException as it is.
                try {
                    if (jsonReader.peek() != Token.END_DOCUMENT) {
                        throw JsonDataException("JSON document was not fully consumed.")
                    }
                } catch (e: RuntimeException) {
                    throw networkException(e)
                }

                return read
            } catch (e: RuntimeException) {
                throw dataParseException(e)
            }
        } finally {
            value.close()
        }
    }

    private fun networkException(e: RuntimeException): RuntimeException {
        return if (e is RetrofitException) e else RetrofitException(ErrorKind.NETWORK, null, e)
    }

    private fun dataParseException(e: RuntimeException): RuntimeException {
        return if (e is RetrofitException) e else RetrofitException(ErrorKind.DATA_PARSE, null, e)
    }

    companion object {
        private val BOM_BYTES = "EFBBBF".decodeHex()

        /**
         * This list is shared and only read here, as the input to fromJsonValue.
         */
        private val emptyList: ArrayList<Any?> = ArrayList()
    }
}
