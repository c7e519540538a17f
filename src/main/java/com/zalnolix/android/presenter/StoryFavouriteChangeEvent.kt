/*
 * Event carrying a text description and the Story it concerns.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.Story

class StoryFavouriteChangeEvent(val description: String, val storyExtra : Story)
