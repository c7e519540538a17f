/*
 * Each call builds a new UserStatisticSummaryRequest and asks it for that user's statistic
 * summary.
 */
package com.zalnolix.android.app.viewcontrol.mine

object UserTagNumberStore {

    fun getUserStatisticSummary(userId: Int) {
        val request = UserStatisticSummaryRequest()
        request.getUserStatisticSummary(userId)
    }
}
