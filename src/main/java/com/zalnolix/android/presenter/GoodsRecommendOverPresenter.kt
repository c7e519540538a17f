/*
 * Loads pages of RecommendOverInfo and sends returnMoney requests by promotion id, each through
 * toSubscribe with its own lazily built, reused observer. List results go to the replaceable
 * callback. returnMoney results never reach that callback: success posts a ReturnMoney event
 * through EventBusUtils, and a server-reported failure shows a toast. onDestroy clears the
 * callback after the base teardown.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.BaseServicePaginationData
import com.zalnolix.android.data.RecommendOverInfo
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

class GoodsRecommendOverPresenter(private val lifecycleRegistry: LifecycleRegistry,
                                  var callback: GoodsRecommendOverCallback? = null) :
    BasePresenter(lifecycleRegistry) {

    /**
     * Unlike the quality presenter, this passes response.data through even when it is null, so
     * onSearchSuccess must handle a null page.
     */
    private val searchGoodsObserver by lazy {
        BaseObserver(
            object : RxHttpCallback<BaseServicePaginationData<RecommendOverInfo>> {
                override fun onSuccess(response: BaseServicePaginationData<RecommendOverInfo>) {
                    if (response.isSuccess()) {
                        callback?.onSearchSuccess(data = response.data)
                    } else {
                        callback?.onSearchFailure(response.message)
                    }
                }

                override fun onFailure(error: HttpError) {
                    // HTTP errors always report this fixed message instead of the error's details.
                    callback?.onSearchFailure("数据加载失败")
                }

                override fun onConnectError(message: String) {
                    callback?.onSearchFailure(message)
                }

            }, lifecycleRegistry)
    }

    /**
     * Any subscriber to ReturnMoney events receives the success, not only this presenter's owner.
     */
    private val returnMoneyObserver by lazy {
        BaseObserver(
            object : RxHttpCallback<BaseServiceData<Any>> {
                override fun onSuccess(response: BaseServiceData<Any>) {
                    if (response.isSuccess()) {
                        EventBusUtils.sendEvent(ReturnMoney("退款成功"))
                    } else {
                        // A failed response with a null message shows no toast.
                        response.message?.run {
                            toastMessage(this)
                        }
                    }
                }

                override fun onFailure(error: HttpError) {

                }

                override fun onConnectError(message: String) {

                }

            }, lifecycleRegistry)
    }

    fun getRecommendList(page:Int) {
        toSubscribe(WebService.getAPIService().getRocommendOverList(page), searchGoodsObserver)
    }

    fun returnMoney(promotion_id: String){
        toSubscribe(WebService.getAPIService().returnMoney(promotion_id), returnMoneyObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only list results depend on this field, so returnMoney responses that arrive later still
        // post events or toasts.
        callback = null
    }
}
