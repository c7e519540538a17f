/*
 * Receives the BusinessBanner behind a tapped home image.
 */
package com.zalnolix.android.operateview

import com.zalnolix.android.data.BusinessBanner

interface OnClickHomeViewCallback {
    fun onClickHomeView(data: BusinessBanner)
}
