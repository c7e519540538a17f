package com.zalnolix.android.socket

class LivebcCurrentProduct() {

    /**
     * Defaults to 0.0 and is readable from outside only through getPrice().
     */
    private var price: Double = 0.0;
    val id: String =""
    val title: String = ""
    val image_url: String = ""

    fun getPrice(): Double {
        return price
    }
}
