package com.zalnolix.android.presenter

import com.zalnolix.android.data.ConfigurationBean
import com.zalnolix.android.data.ScreenAdData

/**
 * Results of ConfigurationPresenter: the style-switch configuration, the splash ad, or a failure
 * of either request.
 */
interface ConfigurationPresenterResultCallback {
    fun onSearchSuccess(data: ConfigurationBean) {}

    fun onSplashSuccess(openScreenAdData: ScreenAdData?) {}

    fun onSearchFailure(message: String?) {}
}
