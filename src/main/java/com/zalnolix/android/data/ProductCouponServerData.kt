/*
 * One page of coupons from the server: a total count plus the coupons listed.
 */
package com.zalnolix.android.data

import java.io.Serializable

class ProductCouponServerData(
    val total: Int = 0,
    val data: MutableList<ProductCoupon>,
):Serializable
