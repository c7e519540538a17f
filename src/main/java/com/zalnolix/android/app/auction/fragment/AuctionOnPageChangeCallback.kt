/*
 * Pager callback that asks for the next page of auctions once the user pages near the end of the
 * adapter's list.
 */
package com.zalnolix.android.app.auction.fragment

import androidx.viewpager2.widget.ViewPager2

import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter

class AuctionOnPageChangeCallback(
    private val auctionsAdapter: BaseRecyclerAdapter<UIAuction>,
    private val callback: AuctionLoadMoreCallback
) :
    ViewPager2.OnPageChangeCallback() {
    /**
     * Once true, onPageSelected returns at once until it is set back to false, and this class
     * never clears it.
     */
    var isLoadMore = false
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (isLoadMore) return

        // Request the next page once the second-to-last item is reached
        if (position == auctionsAdapter.getItemCount() - 2 && position > 5) {
            isLoadMore = true
            callback.onLoadMore()
        }
    }
}
