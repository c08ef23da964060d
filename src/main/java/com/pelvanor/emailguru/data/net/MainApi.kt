/*
 * Retrofit interface whose suspend call fetches one day's calendar data as a map of ByDay values
 * keyed by string.
 */
package com.pelvanor.emailguru.data.net

import retrofit2.http.GET
import retrofit2.http.Query
import com.pelvanor.emailguru.data.bean.ByDay

interface MainApi {

    @GET("/resourceManage/app/resource/perpetual-calendar/get-byday")
    suspend fun getByday(@Query("day")day: String ):Map<String, ByDay>
}
