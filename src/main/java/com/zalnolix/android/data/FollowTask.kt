/*
 * Holds three integer counters about following, each defaulting to zero when absent.
 */
package com.zalnolix.android.data

class FollowTask(
        val allow_visit_target: Int = 0,
        val followed_count: Int = 0,
        val target: Int = 0
)
