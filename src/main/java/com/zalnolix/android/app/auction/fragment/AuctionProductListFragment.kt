/*
 * Shows the products of one auction as a vertical list, loading pages from the auctions service.
 * The base fragment drives the flow: getService fetches a page, getResponseList extracts its rows
 * and decides whether more pages exist, and getMethod finds the setter that binds a row. Tapping a
 * row opens that row's product detail screen.
 */
package com.zalnolix.android.app.auction.fragment

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterAuctionProductBindingImpl
import com.zalnolix.android.data.Auction
import com.zalnolix.android.data.AuctionProduct
import com.zalnolix.android.data.AuctionProductServiceData
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseDataBindRecyclerFragment
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import io.reactivex.Observable

import java.lang.reflect.Method

import retrofit2.Response

class AuctionProductListFragment : BaseDataBindRecyclerFragment<AdapterAuctionProductBindingImpl, AuctionProductServiceData, AuctionProduct>() {
    /**
     * Read through extraDelegate under this key; it may be null, and getService then queries with
     * an empty id.
     */
    private val auctionExtra: Auction? by extraDelegate("com.zalnolix.android.app.IntentExtra.AUCTION")
    /**
     * Built lazily, so requireActivity runs only when the layout manager is first used in
     * initComponent.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_auction_product

    override fun initComponent() {
        super.initComponent()
        setToolbarTitle("竞价商品")

        initRecyclerView(true, false)
        recyclerView?.setLimitNumberToCallLoadMore(2)
        setItemDecoration(LinearVerticalDecoration(requireContext().dip2px(10F), 0, requireContext().dip2px(15F), requireContext().dip2px(15F), requireContext().dip2px(15F)))
        setLayoutManager(linearLayoutManager)
    }

    override fun getService(): Observable<Response<AuctionProductServiceData>> = WebService.auctionsService.queryAuctionsProduct(auctionExtra?.id ?: "")

    override fun getResponseList(response: Response<AuctionProductServiceData>): List<AuctionProduct>? {
        val total = response.body()?.total ?: 0
        val size = (response.body()?.data?.size ?: 0) + getCurrentDataList().size
        // Paging stops once the loaded count reaches the server total: with total 25, 20 rows
        // shown and 5 received, 25 >= 25 ends paging; a missing body gives 0 >= 0, which also ends
        // it.
        this.setNoMoreData(size >= total)
        return response.body()?.data
    }

    override fun supportDiffUtils(): Boolean = true

    /**
     * Found reflectively on the binding's runtime class; a null binding gives null, and a class
     * without setData(AuctionProduct) makes getMethod throw.
     */
    override fun getMethod(dataBinding: AdapterAuctionProductBindingImpl?): Method? = dataBinding?.javaClass?.getMethod("setData", AuctionProduct::class.java)

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        // Rows without a product ignore the tap; otherwise the product is passed serialized, with
        // the route of the detail fragment to show.
        getCurrentDataList()[position].product?.let {
            WhaleRouter.build("/activity/product")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/product/detail")
                .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", it)
                .navigate()
        }
    }

    override fun getEmptyMessage(): String = "没有相关商品"

    override fun getAdapterLayoutId(viewType: Int): Int = R.layout.adapter_auction_product
}
