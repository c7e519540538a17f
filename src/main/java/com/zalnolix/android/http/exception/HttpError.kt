/*
 * Exception that carries a mutable code and a display message, with its cause passed to Exception;
 * the companion holds the code constants and a shared default.
 */
package com.zalnolix.android.http.exception

class HttpError(throwable: Throwable?, var code: Int, var showErrorMessage: String) : Exception(throwable) {

    companion object {
        //未知错误
        const val UNKNOWN = -2
        //解析错误
        const val PARSE_ERROR = -3
        //网络错误
        const val NETWORD_ERROR = -4
        //网络不可用 顾客网络设置问题
        const val NOCONNECT = -1
        //协议出错 服务器问题
        const val HTTP_ERROR = -5
        // SSL证书无效
        const val SSL_ERROR = -6

        /**
         * The instance is built once and all three accessors return it, so a change to its code or
         * message is seen by every caller.
         */
        @get:JvmName("Default") val Default: HttpError = HttpError(null, NETWORD_ERROR, "网络错误,请稍后重试")
        @get:JvmName("defaultError") val default: HttpError get() = Default
        @JvmStatic fun getDefault(): HttpError = Default
    }


}
