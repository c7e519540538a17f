package com.zalnolix.android.app.widget.adapter

import com.zalnolix.android.data.ProductCoupon

/**
 * Coupon 选择页面 UI
 */
class CouponUI(
    val productCoupon: ProductCoupon, // 优惠券
    var isSelected: Boolean, // 是否选中
)
