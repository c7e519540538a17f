/*
 * Bundles a description, a filter page string and a brand list into one read-only holder.
 */
package com.zalnolix.android.app.fragment.filter

import com.zalnolix.android.data.Brand

/**
 * Not a data class, so two instances compare equal only when identical.
 */
class ProductFilterBrandMoreEvent(
    val description: String,
    val filterPage: String,
    val productBrands: List<Brand>
)
