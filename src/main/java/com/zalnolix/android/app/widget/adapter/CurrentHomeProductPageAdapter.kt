/*
 * Supplies one page per HomeProductLabel, delegating fragment creation wholly to the caller's
 * listener. The list's size sets the page count. saveState returns null, so the adapter hands no
 * saved page state back to the ViewPager.
 */
package com.zalnolix.android.app.widget.adapter

import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.zalnolix.android.data.HomeProductLabel

class CurrentHomeProductPageAdapter constructor(
    private val fragmentManager: FragmentManager, private var homeProductLabels: List<HomeProductLabel>,
    private var listener: (HomeProductLabel) -> Fragment
) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // The value named fragment is the HomeProductLabel at this position; it is what the
        // listener receives.
        val fragment = homeProductLabels[position]
        val bundle = Bundle()
        bundle.putSerializable("HomeProductLabel", fragment)
        bundle.putInt("position", position)
        // The returned page is whatever the listener builds, so any arguments it needs must be set
        // inside the listener.
        return listener.invoke(fragment)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    override fun getCount(): Int {
        return homeProductLabels.size
    }

    override fun saveState(): Parcelable? {
        // Returning null skips the saved-state bundle the base class would produce, so fragment
        // states are not restored through this adapter.
        return null
    }
}
