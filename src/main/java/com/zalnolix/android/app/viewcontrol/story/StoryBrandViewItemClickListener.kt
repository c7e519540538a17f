/*
 * Receives a tap on a story brand item together with its list position.
 */
package com.zalnolix.android.app.viewcontrol.story

interface StoryBrandViewItemClickListener {
    fun onStoryBrandClick(uiBrand: UIBrand, position: Int)
}
