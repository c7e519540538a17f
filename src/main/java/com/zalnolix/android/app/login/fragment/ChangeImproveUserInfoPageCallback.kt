/*
 * Lets a paged flow step back, step forward, or read a Bundle.
 */
package com.zalnolix.android.app.login.fragment

import android.os.Bundle

interface ChangeImproveUserInfoPageCallback {
    fun lastPage()
    fun nextPage()
    fun getBundle(): Bundle?
}
