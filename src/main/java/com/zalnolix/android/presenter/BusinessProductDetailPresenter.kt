/*
 * Routes a product-detail HTTP response to one of two nullable callbacks: a Product on success, or
 * the product id, an optional status code and a display message on failure. The lazily built
 * observer reads productId when each callback runs, so it reports the id most recently stored by
 * loadBusinessProductDetail. onDestroy clears both callbacks, after which any late response is
 * dropped without notice.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.data.Product
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class BusinessProductDetailPresenter(
    private val lifecycleRegistry: LifecycleRegistry,
    private var onProductDetailSuccess: ((Product) -> Unit)?,
    private var onProductDetailFailure: ((productId: String, code: Int?, message: String) -> Unit)?
) : BasePresenter(lifecycleRegistry) {

    /**
     * Built on first access, without the lifecycle registry that ConfigurationPresenter passes to
     * its observers.
     */
    private val productDetailsObserver by lazy {
        BaseObserver(object :
            RxHttpCallback<Response<Product>> {
            override fun onSuccess(response: Response<Product>) {
                val product = response.body()
                // A successful response whose body is null invokes neither callback.
                if (response.isSuccessful) {
                    product?.let { onProductDetailSuccess?.invoke(it) }
                } else {
                    // A 400 tries to read the server's error text, a 404 reports code 404 with a
                    // fixed message, and any other status reports a null code with a generic
                    // message.
                    when (response.code()) {
                        400 -> {
                            try {
                                val serviceError = HSResponseErrorUtils.parseJsonObject(response)
                                // If parsing returns null or no error text, the fixed message is
                                // used while the code stays 400.
                                onProductDetailFailure?.invoke(
                                    productId,
                                    400,
                                    serviceError?.error ?: "商品已失效"
                                )
                            } catch (e: Exception) {
                                // A parse exception reports a null code instead of 400.
                                e.printStackTrace()
                                onProductDetailFailure?.invoke(
                                    productId,
                                    null,
                                    "商品已失效"
                                )
                            }
                        }
                        404 -> onProductDetailFailure?.invoke(
                            productId,
                            404,
                            "商品不存在"
                        )
                        else -> onProductDetailFailure?.invoke(
                            productId,
                            null,
                            "商品加载失败"
                        )
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                onProductDetailFailure?.invoke(productId, null, "商品加载失败")
            }

            override fun onConnectError(message: String) {
                onProductDetailFailure?.invoke(productId, null, message)
            }
        })
    }

    /**
     * Empty until loadBusinessProductDetail runs, so earlier failures report an empty id.
     */
    private var productId = ""

    override fun onDestroy() {
        super.onDestroy()
        onProductDetailSuccess = null
        onProductDetailFailure = null
    }

    fun loadBusinessProductDetail(productId: String) {
        this.productId = productId
    }

}
