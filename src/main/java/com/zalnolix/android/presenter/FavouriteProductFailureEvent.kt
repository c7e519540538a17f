/*
 * Reports that changing a product's favourite state failed, with a message.
 */
package com.zalnolix.android.presenter

class FavouriteProductFailureEvent(val errMessage: String, val productId: Int)
