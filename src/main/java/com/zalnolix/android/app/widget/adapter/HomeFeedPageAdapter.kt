/*
 * Creates a HomeFeedListFragment for each story label. It passes the label under "HomeStoryLabel"
 * and its index under "position", so each page knows its own slot.
 */
package com.zalnolix.android.app.widget.adapter

import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalnolix.android.app.story.HomeFeedListFragment
import com.zalnolix.android.data.HomeStoryLabel

class HomeFeedPageAdapter(
    private val fragmentManager: FragmentManager,
    var homeStoryLabels: List<HomeStoryLabel>
) :
    FragmentStatePagerAdapter(
        fragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
    override fun getItem(position: Int): Fragment {
        val homeStoryLabel = homeStoryLabels[position]
        val bundle = Bundle()
        bundle.putSerializable("HomeStoryLabel", homeStoryLabel)
        bundle.putInt("position", position)
        val fragment = HomeFeedListFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
    }

    override fun getCount(): Int {
        return homeStoryLabels.size
    }

    /**
     * The cast makes a page that is not a HomeFeedListFragment fail here with a
     * ClassCastException.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position) as HomeFeedListFragment
    }

    /**
     * Returning null hands no saved fragment state back to the pager, so pages are rebuilt through
     * getItem with fresh arguments.
     */
    override fun saveState(): Parcelable? {
        return null
    }
}
