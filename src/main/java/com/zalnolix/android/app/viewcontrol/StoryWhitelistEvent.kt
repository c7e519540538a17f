/*
 * Holds one nullable Story, to be passed around as an event object.
 */
package com.zalnolix.android.app.viewcontrol

import com.zalnolix.android.data.Story

class StoryWhitelistEvent(val storyDetail: Story?)
