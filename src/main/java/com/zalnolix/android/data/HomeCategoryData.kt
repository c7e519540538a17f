/*
 * Serializable holder for a category list and a count that defaults to 0.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class HomeCategoryData(
    val data: List<Category>,
    val count: Int = 0
) : Serializable
