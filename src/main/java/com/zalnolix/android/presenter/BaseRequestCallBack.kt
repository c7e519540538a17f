/*
 * onSuccess must be implemented, while onFailure and onConnectError do nothing by default, so
 * implementers override only what they need.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.http.exception.HttpError

@Deprecated("deprecated", ReplaceWith("BaseRequestCallBack<T>", "RequestCallBack<T>"), DeprecationLevel.WARNING)
interface BaseRequestCallBack<T> {
    fun onSuccess(response: T)
    fun onFailure(error: HttpError) {
        //空实现，调用方根据实际情况实现自己关注的方法
    }

    fun onConnectError(message: String){
        //空实现，调用方根据实际情况实现自己关注的方法
    }
}
