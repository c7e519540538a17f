/*
 * Loads one page of the user's created coupons for a tab and hands it to a
 * CreatedCouponListCallback. getCreatedCouponList passes the tab and page to the API through
 * toSubscribe. It reuses one lazily built observer bound to the lifecycle. onDestroy clears the
 * callback so that late results are ignored.
 */
package com.zalnolix.android.presenter

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServicePaginationData
import com.zalnolix.android.data.CreateCouponListInfo
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

/**
 * 优惠券列表
 */
class CreatedCouponListPresenter(
        private val lifecycleRegistry: LifecycleRegistry,
        var callback: CreatedCouponListCallback? = null
) : BasePresenter(lifecycleRegistry) {

    @SuppressLint("CheckResult")
    fun getCreatedCouponList(tab: String, page: Int) {

        val apiService = WebService.apiService

        // The page number is sent as its decimal string, so 2 becomes "2".
        val call = apiService.getCreatedCouponList(tab, page.toString())

        toSubscribe(call, searchGoodsObserver)
    }

    private val searchGoodsObserver by lazy {

        BaseObserver(object : RxHttpCallback<BaseServicePaginationData<CreateCouponListInfo>> {

            override fun onSuccess(response: BaseServicePaginationData<CreateCouponListInfo>) {
                // A body flagged as successful hands over its pagination data; otherwise the
                // server's own message is shown.
                if (response.isSuccess()) {
                    callback?.onSearchSuccess(response.data!!)
                } else {
                    callback?.onSearchFailure(response.message)
                }
            }

            override fun onFailure(error: HttpError) {
                // HTTP errors are reduced to one fixed message, and the error's details are not
                // passed on.
                callback?.onSearchFailure("数据加载失败")
            }

            override fun onConnectError(message: String) {
                callback?.onSearchFailure(message)
            }

        }, lifecycleRegistry)
    }

    override fun onDestroy() {
        super.onDestroy()

        this.callback = null
    }
}
