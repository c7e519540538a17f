/*
 * Pages through a list of story image attachments and creates one ImageTagEditFragment for each.
 * Each fragment gets its attachment, the shared image width and height, and its own page index
 * through its arguments bundle, so it can be rebuilt from that bundle alone. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed. The
 * state-saving base class may destroy pages that are off screen and later rebuild them through
 * getItem.
 */
package com.zalnolix.android.app.widget.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalnolix.android.app.story.ImageTagEditFragment
import com.zalnolix.android.data.AttachFileBean
import java.util.ArrayList

class StoryTagImagePagerAdapter(private val fragmentManager: FragmentManager,
                                private val storyImageAttachList: ArrayList<AttachFileBean>,
                                private val imageWidth: Int,
                                private val imageHeight: Int) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return this.storyImageAttachList.size
    }

    override fun getItem(position: Int): Fragment {
        val mediaBean = this.storyImageAttachList[position]
        return ImageTagEditFragment().apply {
            val bundle = Bundle().apply {
                putSerializable("AttachFileBean", mediaBean)
                putInt("ImageWidth", imageWidth)
                putInt("ImageHeight", imageHeight)
                putInt("Position", position)
            }
            arguments = bundle
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
    }
}
