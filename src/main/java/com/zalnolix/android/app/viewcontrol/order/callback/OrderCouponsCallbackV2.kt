package com.zalnolix.android.app.viewcontrol.order.callback

import com.zalnolix.android.data.UserCouponsListInfo

/**
 * setDefaultCouponInfo defaults to null; overrides cannot redeclare that default.
 */
interface OrderCouponsCallbackV2 {
    /**
     * get coupons
     * 获取优惠券数据
     */
    fun getDefaultCouponInfo(): UserCouponsListInfo?

    /**
     * select valid coupons
     * 选中优惠券
     */
    fun setDefaultCouponInfo(couponDeault: UserCouponsListInfo? = null)
}
