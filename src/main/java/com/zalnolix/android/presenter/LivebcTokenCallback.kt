/*
 * Declares the listener for a live room join-token request.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.LivebcRoom

/**
 * Receives the join token together with the room and the flag from the request, or an error code
 * and message.
 */
interface LivebcTokenCallback {
    fun onLivebcTokenSuccess(livebcRoom: LivebcRoom, token: String, refreshSocketToken: Boolean)
    fun onLivebcTokenFailure(errorCode: Int, errorMessage: String)
}
