/*
 * Retrofit endpoints behind the interaction-message screens. One call fetches the tab list. Four
 * paged calls fetch likes, comments, follows and reposts; they share one offset/limit shape and
 * one InteractContentMessageServiceData result.
 */
package com.zalnolix.android.api

import com.zalnolix.android.data.InteractContentMessageServiceData
import com.zalnolix.android.data.InteractMessage

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Each result is an Observable<Response<...>>, so a non-2xx status arrives as a Response to
 * inspect rather than as an error. Kotlin callers that omit limit send limit=30.
 */
interface InteractMessageService {
    // 查询互动消息
    @GET("xapi/api/v1/interactions/tabs")
    fun queryInteractMessage(): Observable<Response<List<InteractMessage>>>

    // 查询点赞消息
    @GET("xapi/api/v1/interactions/likes")
    fun interactionLikes(@Query("offset") offset: Int, @Query("limit") limit: String = "30"): Observable<Response<InteractContentMessageServiceData>>

    // 查询评论消息
    @GET("xapi/api/v1/interactions/comments")
    fun interactionComments(@Query("offset") offset: Int, @Query("limit") limit: String = "30"): Observable<Response<InteractContentMessageServiceData>>

    // 查询关注消息
    @GET("xapi/api/v1/interactions/follows")
    fun interactionFollows(@Query("offset") offset: Int, @Query("limit") limit: String = "30"): Observable<Response<InteractContentMessageServiceData>>

    // 查询转图消息
    @GET("xapi/api/v1/interactions/reposts")
    fun interactionReposts(@Query("offset") offset: Int, @Query("limit") limit: String = "30"): Observable<Response<InteractContentMessageServiceData>>
}
