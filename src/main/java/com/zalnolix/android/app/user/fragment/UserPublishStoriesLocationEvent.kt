/*
 * Carries a description and the list's window coordinates.
 */
package com.zalnolix.android.app.user.fragment

class UserPublishStoriesLocationEvent(val description: String, val left: Float, val top: Float)
