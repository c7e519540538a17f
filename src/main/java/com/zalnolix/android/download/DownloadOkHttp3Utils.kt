package com.zalnolix.android.download

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * The client used for file downloads (long reads, no API interceptors).
 */
object DownloadOkHttp3Utils {

    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
    }
}
