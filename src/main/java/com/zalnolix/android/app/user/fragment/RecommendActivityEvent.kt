/*
 * Event pairing a description string with recommend-activity data.
 */
package com.zalnolix.android.app.user.fragment

import com.zalnolix.android.data.RecommendActivityInfo

class RecommendActivityEvent(val description: String, val data: RecommendActivityInfo)
