/*
 * Serializable holder of page, title and story id for tracking.
 */
package com.zalnolix.android.app.feed.fragment

import java.io.Serializable

class TrackEventParameter(val page: String, val title: String, val storyId: String) : Serializable
