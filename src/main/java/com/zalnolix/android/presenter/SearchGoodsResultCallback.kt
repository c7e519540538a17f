/*
 * Receives a goods search result tagged with its search id, or a failure message.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.SearchBTypesGoodsInfo

interface SearchGoodsResultCallback {
    fun onSearchSuccess(
        responseCode: Int,
        currentSearchId: String,
        data: SearchBTypesGoodsInfo
    )

    fun onSearchFailure(message: String)
}
