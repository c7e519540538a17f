/*
 * Builds display strings for a user's coupon from its nested Coupons record, and every getter
 * returns an empty string when that record is null. The status checks compare a status passed in
 * by the caller against fixed literals.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.extensions.formatDate
import com.zalnolix.android.extensions.parseServiceCreateDate
import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class ProductCoupon(
    val user_id: Int = -1,
    val coupon_id: String = "",
    val order_id: String = "",
    val coupon: Coupons? = null,
): Serializable, DiffDataCallback {

    fun showCouponPrice() = if (coupon != null) {
        NumberUtils.formatPrice(coupon.couponsPrice, "0").toString()
    } else {
        ""
    }

    fun isCouponUnUsed(status: String) = TextUtils.equals(status, "unused")

    fun getCouponTitle() = coupon?.title ?: ""

    fun isCouponUsed(status: String) = TextUtils.equals(status, "used")

    /**
     * Minimum-spend label built from min_price, formatted as a whole number.
     */
    fun getOverPriceDesc() = if (coupon != null) {
        "满${NumberUtils.formatPriceWithInteger(coupon.min_price, "0")}可用"
    } else {
        ""
    }

    fun getRestrictionsDescription() = coupon?.restrictions_description ?: ""

    fun getCouponTime() = if (coupon != null) {
        // A date that fails to parse becomes -1L, and formatDate receives that value unchanged.
        val startLong = coupon.begin_at.parseServiceCreateDate()?.time ?: -1L
        val endLong = coupon.end_at.parseServiceCreateDate()?.time ?: -1L
        "有效期${startLong.formatDate("yyyy-M-dd")}至${endLong.formatDate("yyyy-M-dd")}"
    } else {
        ""
    }
}
