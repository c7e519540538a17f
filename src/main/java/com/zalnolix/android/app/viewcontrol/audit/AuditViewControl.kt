/*
 * Subscribes to audit request observables and turns each server reply into one of three caller
 * callbacks. Both methods pass the observable to toSubscribe in a BaseObserver bound to
 * lifecycleRegistry. A 200 reply with data decides between onSuccess and a violation error. A -200
 * reply reports an expired token and then calls onTokenInvalid. Other codes, missing data and HTTP
 * failures all give the same load-failure message.
 */
package com.zalnolix.android.app.viewcontrol.audit

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.data.AuditImageResponse
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import io.reactivex.Observable

class AuditViewControl(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {
    /**
     * Data true calls onSuccess, data false reports the violation message, and null data counts as
     * a load failure even with code 200.
     */
    fun textIsPass(dataObservable: Observable<BaseServiceData<Boolean>>, onSuccess: () -> Unit, onError: (String) -> Unit, onTokenInvalid: () -> Unit) {
        toSubscribe(dataObservable, BaseObserver<BaseServiceData<Boolean>>(object : RxHttpCallback<BaseServiceData<Boolean>> {
            override fun onSuccess(response: BaseServiceData<Boolean>) {
                when (response.code) {
                    200 -> {
                        response.data?.let {
                            if (it) {
                                onSuccess.invoke()
                            } else {
                                onError.invoke("内容违规")
                            }
                        } ?: onError.invoke("数据加载失败")
                    }
                    -200 -> {
                        // onError runs first, so the message is delivered before the caller reacts
                        // to the invalid token.
                        onError.invoke("Token失效,请重新登录")
                        onTokenInvalid.invoke()
                    }
                    else -> {
                        onError.invoke("数据加载失败")
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                onError.invoke("数据加载失败")
            }

            // Connection errors pass their own message through unchanged, unlike HTTP failures.
            override fun onConnectError(message: String) {
                onError.invoke(message)
            }
        }, lifecycleRegistry))
    }

    /**
     * The batch passes only if every item's pass flag is true; an empty list leaves success true,
     * so it calls onSuccess.
     */
    fun imageBatchIsPass(dataObservable: Observable<BaseServiceData<List<AuditImageResponse>>>, onSuccess: () -> Unit, onError: (String) -> Unit, onTokenInvalid: () -> Unit) {
        toSubscribe(dataObservable, BaseObserver<BaseServiceData<List<AuditImageResponse>>>(object : RxHttpCallback<BaseServiceData<List<AuditImageResponse>>> {
            override fun onSuccess(response: BaseServiceData<List<AuditImageResponse>>) {
                when (response.code) {
                    200 -> {
                        response.data?.let { responses: List<AuditImageResponse> ->
                            var success = true
                            responses.forEach {
                                if(!it.pass) {
                                    success = false
                                    // This return only moves on to the next element, so the loop
                                    // keeps going, but nothing sets success back to true.
                                    return@forEach
                                }
                            }
                            when(success) {
                                true -> onSuccess.invoke()
                                // A single failing image reports the whole batch as a violation,
                                // without saying which image failed.
                                false -> onError.invoke("内容违规")
                            }
                        } ?: onError.invoke("数据加载失败")
                    }
                    -200 -> {
                        onError.invoke("Token失效,请重新登录")
                        onTokenInvalid.invoke()
                    }
                    else -> {
                        onError.invoke("数据加载失败")
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                onError.invoke("数据加载失败")
            }

            // As in textIsPass, the connection error's message goes to onError as it is.
            override fun onConnectError(message: String) {
                onError.invoke(message)
            }
        }, lifecycleRegistry))
    }
}
