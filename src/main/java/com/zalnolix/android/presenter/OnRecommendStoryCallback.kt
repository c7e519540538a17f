/*
 * Receives recommended stories with a direction, or a failure message. onPreviewStorySuccess has
 * an empty default, so overriding it is optional.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.Story

interface OnRecommendStoryCallback {
    fun onRecommendStorySuccess(newRecommendStoryList: List<Story?>?, direction: String?)
    fun onRecommendStoryFailure(message: String?)
    fun onPreviewStorySuccess(newRecommendStoryList: List<Story>, direction: String) {

    }
}
