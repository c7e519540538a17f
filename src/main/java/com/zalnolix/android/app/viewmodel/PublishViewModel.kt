/*
 * Checks the product-listing form held in this view model's fields, then builds a JSON request and
 * sends it by one of two paths chosen by the "refactor" A/B flag. The legacy path picks create,
 * republish or update from productExtra and handles a Response<Product>. The V2 path sends one
 * publishProductV2 call with ids and numeric codes and handles a BaseServiceData result. Both show
 * the cover loading before subscribing, and each result callback clears it with showContent before
 * posting an EventBus event or a toast. The update methods change price and shipping state and
 * then notify productPriceChangeListener.
 */
package com.zalnolix.android.app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.PublishProductCategory
import com.zalnolix.android.data.PublishProductInfo
import com.zalnolix.android.extensions.yuanToFen
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.ProductProfileChangeEvent
import com.zalnolix.android.event.PublishProductEvent
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.util.ShareIconManager
import com.zalnolix.android.util.ShareScenes
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import io.reactivex.Observable
import org.json.JSONArray
import retrofit2.Response

class PublishViewModel(internal val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    var currentBrand: Brand? = null
    var title: String = ""
    var description = ""
    /**
     * Changed only through updateProductPrice, so the listener is always told about a new price.
     */
    var productPrice: Int = 0
        private set

    var productOriginalPrice: Int? = null
    /**
     * V2 sends any value other than "new", including this default, as condition 11.
     */
    var condition: String = "other"

    private var productShippingPrice: Int? = null
    /**
     * Read by both request builders. Legacy sends it as a string; V2 maps it to a numeric code.
     */
    private var shappingType: String = "at_pay"

    var gender = "male"
    var domestic = true
    /**
     * Zero by default. V2 sends 0 as 1, and the stock check only runs for users with
     * can_update_stock.
     */
    var stock: Int = 0
    /**
     * Null means a new listing. When set, it is the product being edited or republished, and it
     * chooses the endpoint and the success event.
     */
    var productExtra: Product? = null
    var bargainPrice: Boolean = false

    var productPriceChangeListener: ProductPriceChangeListener? = null

    fun publishProduct(productCategory: PublishProductCategory?, productSubCategory: PublishProductCategory?, productThirdCategory: PublishProductCategory?,
                       productCategorySizeList: List<String>?, attachFileBeans: List<AttachFileBean>, appraisal_supported: Boolean) {

        // Title and description are checked together: the trimmed join must not be blank, and the
        // untrimmed join must fit in 400 characters. For example, a 150-character title plus a
        // 260-character description is 410 and is rejected, though each part is under 400.
        val productDesc = title + description
        if (TextUtils.isEmpty(productDesc.trim())) {
            toastMessage("商品描述不能为空或全为空格")
            return
        }

        if (productDesc.length > 400) {
            toastMessage("商品描述不能超过400个字")
            return
        }

        if (attachFileBeans.size == 0) {
            toastMessage("请选择图片")
            return
        }

        // Fails when productCategory is null or its text is empty.
        if (TextUtils.isEmpty(productCategory?.text)) {
            toastMessage("请选择分类")
            return
        }

        // After this check productSubCategory is non-null, which lets it be passed to
        // publishProductV2 and read as .text without a null check.
        if (productSubCategory == null) {
            toastMessage("请选择二级分类")
            return
        }

        // A third-level category is required only when the chosen subcategory has children.
        if (productSubCategory.subCategories.size > 0 && productThirdCategory == null) {
            toastMessage("请选择三级分类")
            return
        }

        // A null size list means no sizes are asked for and is accepted. A non-null empty list is
        // rejected.
        if (productCategorySizeList != null && productCategorySizeList.isEmpty()) {
            toastMessage("请选择商品尺码")
            return
        }

        if (currentBrand == null) {
            toastMessage("请选择品牌")
            return
        }

        // The price is checked in the units it is stored in, from 1 to 990000 inclusive.
        if (productPrice <= 0) {
            toastMessage("请输入价格")
            return
        }

        if (productPrice < 1) {
            toastMessage("请输入价格不能低于1元")
            return
        }

        if (productPrice > 990000) {
            toastMessage("请输入价格不能超过990000元")
            return
        }

        // Stock is range-checked (1..9999) only for an authenticated user with can_update_stock.
        // For other users any stock value passes.
        val canUpdateStock = UserAccountManager.isAuthenticated() && UserAccountManager.getUserInfo().can_update_stock
        if (canUpdateStock) {
            if (stock <= 0) {
                toastMessage("库存不能为0")
                return
            }

            if (stock > 9999) {
                toastMessage("库存不能超过9999")
                return
            }
        }

        // The compare runs only when an original price is set, and equal prices pass. For example,
        // price 100 with original 80 is rejected.
        val oriPriceVal = productOriginalPrice ?: 0
        if (productOriginalPrice != null) {
            if (productPrice > oriPriceVal) {
                toastMessage("现价不得高于原价")
                return
            }
        }

        // Every attachment must already have an upload key. The first missing key aborts before
        // any loading is shown.
        val listKeys: ArrayList<String> = ArrayList()
        for (i in 0 until attachFileBeans.size) {
            if (TextUtils.isEmpty(attachFileBeans[i].fileImageKey)) {
                toastMessage("有图片未上传完成")
                return
            }

            listKeys.add(attachFileBeans[i].fileImageKey ?: "")
        }

        // Shown only after all checks pass. Every observer callback calls showContent, so each
        // outcome removes it.
        showCoverLoading(true)

        // The V2 path gets the size list with null turned into an empty list and reuses the
        // canUpdateStock already computed.
        if (ABTestFeatureManager.isFeaturesB("refactor")) {
            publishProductV2(productCategory, productSubCategory, productThirdCategory, productCategorySizeList.orEmpty(), listKeys, appraisal_supported, canUpdateStock)
        } else {
            // The legacy body sends names (category text, brand en) where V2 sends ids.
            val sizes = JSONArray()
            val sizeList = productCategorySizeList.orEmpty()
            for (i in 0 until sizeList.size) {
                sizes.put(sizeList[i])
            }

            val requestJsonBody = RequestJsonBody()
            requestJsonBody.add("title", title.trim())
            requestJsonBody.add("description", description.trim())
            requestJsonBody.add("image_keys", listKeys)
            requestJsonBody.add("brand", currentBrand?.en ?: "")
            requestJsonBody.add("category", productCategory?.text ?: "")
            requestJsonBody.add("subcategory", productSubCategory.text)
            requestJsonBody.add("thicategory", productThirdCategory?.text ?: "")
            requestJsonBody.add("price", productPrice)
            requestJsonBody.add("appraisal_supported", appraisal_supported)
            requestJsonBody.add("condition", condition)
            requestJsonBody.add("brand_size", sizes)
            requestJsonBody.add("domestic", domestic)
            requestJsonBody.add("gender", gender)
            requestJsonBody.add("one_price", bargainPrice)
            // Stock goes into the body only for users allowed to change it.
            if (canUpdateStock) {
                requestJsonBody.add("stock", stock)
            }

            productOriginalPrice?.let {
                requestJsonBody.add("original_price", it)
            }

            // shipping_price is non-zero only for "at_pay". A null shipping price there is sent as
            // 0.
            requestJsonBody.add("shipping_type", shappingType)
            if (TextUtils.equals("at_pay", shappingType)) {
                requestJsonBody.add("shipping_price", productShippingPrice ?: 0)
            } else {
                requestJsonBody.add("shipping_price", 0)
            }

            // The full body is logged before the request is built and sent.
            LoggerManager.info("publish_product_c", requestJsonBody.jsonToString())

            var mPublishObservable: Observable<Response<Product>>
            // Endpoint choice: no productExtra creates a new product. A productExtra with stock 0
            // and republish true creates a new product linked by parent_id. Any other
            // productExtra, such as one with stock 3, is updated in place by its id.
            if (productExtra == null) {
                mPublishObservable = WebService.getAPIService().createProduct(requestJsonBody.build())

            } else if (productExtra != null && productExtra?.stock == 0 && productExtra?.republish == true) {
                requestJsonBody.add("parent_id", productExtra!!.id)
                mPublishObservable = WebService.getAPIService().createProduct(requestJsonBody.build())
            } else {
                mPublishObservable = WebService.getAPIService().updateProduct(productExtra!!.id, requestJsonBody.build())
            }

            // The subscription uses the lazily built legacy observer, which is tied to
            // lifecycleRegistry.
            toSubscribe(mPublishObservable, createProductObserver)
        }
    }

    /**
     * Built once on first use and reused for later publishes. Success is decided by the HTTP code
     * inside onSuccess, not by the callback alone.
     */
    private val createProductObserver: BaseObserver<Response<Product>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<Product>> {

            override fun onSuccess(response: Response<Product>) {
                when (response.code()) {
                    HTTP_200_OK -> {
                        val product = response.body()
                        if (product != null) {
                            showContent()
                            // Whether productExtra was null at response time decides between the
                            // new-listing flow and the edit flow.
                            if (productExtra == null) {
                                SHTracking("publish_product_success", true).send()
                                SHTracking("product_detail_edit_success").add("type","publish").send()

                                // The share screen opens only when sharing is enabled for the
                                // RELEASE_GOODS scene. The publish event is posted either way.
                                if(ShareIconManager.isShowShareIcon(ShareScenes.RELEASE_GOODS)){
                                    WhaleRouter.build("/activity/share")
                                        .withString("title", "分享商品")
                                        .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product)
                                        .withBoolean("ObjectCreateEvent", true)
                                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/share/product")
                                        .navigate()
                                }

                                EventBusUtils.sendEvent(PublishProductEvent("商品发布成功"))
                            } else {
                                // Edit tracking uses "change" for a product not yet reviewed and
                                // "check" for any other review_status.
                                if(TextUtils.equals(productExtra?.review_status,"not_reviewed")){
                                    SHTracking("product_detail_edit_success").add("type", "change").send()
                                }else{
                                    SHTracking("product_detail_edit_success").add("type", "check").send()
                                }
                                EventBusUtils.sendEvent(ProductProfileChangeEvent("商品更新成功", productExtra!!.id))
                            }
                        } else {
                            // A success code with an empty body is reported as the default error.
                            // onFailure calls showContent again.
                            showContent()
                            onFailure(HttpError.getDefault())
                        }
                    }
                    // A 403 gets a fixed account-restriction toast instead of the server's error.
                    403 -> {
                        showContent()
                        toastMessage("您的账号因存在风险已被限制使用单品发布功能，如有疑问请联系edge客服")
                    }
                    else -> {
                        // Any other code goes through onFailure, which clears the loading and
                        // shows the default error message.
                        onFailure(HttpError.getDefault())
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }

        }, lifecycleRegistry)
    }

    /**
     * Success here comes from the body's isSuccess flag rather than the HTTP status code.
     */
    private val createProductObserverV2: BaseObserver<BaseServiceData<PublishProductInfo>> by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<PublishProductInfo>> {

            override fun onSuccess(response: BaseServiceData<PublishProductInfo>) {
                if (response.isSuccess) {
                    showContent()

                    if (productExtra == null) {
                        // A minimal Product is built from the returned info, with the current user
                        // as owner, only to feed the share screen. If data is null no share opens,
                        // but the publish event is still posted.
                        response.data?.let {
                            val product = Product(it.id)
                            product.title = it.title
                            product.description = it.description
                            product.price = it.price
                            product.head_image = Product.ImageV2(it.image_url)
                            product.wanted_count = it.wanted_count
                            product.b2c_product = it.b2c_product
                            product.user = UserAccountManager.getUserInfo()
                            if(ShareIconManager.isShowShareIcon(ShareScenes.RELEASE_GOODS)){
                                WhaleRouter.build("/activity/share")
                                    .withString("title", "分享商品")
                                    .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product)
                                    .withBoolean("ObjectCreateEvent", true)
                                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/share/product")
                                    .navigate()
                            }
                        }
                        EventBusUtils.sendEvent(PublishProductEvent("商品发布成功"))
                    } else {
                        EventBusUtils.sendEvent(ProductProfileChangeEvent("商品更新成功", productExtra!!.id))
                    }
                } else {
                    // A server message is shown when present. Otherwise the same restriction text
                    // as the legacy 403 case is used.
                    if (!TextUtils.isEmpty(response.message)) {
                        toastMessage(response.message)
                    } else {
                        toastMessage("您的账号因存在风险已被限制使用单品发布功能，如有疑问请联系edge客服")
                    }
                    showContent()
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }

        }, lifecycleRegistry)
    }

    /**
     * The field is assigned before the listener is called, so the listener reads the new value.
     */
    fun updateProductPrice(newProductPrice: Int) {
        productPrice = newProductPrice

        productPriceChangeListener?.productPriceChange()
    }

    /**
     * Null is allowed. getProductShippingPrice reports it as 0, and both request builders send 0.
     */
    fun updateProductShippingPrice(newProductShippingPrice: Int?) {
        productShippingPrice = newProductShippingPrice

        productPriceChangeListener?.productShippingPriceChange()
    }

    fun updateProductShippingType(newProductShippingType: String) {
        shappingType = newProductShippingType

        productPriceChangeListener?.productShippingTypeChange(newProductShippingType)
    }

    fun getProductShippingPrice(): Int {
        return productShippingPrice ?: 0
    }

    /**
     * This getter changes state: an empty type is reset to "at_pay", but only while the shipping
     * price is 0 or null.
     */
    fun getProductShippingType(): String {
        if (TextUtils.isEmpty(shappingType) && getProductShippingPrice() == 0) {
            shappingType = "at_pay"
        }

        return shappingType
    }

    private fun publishProductV2(
        productCategory: PublishProductCategory?,
        productSubCategory: PublishProductCategory,
        productThirdCategory: PublishProductCategory?,
        productCategorySizeList: List<String>,
        listKeys: ArrayList<String>,
        appraisal_supported: Boolean,
        canUpdateStock: Boolean
    ) {
        // V2 sends ids for brand and categories, with empty strings when they are absent.
        // delivery_efficiency is 11 when domestic and 12 otherwise.
        val sizes = JSONArray()
        for (i in 0 until productCategorySizeList.size) {
            sizes.put(productCategorySizeList[i])
        }

        val requestJsonBody = RequestJsonBody()
        requestJsonBody.add("title", title.trim())
        requestJsonBody.add("description", description.trim())
        requestJsonBody.add("image_keys", listKeys)
        requestJsonBody.add("brand_id", currentBrand?.id ?: "")
        requestJsonBody.add("category", productCategory?.id ?: "")
        requestJsonBody.add("subcategory", productSubCategory.id)
        requestJsonBody.add("thicategory", productThirdCategory?.id ?: "")
        requestJsonBody.add("delivery_efficiency", if (domestic) 11 else 12)
        // Both prices go through yuanToFen here, while the legacy body sends productPrice and
        // original_price unchanged.
        requestJsonBody.add("price", productPrice.yuanToFen())
        productOriginalPrice?.let {
            requestJsonBody.add("original_price", it.yuanToFen())
        }
        // V2 encodes these flags as 1 or 0 instead of booleans.
        requestJsonBody.add("one_price", if (bargainPrice) 1 else 0)

        requestJsonBody.add("condition", if (condition == "new") 10 else 11)

        // numeric shipping type codes; "covered" and unknown types map to 0
        val type = when (shappingType) {
            "at_receive" -> 1
            "at_pay" -> 2
            else -> 0
        }
        requestJsonBody.add("shipping_type", type)
        // Only "at_pay" carries a shipping price, and a null price under it is sent as 0.
        if (TextUtils.equals("at_pay", shappingType)) {
            productShippingPrice?.run {
                requestJsonBody.add("shipping_price", this.yuanToFen())
            } ?: run {
                requestJsonBody.add("shipping_price", 0)
            }
        } else {
            requestJsonBody.add("shipping_price", 0)
        }

        requestJsonBody.add("size", sizes)
        requestJsonBody.add("appraisal_supported", if (appraisal_supported) 1 else 0)
        // Stock is always sent here, whatever canUpdateStock is, with 0 replaced by 1.
        requestJsonBody.add("stock", if (stock == 0) 1 else stock)
        requestJsonBody.add("source", "2")
        // Null for a new listing. For an edit it is productExtra's id, and the server gets no
        // separate republish or update choice on this path.
        requestJsonBody.add("id", productExtra?.id)

        LoggerManager.info("publish_product_c", requestJsonBody.jsonToString())

        // A single endpoint handles both creating and editing on this path.
        toSubscribe(WebService.getAPIService().publishProductV2(requestJsonBody.build()), createProductObserverV2)
    }

}
