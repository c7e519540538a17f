package com.zalnolix.android.app.viewcontrol.order.callback

/**
 * Every amount defaults to 0.0, so implementers override only the parts that apply to their order
 * type.
 */
interface OrderPriceCallback {
    /**
     * get order price
     * 获取订单金额
     */
    fun getOrderPrice(): Double
        = 0.0

    /**
     * get product price
     * 获取商品金额
     */
    fun getProductPrice(): Double
        = 0.0

    /**
     * get shipping price
     * 获取运费金额
     */
    fun getShippingPrice(): Double
        = 0.0

    /**
     * Kept separate from shippingPrice; it is also 0.0 unless overridden.
     */
    fun getAppraiseShippingPrice(): Double
        = 0.0

    /**
     * coupons price
     * 优惠券金额
     */
    fun getCouponsPrice(): Double
        = 0.0

    /**
     * get offer price
     * 获取出价金额
     */
    fun getOfferPrice(): Double
        = 0.0

    /**
     * get appraise price
     * 获取鉴定费金额
     */
    fun getAppraisePrice(): Double
        = 0.0

    /**
     * get commission rate price
     * 获取手续费金额
     */
    fun getCommissionRatePrice(): Double
        = 0.0
}
