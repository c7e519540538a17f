/*
 * Sends a product edit request and reports the result to an optional callback, together with the
 * product and action it was given. editProduct stores both in fields, builds a JSON body and
 * subscribes the shared lazy observer. The observer's handlers read those fields when the response
 * arrives, so a second call made before the first response returns changes what the first response
 * reports. onDestroy clears the product and the callback, so a response that arrives later reaches
 * no one.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.Product
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

class ProductEditPresenter(private val lifecycleRegistry: LifecycleRegistry, var callback: ProductEditCallback? = null) : BasePresenter(lifecycleRegistry) {

    var product: Product? = null
    var action: Int = -1

    /**
     * Created on first use and then reused for every request. It is bound to lifecycleRegistry.
     */
    private val editProductObserver: BaseObserver<BaseServiceData<Any>> by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<Any>> {

            override fun onSuccess(response: BaseServiceData<Any>) {
                // A response that arrives without an HTTP error is still reported as a failure
                // when its own isSuccess flag is false.
                if (response.isSuccess) {
                    callback?.onSuccess(product, action)
                } else {
                    callback?.onFailure(product, action)
                }
            }

            override fun onFailure(error: HttpError) {
                callback?.onFailure(product, action)
            }

            override fun onConnectError(message: String) {
                callback?.onFailure(product, action)
            }

        }, lifecycleRegistry)
    }

    fun editProduct(product: Product, action: Int) {
        this.product = product
        this.action = action
        val product_edit_body = RequestJsonBody()
        // Only actions 4 and 5 send the product id. For example, action 3 sends only source and
        // action.
        if (action == 4 || action == 5) {
            product_edit_body.add("id", product.id.toString())
        }
        product_edit_body.add("source", "2")
        product_edit_body.add("action", action.toString())
        toSubscribe(WebService.APIService.editProductV2(product_edit_body.build()), editProductObserver)
    }

    /**
     * Every handler uses callback?. so once callback is null a late response calls nothing.
     */
    override fun onDestroy() {
        super.onDestroy()

        product = null
        callback = null
    }
}
