package com.zalnolix.android.app.viewcontrol.order.callback

import com.zalnolix.android.data.Product

/**
 * Exposes a Product; NewOrderProductCallback is the Goods-based counterpart.
 */
interface OrderProductCallback {
    /**
     * get order product info
     * 获取商品值
     */
    fun getProduct(): Product?
}
