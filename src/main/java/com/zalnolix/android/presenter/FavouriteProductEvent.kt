/*
 * Carries a product's favourite state change together with its product and description.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.Product

class FavouriteProductEvent(val description: String, val productId: Int, val favourited: Boolean, val product: Product)
