/*
 * Wraps a ProductCategory and an optional size as a filter item that always uses the given layout.
 */
package com.zalnolix.android.app.viewcontrol.filter

import com.zalnolix.android.data.ProductCategory

import java.io.Serializable

class UIProductCategorySize(@get:JvmName("categoryOf") val category: ProductCategory, val size: String? = null, val layout: Int) : Serializable, DataLayoutIdCallback, DataPrimaryKeyCallback {

    private fun getText(): String {
        return size ?: category.cn
    }

    fun getCategory(): ProductCategory {
        return category
    }

    override fun primaryKey(): String {
        // For example, cn "Shoes" and size "42" give "Shoes42"; a null size appends the text
        // "null".
        return category.cn + size
    }

    override fun toString(): String {
        return getText()
    }

    override fun layoutId(): Int = layout
}
