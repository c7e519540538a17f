/*
 * Shows the fixed-price products of one auction as a vertical, data-bound list. The auction comes
 * from the fragment's arguments, and AuctionOnePriceProductManager is the single source of the
 * products. onResume asks the manager to load products for that auction. Each
 * AuctionOnePriceChangeEvent then re-reads the manager's list and hands it to the adapter.
 * Clicking a row records a tracking event and asks the parent fragment to open the product detail
 * page.
 */
package com.zalnolix.android.app.auction.fragment.dialog

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnolix.android.app.AuctionOnePriceChangeEvent
import com.zalnolix.android.app.AuctionOnePriceProductManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterAuctionNativeProductOnePriceBinding
import com.zalnolix.android.app.track.helper.AuctionTrackHelper
import com.zalnolix.android.app.viewcontrol.auction.AuctionProductListCallback
import com.zalnolix.android.data.Auction
import com.zalnolix.android.data.AuctionProduct
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AuctionNativeProductListOnePriceFragment : BaseRecyclerFragment<AuctionProduct>() {

    private val auctionExtra by extraDelegate<Auction>("com.zalnolix.android.app.IntentExtra.AUCTION")
    /**
     * Starts empty and is replaced by initProductList before the adapter first receives it.
     */
    private var auctionProductList: ArrayList<AuctionProduct> = arrayListOf()
    private val linearLayoutManager by lazy {
        LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_auction_native_product

    override fun initComponent() {
        super.initComponent()

        // Must run before setAdapterData below, or the adapter would be given the empty initial
        // list instead of the manager's products.
        initProductList()

        // Refresh and paging are off, so the list changes only through the change-event
        // subscription.
        initRecyclerView(pullRefreshEnabled = false, loadingMoreEnabled = false)

        // Spacing is given in dp and converted to pixels for the current screen density.
        setItemDecoration(
            LinearVerticalDecoration(
                requireContext().dip2px(10f),
                0,
                requireContext().dip2px(15f),
                requireContext().dip2px(15f),
                requireContext().dip2px(15f),
            )
        )
        setLayoutManager(linearLayoutManager)
        setAdapterData(auctionProductList)
    }

    private fun initProductList() {
        auctionProductList = AuctionOnePriceProductManager.getOnePriceAuctionProducts(auctionExtra)
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun getAdapterLayoutId(viewType: Int): Int = R.layout.adapter_auction_native_product_one_price

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)

        // Reads the adapter's current list rather than auctionProductList, because the event
        // handler replaces the adapter data with a new list.
        val product = getCurrentDataList()[position]
        DataBindingUtil.bind<AdapterAuctionNativeProductOnePriceBinding>(holder.itemView)?.apply {
            // The shown index is 1-based: position 0 is displayed as "1".
            this.setPosition((position + 1).toString())
            this.setData(product)
            this.setProductStatus(getStatusText(product))
            this.setProductResult1(getProductResult1(product))
            this.setProductResult2(getProductResult2(product))
            this.executePendingBindings()
        }
    }

    private fun getProductResult2(auctionProduct: AuctionProduct): String {
        return ""
    }

    private fun getProductResult1(auctionProduct: AuctionProduct): String {
        // The label is joined with the showPrice text; a null product makes the safe call yield
        // null, which concatenates as the text "null".
        return "一口价：" + auctionProduct.product?.showPrice()
    }

    private fun getStatusText(auctionProduct: AuctionProduct): String {
        // The status is the sold-out text only on an exact match of the frame text;
        // TextUtils.equals also accepts null, giving an empty status.
        return if (TextUtils.equals(auctionProduct.product?.showProductFrameText(), "已售罄")) "已售罄" else ""
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)

        val product = getCurrentDataList()[position]
        AuctionTrackHelper.clickAuctionOnePriceProduct(position, auctionExtra, product)

        (parentFragment as AuctionProductListCallback).toProductDetailPage(product, "one_price")
    }

    override fun getEmptyMessage(): String = "没有相关商品"

    private fun getAuction(): Auction? {
        // Returns null whenever the parent fragment does not implement the callback.
        if (parentFragment is AuctionProductListCallback) {
            return (parentFragment as AuctionProductListCallback).auction
        }
        return null
    }

    private fun isControlAuction(): Boolean {
        return getAuction()?.isControlAuction() == true
    }

    override fun supportDiffUtils(): Boolean = true

    /**
     * Loading is not started at view creation; onResume requests it instead.
     */
    override fun supportViewCreateAutoLoadData(): Boolean = false

    override fun onResume() {
        super.onResume()

        // With no auction extra, no load is requested and the list keeps whatever the manager last
        // returned.
        auctionExtra?.let {
            AuctionOnePriceProductManager.loadOnePriceAuctionProducts(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuctionOnePriceChangeEvent(event: AuctionOnePriceChangeEvent) {
        // The event's contents are not used; the full list is fetched again from the manager.
        val newList = AuctionOnePriceProductManager.getOnePriceAuctionProducts(auctionExtra, false)
        setAdapterData(newList)
    }
}
