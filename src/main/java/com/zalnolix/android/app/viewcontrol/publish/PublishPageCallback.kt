/*
 * Values a publish page offers its parts. Every member except shippingType has a default of null,
 * 0 or 0.0.
 */
package com.zalnolix.android.app.viewcontrol.publish

interface PublishPageCallback {
    val productOriginalPrice: Int?
        get() = null

    val productPrice: Int
        get() = 0

    val shippingPrice: Int?
        get() = null

    val shippingType: String?

    val productCategory: String?
        get() = null

    val commissionRate: Double
        get() = 0.0
}
