/*
 * Fetches goods quality info for one quality value and passes the outcome to a callback that can
 * be swapped or cleared. goodsQuality hands the API request and a lazily built observer to
 * toSubscribe. The observer sends successful data to onSearchSuccess and sends server-reported,
 * HTTP and connection failures to onSearchFailure. onDestroy clears the callback after the base
 * teardown.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.GoodsQualityInfo
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

class GoodsQualityInfoPresenter(private val lifecycleRegistry: LifecycleRegistry,
                                var searchCallback: GoodsQualityInfoResultCallback? = null) : BasePresenter(lifecycleRegistry) {

    /**
     * Built on the first goodsQuality call and reused for all later calls, so each response
     * reaches whatever searchCallback holds when that response arrives.
     */
    private val goodsQualityObserver by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<List<GoodsQualityInfo>>> {
            override fun onSuccess(response: BaseServiceData<List<GoodsQualityInfo>>) {
                if (response.isSuccess()) {
                    // A successful response whose data is null calls neither callback method.
                    response.data?.let {
                        searchCallback?.onSearchSuccess(data = it)
                    }
                } else {
                    searchCallback?.onSearchFailure(response.message)
                }
            }

            override fun onFailure(error: HttpError) {
                // HTTP errors always report this fixed message, not the details in error.
                searchCallback?.onSearchFailure("数据加载失败")
            }

            override fun onConnectError(message: String) {
                searchCallback?.onSearchFailure(message)
            }

        }, lifecycleRegistry)
    }

    fun goodsQuality(quality: Int) {
        toSubscribe(WebService.getAPIService()?.goodsQualityInfo(quality), goodsQualityObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // With the callback null, any response delivered after this point reaches nothing.
        searchCallback = null
    }
}
