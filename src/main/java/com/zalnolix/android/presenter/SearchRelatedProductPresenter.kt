/*
 * Searches for products related to a query and reports them to a callback that can be cleared. A
 * feature flag picks between two request paths. The first path posts query, from and size, and
 * reads a raw Retrofit Response. The second path posts query and page plus a random value, and
 * reads a paginated wrapper. Each path has its own lazily built observer, shared across calls. All
 * three results go through the same two callback methods: products, an empty list, or an error
 * code with a message.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServicePaginationData
import com.zalnolix.android.data.Product
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import kotlin.random.Random
import retrofit2.Response

class SearchRelatedProductPresenter(
    private val lifecycleRegistry: LifecycleRegistry,
    private var searchRelatedProductCallback: SearchRelatedProductCallback? = null
) : BasePresenter(lifecycleRegistry) {

    /**
     * page is used only on the feature-B path, and from only on the other path.
     */
    fun searchRelatedProduct(realSearchKey: String, from: String, page: String = "1") {
        // When the flag is on, the request goes to the V2 path, and the rest of this method is
        // skipped.
        if (ABTestFeatureManager.isFeaturesB("refactor")) {
            searchRelatedProductV2(realSearchKey, page)
            return
        }
        val service = WebService.getAPIService()
        val bodyBuilder = RequestJsonBody()
        bodyBuilder.add("query", realSearchKey)
        bodyBuilder.add("from", from)
        // The result size is fixed at 30, and there is no page on this path.
        bodyBuilder.add("size", "30")
        toSubscribe(service!!.searchProductFailoverQuery(bodyBuilder.build()), recommendProductObserver)
    }

    private val recommendProductObserver by lazy {
        BaseObserver(
            object : RxHttpCallback<Response<List<Product>>> {
                override fun onSuccess(response: Response<List<Product>>) {
                    // A null body becomes an empty list, so a successful response with no body
                    // still reports success.
                    val list = response.body() ?: mutableListOf()
                    if (response.isSuccessful) {
                        searchRelatedProductCallback?.onSearchRelatedProductSuccess(list)
                    } else {
                        // A non-2xx status is sent through onFailure, so it produces the same code
                        // and message as a transport error.
                        onFailure(HttpError.default)
                    }
                }

                // The error argument is ignored; every failure reports HttpError.default.code and
                // a fixed message.
                override fun onFailure(error: HttpError) {
                    searchRelatedProductCallback?.onSearchRelatedProductFailure(
                        HttpError.default.code,
                        "获取用户详情失败"
                    )
                }

                override fun onConnectError(message: String) {
                    // Connection errors are told apart from other failures by the code -1, and
                    // they carry their own message.
                    searchRelatedProductCallback?.onSearchRelatedProductFailure(
                        -1,
                        message
                    )
                }
            },
            lifecycleRegistry
        )
    }

    private fun searchRelatedProductV2(realSearchKey: String, page: String) {
        // Each request draws a new value from 0 to 9999 and sends it as a string alongside the
        // body.
        val ab = Random.nextInt(0, 10000).toString()
        val service = WebService.getAPIService()
        val bodyBuilder = RequestJsonBody()
        bodyBuilder.add("query", realSearchKey)
        bodyBuilder.add("page", page)
        toSubscribe(service!!.searchProductFailoverQueryV2(bodyBuilder.build(), ab), recommendProductObserverV2)
    }

    private val recommendProductObserverV2 by lazy {
        BaseObserver(
            object : RxHttpCallback<BaseServicePaginationData<Product>> {
                override fun onSuccess(response: BaseServicePaginationData<Product>) {
                    if (response.isSuccess) {
                        // A null data field or a null items list becomes an empty list, for
                        // example when a page has no results.
                        val list = response.data?.items ?: mutableListOf()
                        searchRelatedProductCallback?.onSearchRelatedProductSuccess(list)
                    } else {
                        // A response the wrapper marks as unsuccessful is reported the same way as
                        // a transport failure.
                        onFailure(HttpError.default)
                    }
                }

                override fun onFailure(error: HttpError) {
                    searchRelatedProductCallback?.onSearchRelatedProductFailure(
                        HttpError.default.code,
                        "获取用户详情失败"
                    )
                }

                override fun onConnectError(message: String) {
                    searchRelatedProductCallback?.onSearchRelatedProductFailure(
                        -1,
                        message
                    )
                }
            },
            lifecycleRegistry
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callback after the base teardown means late responses from either path
        // reach nobody.
        searchRelatedProductCallback = null
    }
}
