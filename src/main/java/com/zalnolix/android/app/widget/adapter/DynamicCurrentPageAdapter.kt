/*
 * Generic tab adapter with the same behavior as CurrentPageAdapter: two caller functions map each
 * list item to its fragment and tab title. The list's size sets the page count. Every page is
 * reported as POSITION_NONE, so a data-set change rebuilds them all. saveState returns null.
 */
package com.zalnolix.android.app.widget.adapter

import android.os.Parcelable
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class DynamicCurrentPageAdapter<T> constructor(
    private val fragmentManager: FragmentManager, private var tabLayoutTitles: List<T>,
    private var fragmentListener: (T) -> Fragment, private var titleListener: (T) -> String
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getPageTitle(position: Int): CharSequence {
        // Each tab title is produced on demand by titleListener from the item at that position.
        return titleListener.invoke(tabLayoutTitles[position])
    }

    override fun getItem(position: Int): Fragment {
        val params = tabLayoutTitles[position]
        // fragmentListener is called each time the pager needs this page, so it should return a
        // new fragment per call.
        return fragmentListener.invoke(params)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    override fun getCount(): Int {
        return tabLayoutTitles.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE for every page forces all live fragments to be recreated after
        // notifyDataSetChanged.
        return PagerAdapter.POSITION_NONE
    }

    override fun saveState(): Parcelable? {
        // Returning null means no fragment states are saved or restored by this adapter.
        return null
    }
}
