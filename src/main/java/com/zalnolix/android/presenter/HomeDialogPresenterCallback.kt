/*
 * Receives either a loaded home-dialog banner or a failure message.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.BusinessBanner

interface HomeDialogPresenterCallback {
    fun onSearchSuccess(response: BusinessBanner)

    fun onSearchFailure(message: String)
}
