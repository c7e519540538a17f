/*
 * Receives a goods quality list on success, or a nullable message on failure.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.GoodsQualityInfo

interface GoodsQualityInfoResultCallback  {
    fun onSearchSuccess(data: List<GoodsQualityInfo>? = null)
    fun onSearchFailure(message: String?)
}
