/*
 * Declares Retrofit calls that load a deposit by id and post payments for it, each wrapped in
 * Response so HTTP errors arrive as values.
 */
package com.zalnolix.android.api

import com.zalnolix.android.data.Deposit
import com.zalnolix.android.data.PaymentYueServiceData
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DepositsService {

    @GET("xapi/api/v1/deposits/{id}")
    fun queryDeposits(@Path("id") deposits_id: String): Observable<Response<Deposit>>

    @POST("xapi/api/v1/deposits/{id}/payments")
    fun createDepositsPayments(@Path("id") deposits_id: String,
                               @Body requestBody: RequestBody): Observable<Response<String>>

    /**
     * Sends the same POST to the same path as createDepositsPayments; only the decoding differs,
     * with PaymentYueServiceData here instead of String.
     */
    @POST("xapi/api/v1/deposits/{id}/payments")
    fun createHSDepositsPayments(@Path("id") deposits_id: String,
                                 @Body requestBody: RequestBody): Observable<Response<PaymentYueServiceData>>

}
