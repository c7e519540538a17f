/*
 * Sends product status changes (a generic operate action, a shelve toggle and a delete) and turns
 * each reply into EventBus events or ProductOperationCallback calls. Each public method first
 * stores its arguments in shared fields and then subscribes the lazily built observer for that
 * request type. The observers read those fields when the reply arrives, so they describe the most
 * recent call. In the shelve and delete paths, only HTTP 400 bodies are parsed for a server
 * message; other errors get fixed text.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.ServiceData
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.ProductDetailChangeEvent
import com.zalnolix.android.event.ShelvesProductEvent
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import retrofit2.Response

class ProductOperationPresenter(private val lifecycleRegistry: LifecycleRegistry,
                                private val productOperationCallback: ProductOperationCallback? = null) : BasePresenter(lifecycleRegistry) {

    /**
     * Set by shelveProduct; it picks the shelve failure text and is the flag sent in
     * ShelvesProductEvent.
     */
    private var available = false
    /**
     * Set by operateProduct and -1 until its first call; it picks the onFailure text and makes
     * ShelvesProductEvent report true only for action 1.
     */
    private var action = -1;
    /**
     * Holds the id of the latest request of any kind and is handed back in every failure callback.
     * operateObserver runs toInt() on it, so a non-numeric id throws NumberFormatException on the
     * success path.
     */
    private var productId = "-1"

    private val operateObserver: BaseObserver<BaseServiceData<Any>> by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<Any>> {
            override fun onSuccess(response: BaseServiceData<Any>) {
                if (response.isSuccess()) {
                    // Only the id is filled in; the reply's data is not read.
                    val product = Product()
                    product.id = productId.toInt()
                    EventBusUtils.sendEvent(ProductDetailChangeEvent("后台商品状态变化", product,true))
                    // A successful operate calls no ProductOperationCallback method, so listeners
                    // learn of it only through these two events.
                    EventBusUtils.sendEvent(ShelvesProductEvent("商品上架下架操作", productId.toInt(), action == 1,true))
                } else {
                    // A reply that arrives but reports failure passes on the server's own message,
                    // with no errorCode.
                    productOperationCallback?.productOperationFailure(productId, message = response.message)
                }
            }

            override fun onFailure(error: HttpError) {
                // The message follows the requested action: 1 puts on shelf, 2 takes off, 3 deletes.
                val message = when (action) {
                    1 -> "商品上架失败"
                    2 -> "商品下架失败"
                    else -> "商品删除失败"
                }
                productOperationCallback?.productOperationFailure(productId, message = message)
            }

            override fun onConnectError(message: String) {
                productOperationCallback?.productOperationFailure(productId, message = message)
            }

        })
    }

    fun operateProduct(id: String, action: Int) {
        productId = id
        // The qualified this is needed because the parameter action shadows the field.
        this@ProductOperationPresenter.action = action
        // The fields are written before subscribing because operateObserver reads them when the
        // reply comes in.
        toSubscribe(WebService.getAPIService().operateProduct(id, action), operateObserver)
    }


    private val productShelvesObserver: BaseObserver<Response<Product>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<Product>> {
            override fun onSuccess(response: Response<Product>) {
                val product = response.body()
                // The text follows the available flag from the latest shelveProduct call, not
                // anything in the response.
                val errorMessage = if (available) {
                    "商品下架失败"
                } else {
                    "商品上架失败"
                }

                if (response.isSuccessful) {
                    // A 2xx reply with an empty body sends neither an event nor a callback.
                    if(product != null){
                        // The event takes its id from the returned body and its flag from the
                        // requested available value.
                        EventBusUtils.sendEvent(ShelvesProductEvent("商品上架下架操作", product.id, available))
                        productOperationCallback?.productShelveSuccess(product)
                    }
                } else {
                    // Errors other than 400 get the fixed text and no errorCode.
                    if (response.code() != 400) {
                        productOperationCallback?.productOperationFailure(productId, message = errorMessage)
                    } else {
                        try {
                            val errorData = HSResponseErrorUtils.parseJsonObject(response = response)
                            // This is the only place errorCode 400 is passed; a null result or a
                            // null error field falls back to the fixed text.
                            productOperationCallback?.productOperationFailure(productId, errorCode = 400, message = errorData?.error ?: errorMessage)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // If parsing throws, the fixed text is used and the 400 code is
                            // dropped.
                            productOperationCallback?.productOperationFailure(productId, message = errorMessage)
                        }
                    }

                }
            }

            override fun onFailure(error: HttpError) {
                val message = if (available) {
                    "商品下架失败"
                } else {
                    "商品上架失败"
                }
                productOperationCallback?.productOperationFailure(productId, message = message)
            }

            override fun onConnectError(message: String) {
                productOperationCallback?.productOperationFailure(productId, message = message)
            }
        })
    }

    fun shelveProduct(productId: String, available: Boolean) {
        this.productId = productId
        this.available = available
        // Only available goes in the body; the id goes to the service call.
        val requestBody = RequestJsonBody().add("available", available).build()
        toSubscribe(WebService.getAPIService().shelvesProduct(productId, requestBody), productShelvesObserver)
    }


    private val productDeleteObserver: BaseObserver<Response<ServiceData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<ServiceData>> {
            override fun onSuccess(response: Response<ServiceData>) {
                // Success reports the id stored by deleteProduct; nothing is read from the body.
                if (response.isSuccessful) {
                    productOperationCallback?.productDeleteSuccess(productId)
                } else {
                    // Error handling matches the shelve observer: fixed delete text, and the
                    // parsed message only for a 400.
                    if (response.code() != 400) {
                        productOperationCallback?.productOperationFailure(productId, message = "商品删除失败")
                    } else {
                        try {
                            val data = HSResponseErrorUtils.parseJsonObject(response = response)
                            productOperationCallback?.productOperationFailure(productId, errorCode = 400, message = data?.error ?: "商品删除失败")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            productOperationCallback?.productOperationFailure(productId, message = "商品删除失败")
                        }
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                // HTTP errors always get the fixed delete text, while connection errors pass on
                // their own message.
                productOperationCallback?.productOperationFailure(productId, message = "商品删除失败")
            }

            override fun onConnectError(message: String) {
                productOperationCallback?.productOperationFailure(productId, message = message)
            }

        })
    }

    fun deleteProduct(productId: String) {
        this.productId = productId
        toSubscribe(WebService.getAPIService().deleteProduct(productId), productDeleteObserver)
    }

}
