/*
 * Optional callbacks for parent goods lookups; both methods default to doing nothing.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.SearchBTypesGoods

interface ParentGoodsInfoCallback {
    fun parentGoodsInfoSuccess(info:SearchBTypesGoods) {}
    fun parentGoodsInfoFailure(errorCode: Int?, message: String? = null) {}
}
