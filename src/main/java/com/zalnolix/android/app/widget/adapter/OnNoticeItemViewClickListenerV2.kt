/*
 * Receives the RecommendActivityInfo tapped in LoopNoticeViewAdapterV2, after tracking is sent.
 */
package com.zalnolix.android.app.widget.adapter

import com.zalnolix.android.data.RecommendActivityInfo

interface OnNoticeItemViewClickListenerV2 {

    fun onNoticeItemViewClick(businessBanner: RecommendActivityInfo)
}
