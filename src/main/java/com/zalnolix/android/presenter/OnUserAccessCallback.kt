/*
 * Signals user access success with no data, or failure with a nullable message.
 */
package com.zalnolix.android.presenter

interface OnUserAccessCallback {
    fun onUserAccessSuccess()
    fun onUserAccessFailure(message: String?)
}
