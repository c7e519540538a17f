/*
 * Shared HTTP settings: the JSON media type for request bodies, and the connect, read and write
 * timeouts that OkHttp3Manager applies in seconds.
 */
package com.zalnolix.android.http

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class OkHttp3Config {

    companion object {
        val POST_JSON_MEDIA_TYPE: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        const val TIMEOUT: Long = 30
        const val READ_TIMEOUT: Long = 30
        const val WRITE_TIMEOUT: Long = 30
    }

}
