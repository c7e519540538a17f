/*
 * Maps each product label to a pager page. Labels whose type is "subscription" get a
 * SubscriptionFragment, and all others get a HomeProductListFragment. Both kinds receive the label
 * and its index in their arguments.
 */
package com.zalnolix.android.app.widget.adapter

import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalnolix.android.app.fragment.HomeProductListFragment
import com.zalnolix.android.app.subscription.SubscriptionFragment
import com.zalnolix.android.data.HomeProductLabel

class HomeProductPageAdapter(
    private val fragmentManager: FragmentManager,
    private var homeProductLabels: List<HomeProductLabel>
) :
    FragmentStatePagerAdapter(
        fragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
    override fun getItem(position: Int): Fragment {
        val homeProductLabel = homeProductLabels[position]
        val bundle = Bundle()
        bundle.putSerializable("HomeProductLabel", homeProductLabel)
        bundle.putInt("position", position)
        // The match ignores case, so "Subscription" or "SUBSCRIPTION" also selects the
        // subscription page. A null type gives false and falls to the list fragment.
        val fragment: Fragment =
            if ("subscription".equals(
                    homeProductLabel.type,
                    true
                )
            ) {
                SubscriptionFragment()
            } else {
                HomeProductListFragment()
            }
        fragment.arguments = bundle
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
    }

    override fun getCount(): Int {
        return homeProductLabels.size
    }

    /**
     * Returning null hands no saved fragment state back to the pager, so every page is rebuilt
     * through getItem.
     */
    override fun saveState(): Parcelable? {
        return null
    }
}
