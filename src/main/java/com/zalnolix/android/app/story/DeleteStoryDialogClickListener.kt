/*
 * Handles the confirm button of a delete-story dialog: it reports the click to VdsAgent, closes
 * the dialog, and then asks the held fragment to delete the held story.
 */
package com.zalnolix.android.app.story

import android.content.DialogInterface

import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.data.Story

internal class DeleteStoryDialogClickListener(private val story: Story, private val fragment: StoryDetailFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        VdsAgent.onClick(this, dialogInterface, i)
        dialogInterface.dismiss()
        fragment.deleteStoryDetail(story)
    }
}
