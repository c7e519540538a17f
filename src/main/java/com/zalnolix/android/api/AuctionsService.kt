/*
 * Declares the Retrofit endpoints for auctions: listing live and finished auctions, loading one
 * auction with its items, users, order, token and collections, a deposit request, a reminder, and
 * the v2 applications flow for listing, submitting and deleting entries. Retrofit builds the
 * implementation from these annotations, and each call returns an Observable that sends its
 * request when subscribed. Every method wraps the body in Response, so with the RxJava2 adapter an
 * HTTP error status is emitted as a value rather than onError, and callers must check isSuccessful
 * before reading body. Paths here have no leading slash, so they resolve relative to the base
 * URL's path.
 */
package com.zalnolix.android.api

import com.google.gson.JsonObject
import com.zalnolix.android.data.Auction
import com.zalnolix.android.data.AuctionDeposit
import com.zalnolix.android.data.AuctionProductServiceData
import com.zalnolix.android.data.AuctionReportingSystemConfig
import com.zalnolix.android.data.AuctionReportingSystemProductServiceData
import com.zalnolix.android.data.AuctionReportingSystemServiceData
import com.zalnolix.android.data.AuctionServiceData
import com.zalnolix.android.data.AuctionUserServiceData
import com.zalnolix.android.data.Deposit
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.SearchCollectionProductData
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AuctionsService {

    /**
     * Shares its path with queryHistoryAuctions and differs only in the status default; with
     * defaults the query reads ?offset=0&limit=20&status=not_finished, in parameter order.
     */
    @GET("xapi/api/v1/auctions")
    fun queryAuctions(@Query("offset") offset: String = "0",
                      @Query("limit") limit: String = "20",
                      @Query("status") status: String = "not_finished"): Observable<Response<AuctionServiceData>>

    @GET("xapi/api/v1/auctions/{id}")
    fun queryAuctionDetail(@Path("id") id: String): Observable<Response<Auction>>

    /**
     * The unlimited flag defaults to true and is sent as the literal true;
     * getAuctionProductsWithStatus hits the same path but sends no query.
     */
    @GET("xapi/api/v1/auctions/{id}/items")
    fun queryAuctionsProduct(@Path("id") id: String, @Query("unlimited") unlimited: Boolean = true): Observable<Response<AuctionProductServiceData>>

    /**
     * This path sits under auction/v1 rather than xapi, though it is still appended to the base
     * URL.
     */
    @GET("auction/v1/auctions/{id}/users")
    fun queryAuctionJoinUser(@Path("id") id: String): Observable<Response<AuctionUserServiceData>>

    @GET("xapi/api/v1/auctions/{auction_id}/items/{item_id}/order")
    fun getAuctionOrder(@Path("auction_id") auction_id: String, @Path("item_id") item_id: String): Observable<Response<Order>>

    @POST("xapi/api/v1/auctions/{id}/deposits")
    fun getAuctionDeposit(@Path("id") id: String): Observable<Response<AuctionDeposit>>

    /**
     * With defaults the query reads ?status=finished&offset=0&limit=20, because Retrofit appends
     * query parameters in declaration order.
     */
    @GET("xapi/api/v1/auctions")
    fun queryHistoryAuctions(@Query("status") status: String = "finished",
                             @Query("offset") offset: String = "0",
                             @Query("limit") limit: String = "20"): Observable<Response<AuctionServiceData>>

    @POST("xapi/api/v1/auctions/{id}/remind")
    fun auctionsRemind(@Path("id") id: String): Observable<Response<Auction>>

    @GET("xapi/api/v2/auctions/applications/parameters")
    fun getAuctionReportingParameters(): Observable<Response<AuctionReportingSystemConfig>>

    /**
     * The caller builds the whole RequestBody, media type included; this interface adds no fields.
     */
    @POST("xapi/api/v2/auctions/applications")
    fun publicAuctionReporting(@Body requestBody: RequestBody): Observable<Response<Deposit>>

    @GET("xapi/api/v2/auctions/applications/products")
    fun queryAuctionReportingProduct(@Query("offset") offset: String? = null,
                                     @Query("limit") limit: String = "50"): Observable<Response<AuctionReportingSystemProductServiceData>>

    @GET("xapi/api/v2/auctions/applications")
    fun queryAuctionReportingActivities(@Query("offset") offset: String? = null,
                                        @Query("limit") limit: String = "30"): Observable<Response<AuctionReportingSystemServiceData>>

    /**
     * The deletion reply is left as an untyped JsonObject, so callers read fields by key.
     */
    @DELETE("xapi/api/v2/auctions/applications/{id}")
    fun deleteAuctionReporting(@Path("id") id: String): Observable<Response<JsonObject>>

    /**
     * The Kotlin parameter named offset fills the unlimited query, sent as true by default.
     */
    @GET("xapi/api/v2/auctions/applications/{id}/products")
    fun queryAuctionReporting(@Path("id") id: String, @Query("unlimited") offset: Boolean = true): Observable<Response<AuctionReportingSystemProductServiceData>>

    @GET("xapi/api/v1/auctions/{auction_id}/one_prices")
    fun queryOnePriceAuctionProducts(@Path("auction_id") auction_id: String): Observable<Response<AuctionProductServiceData>>

    @GET("xapi/api/v1/auctions/{id}/items")
    fun getAuctionProductsWithStatus(@Path("id") id: String): Observable<Response<AuctionProductServiceData>>

    @GET("xapi/api/v1/auctions/{id}/token")
    fun queryAuctionsToken(@Path("id") id: String): Observable<Response<JsonObject>>

    /**
     * Both seed and offset have no defaults and must be passed on every call; limit defaults to
     * 50.
     */
    @GET("xapi/api/v1/auctions/{id}/collections")
    fun getAuctionCollectionProduct(@Path("id") id: String,
                                    @Query("seed") seed: String,
                                    @Query("offset") offset: String,
                                    @Query("limit") limit: String = "50"): Observable<Response<SearchCollectionProductData>>
}
