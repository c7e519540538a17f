/*
 * Wraps a Brand as a filter item, using its en value as both the primary key and the display text.
 */
package com.zalnolix.android.app.viewcontrol.filter

import com.zalnolix.android.data.Brand

import java.io.Serializable

class UIProductBrand(val brand: Brand) : Serializable, DataLayoutIdCallback, DataPrimaryKeyCallback{

    override fun primaryKey(): String {
        return brand.en
    }

    override fun toString(): String {
        return brand.en
    }

}
