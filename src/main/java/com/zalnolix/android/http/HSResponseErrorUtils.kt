/*
 * Turns the error body of a failed Retrofit response into an object with the shared Gson, as
 * either a caller-chosen class or ServiceErrorData. Both return null when the body is missing or
 * empty, or when reading or parsing throws.
 */
package com.zalnolix.android.http

import android.text.TextUtils
import com.zalnolix.android.data.ServiceErrorData
import retrofit2.Response

class HSResponseErrorUtils {
    companion object {

        fun <T> parseJsonObject(response: Response<*>, classOfT: Class<T>): T? {
            try {
                // string() consumes the body, so only the first parse attempt on a response can
                // see its content.
                val body = response.errorBody()?.string()
                if (!TextUtils.isEmpty(body))
                    return GsonManager.getGson().fromJson(body, classOfT)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        fun parseJsonObject(response: Response<*>): ServiceErrorData? {
            try {
                val body = response.errorBody()?.string()
                if (!TextUtils.isEmpty(body))
                    return GsonManager.getGson().fromJson(body, ServiceErrorData::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }
}
