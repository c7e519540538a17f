/*
 * Checks whether a publish-story authorization should be offered. It posts a GainPublishStoryEvent
 * only for a 2xx response whose body has popup set and both brand and seller present. Error
 * responses produce no event, since onFailure and onConnectError have empty bodies.
 */
package com.zalnolix.android

import com.zalnolix.android.data.AuthorizeByPublishStory
import com.zalnolix.android.data.ServiceErrorData
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.GainPublishStoryEvent
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class OrderManagerLoadPublishStoryAuthHttpCallback : RxHttpCallback<Response<AuthorizeByPublishStory>> {
    override fun onSuccess(response: Response<AuthorizeByPublishStory>) {
        val code = response.code()
        // Any 2xx code counts as success here, unlike the exact 200 checks in the other callbacks.
        // Among the remaining codes, only 400, 404 and 500 have their error body parsed, and the
        // rest are ignored.
        if (code < 200 || code > 299) {
            if (code == 400 || code == 404 || code == 500) {
                val serviceErrorData: ServiceErrorData?
                try {
                    serviceErrorData = HSResponseErrorUtils.parseJsonObject(response)
                    if (serviceErrorData?.error != null) {

                    }
                } catch (e: Exception) {
                    // A parsing exception is printed and then routed to onFailure, which does
                    // nothing.
                    e.printStackTrace()
                    onFailure(HttpError.getDefault())
                }

            }
        } else {
            val authorizeByPublishStory = response.body()
            if(authorizeByPublishStory != null){
                // All three conditions must hold. For example, popup true with a null seller posts
                // nothing.
                if (authorizeByPublishStory.popup && authorizeByPublishStory.brand != null && authorizeByPublishStory.seller != null){
                    EventBusUtils.sendEvent(GainPublishStoryEvent(authorizeByPublishStory))
                }
            }
        }
    }

    override fun onConnectError(message: String) {}

    override fun onFailure(error: HttpError) {}
}
