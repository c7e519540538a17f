/*
 * Builds one ProductCouponsListFragment per coupon type key and tracks which page the pager shows.
 * getItem passes the key under "couponType". instantiateItem casts whatever the base class
 * returns, whether new or restored, to that fragment type. setPrimaryItem records the page the
 * pager marks primary so callers can reach it.
 */
package com.zalnolix.android.app.widget.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalnolix.android.app.product.fragment.ProductCouponsListFragment

class ProductCouponPagerAdapter(private val fragmentManager: FragmentManager, private var couponTypeList: Array<String>) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var mCurrentFragment: ProductCouponsListFragment? = null

    /**
     * Null until the pager first calls setPrimaryItem. After that it holds the last primary
     * fragment.
     */
    val currentFragment: ProductCouponsListFragment?
        get() = mCurrentFragment

    override fun getItem(position: Int): Fragment {
        // Position indexes couponTypeList directly, so page 1 of ["a", "b"] gets couponType "b".
        val couponTypeKey = couponTypeList[position]
        val bundle = Bundle()
        bundle.putString("couponType", couponTypeKey)
        val itemFragment = ProductCouponsListFragment()
        itemFragment.arguments = bundle
        return itemFragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    override fun getCount(): Int {
        return couponTypeList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val obj = super.instantiateItem(container, position)
        return obj as ProductCouponsListFragment
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        // Every fragment this adapter creates is a ProductCouponsListFragment, so the cast holds
        // for the pages it supplies.
        mCurrentFragment = `object` as ProductCouponsListFragment
        super.setPrimaryItem(container, position, `object`)
    }
}
