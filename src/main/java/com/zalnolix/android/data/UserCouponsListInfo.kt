/*
 * Holds one coupon entry for the user, usable by the diff adapter, with helpers that test status
 * strings, format the validity period and label the coupon's source.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class UserCouponsListInfo : Serializable,
    DiffDataCallback {
    var id: String = ""
    var coupon_id: String = ""
    var title: String = ""
    var type: String = ""
    var discount_type: String = ""
    var amount: String = ""
    var discount_amount: String = "0.0"
    var use_begin_at: String = ""
    var use_end_at: String = ""
    var tag: String = ""
    var is_get: Boolean = false
    var is_global: Boolean = false

    /**
     * Compares the passed status, not any field of this object.
     */
    fun isCouponUnUsed(status: String): Boolean {
        return TextUtils.equals(status, "unused")
    }

    fun getCouponTime() = "$use_begin_at - $use_end_at"

    fun isCouponUsed() = TextUtils.equals(tag, "used")

    /**
     * Any type other than "0", empty included, gets the merchant-coupon label.
     */
    fun quanTagContent(): String {
        return if (type == "0") "平台券" else "商家券"
    }
}
