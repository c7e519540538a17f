/*
 * Loads shopping spec data for a goods id and size and passes the data, or a failure, to an
 * optional callback. loadShoppingData stores the goods id and then subscribes the shared lazy
 * observer. Every failure path reports that stored id with a null error code.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.ShoppingBaseData
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

/**
 * 商品规格加载
 */
class ProductGroupShoppingPresenter(private val lifecycleRegistry: LifecycleRegistry,
                                  internal val productGroupSpecCallback: ProductGroupShoppingCallback? = null) : BasePresenter(lifecycleRegistry) {

    /**
     * Holds the goodsId from the latest loadShoppingData call, and each failure report passes it.
     */
    internal var productGroupId: String = ""
    private val productGroupSpecObserver: BaseObserver<BaseServiceData<ShoppingBaseData>> by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<ShoppingBaseData>> {

            override fun onSuccess(response: BaseServiceData<ShoppingBaseData>) {
                // Both the success flag and non-null data are required. Otherwise the server's
                // message is used, or a fixed fallback when that message is null.
                if (response.isSuccess && response.data != null) {
                    productGroupSpecCallback?.productGroupShoppingSpecSuccess(response.data!!)
                } else {
                    productGroupSpecCallback?.productGroupShoppingSpecFailure(productGroupId, null, response.message ?:"商品规格加载失败")
                }
            }

            override fun onFailure(error: HttpError) {
                // HTTP errors pass an empty message, while connection errors pass their own
                // message through.
                productGroupSpecCallback?.productGroupShoppingSpecFailure(productGroupId, null, "")
            }

            override fun onConnectError(message: String) {
                productGroupSpecCallback?.productGroupShoppingSpecFailure(productGroupId, null, message)
            }
        })
    }

    /**
     * Both parameters have defaults, so a call with no arguments requests goods "55" with size
     * "35".
     */
    fun loadShoppingData(goodsId: String = "55", size: String = "35") {
        productGroupId = goodsId
        toSubscribe(WebService.APIService.getShoppingData(goodsId, size), productGroupSpecObserver)
    }
}
