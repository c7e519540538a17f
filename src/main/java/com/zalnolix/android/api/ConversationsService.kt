/*
 * Declares the Retrofit endpoints for conversations: listing, loading, creating, updating and
 * deleting them, checking whether a chat may be created, sending a message body, blocking users
 * and mapping a product to goods. Two families sit side by side. The xapi calls return
 * Observable<Response<...>>, so HTTP error statuses are emitted as values. The edgeapp calls
 * return BaseServiceData or BaseServicePaginationData directly, so with the RxJava2 adapter a
 * non-2xx status ends the stream with an HttpException. Paths with a leading slash replace any
 * path on the base URL, while those without one are appended to it.
 */
package com.zalnolix.android.api

import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.BaseServicePaginationData
import com.zalnolix.android.data.HSConversation
import com.zalnolix.android.data.HSConversationServiceData
import com.zalnolix.android.data.ProductToGoods
import com.zalnolix.android.data.ServiceData
import com.zalnolix.android.data.UserBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ConversationsService {

    /**
     * The page query is a string defaulting to 1 here, while the xapi lists below default it to 0.
     */
    @GET("/edgeapp/v1/conversations")
    fun conversationListV2(@Query("page") page: String = "1"): Observable<BaseServicePaginationData<HSConversation>>

    @GET("/edgeapp/v1/conversations/{id}")
    fun queryConversationDetailV2(@Path("id") id: String): Observable<BaseServiceData<HSConversation>>

    @GET("/xapi/api/v1/conversations/{id}")
    fun queryConversationDetail(@Path("id") id: String): Observable<Response<HSConversation>>

    /**
     * The Kotlin parameter named offset is sent under the query key page, as in receiverList and
     * senderList.
     */
    @GET("/xapi/api/v2/users/{id}/conversations")
    fun conversationList(@Path("id") id: String = "",
                         @Query("page") offset: String = "0",
                         @Query("limit") limit: String = "20"): Observable<Response<HSConversationServiceData>>

    @GET("/xapi/api/v1/users/{id}/conversations/receiver")
    fun receiverList(@Path("id") id: String = "",
                     @Query("page") offset: String = "0",
                     @Query("limit") limit: String = "20"): Observable<Response<HSConversationServiceData>>

    @GET("/xapi/api/v1/users/{id}/conversations/sender")
    fun senderList(@Path("id") id: String = "",
                   @Query("page") offset: String = "0",
                   @Query("limit") limit: String = "20"): Observable<Response<HSConversationServiceData>>

    /**
     * Both queries are required; the lookup uses the other user's id plus a product id rather than
     * a conversation id.
     */
    @GET("xapi/api/v1/conversations")
    fun queryProductConversation(@Query("conversation_user_id") id: String, @Query("product_id") product_id: String): Observable<Response<HSConversationServiceData>>

    @GET("edgeapp/v1/conversations/by_goods/{goods_id}")
    fun queryProductConversationV2(@Path("goods_id") product_id: String): Observable<BaseServiceData<HSConversation>>

    /**
     * The caller-built RequestBody carries the message content posted into the conversation named
     * in the path.
     */
    @POST("xapi/api/v1/conversations/{id}/messages")
    fun conversationCheckImage(@Path("id") id: String, @Body requestBody: RequestBody): Observable<Response<ServiceData>>

    /**
     * updateConversation and deleteConversation send the same PATCH to the same path, so only the
     * caller-built body tells the two requests apart.
     */
    @PATCH("/xapi/api/v1/conversations/{id}")
    fun updateConversation(@Path("id") id: String, @Body requestBody: RequestBody): Observable<Response<HSConversation>>

    @PATCH("/edgeapp/v1/conversations/{id}")
    fun updateConversationV2(@Path("id") id: String, @Body requestBody: RequestBody): Observable<BaseServiceData<Any>>

    /**
     * The V2 delete is a real DELETE with no body, unlike the PATCH-based deleteConversation.
     */
    @DELETE("/edgeapp/v1/conversations/{id}")
    fun deleteConversationV2(@Path("id") id: String): Observable<BaseServiceData<HSConversation>>

    @PATCH("/xapi/api/v1/conversations/{id}")
    fun deleteConversation(@Path("id") id: String, @Body requestBody: RequestBody): Observable<Response<HSConversation>>

    @POST("/xapi/api/v1/conversations")
    fun createConversation(@Body requestBody: RequestBody): Observable<Response<HSConversation>>

    @POST("/edgeapp/v1/conversations")
    fun createConversationV2(@Body requestBody: RequestBody): Observable<BaseServiceData<HSConversation>>

    /**
     * The payload type is Any, so whatever the server returns inside BaseServiceData is left for
     * the caller to inspect.
     */
    @POST("/edgeapp/v1/conversations/c2c_creation_checks")
    fun checkCanCreateClientChat(@Body requestBody: RequestBody): Observable<BaseServiceData<Any>>

    /**
     * Block and unblock take a user id in the path, not a conversation id, and decode the reply as
     * UserBean.
     */
    @POST("xapi/api/v1/users/{id}/block")
    fun conversationBlockMembers(@Path("id") id: String): Observable<Response<UserBean>>

    @POST("xapi/api/v1/users/{id}/unblock")
    fun conversationUnBlockMembers(@Path("id") id: String): Observable<Response<UserBean>>

    @GET("edgeapp/v1/conversations/by_receiver/{receiver_id}")
    fun queryConversationByReceiveV2(@Path("receiver_id") receiver_id: String): Observable<BaseServiceData<HSConversation>>

    @GET("xapi/api/v1/users/{id}/conversations/system")
    fun querySystemConversation(@Path("id") id: String): Observable<Response<HSConversation>>

    /**
     * Both product_id and order_id are required non-null strings, and both are sent as query
     * parameters.
     */
    @GET("/edgeapp/v1/conversations/product_to_goods")
    fun productToGoods(@Query("product_id") product_id: String,
                       @Query("order_id") order_id: String): Observable<BaseServiceData<ProductToGoods>>
}
