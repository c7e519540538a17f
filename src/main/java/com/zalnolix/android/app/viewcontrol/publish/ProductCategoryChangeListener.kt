/*
 * Single callback notified with the product category that changed.
 */
package com.zalnolix.android.app.viewcontrol.publish

import com.zalnolix.android.data.ProductCategory

interface ProductCategoryChangeListener {

    fun productCategoryChange(productCategory: ProductCategory)
}
