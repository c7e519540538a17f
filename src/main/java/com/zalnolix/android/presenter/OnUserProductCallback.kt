/*
 * Receives the recommended user data or a failure message, either possibly null.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.HomeRecommendUser

interface OnUserProductCallback {
    fun onUserProductSuccess(homeRecommendUser: HomeRecommendUser?)
    fun onUserProductFailure(message: String?)
}
