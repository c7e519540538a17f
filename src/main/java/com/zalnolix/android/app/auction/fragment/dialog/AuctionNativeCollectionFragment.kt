/*
 * Lists the products of an auction's collection in a paged waterfall grid under a header whose
 * close button finishes the activity. Each page comes from getAuctionCollectionProduct with the
 * auction id, a seed fixed per instance and the current from offset. getResponseProductList stops
 * paging once the total is reached, and tearing down the view posts an AuctionFinishEvent.
 */
package com.zalnolix.android.app.auction.fragment.dialog

import android.view.View

import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.auction.fragment.AuctionFinishEvent
import com.zalnolix.android.app.databinding.AdapterCommonProductBinding
import com.zalnolix.android.app.product.fragment.ProductWaterfallFlowFragment
import com.zalnolix.android.data.Auction
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.SearchCollectionProductData
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.http.exception.HttpError

import io.reactivex.Observable

import kotlin.random.Random

import retrofit2.Response

class AuctionNativeCollectionFragment :
    ProductWaterfallFlowFragment<AdapterCommonProductBinding, SearchCollectionProductData>() {
    private var closeBtn: View? = null
    private val auctionExtra: Auction? by extraDelegate("com.zalnolix.android.app.IntentExtra.AUCTION")
    /**
     * Drawn once in 0–9999 when the fragment is created, so every page request of this instance
     * sends the same seed.
     */
    private val kotlinSeed = Random.nextInt(0, 10000).toString()

    override fun getHeadViewId() = R.layout.auction_native_collection_header

    override fun getAdapterLayoutId() = R.layout.adapter_common_product

    override fun getLayoutId() = R.layout.fragment_auction_native_collection

    override fun initComponent() {
        super.initComponent()
        initRecyclerView(true, true)
        supportWaterfallFlow()
        addRecyclerHeadView()
        // The close button lives in the header, so it is looked up after the header has been
        // added.
        closeBtn = getRecyclerHeadView()?.findViewById(R.id.close_btn)
        closeBtn?.setOnClickListener { activity?.finish() }
    }

    override fun getEmptyMessage(): String = "暂无数据"

    override fun getApiService(): Observable<Response<SearchCollectionProductData>> {
        return WebService.auctionsService.getAuctionCollectionProduct(auctionExtra?.id
            ?: "", kotlinSeed, from.toString())
    }

    override fun getResponseProductList(response: Response<SearchCollectionProductData>): MutableList<Product>? {
        val total = response.body()?.total ?: 0
        val dataSize = response.body()?.data?.size ?: 0
        // The new page is counted on top of currentDataList: 20 loaded plus 10 received against a
        // total of 30 gives 30 ≥ 30, so there is no more data. A missing body counts 0 against a
        // total of 0, which also stops paging.
        setNoMoreData((currentDataList.size + dataSize) >= total)
        return response.body()?.data
    }

    override fun showFailureMessage(error: HttpError) = "数据加载失败"

    override fun onDestroyView() {
        // Posted on every view teardown, before the superclass cleanup runs.
        EventBusUtils.sendEvent(AuctionFinishEvent("竞价活动结束", auctionExtra))
        super.onDestroyView()
    }
}
