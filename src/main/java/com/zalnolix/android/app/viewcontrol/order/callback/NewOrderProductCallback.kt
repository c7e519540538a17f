package com.zalnolix.android.app.viewcontrol.order.callback

import com.zalnolix.android.data.Goods

/**
 * Same role as OrderProductCallback, but exposes a Goods instead of a Product.
 */
interface NewOrderProductCallback {
    /**
     * get order product info
     * 获取新商品值
     */
    fun getProduct(): Goods?
}
