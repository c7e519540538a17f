/*
 * Holds one attribute value for display, with a mutable clicked flag and a fixed enabled flag read
 * through accessor methods.
 */
package com.zalnolix.android.data

import java.io.Serializable

class AttributeValueUI(
    val attributeName: String,
    private val value: String,
    var isClick: Boolean = false,
    private val isEnable: Boolean = true
) : Serializable {

    fun getAttributeValue(): String {
        return value
    }

    fun isClickEnable(): Boolean {
        return isEnable
    }

    fun hasClick(): Boolean {
        return isClick
    }

}
