/*
 * Fetches the trade product statistic and reports it to a RequestCallBack, choosing between two
 * endpoints by an A/B flag on each load. The older path gets a raw Retrofit Response. The newer
 * path gets a BaseServiceData wrapper and converts its ProductStatisticV2 to ProductStatistic, so
 * the callback sees one type either way. Both lazily built observers share the lifecycle and map
 * each outcome to onSuccess or onFailure. onDestroy clears the callback so late responses are
 * dropped.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.ProductStatistic
import com.zalnolix.android.data.ProductStatisticV2
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class MyTradeProductsStatisticPresenter(
    private val lifecycleRegistry: LifecycleRegistry,
    private var requestCallBack: RequestCallBack<ProductStatistic>? = null
): BasePresenter(lifecycleRegistry) {
    /**
     * Built on first use and reused for every later load through the old endpoint.
     */
    private val myTradeProductStatisticDataObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<ProductStatistic>> {
            override fun onSuccess(t: Response<ProductStatistic>) {
                val data = t.body()
                if (t.isSuccessful) {
                    if (null != data) {
                        requestCallBack?.onSuccess(data)
                    } else {
                        // A successful status with an empty body, such as 204, becomes
                        // onFailure(204, "").
                        requestCallBack?.onFailure(t.code(), "")
                    }
                } else {
                    requestCallBack?.onFailure(t.code(), "")
                }
            }

            override fun onFailure(error: HttpError) {
                // The error's own code is ignored; the default code is sent with an empty message.
                requestCallBack?.onFailure(HttpError.getDefault().code, "")
            }

            override fun onConnectError(message: String) {
                // Connection errors use -1 with the connection message, the same as the V2
                // observer.
                requestCallBack?.onFailure(-1, message)
            }
        }, lifecycleRegistry)
    }

    private val myTradeProductStatisticDataObserverV2 by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<ProductStatisticV2>> {
            override fun onSuccess(t: BaseServiceData<ProductStatisticV2>) {
                val data = t.data
                // Conversion runs before the success flag is checked; null data gives a null
                // model.
                val model = data?.toProductStatistic()
                if (t.isSuccess()) {
                    if (null != model) {
                        requestCallBack?.onSuccess(model)
                    } else {
                        // Unlike the old path, failure here carries the server's message.
                        requestCallBack?.onFailure(HttpError.getDefault().code, t.message)
                    }
                } else {
                    requestCallBack?.onFailure(HttpError.getDefault().code, t.message)
                }
            }

            override fun onFailure(error: HttpError) {
                requestCallBack?.onFailure(HttpError.getDefault().code, "")
            }

            override fun onConnectError(message: String) {
                requestCallBack?.onFailure(-1, message)
            }
        }, lifecycleRegistry)
    }

    fun loadMyTradeProductStatistic() {
        // The flag is read on each call, so a change takes effect on the next load.
        if (ABTestFeatureManager.isFeaturesB("refactor")) {
            loadMyTradeProductStatisticV2()
        } else{
            toSubscribe(
                WebService.getAPIService().getMyTradeProductStatistic(),
                myTradeProductStatisticDataObserver
            )
        }
    }

    private fun loadMyTradeProductStatisticV2() {
        toSubscribe(
            WebService.getAPIService().getMyTradeProductStatisticV2(),
            myTradeProductStatisticDataObserverV2
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after base teardown; later results reach a null callback and are ignored.
        requestCallBack = null
    }
}
