/*
 * Fetches app configuration and splash-ad data and forwards the results to one replaceable
 * callback. Each fetch hands its API call and a lazily created, lifecycle-bound observer to
 * toSubscribe. Each observer turns the response's success flag into a success call or a failure
 * call. Both observers report every error through onSearchFailure, so the listener cannot tell
 * from the method alone which request failed. onDestroy nulls the callback, so responses that
 * arrive later are ignored.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.ConfigurationBean
import com.zalnolix.android.data.ScreenAdData
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager

class ConfigurationPresenter(
    private val lifecycleRegistry: LifecycleRegistry,
    var callback: ConfigurationPresenterResultCallback? = null
) : BasePresenter(lifecycleRegistry) {

    private val configurationObserver: BaseObserver<BaseServiceData<ConfigurationBean>> by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<ConfigurationBean>> {
            override fun onSuccess(response: BaseServiceData<ConfigurationBean>) {
                // A successful response with null data calls nothing.
                if (response.isSuccess) {
                    response.data?.let { callback?.onSearchSuccess(it) }
                } else {
                    // A failure reported by the server passes the server's own message through.
                    callback?.onSearchFailure(response.message)
                }
            }

            override fun onFailure(error: HttpError) {
                callback?.onSearchFailure("数据加载失败")
            }

            override fun onConnectError(message: String) {
                callback?.onSearchFailure(message)
            }
        }, lifecycleRegistry)
    }

    private val splashAdObserver: BaseObserver<BaseServiceData<ScreenAdData>> by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<ScreenAdData>> {
            override fun onSuccess(response: BaseServiceData<ScreenAdData>) {
                // Each splash outcome logs its own marker under the same tag as the start log, so
                // a trace shows which path ended the request.
                LoggerManager.error("getSplashAd", "getSplashAd==end1")
                if (response.isSuccess) {
                    response.data?.let { callback?.onSplashSuccess(it) }
                } else {
                    // Splash failures share onSearchFailure with configuration failures.
                    callback?.onSearchFailure(response.message)
                }
            }

            override fun onFailure(error: HttpError) {
                LoggerManager.error("getSplashAd", "getSplashAd==end2")
                callback?.onSearchFailure("数据加载失败")
            }

            override fun onConnectError(message: String) {
                LoggerManager.error("getSplashAd", "getSplashAd==end3")
                callback?.onSearchFailure(message)
            }
        }, lifecycleRegistry)
    }


    fun getConfiguration() {
        // getAPIService() may give null, and the call is then passed to toSubscribe as null.
        toSubscribe(
            WebService.getAPIService()?.getConfigurationInfo(),
            configurationObserver
        )
    }

    fun getSplashAd() {
        LoggerManager.error("getSplashAd", "getSplashAd==start")
        toSubscribe(
            WebService.getAPIService()?.getSplashConfigInfo(),
            splashAdObserver
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        callback = null
    }
}
