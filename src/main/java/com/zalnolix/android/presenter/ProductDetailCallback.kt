package com.zalnolix.android.presenter

import com.zalnolix.android.data.Product
import com.zalnolix.android.data.UserCouponsListInfo

/**
 * Optional callbacks for product detail and coupon list loads, each defaulting to a no-op, so
 * implementers override only what they need.
 */
interface ProductDetailCallback {
    fun productDetailSuccess(product: Product) {}
    fun productDetailFailure(productId: String, errorCode: Int?, message: String) {}
    fun productCouponsListSuccess(data: List<UserCouponsListInfo>){}
    fun productCouponsListFailure(errorCode: Int?, message: String){}
}
