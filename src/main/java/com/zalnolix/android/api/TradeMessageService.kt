/*
 * Retrofit endpoints for trade notices on edgeapp. They fetch the tab data, a tab's list keyed by
 * type and an Int last_id, and the unread count, and they create a notice from a caller-built
 * body.
 */
package com.zalnolix.android.api

import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.TradeNoticeMessage
import com.zalnolix.android.data.TradeTabServiceBean
import com.zalnolix.android.data.TradeUnReadeMessage

import io.reactivex.Observable

import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The three reads come back as Response<BaseServiceData<...>>, while addTradeMessage returns
 * Response<JSONObject>. How that JSONObject is filled rests on the converter the Retrofit instance
 * is built with.
 */
interface TradeMessageService {
    // 查询交易消息
    @GET("edgeapp/v1/notice/orderMessage/tabs")
    fun queryTradeTabData():Observable<Response<BaseServiceData<TradeTabServiceBean>>>

    // 点击交易消息tab获取列表数据
    @GET("edgeapp/v1/notice/orderMessages")
    fun queryTradeListData(@Query("type") type:String,@Query("last_id") last_id :Int):Observable<Response<BaseServiceData<TradeNoticeMessage>>>

    //查询交易消息未读数量
    @GET("edgeapp/v1/notice/unreadCount")
    fun queryTradeUnreadMessage():Observable<Response<BaseServiceData<TradeUnReadeMessage>>>

    //创建交易消息
    @POST("edgeapp/v1/notice/orderMessage")
    fun addTradeMessage(@Body requestBody: RequestBody):Observable<Response<JSONObject>>
}
