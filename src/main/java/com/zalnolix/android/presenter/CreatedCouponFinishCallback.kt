/*
 * Receives the result of loading created-coupon tags: either the list or a message.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.CouponCreatedTag

interface CreatedCouponFinishCallback {

    fun onSearchSuccess(data: List<CouponCreatedTag>)

    fun onSearchFailure(message: String)

}
