/*
 * Declares the Retrofit endpoints for appraisals: fee lookup, creating, listing, cancelling and
 * paying for an appraisal, adding images through its comments, brand lookups, and offline
 * appraisal results tied to an order. Every method returns an RxJava Observable of
 * retrofit2.Response, so callers check the status and body themselves, and request bodies arrive
 * as prebuilt RequestBody.
 */
package com.zalnolix.android.api

import com.zalnolix.android.data.Appraisals
import com.zalnolix.android.data.AppraisalsBrand
import com.zalnolix.android.data.AppraisalsCost
import com.zalnolix.android.data.AppraisalsListServiceData
import com.zalnolix.android.data.AppraisalsOfferListServiceData
import com.zalnolix.android.data.OfflineAppraisal
import com.zalnolix.android.data.OrderListServiceData
import com.zalnolix.android.data.ProductAppraisalPrice
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@Suppress("FunctionName")
interface AppraisalsService {

    @GET("xapi/api/v1/appraisals/fees")
    fun queryAppraisalsCost(
        @Query("type") type: String
    ): Observable<Response<AppraisalsCost>>

    /**
     * The paged queryAppraisals below overloads this one: this call fetches one appraisal by path
     * id, while the other lists them with offset "0" and limit "20" by default.
     */
    @GET("xapi/api/v1/appraisals/{id}")
    fun queryAppraisals(@Path("id") id: String): Observable<Response<Appraisals>>

    @GET("xapi/api/v1/appraisals")
    fun queryAppraisals(
        @Query("offset") offset: String = "0",
        @Query("limit") limit: String = "20"
    ): Observable<Response<AppraisalsListServiceData>>

    /**
     * Both brand methods hit the same path; this one sends no filter and returns a MutableList,
     * while the next adds a brand_name query.
     */
    @GET("xapi/api/v1/appraisals/brands")
    fun queryAppraisalsBanner(): Observable<Response<MutableList<AppraisalsBrand>>>

    @GET("xapi/api/v1/appraisals/brands")
    fun queryBrandAppraisals(
        @Query("brand_name") brand_name: String
    ): Observable<Response<List<AppraisalsBrand>>>

    @GET("xapi/api/v1/appraisals/unread")
    fun unreadAppraisals(): Observable<Response<Array<String>>>

    /**
     * Lists the user's bought orders, filtered by brand and the free_appraisal_1111 flag, paged by
     * page number with 20 per page by default.
     */
    @GET("xapi/api/v1/users/{id}/bought")
    fun queryAppraisalsOrders(
        @Path("id") id: String,
        @Query("brand_name") brand_name: String,
        @Query("free_appraisal_1111") free_appraisal_1111: Boolean,
        @Query("page") page: String,
        @Query("limit") limit: String = "20"
    ): Observable<Response<OrderListServiceData>>

    @GET("xapi/api/v1/appraisals/{id}/comments")
    fun queryAppraisalsOffer(
        @Path("id") id: String,
        @Query("offset") offset: String = "0",
        @Query("limit") limit: String = "20"
    ): Observable<Response<AppraisalsOfferListServiceData>>

    /**
     * Cancels with a PATCH that has no body, so the path id alone selects the appraisal.
     */
    @PATCH("xapi/api/v1/appraisals/{id}")
    fun cancelAppraisals(@Path("id") id: String): Observable<Response<Appraisals>>

    @POST("xapi/api/v1/appraisals")
    fun createAppraisals(@Body body: RequestBody): Observable<Response<Appraisals>>

    @POST("xapi/api/v1/deposits/fees")
    fun productAppraisalsPrice(@Body body: RequestBody): Observable<Response<ProductAppraisalPrice>>

    /**
     * Adds images by posting to the same comments path that queryAppraisalsOffer reads, but
     * decodes the reply as the whole Appraisals.
     */
    @POST("xapi/api/v1/appraisals/{id}/comments")
    fun appraisalsAddImage(
        @Path("id") id: String,
        @Body body: RequestBody
    ): Observable<Response<Appraisals>>

    /**
     * The reply type is a nullable String, so a successful payment reply may carry no body value.
     */
    @POST("xapi/api/v1/appraisals/{id}/payments")
    fun createAppraisalsPayments(
        @Path("id") id: String,
        @Body body: RequestBody
    ): Observable<Response<String?>>

    /**
     * Offline results sit under an order, so both ids are needed; this GET reads a result, and the
     * PATCH below updates it with a caller-built body.
     */
    @GET("xapi/api/v1/orders/{order_id}/offline_appraisals/{id}")
    fun queryEntityAppraisalResult(
        @Path("order_id") order_id: String,
        @Path("id") id: String
    ): Observable<Response<OfflineAppraisal>>

    @PATCH("xapi/api/v1/orders/{order_id}/offline_appraisals/{id}")
    fun handleOfflineAppraisalResult(
        @Path("order_id") order_id: String,
        @Path("id") id: String,
        @Body body: RequestBody
    ): Observable<Response<OfflineAppraisal>>

}
