/*
 * Supplies the tab pages for a pager that resumes only the current fragment. Each page is a
 * fragment resolved through the router from a fixed path. Page 0 and page 1 use different paths.
 */
package com.zalnolix.android.app.widget.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalnolix.android.app.HSApplication
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.meta.RouterRequest

class GoodsRecommendTabViewPageAdapter(
    private val fragmentManager: FragmentManager,
    private val userTabLabels: List<String>
) :
    FragmentStatePagerAdapter(
        fragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {

    override fun getItem(position: Int): Fragment {
        var fragment: Fragment? = null
        // getCount follows userTabLabels.size, but only positions 0 and 1 produce a fragment. A
        // third label would reach the final !! with a null fragment and throw.
        if (position == 0) {
            fragment =
                WhaleRouter.instance(
                    HSApplication.getInstance(),
                    RouterRequest("/fragment/goods/not/recommends")
                ).fragment!!
        } else if (position == 1) {
            fragment =
                WhaleRouter.instance(
                    HSApplication.getInstance(),
                    RouterRequest("/fragment/goods/over/recommends")
                ).fragment!!
        }

        return fragment!!
    }

    override fun getCount(): Int {
        return userTabLabels.size
    }
}
