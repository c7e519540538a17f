/*
 * Wraps a ProductCategory as a filter item labelled and keyed by the given text, else by the
 * category's cn.
 */
package com.zalnolix.android.app.viewcontrol.filter

import com.zalnolix.android.data.ProductCategory

import java.io.Serializable

/**
 * JvmName keeps the property getter from clashing with the explicit getCategory() at JVM level.
 */
class UIProductCategory(@get:JvmName("categoryOf") val category: ProductCategory, val text: String? = null, val layout: Int? = null) : Serializable, DataLayoutIdCallback, DataPrimaryKeyCallback {

    fun getCategory(): ProductCategory {
        return category
    }

    override fun primaryKey(): String {
        return text ?: category.cn
    }

    override fun toString(): String {
        return text ?: category.cn
    }

    /**
     * A null layout falls back to the interface's default.
     */
    override fun layoutId(): Int = layout ?: super.layoutId()
}
