/*
 * Holds a commission rate string and reads it as a number or a percentage.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class ProductCommissionRate(
    val commission_rate: String,
) : Serializable {

    /**
     * Shifts the decimal two places, so "0.05" shows as "5.0%". Unparsable text gives "0%".
     */
    fun showCommissionRate() = try {
        "${commission_rate.toDouble().toBigDecimal().movePointRight(2).toDouble()}%"
    } catch (e: Exception) {
        "0%"
    }

    fun getCommissionRate() = try {
        commission_rate.toDouble()
    }catch (e: Exception) {
        0.0
    }
}
