/*
 * Listener for product recommendation results: full recommendation data, a V2 product list with a
 * noMoreData flag, or a failure for a product id. Every method has an empty default body.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.Product
import com.zalnolix.android.data.ProductRecommendData

interface ProductRecommendCallback {

    /**
     * 商品推荐接口成功回调
     */
    fun productRecommendSuccess(productRecommendData: ProductRecommendData) {

    }

    /**
     * 推荐商品列表接口成功回调V2
     */
    fun productRecommendSuccessV2(products: List<Product>,noMoreData:Boolean) {

    }

    /**
     * 商品推荐失败
     */
    fun productRecommendFailure(productId: String, errorCode: Int? = null, message: String) {

    }
}
