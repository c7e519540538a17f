/*
 * Retrofit endpoints for offers between a buyer and a seller on a product, in two sets. The xapi
 * calls return Response-wrapped results. The edgeapp calls return BaseServiceData directly, so
 * with RxJava's Retrofit adapter a non-2xx status reaches them as an Observable error.
 */
package com.zalnolix.android.api

import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.Offer

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OfferService {

    /**
     * All three query values are non-null Strings, so every lookup sends buyer, seller and product
     * together.
     */
    @GET("xapi/api/v1/offers")
    fun queryOffer(@Query("buyer") buyer_id: String, @Query("seller") seller_id: String,
                   @Query("product") product_id: String): Observable<Response<List<Offer>>>

    @POST("xapi/api/v1/offers")
    fun createOffer(@Body body: RequestBody): Observable<Response<Offer>>

    /**
     * The Int id fills the path; for example, 42 targets xapi/api/v1/offers/42. The body carries
     * the changes.
     */
    @PATCH("xapi/api/v1/offers/{id}")
    fun updateOffer(@Path("id") id: Int, @Body body: RequestBody): Observable<Response<Offer>>

    // v2
    @POST("edgeapp/v1/accept_offer/{id}")
    fun updateOfferV2(@Path("id") id: Int): Observable<BaseServiceData<Offer>>

    /**
     * ids fills a single path segment, and the reply maps String keys to String values.
     */
    @GET("edgeapp/v1/offer_statuses/{ids}")
    fun convertOfferMessage(@Path("ids") ids: String): Observable<BaseServiceData<HashMap<String, String>>>

    @POST("edgeapp/v1/offers")
    fun createOfferV2(@Body requestBody: RequestBody): Observable<BaseServiceData<Offer>>
}
