/*
 * Receives the recommended-activity page on success, or a message on failure.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.PaginationData
import com.zalnolix.android.data.RecommendActivityInfo

interface RecommendActivitysCallback {

    fun onSearchSuccess(data: PaginationData<RecommendActivityInfo>)

    fun onSearchFailure(message:String)
}
