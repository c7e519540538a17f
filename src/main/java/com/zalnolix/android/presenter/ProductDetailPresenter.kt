/*
 * Loads a product's details, its coupon list and its parent goods info, and sends a product edit
 * action, each through a network request started by toSubscribe. Each public method takes a
 * request from the API service and hands it to a lazily built observer. That observer's success
 * and error branches pass the outcome to one of three optional callbacks, and when the matching
 * callback is null the outcome is dropped without notice. The two detail loaders first store the
 * requested id in one shared field, so a second detail load that overlaps the first changes the id
 * the first one reports on failure.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.SearchBTypesGoods
import com.zalnolix.android.data.UserCouponsListInfo
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class ProductDetailPresenter(private val lifecycleRegistry: LifecycleRegistry,
                             private val productDetailCallback: ProductDetailCallback? = null,
                             private val productEditorCallback: ProductEditorCallback? =null,
                             private val parentGoodsInfoCallback: ParentGoodsInfoCallback? =null
) : BasePresenter(lifecycleRegistry) {

    /**
     * Written by both detail loaders before they subscribe, and read only to label detail
     * failures; it stays empty until a detail load is called.
     */
    private var productId: String = ""

    /**
     * Receives the raw Retrofit response, so the HTTP status is checked here: a 2xx response with
     * a null body reports nothing, and a non-2xx code is turned into a failure message.
     */
    private val productDetailsObserver : BaseObserver<Response<Product>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<Product>> {
            override fun onSuccess(response: Response<Product>) {
                val product = response.body()
                if (response.isSuccessful){
                    product?.let{
                        productDetailCallback?.productDetailSuccess(product)
                    }
                }else {
                    when (response.code()) {
                        400 -> {
                            try {
                                // A 400 tries to parse the server's error body and falls back to
                                // the generic message when that body has no error text; if parsing
                                // throws, the catch still reports a failure, but with a null code
                                // instead of 400.
                                val error = HSResponseErrorUtils.parseJsonObject(response)
                                productDetailCallback?.productDetailFailure(productId, 400, error?.error
                                        ?: "商品加载失败")

                            } catch (e: Exception) {
                                e.printStackTrace()
                                productDetailCallback?.productDetailFailure(productId, null, "商品加载失败")
                            }
                        }
                        // Only 404 keeps its code, so the caller can tell a missing product apart
                        // from other errors; for example, a 500 falls through to the else branch
                        // and reports a null code.
                        404 -> {
                            productDetailCallback?.productDetailFailure(productId, 404, "商品不存在")
                        }
                        else -> {
                            productDetailCallback?.productDetailFailure(productId, null, "商品加载失败")
                        }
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

    /**
     * Success is decided by the wrapper's isSuccess flag, not by the HTTP status; a successful
     * wrapper with null data reports nothing.
     */
    private val productDetailsObserverV2 : BaseObserver<BaseServiceData<Product>> by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<Product>> {
            override fun onSuccess(response: BaseServiceData<Product>) {
                if (response.isSuccess){
                    response.data?.let{
                        productDetailCallback?.productDetailSuccess(it)
                    }
                }else {
                    productDetailCallback?.productDetailFailure(productId, null, "商品加载失败")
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

    /**
     * Unlike the detail observers, this passes on the server's own code and message, and a
     * connection error is given the code -1.
     */
    private val editorObserver : BaseObserver<BaseServiceData<String>> by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<String>> {
            override fun onSuccess(response: BaseServiceData<String>) {
                if (response.isSuccess){
                    productEditorCallback?.productEditorSuccess()
                }else {
                    productEditorCallback?.productEditorFailure(response.code, response.message)
                }
            }

            override fun onFailure(error: HttpError) {
                productEditorCallback?.productEditorFailure(error.code,error.message)
            }

            override fun onConnectError(message: String) {
                productEditorCallback?.productEditorFailure(-1, message)
            }
        })
    }

    /**
     * Follows the same code mapping as editorObserver; a successful response with null data sends
     * no callback.
     */
    private val parentGoodsInfoObserver : BaseObserver<BaseServiceData<SearchBTypesGoods>> by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<SearchBTypesGoods>> {
            override fun onSuccess(response: BaseServiceData<SearchBTypesGoods>) {
                if (response.isSuccess){
                    response.data?.let{
                        parentGoodsInfoCallback?.parentGoodsInfoSuccess(it)
                    }
                }else {
                    parentGoodsInfoCallback?.parentGoodsInfoFailure(response.code, response.message)
                }
            }

            override fun onFailure(error: HttpError) {
                parentGoodsInfoCallback?.parentGoodsInfoFailure(error.code,error.message)
            }

            override fun onConnectError(message: String) {
                parentGoodsInfoCallback?.parentGoodsInfoFailure(-1, message)
            }
        })
    }
    /**
     * Coupon failures always report a null code, and coupon results go only to
     * productDetailCallback.
     */
    private val productCouponsListObserver : BaseObserver<BaseServiceData<List<UserCouponsListInfo>>> by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<List<UserCouponsListInfo>>> {
            override fun onSuccess(response: BaseServiceData<List<UserCouponsListInfo>>) {
                if (response.isSuccess){
                    response.data?.let{
                        productDetailCallback?.productCouponsListSuccess(it)
                    }
                }else {
                    productDetailCallback?.productCouponsListFailure(null, "优惠券加载失败")
                }
            }

            override fun onFailure(error: HttpError) {
                productDetailCallback?.productCouponsListFailure(null, "优惠券加载失败")
            }

            override fun onConnectError(message: String) {
                productDetailCallback?.productCouponsListFailure(null, message)
            }
        })
    }


    /**
     * productId is assigned before the request is subscribed, so any failure of this request
     * reports this id.
     */
    fun loadProductDetail(productId: String) {
        this.productId = productId
        toSubscribe(WebService.getAPIService().getProductDetail(productId), productDetailsObserver)
    }

    fun loadProductDetailV2(productId: String) {
        this.productId = productId
        toSubscribe(WebService.getAPIService().getProductDetailV2(productId), productDetailsObserverV2)
    }

    /**
     * Does not update productId, so coupon requests do not change the id used in detail failure
     * reports.
     */
    fun loadProductCouponsList(goods_id:String) {
        toSubscribe(WebService.getAPIService().getProductCouponsList(goods_id), productCouponsListObserver)
    }

    fun editorProduct(id:String, action:Int) {
        // The middle argument is always 2; only the id and the action come from the caller.
        toSubscribe(WebService.getAPIService().editorProduct(id, 2, action), editorObserver)
    }

    fun getParentGoodInfo(goods_id:String) {
        toSubscribe(WebService.getAPIService().getParentGoodInfo(goods_id), parentGoodsInfoObserver)
    }

}
