/*
 * Describes a published or updated story; registerPublishFirstStory defaults to false.
 */
package com.zalnolix.android.app.story

import com.zalnolix.android.data.Story

class PublishStoryEvent(val description: String, val story: Story, val isUpdateEvent: Boolean, val registerPublishFirstStory: Boolean = false)
