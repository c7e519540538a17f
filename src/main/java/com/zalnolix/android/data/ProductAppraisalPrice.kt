/*
 * Turns appraisal amounts held in the current and original detail objects into display values.
 * Each getter reads one detail field and divides it by 100, then returns either the Double or the
 * text formatted by NumberUtils with a ¥ prefix. When a detail is missing, the getter returns an
 * empty string or 0.0 and does not throw. The constructor sums and notice are stored, but no
 * getter reads them.
 */
package com.zalnolix.android.data

import com.zalnolix.android.util.NumberUtils

import java.io.Serializable

class ProductAppraisalPrice(var current_price_as_fen_sum: Double? = 0.0,
                            var original_price_as_fen_sum: Double? = 0.0) : Serializable {
    var current_price_as_fen_detail : ProductAppraisalPriceDetail? = null
    var original_price_as_fen_detail : ProductAppraisalPriceDetail? = null
    var notice : AppraisalNoticeDetail? = null

    fun getCurrentAppraisalPrice(): String {
        if (current_price_as_fen_detail == null) {
            return ""
        }

        // For example, an appraisal_legit_check of 12345.0 gives 123.45, which is then formatted
        // with the "0.00" pattern.
        val value = current_price_as_fen_detail!!.appraisal_legit_check / 100
        var priceStr = "¥" + NumberUtils.formatPriceWithInteger(value, "0.00")
        return priceStr
    }

    fun getCurrentPriceValue(): Double {
        if (current_price_as_fen_detail == null) {
            return 0.0
        }

        // Gives the unformatted amount, so 0.0 stands for both a missing detail and a real zero.
        return current_price_as_fen_detail!!.appraisal_legit_check / 100
    }

    fun getOriginalAppraisalPrice(): String {
        if (original_price_as_fen_detail == null) {
            return ""
        }

        val value = original_price_as_fen_detail!!.appraisal_legit_check / 100
        var priceStr = "¥" + NumberUtils.formatPriceWithInteger(value, "0.00")
        return priceStr
    }

    /**
     * Shipping is read only from the current detail, never from the original one.
     */
    fun getAppraisalShippingPrice(): String {
        if (current_price_as_fen_detail == null) {
            return ""
        }

        val value = current_price_as_fen_detail!!.appraisal_shipping / 100
        var priceStr = "¥" + NumberUtils.formatPriceWithInteger(value, "0.00")
        return priceStr
    }

    /**
     * Returns the raw value behind getAppraisalShippingPrice, giving 0.0 when the current detail
     * is null.
     */
    fun getAppraisalShippingPriceValue(): Double {
        if (current_price_as_fen_detail == null) {
            return 0.0
        }

        return current_price_as_fen_detail!!.appraisal_shipping / 100
    }


}
