/*
 * Creates a story topic on the server and reports the outcome to a CreateStoryTopicCallback.
 * createStoryTopic builds a JSON body and hands the API call to toSubscribe together with one
 * lazily created observer. That observer routes success, HTTP failures and connection errors to
 * the callback. The callback is held in a mutable field and cleared in onDestroy, so any result
 * that arrives later is dropped by the safe calls.
 */
package com.zalnolix.android.presenter

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.Topic
import com.zalnolix.android.extensions.formatDate
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.util.TimeUtil

import java.util.Date

import retrofit2.Response

class CreateStoryTopicPresenter(
    private val lifecycleRegistry: LifecycleRegistry,
    var createStoryTopicPresenter: CreateStoryTopicCallback? = null
) : BasePresenter(lifecycleRegistry) {
    @SuppressLint("CheckResult")
    fun createStoryTopic(topicName: String) {
        val apiService = WebService.apiService
        RequestJsonBody().apply {
            add("name", topicName)
            add("description", "")
            val date = Date()
            add("display_from", TimeUtil.formatTime(date))
            // display_to is now plus 24*60*60*1000*1000 ms, which is 86,400,000,000 ms or 1000
            // days. The Int product 86,400,000 fits before the final multiply by 1000L widens it
            // to Long. The result is formatted with an explicit zone offset.
            add("display_to", (date.time + 24 * 60 * 60 * 1000 * 1000L).formatDate("yyyy-MM-dd HH:mm:ss Z"))
            add("image_id", "")
        }.build().let {
            toSubscribe(apiService.createStoryTopic(it), createStoryTopicObserver)
        }
    }

    private val createStoryTopicObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<Topic>> {
            override fun onSuccess(response: Response<Topic>) {
                val code = response.code()
                // Only a 2xx code with a body counts as success. A 2xx with no body gets a fixed
                // message, and any other code goes through onFailure with HttpError.default.
                if (200 <= code && 299 >= code) {
                    response.body()?.let {
                        createStoryTopicPresenter?.onCreateStoryTopicSuccess(it)
                    } ?: let {
                        createStoryTopicPresenter?.onCreateStoryTopicFailure("创建失败")
                    }
                } else {
                    onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                createStoryTopicPresenter?.onCreateStoryTopicFailure(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                createStoryTopicPresenter?.onCreateStoryTopicFailure(message)
            }
        }, lifecycleRegistry)
    }

    override fun onDestroy() {
        super.onDestroy()
        createStoryTopicPresenter = null
    }
}
