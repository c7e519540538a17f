/*
 * Converts lists of products or business ads into UIProduct rows through the toUIProduct
 * extensions, keeping the input order.
 */
package com.zalnolix.android.app.product

import com.zalnolix.android.app.extensions.toUIProduct
import com.zalnolix.android.data.BusinessAd
import com.zalnolix.android.data.Product

class UIProductHelper {

    companion object {
        /**
         * Returns a mutable list so callers can add rows later; an empty input gives an empty
         * list.
         */
        fun productsToUIProducts(products: List<Product>): MutableList<UIProduct> {
            return products.mapTo(mutableListOf()) { it.toUIProduct() }
        }

        fun adToUIProducts(products: List<BusinessAd>): List<UIProduct> {
            return products.map { it.toUIProduct() }
        }
    }
}
