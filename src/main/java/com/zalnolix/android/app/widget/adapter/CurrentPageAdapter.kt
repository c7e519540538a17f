/*
 * Generic tab adapter in which the caller supplies two functions mapping each list item to its
 * page fragment and its tab title. The list's size sets the page count. getItemPosition always
 * reports POSITION_NONE and saveState returns null, so pages are rebuilt rather than reused or
 * restored.
 */
package com.zalnolix.android.app.widget.adapter

import android.os.Parcelable
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class CurrentPageAdapter<T> constructor(
    private val fragmentManager: FragmentManager, private var tabLayoutTitles: List<T>,
    private var fragmentListener: (T) -> Fragment, private var titleListener: (T) -> String
) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getPageTitle(position: Int): CharSequence {
        // Titles come from titleListener, e.g. a list of category objects can map each one to its
        // name.
        return titleListener.invoke(tabLayoutTitles[position])
    }

    override fun getItem(position: Int): Fragment {
        val params = tabLayoutTitles[position]
        // A fresh fragment is requested from fragmentListener whenever the pager needs this
        // position.
        return fragmentListener.invoke(params)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    override fun getCount(): Int {
        return tabLayoutTitles.size
    }

    /**
     * Always rebuild pages when the data set changes
     */
    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE for every object makes notifyDataSetChanged destroy all live
        // pages and call getItem again for each.
        return PagerAdapter.POSITION_NONE
    }

    override fun saveState(): Parcelable? {
        // No state bundle is returned, so the adapter gives the ViewPager nothing to restore pages
        // from.
        return null
    }
}
