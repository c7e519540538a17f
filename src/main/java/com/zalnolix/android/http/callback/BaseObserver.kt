/*
 * Adapts an RxJava Observer to an RxHttpCallback, taking the first onNext as the single result and
 * disposing the subscription on any terminal or lifecycle event. When a Lifecycle is given, the
 * observer registers itself and, on ON_DESTROY, disposes and drops the callback so no result
 * reaches a destroyed owner. Retrofit Response values with status 500 or higher are routed through
 * onError as an HttpException.
 */
package com.zalnolix.android.http.callback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zalnolix.android.http.exception.CommonException
import com.zalnolix.android.log.LoggerManager
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import retrofit2.HttpException
import retrofit2.Response

class BaseObserver<T>(var rxHttpCallback: RxHttpCallback<T>? = null,
                      private val lifecycle: Lifecycle? = null)
    : Observer<T>, LifecycleObserver {
    companion object {
        const val TAG = "BaseObserver"
    }

    private var disposable: Disposable? = null
    private var enableLog: Boolean = false

    init {
        lifecycle?.addObserver(this)
    }

    override fun onComplete() {
        dispose()
    }

    private fun dispose() {
        if (disposable?.isDisposed == false) {
            if (enableLog) {
                LoggerManager.verbose(TAG, "$this dispose")
            }
            disposable?.dispose()
        }
    }

    fun destroy() {
        dispose()
        rxHttpCallback = null
        if (enableLog) {
            LoggerManager.verbose(TAG, "$this destroy()")
        }
    }

    override fun onSubscribe(d: Disposable) {
        if (enableLog) {
            LoggerManager.verbose(TAG, "$this onSubscribe")
        }
        disposable = d
    }

    override fun onNext(t: T & Any) {
        // Disposing before dispatch drops any later emissions, so only one value per subscription
        // reaches the callback.
        dispose()
        if (enableLog) {
            LoggerManager.verbose(TAG, "$this onNext:$t.code()")
        }
        if (t is Response<*>) {
            if (t.code() >= 500) {
                onError(HttpException(t))
            } else {
                rxHttpCallback?.onSuccess(t)
            }
        } else {
            rxHttpCallback?.onSuccess(t)
        }
    }

    override fun onError(e: Throwable) {
        dispose()
        if (enableLog) {
            LoggerManager.verbose(TAG, "$this onError:$e")
        }
        val httpError = CommonException.handleException(e)
        // Code -1 from CommonException.handleException is treated as a connectivity problem. Its
        // message is used, or a fixed fallback text when the message is null.
        if (httpError.code == -1) {
            rxHttpCallback?.onConnectError(httpError.message
                    ?: "网络连接不可用,请检查网络连接状态")
        } else {
            rxHttpCallback?.onFailure(httpError)
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroy()
        lifecycle?.removeObserver(this)
    }
}
