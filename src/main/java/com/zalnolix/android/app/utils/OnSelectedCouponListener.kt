package com.zalnolix.android.app.utils

import com.zalnolix.android.data.ProductCoupon

/**
 * Single-method callback that receives the chosen ProductCoupon, or null when none is chosen.
 */
interface OnSelectedCouponListener {
    fun selectCoupon(productCoupon: ProductCoupon?)
}
