package com.zalnolix.android.presenter

import com.zalnolix.android.data.BusinessAd

/**
 * The presenter hands on a non-null list of non-null ads.
 */
interface OnWaterfallFlowAdCallback {
    fun onWaterfallFlowAdSuccess(ads: List<BusinessAd>)
    fun onWaterfallFlowAdFailure(message: String?)
}
