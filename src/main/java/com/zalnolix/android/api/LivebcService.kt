/*
 * Retrofit endpoints for a live stream room. The current room is fetched with no input. Its id
 * then keys the room's product list and its token, while a product id keys one product's detail.
 * createOrder posts a caller-built body to the v2 orders path.
 */
package com.zalnolix.android.api

import com.google.gson.JsonObject
import com.zalnolix.android.data.LivebcProduct
import com.zalnolix.android.data.LivebcRoom
import com.zalnolix.android.data.Order

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Every result is wrapped in Response, so callers must check the HTTP status themselves. The token
 * arrives as an untyped JsonObject for the caller to read.
 */
interface LivebcService {
    // 从消息中点击直播，查询正在播放的直播间
    @GET("xapi/api/v1/live/streams/current")
    fun getCurrentLivebcRoom(): Observable<Response<LivebcRoom>>

    // 查询直播间商品列表
    @GET("xapi/api/v1/live/streams/{id}/spus")
    fun queryLivebcRoomProducts(@Path("id") live_room_id: String): Observable<Response<List<LivebcProduct>>>

    // 查询单个直播间商品信息
    @GET("xapi/api/v1/live/spus/{id}")
    fun queryLivebcRoomProductDetail(@Path("id") product_id: String): Observable<Response<LivebcProduct>>

    // 查询每个直播间分配的融云Token
    @GET("xapi/api/v1/live/streams/{id}/token")
    fun queryLivebcRoomToken(@Path("id") live_room_id: String): Observable<Response<JsonObject>>

    // 创建订单
    @POST("xapi/api/v2/orders")
    fun createOrder(@Body requestBody: RequestBody): Observable<Response<Order>>
}
