/*
 * Loads the product list for a live room and passes it to an optional callback.
 * getLivebcRoomProductList subscribes a lazily built, lifecycle-bound observer. A 2xx response
 * copies the body into a fresh list and numbers each item. Any other outcome becomes a failure
 * message. onDestroy clears the callback.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.LivebcProduct
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import retrofit2.Response

class LivebcProductListPresenter(private val lifecycleRegistry: LifecycleRegistry, var livebcProductListCallback: LivebcProductListCallback? = null) : BasePresenter(lifecycleRegistry) {
    private val auctionProductsWithStatusObserver: BaseObserver<Response<List<LivebcProduct>>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<List<LivebcProduct>>> {
            override fun onSuccess(response: Response<List<LivebcProduct>>) {
                if (response.code() in 200..299) {
                    val livebcProductList = arrayListOf<LivebcProduct>()
                    // A null body yields an empty list, which is still reported as success.
                    livebcProductList.addAll(response.body() ?: arrayListOf())
                    // Stamps list order onto each item, so three items get localPosition 0, 1 and
                    // 2.
                    livebcProductList.forEachIndexed { index, livebcProduct ->
                        livebcProduct.localPosition = index
                    }
                    livebcProductListCallback?.onLivebcProductListSuccess(livebcProductList)
                } else {
                    // Non-2xx codes fall through to the same fixed failure message, and the
                    // HttpError passed in is not used.
                    onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                livebcProductListCallback?.onLivebcProductListFailure(message = "竞价商品列表加载失败")
            }

            override fun onConnectError(message: String) {
                // Connection errors forward their own message instead of the fixed one.
                livebcProductListCallback?.onLivebcProductListFailure(message = message)
            }
        }, lifecycleRegistry)
    }

    fun getLivebcRoomProductList(livebcId: String) {
        toSubscribe(WebService.livebcService.queryLivebcRoomProducts(livebcId), auctionProductsWithStatusObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        livebcProductListCallback = null
    }
}
