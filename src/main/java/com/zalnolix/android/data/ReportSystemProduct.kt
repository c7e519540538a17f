/*
 * One product entered in an activity, with its stock, sale price, review status and the Product it
 * refers to. Its methods build label strings for display. Each returns a non-null String, and most
 * give "" when the product or status is missing. Setters are private, so instances are read-only
 * from outside.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class ReportSystemProduct: Serializable, DiffDataCallback {
    val id = ""
    val user_id = -1
    var stock = 0
        private set
    var discount_rate = 0.0
        private set
    var sale_price = 0.0
        private set
    val product_id = -1
    var product: Product? = null
        private set

    var status: String? = null
        private set
    var created_at: String? = null
        private set
    var updated_at: String? = null
        private set
    var rejected_reason: String? = null
        private set

    var activity_name: String? = null
        private set

    fun productImageUrl(): String {
        return product?.imageSmallUrl() ?: ""
    }

    fun productBrand(): String {
        return product?.brand ?: ""
    }

    /**
     * Joins title and description with no separator.
     */
    fun productDescription(): String {
        return "${product?.title}${product?.description}"
    }

    fun productStock(): String {
        return "活动库存:$stock"
    }

    fun showProductPrice(): String {
        return "现价:${product?.showPrice()}"
    }

    /**
     * Both not_reviewed and pending_review map to "审核中". A null or unknown status gives "".
     */
    fun productStatus(): String {
        return when (status) {
            "not_reviewed" -> "审核中"
            "pending_review" -> "审核中"
            "approved" -> "报名成功"
            "rejected" -> "报名失败"
            else -> ""
        }
    }

    fun productApproved(): Boolean {
        return status == "approved"
    }

    fun showPrice(): String {
        return "现价:${product?.showPrice()}"
    }

    /**
     * Formats sale_price with NumberUtils pattern "0" and prefixes "¥".
     */
    fun productActivityPrice(): String {
        return "¥${NumberUtils.formatPrice(sale_price, "0")}"
    }

    /**
     * Plain let also runs when product is null; TextUtils.isEmpty then treats null, like "", as
     * empty and returns "".
     */
    fun productShippingPrice(): String {
        return product?.showShippingPrice().let {
            if (TextUtils.isEmpty(it)) {
                ""
            } else {
                "¥$it"
            }
        }
    }

    /**
     * An approved product never shows a reason, even if rejected_reason is set.
     */
    fun productRejectedReason(): String {
        return if (productApproved()) {
            ""
        } else {
            rejected_reason ?: ""
        }
    }
}
