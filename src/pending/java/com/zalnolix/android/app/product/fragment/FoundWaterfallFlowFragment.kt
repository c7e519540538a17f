/*
 * Shows a paged discovery feed in a recycler list whose rows hold two, three or five cards;
 * subclasses supply the network request and turn its response into rows. Each page load goes from
 * loadPage to loadData, which sends createObservable's request through one lazily built
 * BaseObserver that reports back to this fragment as its RxHttpCallback. onSuccess hands HTTP 200
 * bodies to parseResponse and then onDataLoaded, while failures show an error page only when
 * nothing else is on screen. When a row binds, its row type sets how many cards it needs and which
 * layout slot each card fills. bindItemViews fills each card's auction views and sets a click
 * handler that opens the card's target and records analytics.
 */
package com.zalnolix.android.app.product.fragment

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.AppSchemeActionHelper
import com.zalnolix.android.data.FoundItemBean
import com.zalnolix.android.data.HomeFoundBean
import com.zalnolix.android.extensions.bindRequest
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.tracking.UMAIAnalytics
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.WaveView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.umeng.airec.RecAgent

import io.reactivex.Observable

import retrofit2.Response

/**
 * ServiceData is the response body type of the subclass's request; the fragment itself receives
 * the request's callbacks.
 */
abstract class FoundWaterfallFlowFragment<ServiceData : Any> : BaseRecyclerFragment<HomeFoundBean>(), RxHttpCallback<Response<ServiceData>> {

    /**
     * Built on the first loadData call and reused for every later page request, so all pages
     * report to the same observer.
     */
    private val foundObserver by lazy {
        newFoundObserver()
    }
    /**
     * Set by initRecyclerView and kept so the same manager instance stays attached to the
     * recycler.
     */
    private var layoutManager: LinearLayoutManager? = null

    companion object {
        /**
         * Row type codes, compared against HomeFoundBean.type in onAdapterBindViewHolder to choose
         * the card count and slot order.
         */
        private var TYPE_THREE_ITEMS = 114
        private var TYPE_ONE = 111
        private var TYPE_FIVE_ITEMS = 21111
        private var TYPE_TWO_ITEMS = 12
        private var TYPE_THREE_REVERSED = 411
        private var TYPE_FIVE_REVERSED = 11112
        private var TYPE_TWO_PAIR = 21
        /**
         * Card type strings, compared against FoundItemBean.type in the click handler to pick
         * which tracking event is sent.
         */
        private var storyType = "story" //故事类型
        private var productType = "product"
        private var topicType = "topic"
        private var collectionType = "collection"
        private var activityType = "activity"
        private var auctionType = "auction"

        /**
         * The accessors below let subclasses and other code build or test rows with the same codes
         * that onAdapterBindViewHolder checks.
         */
        fun getTypeThreeItems() = TYPE_THREE_ITEMS

        // Row types by the digits of their layout (layout_pull_<digits>, 1 = o, 2 = t, 4 = f).
        fun getRefreshProductDiverIndex() = TYPE_THREE_REVERSED
        /**
         * Each of these returns the same value as one of the getType accessors; for example
         * getBannerProductDiverIndex() and getTypeThreeItems() both give 114.
         */
        fun getBannerProductDiverIndex() = TYPE_THREE_ITEMS
        fun getExponentProductDiverIndex() = TYPE_FIVE_ITEMS
        fun getWorkProductDiverIndex() = TYPE_TWO_ITEMS
        fun getBillProductDiverIndex() = TYPE_FIVE_REVERSED
        fun getProductDiverIndex() = TYPE_TWO_PAIR

        fun getTypeFiveItems() = TYPE_FIVE_ITEMS

        fun getTypeTwoItems() = TYPE_TWO_ITEMS

        fun getTypeThreeReversed() = TYPE_THREE_REVERSED

        fun getTypeFiveReversed() = TYPE_FIVE_REVERSED

        fun getTypeTwoPair() = TYPE_TWO_PAIR

        fun getStoryType() = storyType

        fun getProductType() = productType
    }

    /**
     * The base page handling runs first; the request for the page is then sent by loadData.
     */
    override fun loadPage(i: Int) {
        super.loadPage(i)
        loadData()
    }

    open fun getErrorMessage(error: HttpError): String {
        return error.showErrorMessage
    }

    /**
     * The error page replaces the list only when there are no rows and no header; otherwise what
     * is already shown stays and only the loading state ends.
     */
    override fun onFailure(error: HttpError) {
        if (getDataList().size == 0 && headerView == null) {
            showError(getErrorMessage(error))
        } else {
            showContent()
        }
    }

    /**
     * Uses the same rule as onFailure, but shows the message it is given instead of deriving one
     * from an HttpError.
     */
    override fun onConnectError(message: String) {
        if (getDataList().size == 0 && getHeaderView() == null) {
            showError(message)
        } else {
            showContent()
        }
    }

    /**
     * Only status 200 is parsed, so a 204 or 304 is handled as a failure with the default error. A
     * null parse result becomes an empty list, and the second flag is true for any page after page
     * 0.
     */
    override fun onSuccess(response: Response<ServiceData>) {
        if (response.code() == 200) {
            val result = parseResponse(response)
            onDataLoaded(result ?: arrayListOf(), getPage() > 0)
        } else {
            onFailure(HttpError.getDefault())
        }
    }

    /**
     * Every subview is looked up inside the slot view given by viewId, and each call is null-safe,
     * so a slot layout that lacks some of these views just skips them. Each branch below sets
     * visibility both ways, so a recycled slot does not keep a previous card's state.
     */
    private fun bindItemViews(holder: BaseViewHolder, viewId: Int, bean: FoundItemBean) {
        holder.getView(viewId)?.findViewById<HSImageView>(R.id.iconBackgroud)?.loadImage(bean.image)
        val layoutAuctionStatus = holder.getView(viewId)?.findViewById<LinearLayout>(R.id.layoutAuctionStatus)
        val iconAuctionStatus = holder.getView(viewId)?.findViewById<WaveView>(R.id.iconAuctionStatus)
        val tvAuctionStatus = holder.getView(viewId)?.findViewById<HSTextView>(R.id.tv_auction_status)
        val layoutAuctionUserIcon = holder.getView(viewId)?.findViewById<FrameLayout>(R.id.layoutAuctionUserIcon)
        val topUserImage_1 = holder.getView(viewId)?.findViewById<HSImageView>(R.id.auction_top_user_image_1)
        val topUserImage_2 = holder.getView(viewId)?.findViewById<HSImageView>(R.id.auction_top_user_image_2)
        val topUserImage_3 = holder.getView(viewId)?.findViewById<HSImageView>(R.id.auction_top_user_image_3)
        val topUserImage_4 = holder.getView(viewId)?.findViewById<HSImageView>(R.id.auction_top_user_image_4)
        val topUserNums = holder.getView(viewId)?.findViewById<HSTextView>(R.id.auction_top_user_nums)
        val auctionProductLock = holder.getView(viewId)?.findViewById<HSImageView>(R.id.auction_product_lock)
        val auctionContentTips = holder.getView(viewId)?.findViewById<HSTextView>(R.id.tv_auction_desc)
        val auctionContentTitle = holder.getView(viewId)?.findViewById<HSTextView>(R.id.tv_auction_title)
        val topUserLayoutIcon = holder.getView(viewId)?.findViewById<FrameLayout>(R.id.layoutShowAuctionUserIcon)
        val auctioningImage_1 = holder.getView(viewId)?.findViewById<HSImageView>(R.id.auction_user_image_1)
        val auctioningImage_2 = holder.getView(viewId)?.findViewById<HSImageView>(R.id.auction_user_image_2)
        val auctioningImage_3 = holder.getView(viewId)?.findViewById<HSImageView>(R.id.auction_user_image_3)
        val auctioningNums = holder.getView(viewId)?.findViewById<HSTextView>(R.id.tv_auction_nums)
        if (!TextUtils.isEmpty(bean.description)) {  //竞拍专题描述文本
            auctionContentTips?.visibility = View.VISIBLE
            auctionContentTips?.text = bean.description
        } else  auctionContentTips?.visibility = View.GONE

        if (!TextUtils.isEmpty(bean.title)) {   //竞拍专题标题
            auctionContentTitle?.visibility = View.VISIBLE
            auctionContentTitle?.text=bean.title
        }else auctionContentTitle?.visibility = View.GONE

        // The first three current avatars fill image_1 to image_3 in order. With two avatars,
        // image_1 and image_2 show and image_3 is hidden.
        if (bean.avatars_1.size >= 1) {     //正在竞拍人的头像
            auctioningImage_1?.visibility = View.VISIBLE
            auctioningImage_1?.loadAvatar(bean.avatars_1[0])
        } else auctioningImage_1?.visibility = View.GONE
        if (bean.avatars_1.size >= 2) {
            auctioningImage_2?.visibility = View.VISIBLE
            auctioningImage_2?.loadAvatar(bean.avatars_1[1])
        } else auctioningImage_2?.visibility = View.GONE
        if (bean.avatars_1.size >= 3) {
            auctioningImage_3?.visibility = View.VISIBLE
            auctioningImage_3?.loadAvatar(bean.avatars_1[2])
        } else auctioningImage_3?.visibility = View.GONE

        if (!TextUtils.isEmpty(bean.username)) { //竞拍用户
            auctioningNums?.visibility = View.VISIBLE
            auctioningNums?.text = bean.username
        } else auctioningNums?.visibility = View.GONE

        // The lock is reset to hidden before the check, so a recycled slot only shows it for
        // product cards.
        auctionProductLock?.visibility = View.GONE
        if (bean.is_product) {
            auctionProductLock?.visibility = View.VISIBLE
        }
        // The count is capped for display: 42 shows as "42", while 1500 shows as "999+".
        if (bean.avatars_2_count > 0) {
            topUserNums?.visibility = View.VISIBLE
            val gone = StringBuffer()
            if (bean.avatars_2_count > 999) gone.append("999+") else gone.append(bean.avatars_2_count)
            topUserNums?.text = gone
        } else {
            topUserNums?.visibility = View.GONE
        }
        //拍卖头像
        bean.avatars_2
        // These avatars fill the slots from the last one backwards: the first avatar goes to
        // image_4 and the fourth to image_1. With two avatars, image_4 and image_3 show, and
        // image_2 and image_1 are hidden.
        if (bean.avatars_2!=null && bean.avatars_2.size >= 1) {
            topUserImage_4?.visibility = View.VISIBLE
            topUserImage_4?.loadAvatar(bean.avatars_2[0])
        } else topUserImage_4?.visibility = View.GONE
        if (bean.avatars_2!=null && bean.avatars_2.size >= 2) {
            topUserImage_3?.visibility = View.VISIBLE
            topUserImage_3?.loadAvatar(bean.avatars_2[1])
        } else topUserImage_3?.visibility = View.GONE
        if (bean.avatars_2!=null && bean.avatars_2.size >= 3) {
            topUserImage_2?.visibility = View.VISIBLE
            topUserImage_2?.loadAvatar(bean.avatars_2[2])
        } else topUserImage_2?.visibility = View.GONE
        if (bean.avatars_2!=null && bean.avatars_2.size >= 4) {
            topUserImage_1?.visibility = View.VISIBLE
            topUserImage_1?.loadAvatar(bean.avatars_2[3])
        } else  topUserImage_1?.visibility = View.GONE

        // The whole user icon block is hidden only when the username text is hidden and avatars_2
        // is null; an empty but non-null list still leaves it visible.
        if (auctioningNums?.visibility == View.GONE && bean.avatars_2==null) {
            layoutAuctionUserIcon?.visibility = View.GONE
        } else {
            layoutAuctionUserIcon?.visibility = View.VISIBLE
        }

        // The status text shows whenever a status is present, and the wave icon is added only
        // while the card is auctioning.
        if (bean.isEmptyAuctionStatus()) {
            layoutAuctionStatus?.visibility = View.GONE
        } else {
            layoutAuctionStatus?.visibility = View.VISIBLE
            tvAuctionStatus?.text = bean.auctionStatus
            if (bean.IsAuctioning()) {
                iconAuctionStatus?.visibility = View.VISIBLE
            } else {
                iconAuctionStatus?.visibility = View.GONE
            }

        }
        // The click opens the card's scheme target first and then records tracking, so the jump
        // does not wait on tracking.
        holder.getView(viewId)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AppSchemeActionHelper.handleScheme(bean.jump_target)
                if (bean.size == 4){  //发现页广告
                    SHTracking("click_discovery_ad",true)
                            .put("name",bean?.title?:"")
                            .track()
                }
                if(TextUtils.equals(bean.type,getStoryType())){ //在发现页点击故事时，记录打点
                    val airec=bean.airec
                    // The event marks the story as coming from recommendation only when both
                    // traceId and traceInfo are non-empty.
                    var hasTrace= !TextUtils.isEmpty(airec.traceId)&&!TextUtils.isEmpty(airec.traceInfo)
                    val itemId=airec.itemId
                    SHTracking("click_discovery_story",true)
                            .put("label",getString(R.string.home_recomend))
                            .put("from_airec",hasTrace)
                            .put("",itemId)
                            .track()
                }
                if(TextUtils.equals(bean.type,getProductType())){ //在发现页点击商品时，记录打点
                    val airec=bean.airec
                    var hasTrace= !TextUtils.isEmpty(airec.traceId)&&!TextUtils.isEmpty(airec.traceInfo)
                    val itemId=airec.itemId
                    SHTracking("click_homepage_product",true)
                            .put("label",getString(R.string.home_recomend))
                            .put("from_airec",hasTrace)
                            .put("",itemId)
                            .track()
                }
                val airec=bean.airec
                var traceId=""
                var traceInfo=""
                // Trace fields are sent only as a complete pair; if either one is empty, both are
                // sent as empty strings.
                if(!TextUtils.isEmpty(airec.traceId)&&!TextUtils.isEmpty(airec.traceInfo)){
                    traceId=airec.traceId
                    traceInfo=airec.traceInfo
                }
                // This behaviour report is sent for every clicked card, whatever its type, after
                // any type-specific events above.
                UMAIAnalytics.trackBehavior(traceId,traceInfo,airec.itemId,airec.itemType,RecAgent.BHV_EVT_TYPE.click,"","","", HashMap())
            }
        })

    }

    /**
     * Subclasses turn the response into rows; returning null is allowed and treated as an empty
     * page.
     */
    abstract fun parseResponse(response: Response<ServiceData>): List<HomeFoundBean>?

    //按布局类型把条目绑定到对应的位置
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        // The adapter position indexes the data list directly.
        val item = getDataList()[position]
        // The reversed three-card row puts items[0] in layoutThree, items[1] in layoutOne and
        // items[2] in layoutTwo. Each typed row needs exactly its card count, otherwise it is left
        // unbound.
        if (item.type == TYPE_THREE_REVERSED) {
            if (item.items.size != 3) return
            bindItemViews(holder, R.id.layoutThree, item.items[0])
            bindItemViews(holder, R.id.layoutOne, item.items[1])
            bindItemViews(holder, R.id.layoutTwo, item.items[2])
        } else if (item.type == TYPE_THREE_ITEMS) {
            if (item.items.size != 3) return
            bindItemViews(holder, R.id.layoutOne, item.items[0])
            bindItemViews(holder, R.id.layoutTwo, item.items[1])
            bindItemViews(holder, R.id.layoutThree, item.items[2])
        } else if (item.type == TYPE_FIVE_ITEMS) {
            if (item.items.size != 5) return
            bindItemViews(holder, R.id.layoutOne, item.items[0])
            bindItemViews(holder, R.id.layoutTwo, item.items[1])
            bindItemViews(holder, R.id.layoutThree, item.items[2])
            bindItemViews(holder, R.id.layoutFour, item.items[3])
            bindItemViews(holder, R.id.layoutFive, item.items[4])
        } else if (item.type == TYPE_TWO_ITEMS) {
            if (item.items.size != 2) return
            bindItemViews(holder, R.id.layoutOne, item.items[0])
            bindItemViews(holder, R.id.layoutTwo, item.items[1])
        } else if (item.type == TYPE_FIVE_REVERSED) {
            if (item.items.size != 5) return
            bindItemViews(holder, R.id.layoutTwo, item.items[0])
            bindItemViews(holder, R.id.layoutThree, item.items[1])
            bindItemViews(holder, R.id.layoutFive, item.items[2])
            bindItemViews(holder, R.id.layoutFour, item.items[3])
            bindItemViews(holder, R.id.layoutOne, item.items[4])
        } else if (item.type == TYPE_TWO_PAIR) {
            if (item.items.size != 2) return
            bindItemViews(holder, R.id.layoutOne, item.items[0])
            bindItemViews(holder, R.id.layoutTwo, item.items[1])
        } else {
            // Unknown row types fall back to three cards and need at least three items; any items
            // after the third are not bound.
            if (item.items.size < 3) return
            bindItemViews(holder, R.id.layoutOne, item.items[0])
            bindItemViews(holder, R.id.layoutTwo, item.items[1])
            bindItemViews(holder, R.id.layoutThree, item.items[2])
        }
    }

    /**
     * The fragment is passed as the callback together with its lifecycle.
     */
    private fun newFoundObserver(): BaseObserver<Response<ServiceData>> {
        return BaseObserver(this, lifecycle)
    }

    /**
     * Called once per loadData, so each page gets a fresh request.
     */
    abstract fun createObservable(): Observable<Response<ServiceData>>

    /**
     * A zero change duration makes item-change animations finish at once when rows rebind; the
     * value 5 is passed to the recycler's load-more trigger.
     */
    open fun initRecyclerView() {
        layoutManager = LinearLayoutManager(activity)
        setLayoutManager(layoutManager!!)
        getRecyclerView()?.itemAnimator?.changeDuration = 0
        getRecyclerView()?.let {
            it.setLimitNumberToCallLoadMore(5)
        }
    }

    /**
     * The full-screen loading state appears only while the adapter is empty, so later pages load
     * under the rows already shown.
     */
    private fun loadData() {
        if (getAdapter().itemCount == 0) {
            showLoading()
        }

        bindRequest(createObservable(), foundObserver)

    }
}
