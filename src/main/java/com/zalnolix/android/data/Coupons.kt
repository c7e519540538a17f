/*
 * Serializable coupon record that stores its discount in fen and checks its date window against
 * ServiceTimeManager's time.
 */
package com.zalnolix.android.data

import com.zalnolix.android.ServiceTimeManager
import com.zalnolix.android.extensions.parseServiceCreateDate
import java.io.Serializable

class Coupons(): Serializable {
    var id: String = ""
    var code: String = ""
    var begin_at: String = ""
    var end_at: String = ""
    var discount_as_fen: Double = 0.0
    var min_price: Double = 0.0
    var enabled: Boolean = false
    var created_at: String = ""
    var updated_at: String? = ""
    var used: Boolean = false
    var restrictions: String? = ""
    var restrictions_description: String = ""
    var title: String? = ""
    var distribution_scope: String? = ""
    var type: String? = ""
    var times_limit: Int? = 0

    /**
     * JvmName keeps this getter from clashing on the JVM with getCouponsPrice(), which has the
     * same signature.
     */
    @get:JvmName("couponsPriceValue")
    val couponsPrice: Double get() = getCouponsPrice()

    fun getCouponsPrice(): Double {
        // Converts fen to the main unit, e.g. a discount_as_fen of 1250.0 gives 12.5.
        return discount_as_fen / 100
    }

    fun beginDateValid(): Boolean {
        // If parseServiceCreateDate yields null, begin becomes -1, which counts as having no
        // start, so the check passes.
        val begin: Long = parseServiceCreateDate(begin_at)?.time ?: -1
        val currentTime: Long = ServiceTimeManager.getServiceTime()

        return if(begin == -1L) {
            return true
        } else {
            // The comparison is inclusive: a current time equal to the start counts as valid.
            currentTime >= begin
        }
    }

    fun endDateValid(): Boolean {
        // A null parse result gives -1, so with no end the check passes; otherwise the end time
        // itself still counts as valid.
        val end: Long = parseServiceCreateDate(end_at)?.time ?: -1
        val currentTime: Long = ServiceTimeManager.getServiceTime()

        return if(end == -1L) {
            return true
        } else {
            currentTime <= end
        }
    }
}
