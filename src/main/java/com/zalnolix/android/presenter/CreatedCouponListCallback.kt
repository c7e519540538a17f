/*
 * Receives one page of created-coupon results from CreatedCouponListPresenter, or a failure
 * message when the page cannot load.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.CreateCouponListInfo
import com.zalnolix.android.data.PaginationData

/**
 * 优惠券列表
 */
interface CreatedCouponListCallback {

    fun onSearchSuccess(data: PaginationData<CreateCouponListInfo>)

    fun onSearchFailure(message: String)

}
