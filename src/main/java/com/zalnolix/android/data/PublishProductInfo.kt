/*
 * Mutable product record; every property has a default, so it can be built with no arguments.
 */
package com.zalnolix.android.data

data class PublishProductInfo(
        var id: Int = 0,
        var title: String = "",
        var description: String = "",
        var price: Double = 0.0,
        var image_url: String = "",
        var wanted_count: Int = 0,
        var b2c_product: Boolean = false
)
