/*
 * Creates one created-coupon page per CouponCreatedTag, resolved from the
 * "/fragment/created/coupon" route. The list's size sets the page count, and each page receives
 * only the tag at its position.
 */
package com.zalnolix.android.app.widget.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.data.CouponCreatedTag
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.meta.RouterRequest

class CreatedCouponsPageAdapter(
    private val fragmentManager: FragmentManager,
    private val userTabLabels: List<CouponCreatedTag>,
) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        // A new fragment is resolved on every call; the non-null assertion throws if the route
        // returns no fragment.
        val fragment: Fragment = WhaleRouter.instance(
            HSApplication.instance,
            RouterRequest("/fragment/created/coupon")
        ).fragment!!

        // The tag is stored under the USER_TAB_LABEL key even though it is a CouponCreatedTag, so
        // the reader must cast to that type.
        bundle.putSerializable("com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL", userTabLabels[position])
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return userTabLabels.size
    }
}
