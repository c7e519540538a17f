/*
 * Holds one attribute dimension, its name and its allowed values, with helpers that format them
 * for display.
 */
package com.zalnolix.android.data

import java.io.Serializable

class LivebcProductAttribute : Serializable {
    var name = ""
    var values: List<String> = java.util.ArrayList<String>()

    /**
     * Every value gets a leading space: ["Red","Blue"] gives " Red Blue", and an empty list gives
     * "".
     */
    fun showAttributeValueText(): String {
        var showAttributeValue = ""
        var count = 0
        while (count < values.size) {
            showAttributeValue += " ${values[count]}"
            count++
        }
        return showAttributeValue
    }

    fun showAttributeName(): String {
        return "$name: "
    }

    fun showDialogAttributeName(): String {
        return name
    }
}
