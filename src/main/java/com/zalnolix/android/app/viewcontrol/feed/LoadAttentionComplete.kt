/*
 * Callbacks that receive recommended users with their total, an error message, or progress
 * completion.
 */
package com.zalnolix.android.app.viewcontrol.feed

import com.zalnolix.android.data.RecommendFollowerUser

interface LoadAttentionComplete {
  fun loadAttentionComplete(recommendData: List<RecommendFollowerUser>, total: Int)
  fun loadAttentionError(errorMessage: String)
  fun progressFinish()
}
