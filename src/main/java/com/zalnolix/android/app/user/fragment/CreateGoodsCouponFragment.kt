/*
 * Shows a two-column product grid whose mode is picked by the goods_type argument: plain coupon
 * product lists or lists where the user picks products. getPageList sends the request for the
 * current mode to the presenter, which answers through onSearchSuccess or onSearchFailure. In the
 * two picking modes, clicks toggle product ids in goodsListIds, and the finish button posts them
 * as an event before closing the activity. In the other modes, clicks open a product page. In the
 * coupon modes, item binds and clicks are tracked with a 1-based position.
 */
package com.zalnolix.android.app.user.fragment

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.widget.StaggeredGridLayoutManagerWrapper
import com.zalnolix.android.data.GOODS_COUPONS_SPECIAL
import com.zalnolix.android.data.GOODS_HAS_RECOMMEND_LIST
import com.zalnolix.android.data.GOODS_RECOMMEND_LIST
import com.zalnolix.android.data.PaginationData
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.TYPE_GOODS_COUPONS_LIST
import com.zalnolix.android.data.TYPE_SELECT_GOODS_LIST
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.SelectGoodsId
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.getDp
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.presenter.SelectCouponGoodsCallback
import com.zalnolix.android.presenter.SelectCouponGoodsPresenter
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.GridItemDecoration
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.extensions.getWidthInPx
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class CreateGoodsCouponFragment : BaseRecyclerFragment<Product>(), SelectCouponGoodsCallback {

    /**
     * Assigned in supportWaterfallFlow during initComponent, so it is null before that.
     */
    var staggeredGridLayoutManagerWrapper: StaggeredGridLayoutManagerWrapper? = null

    /**
     * Ids of the picked products, as strings, in the order they were picked; a second click on the
     * same product removes its id, so no id appears twice.
     */
    private var goodsListIds: MutableList<String> = ArrayList()

    /**
     * Created on first use, with this fragment as the callback that gets the paged results.
     */
    private val goodsSelectPresenter : SelectCouponGoodsPresenter by lazy {
        SelectCouponGoodsPresenter(lifecycle as LifecycleRegistry,this)
    }

    /**
     * Picks the mode. It decides which request getPageList sends, whether rows show a pick marker
     * and whether clicks pick or navigate.
     */
    private val goods_type : String by extraDelegate("goods_type","")

    /**
     * Sent only with the GOODS_HAS_RECOMMEND_LIST request.
     */
    private val promotion_id : String by extraDelegate("promotion_id","")

    /**
     * Sent only with the TYPE_GOODS_COUPONS_LIST request.
     */
    private val coupon_id : String by extraDelegate("coupon_id","")

    /**
     * Needed for the GOODS_COUPONS_SPECIAL request; when it is empty, getPageList sends nothing in
     * that mode.
     */
    private val user_id : String by extraDelegate("user_id","")

    override fun getLayoutId() : Int {
        return R.layout.fragment_select_goods
    }

    override fun initComponent() {
        super.initComponent()
        initRecyclerView(true)
        supportWaterfallFlow()
        // A retry tap reloads from the start through the same path as a pull-to-refresh.
        setRetryMessageClick {
            onPullRefresh()
        }

        requireView().findViewById<HSTextView>(R.id.tv_finish_coupon).setOnClickListener {
            LoggerManager.error("goodsListIds","goodsListIds==${goodsListIds}")
            // The event carries the live goodsListIds list together with a fixed label.
            val selectGoodsId = SelectGoodsId("优惠商品",goodsListIds)
            // The event is sent before the activity finishes, so the receiving screen gets the
            // picks as this one closes.
            EventBusUtils.sendEvent(selectGoodsId)
            activity?.finish()
            // The confirm click is tracked only in the two picking modes, with the number of
            // picked ids.
            when {
                goods_type == TYPE_SELECT_GOODS_LIST -> {
                    SHTracking("app_select_the_offer_product_page_button_click")
                        .add("product_quantity",goodsListIds.size.toString())
                        .send()
                }
                goods_type == GOODS_RECOMMEND_LIST -> {
                    SHTracking("app_select_push_product_page_confirm_button_click")
                        .add("product_quantity", goodsListIds.size.toString())
                        .send()
                }
                else -> {}
            }

        }
        // The finish bar is shown only in the two modes where products can be picked.
        if (goods_type == TYPE_SELECT_GOODS_LIST || goods_type == GOODS_RECOMMEND_LIST){
            requireView().findViewById<ConstraintLayout>(R.id.layout_finish).visibility = View.VISIBLE
        }else{
            requireView().findViewById<ConstraintLayout>(R.id.layout_finish).visibility = View.GONE
        }

        // Sends a page impression for the two picking modes only.
        when (goods_type) {
            TYPE_SELECT_GOODS_LIST -> {
                SHTracking("app_select_the_offer_product_page_imp").send()
            }
            GOODS_RECOMMEND_LIST -> {
                SHTracking("app_select_push_product_page_imp").send()
            }
        }
    }

    /**
     * Sets up a vertical two-column staggered grid with 5dp gaps between items.
     */
    fun supportWaterfallFlow(){
        staggeredGridLayoutManagerWrapper = StaggeredGridLayoutManagerWrapper(2,StaggeredGridLayoutManager.VERTICAL)
        setLayoutManager(staggeredGridLayoutManagerWrapper!!)
        // A zero change duration stops notifyItemChanged from cross-fading a row when its pick
        // marker flips.
        recyclerView?.itemAnimator?.changeDuration = 0
        recyclerView?.setLimitNumberToCallLoadMore(6)
        val decoration = GridItemDecoration.Builder(activity)
            .horSize(5.getDp().toInt())
            .verSize(5.getDp().toInt())
        .build()

        setItemDecoration(decoration)
    }

    override fun getAdapterLayoutId(viewType: Int) : Int {
        return R.layout.adapter_select_goods_coupon_item
    }

    /**
     * Fills one grid cell from currentDataList at the same position, and returns early when the
     * list is null or empty.
     */
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        if (currentDataList == null || currentDataList.isEmpty()) return
        val dataItem = currentDataList[position]

        val brand = holder.itemView.findViewById<HSTextView>(R.id.product_brand)
        val size = holder.itemView.findViewById<HSTextView>(R.id.product_size)
        // Brand and size are shown only for products whose b2c_product flag is false.
        if (dataItem.b2c_product){
            brand.visibility = View.GONE
            size.visibility = View.GONE
        }else{
            brand?.text = dataItem.brand.toString()
            brand.visibility = View.VISIBLE
            size.visibility = View.VISIBLE
            size.text = dataItem.display_size.toString()
        }
        holder.itemView.findViewById<HSTextView>(R.id.product_description)?.text = dataItem.title.toString()
        holder.itemView.findViewById<HSTextView>(R.id.product_price)?.text = dataItem.showPriceInWaterfallFlow().toString()
        holder.itemView.findViewById<HSTextView>(R.id.tv_collection)?.text = dataItem.favouritesCount().toString()

        val tvActivity = holder.itemView.findViewById<HSTextView>(R.id.tvActivity)
        if (!TextUtils.isEmpty(dataItem.tag)){
            tvActivity.visibility = View.VISIBLE
            tvActivity.text = dataItem.tag.toString()
        }else{
            tvActivity.visibility = View.GONE
        }

        val tvCouponTag = holder.itemView.findViewById<HSTextView>(R.id.tv_coupon_tag)
        if (!TextUtils.isEmpty(dataItem.coupon_tag)){
            tvCouponTag.visibility = View.VISIBLE
            tvCouponTag.text = dataItem.coupon_tag.toString()
        }else{
            tvCouponTag.visibility = View.GONE
        }

        val imgSelect = holder.itemView.findViewById<ImageView>(R.id.img_select)
        // The pick marker appears only in the picking modes. Its image comes from whether
        // goodsListIds holds the item's id, so notifyItemChanged after a toggle redraws it.
        imgSelect.visibility = if (goods_type == TYPE_SELECT_GOODS_LIST || goods_type == GOODS_RECOMMEND_LIST) View.VISIBLE else View.GONE
        if (goodsListIds.contains(dataItem.id.toString())){
            imgSelect.setImageResource(R.drawable.img_goods_coupons_selected)
        }else{
            imgSelect.setImageResource(R.drawable.img_goods_coupons_unselect)
        }

        val productImage = holder.itemView.findViewById<HSImageView>(R.id.product_image)
        val lp = (productImage.layoutParams) as ConstraintLayout.LayoutParams
        val context = requireContext()
        // Square image half of the screen width after 8dp is taken off. For example, a 1080px
        // screen with 8dp = 24px gives (1080 − 24) × 0.5 = 528px for both width and height.
        lp.width =
            ((context.getWidthInPx() - context.dip2px(8f)) * 0.5f).toInt()
        lp.height = lp.width
        productImage.layoutParams = lp

        productImage.loadImage(dataItem.imageSmallUrl() ?: "")

        // Coupon-mode impressions are sent on each bind of the row, with a 1-based position, so
        // position 0 is reported as 1.
        when {
            goods_type == TYPE_GOODS_COUPONS_LIST || goods_type == GOODS_COUPONS_SPECIAL -> {
                ComplexTrackHelper.appCouponPageProductImp(dataItem,position+1)
            }
            else -> {}
        }
    }

    /**
     * In the picking modes a click toggles the item's id. In the other modes it opens the product.
     */
    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        if (currentDataList == null || currentDataList.isEmpty()) return
        val dataItem = currentDataList[position]
        if (goods_type == TYPE_SELECT_GOODS_LIST || goods_type == GOODS_RECOMMEND_LIST){
            if (goodsListIds.contains(dataItem.id.toString())){
                goodsListIds.remove(dataItem.id.toString())
            }else{
                goodsListIds.add(dataItem.id.toString())
            }
            // Only this row is rebound, which updates its marker.
            notifyItemChanged(position)
            val tvFinishCoupon = requireView().findViewById<HSTextView>(R.id.tv_finish_coupon)
            // The button label shows the pick count in brackets, or no count when nothing is
            // picked.
            tvFinishCoupon.text = if (goodsListIds.size > 0) "确认（${goodsListIds.size}）" else "确认"

        }else{
            // A b2c product that has a collection id opens the group-detail route with the
            // collection and product ids. Every other product opens the product route with the
            // whole Product as a serializable extra.
            if (dataItem.b2c_product && dataItem.hasCollectionId()){
                WhaleRouter.build("/activity/product/group/detail")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/product/group/detail")
                    .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                    .withString("com.zalnolix.android.app.IntentExtra.PRODUCT_COLLECTION_ID", dataItem.collection_id.toString())
                    .withString("com.zalnolix.android.app.IntentExtra.PRODUCT_GROUP_ID", dataItem.id.toString())
                    .navigate()

            }else{
                WhaleRouter.build("/activity/product")
                    .withBoolean("com.zalnolix.android.app.IntentExtra.B2CProduct_TYPE",dataItem.b2c_product)
                    .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT",dataItem)
                    .navigate()
            }

            // Coupon-mode clicks are tracked with a 1-based position, like the impressions.
            if (goods_type == TYPE_GOODS_COUPONS_LIST || goods_type == GOODS_COUPONS_SPECIAL){
                ComplexTrackHelper.appCouponPageProductClick(dataItem,position+1)
            }

        }
    }

    override fun supportViewCreateAutoLoadData(): Boolean {
        return true
    }

    /**
     * The request is sent with the page property, not the pageNum argument. A goods_type that
     * matches no branch sends no request and shows no loader.
     */
    override fun getPageList(pageNum: Int) {
        super.getPageList(pageNum)
        // The cover loader is shown just before each request that is sent.
        when {
            goods_type == TYPE_SELECT_GOODS_LIST -> {
                showCoverLoading()
                goodsSelectPresenter.selectCouponGoods(page)
            }
            goods_type == TYPE_GOODS_COUPONS_LIST -> {
                showCoverLoading()
                goodsSelectPresenter.getCouponsGoodsList(page,coupon_id)
            }
            goods_type == GOODS_COUPONS_SPECIAL -> {
                // Without a user_id, no request is made and no cover loader appears.
                if (TextUtils.isEmpty(user_id))return
                showCoverLoading()
                goodsSelectPresenter.getCouponsSpecialGoodsList(page,user_id)
            }
            goods_type == GOODS_HAS_RECOMMEND_LIST -> {
                showCoverLoading()
                goodsSelectPresenter.getHasRecommendGoodsList(page,promotion_id)
            }
            goods_type == GOODS_RECOMMEND_LIST -> {
                showCoverLoading()
                goodsSelectPresenter.getRecommendGoodList(page)
            }
        }
    }

    override fun onSearchSuccess(data: PaginationData<Product>) {
        // next_page == 0 marks the last page
        val isLastPage = data != null && data.next_page == 0
        // Results for page 1 replace the adapter data. Later pages are appended, so a refresh does
        // not add to old rows.
        if (page == 1) {
            clearAdapterData()
        }
        setAdapterData(data?.items, isMorePage(), false, isLastPage)

        // The empty-result message is shown whenever the returned page has no items, including a
        // later page.
        if (data?.items.isNullOrEmpty()) {
            showMessage("没有找到符合条件的商品")
        }

    }

    /**
     * Failures only show the presenter's message. The loaded rows are kept.
     */
    override fun onSearchFailure(message: String) {
        showMessage(message)
    }

}
