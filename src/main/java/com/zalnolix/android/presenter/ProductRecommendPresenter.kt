/*
 * Requests related-product recommendations for one product and reports the outcome through
 * ProductRecommendCallback. loadProductRecommend records the product id and then picks a path from
 * the "refactor" A/B flag. The older path sends a seed and an offset. The V2 path sends a page
 * number. Each path has its own lazily built observer that turns HTTP, parsing and connection
 * outcomes into success or failure calls. Requests go through toSubscribe from BasePresenter,
 * which is given the lifecycle registry.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServicePaginationData
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.ProductRecommendData
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import retrofit2.Response

import kotlin.random.Random

class ProductRecommendPresenter(private val lifecycleRegistry: LifecycleRegistry, private val productRecommendCallback: ProductRecommendCallback) : BasePresenter(lifecycleRegistry) {

    /**
     * Created on first use and then reused for every later non-V2 request from this presenter
     * instance, so repeated calls send the same seed value.
     */
    private val kotlinSeed by lazy {
        Random.nextInt(0, Int.MAX_VALUE).toString()
    }

    /**
     * Both observers read this field and loadProductRecommend overwrites it before each request. A
     * failure is therefore reported with the id from the latest call, even when the reply belongs
     * to an earlier one.
     */
    private var productId = ""

    private val productRecommendObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<ProductRecommendData>> {
            override fun onSuccess(t: Response<ProductRecommendData>) {
                if (t.isSuccessful) {
                    // A successful response with a null body triggers no callback at all.
                    t.body()?.apply {
                        productRecommendCallback.productRecommendSuccess(this)
                    }
                } else {
                    // Only a 400 status tries to read a message from the error body. If parsing
                    // throws, the failure is sent with a null code and the fixed fallback text. If
                    // parsing yields no error, code 400 is kept with the fallback text.
                    if (t.code() == 400) {
                        try {
                            productRecommendCallback.productRecommendFailure(productId, 400, HSResponseErrorUtils.parseJsonObject(t)?.error ?: "商品相关推荐加载失败")
                        } catch (error: Exception) {
                            error.printStackTrace()
                            productRecommendCallback.productRecommendFailure(productId, null, "商品相关推荐加载失败")
                        }
                    } else {
                        productRecommendCallback.productRecommendFailure(productId, null, "商品相关推荐加载失败")
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                productRecommendCallback.productRecommendFailure(productId, null, "商品相关推荐加载失败")
            }

            override fun onConnectError(error: String) {
                // The raw connection-error string is forwarded as the message.
                productRecommendCallback.productRecommendFailure(productId, null, error)
            }
        })
    }

    private val productRecommendObserverV2: BaseObserver<BaseServicePaginationData<Product>> by lazy {
        BaseObserver(object : RxHttpCallback<BaseServicePaginationData<Product>> {
            override fun onSuccess(response: BaseServicePaginationData<Product>) {
                if (response.isSuccess()) {
                    // If data or items is null, neither callback fires. When data is missing here,
                    // the result is treated as the last page.
                    response.data?.items?.let {
                        productRecommendCallback.productRecommendSuccessV2(it, response.data?.noMorePage() ?: true)
                    }
                } else {
                    // An application-level failure is always reported with code 400, whatever the
                    // HTTP status was.
                    productRecommendCallback.productRecommendFailure(productId, 400, response.message
                            ?: "商品相关推荐加载失败")
                }
            }

            override fun onFailure(error: HttpError) {
                productRecommendCallback.productRecommendFailure(productId, null, "商品相关推荐加载失败")
            }

            override fun onConnectError(error: String) {
                productRecommendCallback.productRecommendFailure(productId, null, error)
            }
        })
    }

    /**
     * Only the older path uses offset, and only V2 uses page.
     */
    fun loadProductRecommend(productId: String, offset: Int, page: Int) {
        this.productId = productId
        if (ABTestFeatureManager.isFeaturesB("refactor")) {
            loadProductRecommendV2(productId, page)
        } else {
            toSubscribe(WebService.getAPIService().getProductRecommend(productId, kotlinSeed, offset.toString()), productRecommendObserver)
        }
    }

    private fun loadProductRecommendV2(productId: String, page: Int) {
        toSubscribe(WebService.getAPIService().getProductRecommendV2(productId, page), productRecommendObserverV2)
    }
}
