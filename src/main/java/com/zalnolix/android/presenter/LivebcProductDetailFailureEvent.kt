/*
 * Holds a failure description together with the id of the product.
 */
package com.zalnolix.android.presenter

class LivebcProductDetailFailureEvent(val description: String, val productId: String)
