/*
 * Holds the current product's price, id, title and image URL.
 */
package com.zalnolix.android.socket

class LivebcCurrentProduct() {

    /**
     * Defaults to 0.0.
     */
    @get:JvmName("priceOf") var price: Double = 0.0;
    val id: String =""
    val title: String = ""
    val image_url: String = ""

    /**
     * The property getter is renamed priceOf through JvmName, which frees the JVM name getPrice
     * for this method.
     */
    fun getPrice(): Double {
        return price
    }
}
