/*
 * Requests a list of hot-key strings through WebService.APIService and hands the result to a
 * SearchHotKeyResultCallback. getHotKeys passes the service's observable and one lazily built
 * BaseObserver to the inherited toSubscribe, which subscribes on the IO scheduler and delivers on
 * the main thread. The observer turns a 2xx response into onSearchSuccess with the body's code and
 * data, and turns any other status, HTTP error or connection error into onSearchFailure. onDestroy
 * clears the callback so that later results are dropped.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import retrofit2.Response

class BTypesHotKeyPresenter : BasePresenter {

    constructor(lifecycleRegistry: LifecycleRegistry, callback: SearchHotKeyResultCallback? = null) : super(lifecycleRegistry) {
        this.lifecycleRegistry = lifecycleRegistry
        searchCallback = callback
    }

    private val lifecycleRegistry: LifecycleRegistry

    var searchCallback: SearchHotKeyResultCallback? = null

    /**
     * Built on the first getHotKeys call and reused for every later call, bound to the same
     * lifecycle registry.
     */
    private val searchHotKeysObserver: BaseObserver<Response<BaseServiceData<List<String>>>> by lazy {
        BaseObserver<Response<BaseServiceData<List<String>>>>(object : RxHttpCallback<Response<BaseServiceData<List<String>>>> {
            override fun onSuccess(response: Response<BaseServiceData<List<String>>>) {
                val responseCode = response.code()
                if (responseCode in 200..299) {
                    // If the body or its code is null, the elvis return leaves onSuccess without
                    // notifying the callback at all.
                    searchCallback?.onSearchSuccess(response.body()?.code ?: return, response.body()?.data)
                } else {
                    // Non-2xx statuses get the same fixed message as onFailure, not the server's
                    // text.
                    searchCallback?.onSearchFailure("数据加载失败")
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

    fun getHotKeys() {
        val service = WebService.APIService
        toSubscribe(service?.searchBTypesHotKeys()!!, searchHotKeysObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        searchCallback = null
    }
}
