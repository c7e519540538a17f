/*
 * Asks the server which product-management screen to open and reports the answer through
 * JudgeResultCallback. Only a successful response whose data has is_show_b2c_list true leads to
 * onJumpNormal. A false flag, missing data, a non-success response, an HTTP error or a connection
 * error all fall through to onJumpToC.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

/**
 * judgeCallback is a var, so it can be set or replaced after construction; onDestroy sets it back
 * to null.
 */
class ProductManagerJudgePresenter(private val lifecycleRegistry: LifecycleRegistry,
                                   var judgeCallback: JudgeResultCallback? = null) : BasePresenter(lifecycleRegistry) {

    /**
     * A plain lazy rather than a delegate, so judge() reads it through .value; one observer is
     * built on first use and reused for every later judge() call.
     */
    private val searchHotKeysObserver = lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<ProductManagerJudge>> {
            override fun onSuccess(response: BaseServiceData<ProductManagerJudge>) {
                if (response.isSuccess()) {
                    response.data?.let { b2c_list ->
                        if (b2c_list.is_show_b2c_list) {
                            judgeCallback?.onJumpNormal()
                            // Returning here skips the onJumpToC fallback below, so exactly one
                            // jump is reported per response.
                            return
                        }
                    }
                }

                judgeCallback?.onJumpToC()
            }

            override fun onFailure(error: HttpError) {
                judgeCallback?.onJumpToC()
            }

            override fun onConnectError(message: String) {
                judgeCallback?.onJumpToC()
            }
        }, lifecycleRegistry)
    }

    fun judge() {
        toSubscribe(WebService.getAPIService().getProductManager(), searchHotKeysObserver.value)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Every branch calls through ?., so responses that arrive after this reach no callback.
        judgeCallback = null
    }

}
