/*
 * Builds a two-tab pager whose fragments come from the router by path. Position 0 gets the
 * coupon-creation fragment and position 1 the finished-coupon fragment. The page count comes from
 * the label list, so the labels decide how many positions the pager asks for.
 */
package com.zalnolix.android.app.widget.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalnolix.android.app.HSApplication
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.meta.RouterRequest

class SellerCouponsTabViewPageAdapter(
    private val fragmentManager: FragmentManager,
    private val userTabLabels: List<String>,
) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        var fragment: Fragment? = null
        when (position) {
            0 -> {
                //领券活动
                fragment = WhaleRouter.instance(
                    HSApplication.instance,
                    RouterRequest("/fragment/create/coupon")
                ).fragment
            }
            1 -> {

                //活动记录
                fragment = WhaleRouter.instance(
                    HSApplication.instance,
                    RouterRequest("/fragment/create/finish/coupon")
                ).fragment

            }
        }
        // Any position other than 0 or 1 leaves fragment null and this throws, so userTabLabels
        // must not hold more than two entries.
        return fragment!!
    }

    override fun getCount(): Int {
        return userTabLabels.size
    }
}
