/*
 * Supplies one fragment per entry in statusArray, so its size is the page count. The auction, when
 * present, goes into every page's arguments. Pages 0 and 1 become product-list fragments that also
 * receive their status. Every later page becomes the one-price fragment, which receives the
 * auction only.
 */
package com.zalnolix.android.app.widget.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.zalnolix.android.app.auction.fragment.dialog.AuctionNativeProductListFragment
import com.zalnolix.android.app.auction.fragment.dialog.AuctionNativeProductListOnePriceFragment
import com.zalnolix.android.data.Auction

/**
 * auction native product list
 */
class AuctionProductStatusPagerAdapter constructor(
    private val fragmentManager: FragmentManager,
    private val auction: Auction?,
    private val statusArray: List<Int>
) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // The status is read for every position, so statusArray must cover each index even when
        // the chosen page ignores it.
        val status = statusArray[position]
        val bundle = Bundle()
        auction?.let {
            bundle.putSerializable("com.zalnolix.android.app.IntentExtra.AUCTION", it)
        }
        // The page type is chosen by position, not by status value; with statusArray [3, 5, 7],
        // position 2 gets the one-price fragment and 7 is never passed.
        return when (position) {
            0, 1 -> {
                // The Int is boxed and stored as Serializable, so the fragment must read it back
                // with getSerializable rather than getInt.
                bundle.putSerializable("status", status)
                val fragment = AuctionNativeProductListFragment()
                fragment.arguments = bundle
                fragment
            }
            else -> {
                val fragment = AuctionNativeProductListOnePriceFragment()
                fragment.arguments = bundle
                fragment
            }
        }
    }

    override fun getCount(): Int {
        return statusArray.size
    }
}
