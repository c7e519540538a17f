/*
 * Fetches the search categories through the shared API service and reports them to a callback that
 * can be cleared. Every call to getSearchCategory reuses one lazily built observer. That observer
 * hands back the wrapper's data on success and a message on any kind of failure. onDestroy clears
 * the callback after the base teardown.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.SearchCategoryInfo
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

class SearchCategotyPresenter(
    private val lifecycleRegistry: LifecycleRegistry,
    var searchCallback: SearchCatResultCallback? = null
) : BasePresenter(lifecycleRegistry) {

    fun getSearchCategory() {
        val service = WebService.getAPIService()
        toSubscribe(service?.searchCategory(), searchCategoryObserver)
    }

    /**
     * One observer is created on first use and shared by all requests, so it is bound to whatever
     * callback is set when a response arrives.
     */
    private val searchCategoryObserver by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<List<SearchCategoryInfo>>> {
            override fun onSuccess(response: BaseServiceData<List<SearchCategoryInfo>>) {
                if (response.isSuccess) {
                    // Data is passed through as it is, so the callback must handle null.
                    searchCallback?.onSearchSuccess(response.code, response.data)
                } else {
                    searchCallback?.onSearchFailure(response.message)
                }
            }

            override fun onFailure(error: HttpError) {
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
