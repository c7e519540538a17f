package com.zalnolix.android.http.exception

/**
 * An error reported by the server in a successful HTTP reply (code is the server's error code).
 */
class ServerException(val code: Int, message: String?) : RuntimeException(message)
