/*
 * Runs a paged goods search through the shared API service and reports the result to a callback
 * that can be swapped or cleared. Each success is tagged with the id the request was made with.
 * searchGoods records that id, builds an observer bound to it, and passes the request to the base
 * presenter's toSubscribe. onDestroy runs the base teardown and then drops the callback, so any
 * response that arrives later is delivered to nobody.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.SearchBTypesGoodsInfo
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

class SearchBTypesGoodsPresenter(
    private val lifecycleRegistry: LifecycleRegistry,
    var searchCallback: SearchGoodsResultCallback? = null
) : BasePresenter(lifecycleRegistry) {

    private var currentSearchId = "0"

    fun searchGoods(keys: String?, id: String = "0", page: Int) {
        // Each request gets its own observer, so the success callback reports the id of
        // the search that produced the response.
        currentSearchId = id
        val service = WebService.getAPIService()
        toSubscribe(service?.searchBTypesGoods(keys, id, page), searchGoodsObserver(id))
    }

    /**
     * A new observer is built for every call, so each observer keeps its own searchId even when
     * requests overlap.
     */
    private fun searchGoodsObserver(searchId: String) = run {
        BaseObserver(object : RxHttpCallback<BaseServiceData<SearchBTypesGoodsInfo>> {
            override fun onSuccess(response: BaseServiceData<SearchBTypesGoodsInfo>) {
                if (response.isSuccess) {
                    // The !! relies on a successful response carrying data.
                    searchCallback?.onSearchSuccess(response.code, searchId, response.data!!)
                } else {
                    searchCallback?.onSearchFailure(response.message)
                }
            }

            override fun onFailure(error: HttpError) {
                // Every HttpError becomes the same fixed message, and the error itself is not
                // passed on.
                searchCallback?.onSearchFailure("数据加载失败")
            }

            override fun onConnectError(message: String) {
                searchCallback?.onSearchFailure(message)
            }
        }, lifecycleRegistry)
    }

    override fun onDestroy() {
        super.onDestroy()
        searchCallback = null
    }
}
