package com.zalnolix.android.presenter

import com.zalnolix.android.data.ShoppingBaseData

/**
 * On failure, productId is the goodsId given to loadShoppingData, and errorCode is always null.
 */
interface ProductGroupShoppingCallback {
    /**
     * 商品规格加载成功
     */
    fun productGroupShoppingSpecSuccess(productGroup: ShoppingBaseData) {

    }

    /**
     * 商品规格加载失败
     * @param productId 商品id
     * @param errorCode
     * @param message
     */
    fun productGroupShoppingSpecFailure(productId: String, errorCode: Int?, message: String) {

    }
}
