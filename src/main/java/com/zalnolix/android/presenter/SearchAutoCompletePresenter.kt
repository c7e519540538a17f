/*
 * Fetches search suggestions for a key and passes them to a SearchAutoCompleteCallback.
 * searchAutoComplete hands the request and one lazily built observer to toSubscribe. A 2xx
 * response yields the suggestion list, and every other outcome yields a failure call.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.SugWordServiceData
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import retrofit2.Response

class SearchAutoCompletePresenter(
    private val lifecycleRegistry: LifecycleRegistry,
    private var callback: SearchAutoCompleteCallback? = null
) : BasePresenter(lifecycleRegistry) {

    /**
     * Created on the first search and reused afterwards; it is built here without a lifecycle
     * argument.
     */
    private val searchAutoCompleteObserver: BaseObserver<Response<SugWordServiceData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<SugWordServiceData>> {
            override fun onSuccess(response: Response<SugWordServiceData>) {
                if (response.isSuccessful) {
                    try {
                        // A missing body or null data becomes an empty suggestion list, not a
                        // failure.
                        val sugWords =
                            response.body()?.data ?: arrayListOf()
                        callback?.onSearchAutoCompleteSuccess(sugWords)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback?.onSearchAutoCompleteFailure("")
                    }
                } else onFailure(HttpError.default)
            }

            override fun onFailure(error: HttpError) {
                callback?.onSearchAutoCompleteFailure("")
            }

            override fun onConnectError(message: String) {
                callback?.onSearchAutoCompleteFailure("")
            }
        })
    }

    fun searchAutoComplete(searchKey: String) {
        toSubscribe(
            WebService.APIService.searchAutoComplete(searchKey),
            searchAutoCompleteObserver
        )
    }
}
