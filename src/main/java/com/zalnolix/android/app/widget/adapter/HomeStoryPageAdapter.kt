/*
 * Chooses each story page's fragment from its label and an app setting, then attaches the label
 * and its index as arguments. The setting is read each time getItem runs, so a change only affects
 * pages created after it.
 */
package com.zalnolix.android.app.widget.adapter

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalnolix.android.app.AppConfigManager
import com.zalnolix.android.app.story.HomeFeedListFragment
import com.zalnolix.android.app.story.HomeStoryListFragment
import com.zalnolix.android.data.HomeStoryLabel

class HomeStoryPageAdapter(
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
        val fragment: Fragment
        // Both conditions must hold: the setting must be exactly 0, and the type must equal
        // "boost", case-sensitive. With the setting at 1, a "boost" label still gets
        // HomeStoryListFragment. With the setting at 0, a null type also gets
        // HomeStoryListFragment.
        if (AppConfigManager.getFeedTabSingleOrDoubleRow() == 0 && TextUtils.equals(
                "boost",
                homeStoryLabel.type
            )
        ) {
            val homeFeedListFragment = HomeFeedListFragment()
            homeFeedListFragment.arguments = bundle
            fragment = homeFeedListFragment
        } else {
            val homeStoryListFragment = HomeStoryListFragment()
            homeStoryListFragment.arguments = bundle
            fragment = homeStoryListFragment
        }
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
    }

    override fun getCount(): Int {
        return homeStoryLabels.size
    }

    /**
     * Returning null hands no saved fragment state back to the pager, so pages are rebuilt through
     * getItem.
     */
    override fun saveState(): Parcelable? {
        return null
    }
}
