/*
 * Builds a service-fee label from a fractional commission rate and returns an empty string if
 * formatting throws.
 */
package com.zalnolix.android.data

import com.zalnolix.android.util.NumberUtils
import java.io.Serializable

class AccountDrawalCommissionRate(val commission: Double) : Serializable {
    fun getDrawalCommissionRateText() : String {
        var commissionText = ""
        try {
            // The rate is scaled to a percentage, so 0.05 becomes 5 before it is formatted with
            // pattern "0".
            val commissionNum = commission * 100
            commissionText = "收取${NumberUtils.formatPrice(commissionNum, "0")}%服务费"
        } catch (e: Exception) {

        }
        return commissionText
    }
}
