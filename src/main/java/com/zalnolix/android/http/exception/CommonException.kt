/*
 * Turns any failure from a network call into an HttpError with a numeric code and a message for
 * display, chosen by the exception's runtime type. The single static method never returns null and
 * never rethrows, and every result it builds has a null cause. Only the ConnectException branch
 * and the fallback branch read the application instance.
 */
package com.zalnolix.android.http.exception

import com.google.gson.JsonParseException
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.base.R
import com.zalnolix.android.netstate.NetWorkHelper
import java.net.ConnectException
import javax.net.ssl.SSLHandshakeException
import org.json.JSONException
import retrofit2.HttpException

class CommonException {
    companion object {

        @JvmStatic
        fun handleException(e: Throwable?): HttpError {
            var ex: HttpError
            // Branches are tested top to bottom, so a subclass of a listed type takes the first
            // branch it matches; for example, a subclass of ConnectException gets NOCONNECT.
            when (e) {
                null -> {
                    ex = HttpError(null, HttpError.UNKNOWN, "网络错误,请稍后重试")
                }
                is HttpException -> {
                    ex = HttpError(null, HttpError.HTTP_ERROR, "网络错误,请稍后重试")
                }
                is ServerException -> {
                    ex = HttpError(null, HttpError.HTTP_ERROR, "网络错误,请稍后重试")
                }
                is JsonParseException -> {
                    ex = HttpError(null, HttpError.PARSE_ERROR, "数据解析错误,请稍后重试")
                }
                is JSONException -> {
                    ex = HttpError(null, HttpError.PARSE_ERROR, "数据解析错误,请稍后重试")
                }
                is UnsupportedOperationException -> {
                    // UnsupportedOperationException is reported as a parse error, with the same
                    // code and message as the two JSON cases.
                    ex = HttpError(null, HttpError.PARSE_ERROR, "数据解析错误,请稍后重试")
                }
                is ConnectException -> {
                    // Only this branch takes its message from string resources; the others use
                    // literal text.
                    ex = HttpError(null, HttpError.NOCONNECT, BaseApplication.getInstance().getString(R.string.no_network_available))
                }
                is SSLHandshakeException -> {
                    ex = HttpError(null, HttpError.NETWORD_ERROR, "网络错误,请稍后重试")
                }
                else -> {
                    // For any unlisted type, current connectivity decides the result: connected
                    // gives NETWORD_ERROR, and offline gives NOCONNECT with a separate message.
                    ex = if (NetWorkHelper.isConnected(BaseApplication.getInstance())) {
                        HttpError(null, HttpError.NETWORD_ERROR, "网络错误,请稍后重试")
                    } else {
                        HttpError(null, HttpError.NOCONNECT, "网络连接不可用,请检查网络连接状态")
                    }
                }
            }
            return ex
        }
    }
}
