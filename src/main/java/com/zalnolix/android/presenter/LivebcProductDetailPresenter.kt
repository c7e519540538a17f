/*
 * Fetches one live-room product's details and turns the HTTP outcome into calls on an optional
 * callback. loadLivebcProductDetail records the id and then subscribes a single lazily built
 * observer. That observer reports success with the parsed product, or failure with the recorded
 * id, a code and a message. For 400 and 404 it also posts a failure event. onDestroy drops the
 * callback, so later results reach no one.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.LivebcProduct
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import retrofit2.Response

class LivebcProductDetailPresenter(private val lifecycleRegistry: LifecycleRegistry, private var productDetailCallback: LivebcProductDetailCallback? = null) : BasePresenter(lifecycleRegistry) {
    /**
     * Every failure branch reads this, so it must be set before the request is subscribed; it
     * holds the id from the most recent load.
     */
    private var productId = ""

    /**
     * Created on first use and reused by every later load.
     */
    private val productDetailsObserver: BaseObserver<Response<LivebcProduct>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<LivebcProduct>> {
            override fun onSuccess(response: Response<LivebcProduct>) {
                val livebcProduct = response.body()
                // A 2xx response with a null body calls neither success nor failure.
                if (response.isSuccessful) {
                    livebcProduct?.let {
                        productDetailCallback?.productDetailSuccess(it)
                    }

                } else {
                    // Only 400 and 404 post the failure event; any other code reports a null code
                    // and posts nothing.
                    when (response.code()) {
                        400 -> {
                            try {
                                // The parsed error text replaces the fixed message when present;
                                // if parsing throws, the catch reports a null code instead of 400
                                // but still posts the event.
                                val errorData = HSResponseErrorUtils.parseJsonObject(response)
                                productDetailCallback?.productDetailFailure(productId, 400, errorData?.error
                                        ?: "商品已失效")
                                // The event carries an empty first value and the product id.
                                EventBusUtils.sendEvent(LivebcProductDetailFailureEvent("", productId))
                            } catch (e: Exception) {
                                e.printStackTrace()
                                productDetailCallback?.productDetailFailure(productId, null, "商品已失效")
                                EventBusUtils.sendEvent(LivebcProductDetailFailureEvent("", productId))
                            }
                        }
                        404 -> {
                            productDetailCallback?.productDetailFailure(productId, 404, "商品不存在")
                            EventBusUtils.sendEvent(LivebcProductDetailFailureEvent("", productId))
                        }
                        else -> productDetailCallback?.productDetailFailure(productId, null, "商品加载失败")
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                productDetailCallback?.productDetailFailure(productId, null, "商品加载失败")
            }

            override fun onConnectError(message: String) {
                productDetailCallback?.productDetailFailure(productId, null, message)
            }
        })
    }

    override fun onDestroy() {
        // Cleared after the base teardown; the safe calls above then skip any response that
        // arrives later.
        super.onDestroy()
        productDetailCallback = null
    }

    fun loadLivebcProductDetail(productId: String) {
        this.productId = productId
        toSubscribe(WebService.livebcService.queryLivebcRoomProductDetail(productId), productDetailsObserver)
    }
}
