/*
 * Holds the limits, per-item deposit and commission rate for auction applications, and formats the
 * deposit and the rate as display strings.
 */
package com.zalnolix.android.data

import com.zalnolix.android.util.NumberUtils
import java.io.Serializable

class AuctionReportingSystemConfig(
    val min_products : Int,
    val max_products : Int,
    val deposit_per_item_as_fen : Int,
    val commission_rate : Double
):Serializable  {

    fun getDepositPerItem(): String{
        // Integer division drops the remainder, so 150 fen gives "1".
        return (deposit_per_item_as_fen / 100).toString()
    }

    fun getCommissionRate() : String{

        // This fallback is returned if the formatting below throws.
        var result = "5%"

        try {
            // The rate is a fraction, so 0.05 becomes 5.0 before formatting with pattern "0.00"
            // and the "%" suffix.
            val temp = commission_rate * 100

            result =  NumberUtils.formatPrice(temp,"0.00")  + "%"
        }catch (e:java.lang.Exception){}

        return result
    }
}
