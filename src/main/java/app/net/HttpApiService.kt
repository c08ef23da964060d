package app.net

import retrofit2.http.Body as a_2
import retrofit2.http.FieldMap as d_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.GET as f_2
import retrofit2.http.HeaderMap as j_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
import retrofit2.http.QueryMap as u_2
import retrofit2.http.Url as y_2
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
