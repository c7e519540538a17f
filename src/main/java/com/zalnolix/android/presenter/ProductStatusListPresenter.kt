/*
 * Loads a product list filtered by a single query pair and forwards the result to an optional
 * callback. The map, the observer and the callback field all belong to this presenter. onDestroy
 * drops the callback so later replies go nowhere.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BusinessProductData
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import retrofit2.Response

class ProductStatusListPresenter(private val lifecycleRegistry: LifecycleRegistry, private var productListCallback: ProductStatusListCallback? = null): BasePresenter(lifecycleRegistry) {

    /**
     * Reused across calls and cleared each time, so every request carries exactly one query entry.
     */
    private var queryMap: HashMap<String, String> = HashMap()

    private val productListObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<BusinessProductData>> {
            override fun onSuccess(t: Response<BusinessProductData>) {
                // A non-2xx response is routed to onFailure with HttpError.default, and the
                // callback receives its showErrorMessage. A missing body gives an empty list and a
                // total of 0.
                if (t.code() in 200..299) {
                    if (t.isSuccessful) {
                        productListCallback?.productListSuccess(t.body()?.data ?: ArrayList(), t.body()?.total ?: 0)
                    } else {
                        onFailure(HttpError.default)
                    }
                } else {
                    onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                productListCallback?.productListFailure(error.showErrorMessage)
            }

            override fun onConnectError(error: String) {
                productListCallback?.productListFailure(error)
            }

        })
    }

    fun loadProductList(from: String, queryKey: String, queryValue: String?) {
        queryMap.clear()
        // A null value is sent as an empty string, not left out.
        queryMap[queryKey] = queryValue ?: ""
        toSubscribe(WebService.getAPIService().getProductListByStatus(from, querys = queryMap), productListObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, the ?. calls in the observer quietly ignore any response that arrives late.
        productListCallback = null
    }
}
