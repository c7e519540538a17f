/*
 * An event that carries the category selection made for one filter page.
 */
package com.zalnolix.android.app.fragment.filter

import com.zalnolix.android.data.ProductCategory

class ProductFilterCategoryMoreEvent(val description: String, val filterPage: String, val productCategories: List<ProductCategory>)
