/*
 * Sends add or remove favourite requests for a product and reports each outcome to an optional
 * callback and as an event bus event. addProductFavorite and deleteProductFavorite record the id
 * in productId and product, then pick one of two endpoint and observer pairs through an A/B
 * feature check and subscribe with toSubscribe. The four lazily built observers share that
 * recorded state. The Response-based observers take id and counts from the returned body, while
 * the BaseServiceData ones build their report from the locally held product. Failures post a
 * failure event and call the callback; connection errors only call the callback.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.Product
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import retrofit2.Response

class FavouriteProductPresenter(val lifecycleRegistry: LifecycleRegistry, val productFavouriteCallback: ProductFavouriteCallback? = null) :
    BasePresenter(lifecycleRegistry) {

    /**
     * Id of the latest request, -1 until one starts; failure handlers read it when they fire, so
     * they report the id of the most recent call.
     */
    var productId: Int = -1
    /**
     * Only its id is set per request, so the V2 observers report whatever favourites count is
     * already held here rather than a value from the server.
     */
    var product = Product()


    /**
     * Built on first use and reused for every later delete request on this presenter.
     */
    private val deleteProductFavouriteObserver: BaseObserver<Response<Product>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<Product>> {
            override fun onSuccess(response: Response<Product>) {
                // Any status other than 200, including other 2xx codes, goes to onFailure, which
                // posts the failure event and calls the callback.
                if (response.code() != 200) {
                    onFailure(HttpError.default)
                    return
                }
                // A 200 response with an empty body reports nothing, neither to the callback nor
                // on the event bus.
                response.body()?.let { data ->
                    productFavouriteCallback?.favouriteProductSuccess(data.id, data.favourited, data.favourites)
                    EventBusUtils.sendEvent(FavouriteProductEvent("取消收藏成功",data.id, false,data))
                }

            }

            override fun onFailure(error: HttpError) {
                EventBusUtils.sendEvent(FavouriteProductFailureEvent("取消收藏失败", productId))
                productFavouriteCallback?.favouriteProductFailure(productId, null, "取消收藏失败")
            }

            // Connection errors reach only the callback; no event bus message is posted for them.
            override fun onConnectError(message: String) {
                productFavouriteCallback?.favouriteProductFailure(productId, null, message)
            }
        }, lifecycleRegistry)
    }

    private val deleteProductFavouriteObserverV2: BaseObserver<BaseServiceData<List<String>>> by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<List<String>>> {
            override fun onSuccess(response: BaseServiceData<List<String>>) {
                // Only isSuccess decides the outcome; the returned string list is never read, and
                // favourited is reported as false.
                if (response.isSuccess()) {
                    product?.let { data ->
                        productFavouriteCallback?.favouriteProductSuccess(data.id, false, data.favourites)
                        EventBusUtils.sendEvent(FavouriteProductEvent("取消收藏成功", data.id, false, data))
                    }
                } else {
                    onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                EventBusUtils.sendEvent(FavouriteProductFailureEvent("取消收藏失败", productId))
                productFavouriteCallback?.favouriteProductFailure(productId, null, "取消收藏失败")
            }

            override fun onConnectError(message: String) {
                productFavouriteCallback?.favouriteProductFailure(productId, null, message)
            }
        }, lifecycleRegistry)
    }

    private val addProductFavouriteObserver: BaseObserver<Response<Product>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<Product>> {
            override fun onSuccess(response: Response<Product>) {
                if (response.code() != 200) {
                    onFailure(HttpError.default)
                    return
                }
                response.body()?.let { data ->
                    productFavouriteCallback?.favouriteProductSuccess(data.id, data.favourited, data.favourites)
                    EventBusUtils.sendEvent(FavouriteProductEvent("收藏成功",data.id, true,data))
                }
            }

            override fun onFailure(error: HttpError) {
                EventBusUtils.sendEvent(FavouriteProductFailureEvent("收藏商品失败", productId))
                productFavouriteCallback?.favouriteProductFailure(productId, null, "收藏商品失败")
            }

            override fun onConnectError(message: String) {
                productFavouriteCallback?.favouriteProductFailure(productId, null, message)
            }
        }, lifecycleRegistry)
    }


    private val addProductFavouriteObserverV2: BaseObserver<BaseServiceData<List<String>>> by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<List<String>>> {
            override fun onSuccess(response: BaseServiceData<List<String>>) {
                // As with the delete path, the returned list is ignored and favourited is reported
                // as true.
                if (response.isSuccess()) {
                    product?.let { data ->
                        productFavouriteCallback?.favouriteProductSuccess(data.id,true, data.favourites)
                        EventBusUtils.sendEvent(FavouriteProductEvent("收藏成功",  data.id, true, data))
                    }
                } else {
                    onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                EventBusUtils.sendEvent(FavouriteProductFailureEvent("收藏商品失败", productId))
                productFavouriteCallback?.favouriteProductFailure(productId, null, "收藏商品失败")
            }

            override fun onConnectError(message: String) {
                productFavouriteCallback?.favouriteProductFailure(productId, null, message)
            }
        }, lifecycleRegistry)
    }


    /**
     * A non-numeric productId makes toInt throw before any request is sent; m_goods_id is passed
     * only to the V2 endpoint.
     */
    fun addProductFavorite(productId: String, m_goods_id: String = "0") {
        this.productId = productId.toInt()
        this.product?.id = productId.toInt()
        WebService.aPIService.let {
            // When the feature check returns true, the Response-based endpoint is used; otherwise
            // the V2 endpoint with m_goods_id is used.
            if (ABTestFeatureManager.isFeaturesA("refactor")) {
                toSubscribe(it.addProductFavourite(productId), addProductFavouriteObserver)
            } else {
                toSubscribe(it.addProductFavouriteV2(productId, m_goods_id), addProductFavouriteObserverV2)
            }
        }
    }

    /**
     * Mirrors addProductFavorite with the delete endpoints and observers, under the same id and
     * feature-check rules.
     */
    fun deleteProductFavorite(productId: String, m_goods_id: String = "0") {
        this.productId = productId.toInt()
        this.product?.id = productId.toInt()
        WebService.aPIService.let {
            if (ABTestFeatureManager.isFeaturesA("refactor")) {
                toSubscribe(it.deleteProductFavourite(productId), deleteProductFavouriteObserver)
            } else {
                toSubscribe(it.deleteProductFavouriteV2(productId, m_goods_id), deleteProductFavouriteObserverV2)
            }
        }
    }
}
