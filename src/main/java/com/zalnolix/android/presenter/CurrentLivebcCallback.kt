/*
 * Listener for LivebcRoom load and change events; all three methods have empty default bodies, so
 * implementers override only what they need.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.LivebcRoom

interface CurrentLivebcCallback {
    fun onLivebcSuccess(livebcRoom: LivebcRoom?) {

    }

    fun onLivebcFailure(errorMessage: String) {

    }

    fun onLivebcChange(livebcRoom: LivebcRoom?) {

    }

}
