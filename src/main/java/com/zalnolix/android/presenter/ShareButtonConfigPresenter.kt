/*
 * Fetches the share button configuration on each getShareButtonConfig call and reports it through
 * two optional function callbacks. The lazily built shareButtonObserver calls the success function
 * only when the reply is marked successful and includes data. Otherwise, and on transport or
 * connection failure, the failure function receives a message. Both functions are nulled in
 * onDestroy, so later replies are ignored.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.util.ShareButtonConfig

/**
 * 分享按钮配置
 */
class ShareButtonConfigPresenter(
    private val lifecycleRegistry: LifecycleRegistry,
    private var onShareConfigSuccess: ((ShareButtonConfig?) -> Unit)?,
    private var onShareConfigFailure: ((String) -> Unit)?
) : BasePresenter(lifecycleRegistry) {

    private val shareButtonObserver: BaseObserver<BaseServiceData<ShareButtonConfig?>> by lazy {
        BaseObserver(object :
            RxHttpCallback<BaseServiceData<ShareButtonConfig?>> {
            override fun onSuccess(response: BaseServiceData<ShareButtonConfig?>) {
                // A successful reply without data counts as a failure and reports the server's
                // message.
                if (response.isSuccess && response.data != null) {
                    onShareConfigSuccess?.invoke(response.data)
                } else {
                    onShareConfigFailure?.invoke(response.message)
                }
            }

            override fun onFailure(error: HttpError) {
                onShareConfigFailure?.invoke("分享按钮配置获取失败")
            }

            override fun onConnectError(message: String) {
                onShareConfigFailure?.invoke(message)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        onShareConfigFailure = null
        onShareConfigSuccess = null
    }

    fun getShareButtonConfig() {
        toSubscribe(WebService.APIService.getShareButtonConfig(), shareButtonObserver)
    }
}
