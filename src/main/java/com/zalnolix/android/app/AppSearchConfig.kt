/*
 * Caches search data fetched through WebService in process-wide mutable lists: discovery items,
 * all brands and landing pages. Each load method returns early when its list is non-empty, and the
 * brand and landing-page loads also require cacheDataEnable(). Otherwise the load subscribes the
 * request on the io scheduler and handles the result on the main thread through BaseObserver,
 * replacing the list on success. Connection errors and failures are ignored, so a callback fires
 * only on a cache hit or a successful response.
 */
package com.zalnolix.android.app

import androidx.lifecycle.Lifecycle

import com.zalnolix.android.ServiceTimeManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.LandingPageData
import com.zalnolix.android.data.SearchCategoryData
import com.zalnolix.android.data.SearchFoundData
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

object AppSearchConfig {

    var searchBrandList: MutableList<Brand> = ArrayList()
    // 搜索落地页缓存
    var landPageDataList: MutableList<LandingPageData> = ArrayList()
    var searchFoundDataList: MutableList<SearchFoundData> = ArrayList()
    /**
     * The value -1 makes cacheDataEnable() return false, so brand and landing-page loads always go
     * to the network.
     */
    var lastRequestTime: Int = -1

    fun loadSearchFounds(callback: LoadSearchFoundsCallback, lifecycle: Lifecycle) {
        // 如果缓存，直接返回
        if (searchFoundDataList.size > 0) {
            // On a cache hit, the callback runs at once on the calling thread, before any request.
            callback.onLoadSearchFoundsFinish()
            return
        }
        // 否则，发起网络请求
        val observable = WebService.getAPIService().querySearchFoundV2()
        val httpCallback = object : RxHttpCallback<BaseServiceData<SearchCategoryData>> {
            override fun onSuccess(response: BaseServiceData<SearchCategoryData>) {
                if (response.isSuccess) {
                    val dataList = response.data?.items ?: ArrayList()
                    // mapNotNull drops null items before the list is stored.
                    dataList.mapNotNull { it }.let {
                        searchFoundDataList = it as MutableList
                    }
                    // Runs only when response.isSuccess is true. Otherwise the callback never
                    // fires.
                    callback.onLoadSearchFoundsFinish()
                }
            }

            override fun onConnectError(message: String) {
            }

            override fun onFailure(error: HttpError) {
            }
        }
        toSubscribe(observable, BaseObserver(httpCallback, lifecycle))
    }

    fun clearSearchFoundDataList() {
        // Emptying the list makes the next loadSearchFounds call send a request again.
        searchFoundDataList.clear()
    }

    fun loadSearchBrands(callback: LoadSearchBrandsCallback, lifecycle: Lifecycle) {
        if (searchBrandList.size > 0 && cacheDataEnable()) {
            callback.onLoadSearchBrandsFinish()
            return
        }
        val observable = WebService.getAPIService().getAllBrands()
        val httpCallback = object : RxHttpCallback<Response<List<Brand>>> {
            override fun onSuccess(response: Response<List<Brand>>) {
                // Requires both a non-null body and a successful HTTP status. Otherwise the list
                // and the callback are left untouched.
                if (response.body() != null && response.isSuccessful) {
                    searchBrandList = (response.body() ?: ArrayList()).toMutableList()
                    callback.onLoadSearchBrandsFinish()
                }
            }

            override fun onConnectError(message: String) {
            }

            override fun onFailure(error: HttpError) {
            }
        }
        toSubscribe(observable, BaseObserver(httpCallback, lifecycle))
    }

    // 是否使用缓存
    private fun cacheDataEnable(): Boolean {
        if (lastRequestTime == -1) {
            return false
        }
        // Returns true only when the service time exceeds lastRequestTime by more than 1000*60*30
        // = 1,800,000, in the units getServiceTime() uses.
        return (ServiceTimeManager.getServiceTime() - lastRequestTime > 1000 * 60 * 30)
    }

    fun loadLandingPage() {
        if (landPageDataList.size > 0 && cacheDataEnable()) {
            return
        }
        val observable = WebService.getAPIService().loadLandingPageData()
        val httpCallback = object : RxHttpCallback<Response<List<LandingPageData>>> {
            override fun onSuccess(response: Response<List<LandingPageData>>) {
                if (response.body() != null && response.isSuccessful) {
                    landPageDataList = (response.body() ?: ArrayList()).toMutableList()
                }
            }

            override fun onConnectError(message: String) {
            }

            override fun onFailure(error: HttpError) {
            }
        }
        // No lifecycle is passed here, unlike the other two loads.
        toSubscribe(observable, BaseObserver(httpCallback))
    }

    private fun <T> toSubscribe(o: Observable<T>, s: BaseObserver<T>?) {
        // A null observer means nothing is subscribed, so no request is made.
        if (s != null) {
            o.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s)
        }
    }

}
