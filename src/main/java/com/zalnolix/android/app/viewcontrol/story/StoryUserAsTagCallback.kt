/*
 * Supplies the tagged users attached to story images, possibly null.
 */
package com.zalnolix.android.app.viewcontrol.story

interface StoryUserAsTagCallback {

    fun getImageTags(): ArrayList<StoryTagUser>?

}
