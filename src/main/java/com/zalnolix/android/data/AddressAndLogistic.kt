/*
 * Pairs a delivery address with shipment data (tracking number, carrier, shipment time and
 * optional ExpressDetail), and formats phone and address text the same way Address does.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class AddressAndLogistic(
        val id: String = "",
        val country: String = "",
        val province: String = "",
        val city: String = "",
        val district: String = "",
        val detail: String = "",
        val name: String = "",
        val mobile: String = "",
        val mobile_prefix: String = "",
        val express_no: String = "",
        val express_company_name: String = "",
        val express_company_code: String = "",
        val shipment_time: String = "",
        val express_detail: ExpressDetail? = null
) : Serializable {
    fun showPhone(): String {
        return "${mobile_prefix} ${mobile}"
    }

    fun showAddress(): String {
        // Parts are joined by single spaces, so an empty province leaves a double space between
        // country and city.
        return "$country $province $city $district $detail"
    }
}
