/*
 * Supplies the tabs of a topic page. Each tab is a fragment that WhaleRouter resolves from the
 * path /search/topic/story/page, with the topic and a sort order placed in its arguments. The
 * number of tabs and their titles come directly from tabTitleArray, so its length sets the page
 * count.
 */
package com.zalnolix.android.app.widget.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.data.Topic
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.meta.RouterRequest

class TopicPageAdapter(private val fragmentManager: FragmentManager,
                       private val topic: Topic?,
                       private val tabTitleArray: Array<String>)
    : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return WhaleRouter.instance(HSApplication.getInstance(), RouterRequest("/search/topic/story/page")).fragment!!.apply {
            val bundle = Bundle().apply {
                // A null topic leaves the topic key out of the bundle entirely rather than storing
                // a null value.
                topic?.let {
                    putSerializable("com.zalnolix.android.app.IntentExtra.TOPIC", it)
                }
                // Position 0 sorts by heat and position 1 by time; any other position puts no
                // sort_by key in the bundle.
                when (position) {
                    0 -> {
                        putString("sort_by", "heat")
                    }
                    1 -> {
                        putString("sort_by", "time")
                    }
                }
            }
            arguments = bundle
        }
    }

    override fun getCount() = tabTitleArray.size
    override fun getPageTitle(position: Int) = tabTitleArray[position]
}
