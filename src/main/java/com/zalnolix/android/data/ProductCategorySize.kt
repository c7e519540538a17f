/*
 * Size option for a category, with a flag marking it as hot.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class ProductCategorySize(
    val value: String,
    val hot: Boolean = false,
) : Serializable
