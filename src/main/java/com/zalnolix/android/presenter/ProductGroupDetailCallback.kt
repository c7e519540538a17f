package com.zalnolix.android.presenter

import com.zalnolix.android.data.ProductGroup

/**
 * On failure, productId is the collection id. errorCode is 404 only for an HTTP 404, otherwise
 * null.
 */
interface ProductGroupDetailCallback {
    /**
     * 商品详情加载成功
     */
    fun productGroupDetailSuccess(productGroup: MutableList<ProductGroup>) {

    }

    /**
     * 商品详情加载失败
     * @param productId 商品id
     * @param errorCode
     * @param message
     */
    fun productGroupDetailFailure(productId: String, errorCode: Int?, message: String) {

    }
}
