/*
 * Declares one Retrofit GET for an upload token; each map entry becomes a query parameter, with
 * Boolean values written as true or false.
 */
package com.zalnolix.android.api

import com.zalnolix.android.data.ImageTokenServiceData
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ImageService {

    @GET("xapi/images/uptoken")
    fun geFileToken(@QueryMap queryMap: Map<String, Boolean>): Observable<Response<ImageTokenServiceData>>
}
