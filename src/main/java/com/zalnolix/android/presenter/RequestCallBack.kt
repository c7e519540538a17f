/*
 * Generic request callback: onSuccess may be left out, onFailure must be implemented.
 */
package com.zalnolix.android.presenter

interface RequestCallBack<T> {

    fun onFailure(code: Int, message: String)

    fun onSuccess(response: T) {}
}
