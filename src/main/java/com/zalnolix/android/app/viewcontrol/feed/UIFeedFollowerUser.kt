/*
 * Serializable pair of an optional follower user and an addMoreIcon flag, defaulting to null and
 * false.
 */
package com.zalnolix.android.app.viewcontrol.feed

import com.zalnolix.android.data.FeedFollowerUser

import java.io.Serializable

class UIFeedFollowerUser(var feedFollowerUser: FeedFollowerUser? = null, var addMoreIcon: Boolean = false): Serializable
