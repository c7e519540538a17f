/*
 * Event object with a description and a nullable Coupons, both private, so nothing outside can
 * read them.
 */
package com.zalnolix.android.event

import com.zalnolix.android.data.Coupons

class OrderCouponsChangeEvent (private val description: String, private val coupons: Coupons?)
