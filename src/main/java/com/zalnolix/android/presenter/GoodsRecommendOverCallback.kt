/*
 * Receives nullable paginated RecommendOverInfo data on success, or a nullable message on failure.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.PaginationData
import com.zalnolix.android.data.RecommendOverInfo

interface GoodsRecommendOverCallback {
    fun onSearchSuccess(data: PaginationData<RecommendOverInfo>?)
    fun onSearchFailure(message: String?)
}
