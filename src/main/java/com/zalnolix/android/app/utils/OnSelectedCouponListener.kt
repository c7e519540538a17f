package com.zalnolix.android.app.utils

import com.zalnolix.android.data.ProductCoupon

/**
 * Single-method callback that receives the chosen, non-null ProductCoupon.
 */
interface OnSelectedCouponListener {
    fun selectCoupon(productCoupon: ProductCoupon)
}
