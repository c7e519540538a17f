/*
 * Listener for follow results; both methods have empty defaults, so implementers override only
 * what they need.
 */
package com.zalnolix.android.presenter

interface FollowUserCallback {

    fun followUserSuccess(userId: Int?, followed: Boolean) {

    }

    fun followUserFailure(userId: Int?, errorCode: Int?, message: String) {

    }
}
