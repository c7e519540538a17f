/*
 * Holds one process-wide Retrofit instance built from a base URL, the shared Gson converter,
 * RxJava2 call adapters and the shared OkHttp client. init must run before retrofit or retrofitOf
 * is read, or the lateinit property throws.
 */
package com.zalnolix.android.http

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {

    lateinit var retrofit: Retrofit
        private set

    @JvmName("retrofitOf")
    fun getRetrofit(): Retrofit = retrofit

    fun init(baseUrl: String) {
        if (baseUrl.isEmpty()) {
            throw NullPointerException("baseUrl can not be null")
        }
        retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(GsonManager.gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(OkHttp3Manager.client)
                .build()
    }
}
