/*
 * Receives follow-user lists, one call once prepared and another once filtered.
 */
package com.zalnolix.android.app.viewcontrol.story

interface StoryFollowUserCallback {
    fun onStoryFollowUserPrepared(data: List<UIStoryFollowUser>)

    fun onStoryFollowUserFiltered(data: List<UIStoryFollowUser>)
}
