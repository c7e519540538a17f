/*
 * Retrofit endpoints for entering products into activities. Two list calls read activities from
 * one path, and one call lists the user's products that can still be entered in a named activity.
 * Three calls add, edit or remove entries on that activity's product_applications path, each with
 * a caller-built body and a JsonArray reply. The activity name is the path key, so one name links
 * listing, entering and withdrawing.
 */
package com.zalnolix.android.api

import com.google.gson.JsonArray
import com.zalnolix.android.data.ReportSystemEnableProductServiceMixData
import com.zalnolix.android.data.ReportingSystemProductServiceData
import com.zalnolix.android.data.ReportingSystemServiceData

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReportingService {

    // 官方赛事自报名列表
    @GET("xapi/api/v1/activities")
    fun queryCurrentReportingActivities(
        @Query("current_application") current: Boolean = true,
        @Query("offset") offset: String? = null,
        @Query("limit") limit: String = "30"
    ): Observable<Response<ReportingSystemServiceData>>

    // 直播赛事自报名列表
    @GET("xapi/api/v1/activities")
    fun queryReportingActivities(
        @Query("current") current: Boolean = true,
        @Query("offset") offset: String? = null,
        @Query("limit") limit: String = "30"
    ): Observable<Response<ReportingSystemServiceData>>

    // 获取用户在 name 赛事中能够报名的所有商品
    @GET("xapi/api/v1/products")
    fun queryUserEnableReportingProducts(
        @Query("activity") name: String,
        @Query("page") from: String? = null,
        @Query("limit") count: String = "20"
    ): Observable<Response<ReportSystemEnableProductServiceMixData>>

    // 获取用户在某个赛事中已经报名的商品
    @GET("xapi/api/v1/activities/{name}/product_applications")
    fun queryReportingActivityProducts(
        @Path("name") name: String,
        @Query("offset") offset: String? = null,
        @Query("limit") limit: String = "30"
    ): Observable<Response<ReportingSystemProductServiceData>>

    // 用户在赛事中报名商品
    @POST("xapi/api/v1/activities/{name}/product_applications")
    fun addReportingActivityProducts(
        @Path("name") name: String,
        @Body body: RequestBody
    ): Observable<Response<JsonArray>>

    // 用户在赛事中编辑商品报名信息
    @PATCH("xapi/api/v1/activities/{name}/product_applications")
    fun editReportingActivityProducts(
        @Path("name") name: String,
        @Body body: RequestBody
    ): Observable<Response<JsonArray>>

    // 用户在赛事中取消商品报名信息
    @HTTP(method = "DELETE", path = "xapi/api/v1/activities/{name}/product_applications", hasBody = true)
    fun deleteReportingActivityProducts(
        @Path("name") name: String,
        @Body body: RequestBody
    ): Observable<Response<JsonArray>>
}
