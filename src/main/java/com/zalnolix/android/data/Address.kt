/*
 * Holds one address record that can be serialized and used as a DiffDataCallback item, with
 * helpers that build display text for the phone and the address. Whether it is the default address
 * is stored in two fields, and an A/B feature flag decides which one is read.
 */
package com.zalnolix.android.data

import com.google.gson.annotations.SerializedName
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

data class Address(
        var id: String = "",
        var country: String = "",
        var province: String = "",
        var city: String = "",
        var district: String = "",
        var detail: String = "",
        var name: String = "",
        var mobile: String = "",
        var mobile_prefix: String = "",
        var user: Int = 0,
        @SerializedName("default")
        var isDefaultAddress: Boolean = true,
        var is_default: Int = 0,
        var created_at: String = "",
        var updated_at: String = "",
        var is_delete: Boolean = false
) : Serializable, DiffDataCallback {
    fun dataMarker(): String {
        // Tags the record by id alone, so "7" gives "AddressId:7".
        return "AddressId:$id"
    }

    fun showPhone(): String {
        return "${mobile_prefix} ${mobile}"
    }

    fun showAddress(): String {
        return "$country $province $city $district $detail"
    }

    fun phoneCode(): Int {
        return try {
            // Strips "+" so "+44" parses to 44; an empty or non-numeric prefix throws and falls
            // back to 86.
            Integer.parseInt(mobile_prefix.replace("+", ""))
        } catch (e: Exception) {
            e.printStackTrace()
            86
        }
    }

    fun isDefaultUseAddress(): Boolean {
        // Under variant A of "refactor" the boolean mapped from JSON "default" decides; otherwise
        // is_default must equal 1.
        return if (ABTestFeatureManager.isFeaturesA("refactor")) {
            isDefaultAddress
        } else {
            is_default == 1
        }
    }

    override fun toString(): String {
        return showAddress()
    }
}
