package com.zalnolix.android.presenter

import com.zalnolix.android.data.BusinessAd

/**
 * The list itself and its entries may be null.
 */
interface OnWaterfallFlowAdCallback {
    fun onWaterfallFlowAdSuccess(ads: List<BusinessAd?>?)
    fun onWaterfallFlowAdFailure(message: String?)
}
