/*
 * Loads the recommended-activity list and forwards the result to a RecommendActivitysCallback.
 * getRecommendList hands the service request and one lazily built observer to toSubscribe. The
 * observer turns a successful payload into onSearchSuccess and every other outcome into
 * onSearchFailure. onDestroy clears the callback so later results are dropped.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServicePaginationData
import com.zalnolix.android.data.RecommendActivityInfo
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

class RecommendActivityPresenter(
    private val lifecycleRegistry: LifecycleRegistry,
    var callback: RecommendActivitysCallback? = null
) : BasePresenter(lifecycleRegistry) {

    /**
     * Built on the first getRecommendList call and reused by every later one, bound to the
     * presenter's lifecycleRegistry.
     */
    private val searchGoodsObserver: BaseObserver<BaseServicePaginationData<RecommendActivityInfo>> by lazy {
        BaseObserver(object : RxHttpCallback<BaseServicePaginationData<RecommendActivityInfo>> {
            override fun onSuccess(response: BaseServicePaginationData<RecommendActivityInfo>) {
                // A delivered response can still be flagged as failed, and then the server's own
                // message is passed on.
                if (response.isSuccess) {
                    callback?.onSearchSuccess(response.data!!)
                } else callback?.onSearchFailure(response.message)
            }

            override fun onFailure(error: HttpError) {
                callback?.onSearchFailure("数据加载失败")
            }

            override fun onConnectError(message: String) {
                callback?.onSearchFailure(message)
            }

        }, lifecycleRegistry)
    }

    fun getRecommendList() {
        toSubscribe(
            WebService.APIService.getGoodsRecommendsList(),searchGoodsObserver
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        callback = null
    }

}
