/*
 * Two callbacks: a share-back click with no arguments, and a delete-dialog click carrying a
 * nullable Story.
 */
package com.zalnolix.android.app.widget

import com.zalnolix.android.data.Story

interface OnStoryDetailEditClickListener {
    fun onClickStoryShareBack()
    fun onClickDeleteStoryDialog(storyDetail: Story?)
}
