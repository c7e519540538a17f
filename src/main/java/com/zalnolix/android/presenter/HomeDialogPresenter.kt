/*
 * Requests the home dialog banner and hands the result to the callback. A response counts as
 * success only when its flag is set and its data is non-null; otherwise a fixed failure text is
 * sent. HTTP errors pass their own message, falling back to the fixed text, and connection errors
 * pass their message unchanged. The callback is dropped on destroy.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.BusinessBanner
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

class HomeDialogPresenter(
    internal val lifecycleRegistry: LifecycleRegistry,
    var callback: HomeDialogPresenterCallback? = null
): BasePresenter(lifecycleRegistry) {

    private val homeDialogObserver by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<BusinessBanner>>{
            override fun onSuccess(response: BaseServiceData<BusinessBanner>) {
                // A successful flag with null data is still reported as a failure, with the fixed
                // text rather than the server message.
                if(response.isSuccess && response.data != null){
                    callback?.onSearchSuccess(response.data!!)
                }else{
                    callback?.onSearchFailure("数据加载失败")
                }
            }

            override fun onFailure(error: HttpError) {
                // An error without a message falls back to fixed text.
                callback?.onSearchFailure(error.message ?: "数据加载失败")
            }

            override fun onConnectError(message: String) {
                callback?.onSearchFailure(message)
            }

        }, lifecycleRegistry)
    }
    fun getHomeDialogInfos() {
        toSubscribe(WebService.getAPIService()?.getHomeDialogInfo(), homeDialogObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling the callback means later responses are silently dropped by the null-safe calls
        // above.
        callback = null
    }
}
