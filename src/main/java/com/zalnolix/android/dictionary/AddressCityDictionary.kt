/*
 * Holds one city entry of an address dictionary together with its province name and its regions.
 * Gson fills cityName from "name" and regionNameList from "district". It displays as its name.
 */
package com.zalnolix.android.dictionary

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddressCityDictionary(@SerializedName("name") val cityName : String, var provinceName : String, var regionList : MutableList<AddressRegionDictionary> = mutableListOf(), @SerializedName("district") val regionNameList : MutableList<String> = mutableListOf()) : Serializable {

    override fun toString(): String {
        return cityName
    }

    /**
     * Two cities match on cityName alone, so the province and region lists play no part.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is AddressCityDictionary) {
            TextUtils.equals(cityName, other.cityName)
        } else super.equals(other)
    }

    /**
     * Hashes toString(), which is cityName, so it agrees with equals.
     */
    override fun hashCode(): Int {
        return this.toString().hashCode()
    }
}
