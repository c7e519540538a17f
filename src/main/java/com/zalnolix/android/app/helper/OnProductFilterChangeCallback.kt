/*
 * Declares a listener for product filter changes keyed by page id; every method has an empty
 * default body, so implementers override only what they need.
 */
package com.zalnolix.android.app.helper

import com.zalnolix.android.data.ProductCategory

import java.util.HashMap

interface OnProductFilterChangeCallback {
    fun onProductLabelCategoryChange(pageId: String, label: String, productCategory: ProductCategory) {}

    fun onProductLabelBannerChange(pageId: String, productCategoryBannerMap: HashMap<String, String>, label: String, banner: String) {}

    fun onProductFilterChange(pageId: String) {}
}
