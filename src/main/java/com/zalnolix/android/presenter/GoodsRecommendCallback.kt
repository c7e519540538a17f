/*
 * Receives a created recommendation, payment info as a string, or a nullable failure message.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.CreateRecommend

interface GoodsRecommendCallback {
    fun onCreateRecommendSuccess(data: CreateRecommend)
    fun onCreatePayInfoSuccess(data: String)
    fun onCreateRecommendFailure(message: String?)
}
