package com.zalnolix.android.app.user.fragment

/**
 * Asks the published-stories list for its position; the answer is a UserPublishStoriesLocationEvent.
 */
class GetUserPublishStoriesLocationEvent(val description: String)
