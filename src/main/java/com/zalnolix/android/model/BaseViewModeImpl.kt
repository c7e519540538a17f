/*
 * Page callbacks a view model drives; each has an empty body, so implementers override only what
 * they need.
 */
package com.zalnolix.android.model

interface BaseViewModeImpl {
    fun showContent() {}
    fun showLoading() {}
    fun showMessage(message: String, drawableId: Int = -1) {}
    fun showCoverLoading(interceptEvent: Boolean) {}
    fun showRetryMessage(message: String, drawableId: Int) {}
    fun viewModelCallBack(eventCode: Int, eventMessage: String) {}
}
