/*
 * Fetches the hot/today configuration list and exposes it through LiveData.
 * requestCustomRecommendData subscribes a lazily created observer to the API call. A 2xx response
 * posts its body to hotTodayLiveData. Other statuses, failures and connection errors post an
 * HttpError to the inherited errorLiveData.
 */
package com.zalnolix.android.app.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.HotTodayBean
import com.zalnolix.android.http.RxKotlin
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import retrofit2.Response

class StoryOrPublishViewModel : CommonBaseViewModel() {
    var hotTodayLiveData: MutableLiveData<List<HotTodayBean>> = MutableLiveData()

    fun requestCustomRecommendData() {
        val observable = WebService.getAPIService().getHotOrTodayConfig()
        RxKotlin.toSubscribe(observable, followBrandsObserver, true)
    }

    private val followBrandsObserver: BaseObserver<Response<List<HotTodayBean>>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<List<HotTodayBean>>> {
            override fun onSuccess(response: Response<List<HotTodayBean>>) {
                val code = response.code()
                // The range is inclusive, so 204 passes and posts whatever body() returns, which
                // can be null, while 304 goes to onFailure.
                if (200 <= code && 299 >= code) {
                    hotTodayLiveData.postValue(response.body())
                } else {
                    onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                errorLiveData.postValue(error)
            }

            override fun onConnectError(message: String) {
                // Connection errors are reported with code -5 and a null first argument.
                errorLiveData.postValue(HttpError(null, -5, message))
            }
        })
    }
}
