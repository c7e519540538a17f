/*
 * Loads a product group's detail list and passes the list, or a failure message, to an optional
 * callback. loadProductGroupDetail records the collection id and subscribes the shared lazy
 * observer to the request. The observer receives the raw Retrofit Response, so it can read the
 * HTTP status code as well as the body. Each failure report carries the recorded id.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.ProductGroup
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import retrofit2.Response

/**
 * 商品组详情加载
 */
class ProductGroupDetailPresenter(private val lifecycleRegistry: LifecycleRegistry,
                                  internal val productDetailCallback: ProductGroupDetailCallback? = null) : BasePresenter(lifecycleRegistry) {

    /**
     * Each load call overwrites this, so failures report the most recent collection id.
     */
    internal var productGroupId: String = ""
    private val productGroupDetailsObserver: BaseObserver<Response<BaseServiceData<MutableList<ProductGroup>>>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<BaseServiceData<MutableList<ProductGroup>>>> {

            override fun onSuccess(response: Response<BaseServiceData<MutableList<ProductGroup>>>) {
                val data = response.body()
                // All four checks must pass: a 2xx status, a parsed body, the body's own success
                // flag, and non-null data. For example, a 200 whose body has isSuccess false falls
                // through to the 404 check and is reported with the server's message.
                if (response.isSuccessful && data != null && data.isSuccess && data.data != null) {
                    productDetailCallback?.productGroupDetailSuccess(data.data!!)
                } else if (response.code() != 404) {
                    productDetailCallback?.productGroupDetailFailure(productGroupId, null, data?.message ?: "商品加载失败")
                } else {
                    //404 表示商品不存在
                    productDetailCallback?.productGroupDetailFailure(productGroupId, 404, "商品不存在")
                }
            }

            override fun onFailure(error: HttpError) {
                // The error's display message is appended directly to the fixed prefix.
                productDetailCallback?.productGroupDetailFailure(productGroupId, null, "商品加载失败${error.showErrorMessage}")
            }

            override fun onConnectError(message: String) {
                productDetailCallback?.productGroupDetailFailure(productGroupId, null, message)
            }
        })
    }

    fun loadProductGroupDetail(collectionId: String, goodsId: String) {
         productGroupId = collectionId
        toSubscribe(WebService.APIService.getProductGroupDetail(collectionId, goodsId), productGroupDetailsObserver)
    }

}
