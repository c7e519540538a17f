/*
 * Holds one region (district) with the names of its city and province. It can build a full label
 * and a country prefix from those names.
 */
package com.zalnolix.android.dictionary

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddressRegionDictionary(@SerializedName("name") val regionName : String, var cityName : String, var provinceName : String) : Serializable {

    override fun toString(): String {
        return regionName
    }

    override fun equals(other: Any?): Boolean {
        // Only regionName is compared; two regions with one name in different cities count as
        // equal.
        return if (other is AddressRegionDictionary) {
            TextUtils.equals(regionName, other.regionName)
        } else super.equals(other)
    }

    /**
     * Builds a space-separated label of prefix, province, city and region, e.g. province "海外",
     * city C, region R gives "海外 海外 C R".
     */
    fun showName() : String {
        return if (TextUtils.equals(provinceName, "海外")) {
            "海外 " + provinceName + " " + cityName + " " + regionName
        } else {
            "中国 " + provinceName + " " + cityName + " " + regionName
        }
    }

    /**
     * Gives the same prefix that showName puts first, using the same provinceName test.
     */
    fun country() : String {
        return if (TextUtils.equals(provinceName, "海外")) {
            "海外"
        } else {
            "中国"
        }
    }

    override fun hashCode(): Int {
        return regionName?.hashCode() ?: 0
    }
}
