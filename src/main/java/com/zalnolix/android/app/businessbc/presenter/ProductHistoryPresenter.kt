/*
 * Records that a product was viewed by sending its id to the web service, and skips repeat calls
 * for the id last sent. The lazily built observer checks the HTTP status. It reports every outcome
 * through requestCallback.onSuccess as the string "success" or "failure", so callers must tell
 * results apart by that string and not by a failure callback.
 */
package com.zalnolix.android.app.businessbc.presenter

import android.text.TextUtils

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.presenter.BasePresenter
import com.zalnolix.android.presenter.RequestCallBack

import retrofit2.Response

class ProductHistoryPresenter(private val lifecycleRegistry: LifecycleRegistry, private val requestCallback: RequestCallBack<Any>? = null) : BasePresenter(lifecycleRegistry) {

    private var productId = ""

    private val addProductFavouriteObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<BaseServiceData<Any>>> {
            override fun onSuccess(response: Response<BaseServiceData<Any>>) {
                // Any status other than 200 goes to onFailure, which reports "failure".
                if (response.code() != 200) {
                    onFailure(HttpError.getDefault())
                    return
                }
                requestCallback?.onSuccess("success")
            }

            override fun onFailure(error: HttpError) {
                requestCallback?.onSuccess("failure")
            }

            override fun onConnectError(message: String) {
                requestCallback?.onSuccess("failure")
            }
        }, lifecycleRegistry)
    }

    fun addProductHistory(productId: String) {
        // The id is stored before the request runs, so a repeat call with the same id is dropped
        // even if the earlier request failed.
        if (TextUtils.equals(productId, this.productId)) {
            return
        }
        this.productId = productId
        this.toSubscribe(WebService.getAPIService().addProductHistory(productId, productId), addProductFavouriteObserver)
    }
}
