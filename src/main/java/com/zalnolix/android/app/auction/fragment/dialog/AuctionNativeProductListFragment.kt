/*
 * Lists the auction products for one status tab, taking its lists from the parent fragment through
 * AuctionProductListCallback: status 0 shows waiting products and status 1 shows finished ones.
 * initProductList fills the list. initComponent sets up the recycler with its decoration and a
 * vertical layout manager. Each bound row gets a status label, a color and one or two price texts,
 * worked out from the status, the row position and the parent's current item. An
 * AuctionNativeProductRefreshEvent reloads the list from the parent on the main thread, and a
 * click hands the product back to the parent for its detail page.
 */
package com.zalnolix.android.app.auction.fragment.dialog

import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.auction.fragment.AuctionNativeProductRefreshEvent
import com.zalnolix.android.app.databinding.AdapterAuctionNativeProductStatusBindingImpl
import com.zalnolix.android.app.viewcontrol.auction.AuctionProductListCallback
import com.zalnolix.android.data.Auction
import com.zalnolix.android.data.AuctionProduct
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.socket.AuctionCurrentItem
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AuctionNativeProductListFragment : BaseRecyclerFragment<AuctionProduct>() {

    /**
     * Selects the tab: 0 for waiting, 1 for finished. Any other value keeps the list as it was
     * (empty at first) and gives every row the finished label and the gray color.
     */
    private val statusExtra by extraDelegate<Int>("status")
    /**
     * This is the same list the adapter receives, so onAdapterBindViewHolder indexes it by
     * position. It is replaced only when the parent supplies a list.
     */
    private var auctionProductList = arrayListOf<AuctionProduct>()
    /**
     * Reloaded from the parent's full product list each time initProductList runs.
     */
    private var totalAuctionProductList = listOf<AuctionProduct>()
    /**
     * Lazy so that requireActivity is not called before the fragment is attached.
     */
    private val linearLayoutManager by lazy {
        LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
    }

    override fun initComponent() {
        super.initComponent()

        // The list must be loaded before setAdapterData hands it to the adapter.
        initProductList()
        initRecyclerView(false, false)

        val topPadding = requireContext().dip2px(10f)
        val containerPadding = requireContext().dip2px(15f)
        setItemDecoration(LinearVerticalDecoration(topPadding, 0, containerPadding, containerPadding, containerPadding))

        layoutManager = linearLayoutManager
        setAdapterData(auctionProductList)
    }

    /**
     * If the parent does not implement AuctionProductListCallback, both lists keep their previous
     * values.
     */
    private fun initProductList(){
        if (parentFragment is AuctionProductListCallback) {
            val auctionProductListCallback = parentFragment as AuctionProductListCallback
            totalAuctionProductList = auctionProductListCallback.auctionProductList
        }

        when (statusExtra) {
            0 -> {
                if (parentFragment is AuctionProductListCallback) {
                    val auctionProductListCallback = parentFragment as AuctionProductListCallback
                    auctionProductList = auctionProductListCallback.getAuctionWaitingProductList()
                }
            }
            1 -> {
                if (parentFragment is AuctionProductListCallback) {
                    val auctionProductListCallback = parentFragment as AuctionProductListCallback
                    auctionProductList = auctionProductListCallback.getAuctionFinishProductList()
                }
            }
        }
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)

        // Indexes auctionProductList directly. This matches the adapter's rows because
        // initComponent and the refresh handler both pass this same list to setAdapterData.
        val auctionProduct = auctionProductList[position]
        val binding: AdapterAuctionNativeProductStatusBindingImpl? =
                DataBindingUtil.bind(holder.itemView)
        binding?.data = auctionProduct
        binding?.productStatusBackgroundColor = getStatusBackgroundColor(position)
        binding?.productStatus = getStatusText(position)
        binding?.productResult1 = getProductResult1(auctionProduct)
        binding?.productResult2 = getProductResult2(auctionProduct)
        binding?.executePendingBindings()
    }

    /**
     * Status 0 shows the start price. Status 1 shows the deal price (empty if null) or the fixed
     * no-deal text. Other statuses show nothing.
     */
    private fun getProductResult1(auctionProduct: AuctionProduct): String {
        return when (statusExtra) {
            0 -> {
                auctionProduct.productAuctionStartPrice()
            }
            1 -> {
                if (auctionProduct.productDeal()) {
                    auctionProduct.productDealPrice() ?: ""
                } else {
                    "未成交"
                }
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Only waiting products have a second value, the step price.
     */
    private fun getProductResult2(auctionProduct: AuctionProduct): String {
        return when (statusExtra) {
            0 -> {
                auctionProduct.productAuctionStepPrice()
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Follows the same rules as getStatusText. For a control auction with no current item, colors
     * move up one row: row 0 takes the color that row 1 has while an item is running, and row 1
     * becomes gray. Otherwise row 0 gets the running color, row 1 the next color and every later
     * row gray.
     */
    private fun getStatusBackgroundColor(position: Int): Int{
        return when (statusExtra) {
            0 -> {
                if (isControlAuction()){
                    when (position) {
                        0 -> if (getAuctionCurrentItem() == null) {
                            Color.parseColor("#39B252")
                        } else {
                            Color.parseColor("#FF6C6C")
                        }
                        1 -> if (getAuctionCurrentItem() == null) {
                            Color.parseColor("#AAAABB")
                        } else {
                            Color.parseColor("#39B252")
                        }
                        else -> Color.parseColor("#AAAABB")
                    }
                } else {
                    when (position) {
                        0 -> Color.parseColor("#FF6C6C")
                        1 -> Color.parseColor("#39B252")
                        else -> Color.parseColor("#AAAABB")
                    }
                }
            }
            1 -> {
                Color.parseColor("#AAAABB")
            }
            else -> {
                Color.parseColor("#AAAABB")
            }
        }
    }

    /**
     * Example for the waiting tab of a control auction: with a current item the rows read 竞拍中,
     * 下一件, 即将开始, and so on; without one they read 下一件, 即将开始, 即将开始. Non-control auctions always use
     * the first pattern.
     */
    private fun getStatusText(position: Int): String{
        return when (statusExtra) {
            0 -> {
                if (isControlAuction()){
                    when (position) {
                        0 -> if (getAuctionCurrentItem() == null) {
                            "下一件"
                        } else {
                            "竞拍中"
                        }
                        1 -> if (getAuctionCurrentItem() == null) {
                            "即将开始"
                        } else {
                            "下一件"
                        }
                        else -> "即将开始"
                    }
                } else {
                    when (position) {
                        0 -> "竞拍中"
                        1 -> "下一件"
                        else -> "即将开始"
                    }
                }
            }
            1 -> {
                "已结束"
            }
            else -> {
                "已结束"
            }
        }
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        // Uses the adapter's current data for the clicked row and passes the tab status to the
        // parent as a string.
        val auctionProduct = getCurrentDataList()[position]
        val fragment = parentFragment as AuctionProductListCallback
        fragment.toProductDetailPage(auctionProduct, statusExtra.toString())
    }

    /**
     * MAIN thread mode keeps the list swap and the adapter update on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuctionNativeProductEvent(refreshEvent: AuctionNativeProductRefreshEvent) {
        initProductList()
        setAdapterData(auctionProductList)

    }

    /**
     * Null when the parent is not a callback or has no running item; the status rules above treat
     * both cases the same.
     */
    private fun getAuctionCurrentItem(): AuctionCurrentItem?{
        return if (parentFragment is AuctionProductListCallback) {
            val auctionProductListCallback = parentFragment as AuctionProductListCallback
            auctionProductListCallback.currentItem
        } else {
            null
        }
    }

    private fun getAuction(): Auction?{
        return if (parentFragment is AuctionProductListCallback) {
            val auctionProductListCallback = parentFragment as AuctionProductListCallback
            auctionProductListCallback.auction
        } else {
            null
        }
    }

    /**
     * A missing auction counts as not a control auction.
     */
    private fun isControlAuction(): Boolean{
        val auction = getAuction()
        return auction?.isControlAuction() ?: false
    }

    private fun isFirstProduct(): Boolean{
        return totalAuctionProductList.size == getCurrentDataList().size
    }

    override fun getAdapterLayoutId(viewType: Int) =
            R.layout.adapter_auction_native_product_status

    override fun getEmptyMessage() = "没有相关商品"

    override fun getLayoutId() =
            R.layout.fragment_auction_native_product

    /**
     * Data is taken from the parent in initComponent instead of being loaded automatically when
     * the view is created.
     */
    override fun supportViewCreateAutoLoadData() = false

    /**
     * Opts in to EventBus so that onAuctionNativeProductEvent receives refresh events.
     */
    override fun isRegisterEventBus() = true
}
