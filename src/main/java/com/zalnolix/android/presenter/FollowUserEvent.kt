/*
 * Event posted after a follow or unfollow succeeds, carrying a description, the user id and the
 * new follow state.
 */
package com.zalnolix.android.presenter

class FollowUserEvent(val description: String, val userId: Int?, val followed: Boolean)
