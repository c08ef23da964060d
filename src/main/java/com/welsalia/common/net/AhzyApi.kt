package com.welsalia.common.net

import com.welsalia.common.data.bean.AdSwitchResp
import com.welsalia.common.data.bean.AuditAdMaterialResp
import com.welsalia.common.data.bean.CreateOrderReq
import com.welsalia.common.data.bean.Feedback
import com.welsalia.common.data.bean.GoodComment
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.OrderInfo
import com.welsalia.common.data.bean.OrderState
import com.welsalia.common.data.bean.User
import com.welsalia.common.data.bean.VersionInfo
import com.welsalia.statistics.db.entity.StatisticsEntity
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The maker's server (answers come in the AhzyCommonResponse envelope). */
interface AhzyApi {

    @GET("api/app/switch")
    suspend fun getAdSwitch(
        @Query("appId") appId: String,
        @Query("channel") channel: String,
        @Query("versionCode") versionCode: Int,
    ): AdSwitchResp

    @GET("api/app/version")
    suspend fun getVersionInfo(@Query("appId") appId: String, @Query("channel") channel: String): VersionInfo

    @GET("api/audit/material")
    suspend fun getAuditAdMaterial(): AuditAdMaterialResp

    @POST("api/feedback")
    suspend fun feedback(@Body feedback: Feedback): Any?

    @POST("api/goodComment")
    suspend fun goodComment(@Body goodComment: GoodComment): Any?

    @POST("api/statistics")
    suspend fun uploadStatistics(@Body list: List<StatisticsEntity>): Any?

    @Headers("NEED-LOGIN: true")
    @GET("api/user/info")
    suspend fun getUserInfo(): User

    @GET("api/goods")
    suspend fun getGoodList(@Query("appId") appId: String): List<GoodInfo>

    @POST("api/order")
    suspend fun createOrder(@Body req: CreateOrderReq): OrderInfo

    @GET("api/order/state")
    suspend fun getOrderState(@Query("orderNo") orderNo: String): OrderState

    @Streaming
    @GET
    suspend fun downloadApk(@Url url: String): ResponseBody
}
