/*
 * Contract for brand-follow results, where types carries one of the two companion codes to
 * identify the operation.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.Brand

import java.util.ArrayList

interface FollowBrandCallback {
    companion object {
        const val FOLLOW_ALL_BRANDS = 0
        const val RESET_FOLLOW_BRANDS = 1
    }

    fun onSuccess(data: ArrayList<Brand>?, types: Int)
    fun onFailure(errorMessage: String, types: Int)
}
