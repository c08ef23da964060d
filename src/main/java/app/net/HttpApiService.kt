package app.net

import annotations.a_2
import annotations.d_2
import annotations.e_2
import annotations.f_2
import annotations.j_2
import annotations.o_2
import annotations.s_2
import annotations.u_2
import annotations.y_2
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Each call returns the raw Response<ResponseBody>, leaving status and body parsing to the caller;
 * headers are supplied per call.
 */
interface HttpApiService {
    @o_2("{path}")
    suspend fun postBody(
        @s_2("path", encoded = true) url: String,
        @a_2 body: RequestBody,
        @j_2 headers: Map<String, String>
    ): Response<ResponseBody>

    @e_2
    @o_2("{path}")
    suspend fun postForm(
        @s_2("path", encoded = true) url: String,
        @d_2 form: Map<String, String>?,
        @j_2 headers: Map<String, String>
    ): Response<ResponseBody>

    @f_2
    suspend fun get(
        @y_2 url: String,
        @u_2 params: Map<String, String?>?,
        @j_2 headers: Map<String, String>
    ): Response<ResponseBody>
}
