/*
 * Receives a possibly null list of keyword strings, or a failure message.
 */
package com.zalnolix.android.presenter

interface SearchHotKeyResultCallback {
    fun onSearchSuccess(responseCode: Int, list: List<String>?)

    fun onSearchFailure(message: String)
}
