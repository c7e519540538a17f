package com.zalnolix.android.app.viewcontrol.order.callback

import com.zalnolix.android.data.Coupons

/**
 * orderCouponsChange accepts null, so implementers must handle having no coupon selected.
 */
interface OrderCouponsCallback {
    /**
     * get coupons
     * 获取优惠券数据
     */
    fun getCoupons(): Coupons?

    /**
     * select valid coupons
     * 选中优惠券
     */
    fun orderCouponsChange(validCoupons: Coupons?)
}
