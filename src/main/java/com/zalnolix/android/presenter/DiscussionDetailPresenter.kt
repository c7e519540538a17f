/*
 * Loads one discussion by id and reports the result to an optional callback. It separates three
 * outcomes: found, missing and failed. queryDiscussionDetail subscribes the lazy observer, which
 * is tied to the lifecycle registry. onSuccess routes each status code to a callback method, and
 * onDestroy clears the callback.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.DiscussionData
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class DiscussionDetailPresenter(private val lifecycleRegistry: LifecycleRegistry,
                                var discussionDetailCallback: DiscussionDetailCallback? = null) : BasePresenter(lifecycleRegistry = lifecycleRegistry) {

    private val discussionDetailsObserver: BaseObserver<Response<DiscussionData>> by lazy {
        BaseObserver(object :
            RxHttpCallback<Response<DiscussionData>> {
            override fun onSuccess(t: Response<DiscussionData>) {
                when (t.code()) {
                    in 200..299 -> {
                        val discussionData = t.body()
                        // A 2xx reply with a null body is reported as a failure, not as a success.
                        when (discussionData) {
                            null -> {
                                onFailure(HttpError.getDefault())
                            }
                            else -> {
                                discussionDetailCallback?.onDiscussionDetailSuccess(t.code(),discussionData)
                            }
                        }
                    }
                    404 -> {
                        // A 404 counts as a success with null data. Callers tell a missing
                        // discussion from an error by the code 404.
                        discussionDetailCallback?.onDiscussionDetailSuccess(404,null)
                    }
                    else -> {
                        onFailure(HttpError.getDefault())
                    }
                }
            }

            override fun onFailure(e: HttpError) {
                // Every HTTP failure gives this same fixed message, including null bodies and
                // unexpected codes. Connection errors pass their own text instead.
                discussionDetailCallback?.onDiscussionDetailFailure("热议加载失败")
            }

            override fun onConnectError(errMsg: String) {
                discussionDetailCallback?.onDiscussionDetailFailure(errMsg)
            }
        }, lifecycleRegistry)
    }

    fun queryDiscussionDetail(discussionId: String) {
        toSubscribe(WebService.APIService.loadDiscussionDetail(discussionId), discussionDetailsObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        discussionDetailCallback = null
    }
}
