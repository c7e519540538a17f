/*
 * Wraps a seller label string as a filter item, using it as both the key and the displayed text.
 */
package com.zalnolix.android.app.viewcontrol.filter

import java.io.Serializable

class UISellerLabel(val label: String) : Serializable, DataLayoutIdCallback, DataPrimaryKeyCallback{
    override fun primaryKey(): String {
        return label
    }

    override fun toString(): String {
        return label
    }
}
