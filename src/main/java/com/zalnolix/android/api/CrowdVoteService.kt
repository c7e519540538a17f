/*
 * Declares two Retrofit calls on the same crowdvotes path: a GET that lists crowd-vote products
 * and a POST whose caller-built body submits a vote, both wrapped in Response.
 */
package com.zalnolix.android.api

import com.zalnolix.android.data.CrowdVoteProductServiceData
import com.zalnolix.android.data.CrowdVotesServiceData
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CrowdVoteService {

    @GET("xapi/api/v1/crowdvotes")
    fun getCrowdVoteProducts(): Observable<Response<CrowdVotesServiceData>>

    @POST("xapi/api/v1/crowdvotes")
    fun commitCrowdVoteProduct(@Body requestBody: RequestBody): Observable<Response<CrowdVoteProductServiceData>>

}
