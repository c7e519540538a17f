/*
 * Holds one province and its cities. Gson reads "name" and "city". Equality, hashing and display
 * all use provinceName only.
 */
package com.zalnolix.android.dictionary

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddressProvinceDictionary(@SerializedName("name") val provinceName : String, @SerializedName("city") var cityList : MutableList<AddressCityDictionary> = mutableListOf()) : Serializable {

    override fun toString(): String {
        return provinceName
    }

    /**
     * Compares provinceName with TextUtils.equals, so the city list is ignored when comparing.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is AddressProvinceDictionary) {
            TextUtils.equals(provinceName, other.provinceName)
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        return this.toString().hashCode()
    }
}
