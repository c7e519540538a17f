/*
 * Holds one country's dialling prefix and turns phoneCode into display strings.
 */
package com.zalnolix.android.dictionary

import java.io.Serializable

data class PhonePrefixDictionary(val countryName : String, val countryPinyin : String,
                                 val phoneCode : Int, val countryCode : String) : Serializable {

    override fun toString(): String {
        // Adds no separator, e.g. phoneCode 86 and countryName X give "+86X".
        return "+${phoneCode}${countryName}"
    }

    fun phonePrefixCode() : String {
        return "+${phoneCode}"
    }
}
