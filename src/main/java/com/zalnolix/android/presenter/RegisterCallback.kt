/*
 * Tells the registration screen of success, or of failure with a message.
 */
package com.zalnolix.android.presenter

interface RegisterCallback {

    fun registerSuccess()

    fun registerFailure(errorMessage: String)
}
