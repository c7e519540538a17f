package com.zalnolix.android.event

import com.zalnolix.android.data.AuthorizeByPublishStory

/**
 * 获得了晒单授权
 */
class GainPublishStoryEvent(val authorizeByPublishStory: AuthorizeByPublishStory)
