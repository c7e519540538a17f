/*
 * Receives the BusinessBanner whose image was tapped in LoopNoticeViewAdapter.
 */
package com.zalnolix.android.app.widget.adapter

import com.zalnolix.android.data.BusinessBanner

interface OnNoticeItemViewClickListener {

    fun onNoticeItemViewClick(businessBanner: BusinessBanner)
}
