/*
 * Declares generic Retrofit suspend calls that each return the raw HTTP response: a body POST, a
 * form POST and a GET to a caller-given URL, all with caller-supplied headers.
 */
package app.net

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

interface HttpApiService {
    /**
     * With encoded = true the path is inserted without percent-encoding, so slashes in url stay
     * path separators under the base URL.
     */
    @POST("{path}")
    suspend fun postBody(
        @Path("path", encoded = true) url: String,
        @Body body: RequestBody,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("{path}")
    suspend fun postForm(
        @Path("path", encoded = true) url: String,
        @FieldMap form: Map<String, String>?,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>

    @GET
    suspend fun get(
        @Url url: String,
        @QueryMap params: Map<String, String?>?,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>
}
