/*
 * Shows the buying channels of one product group as a vertical list, with one card per channel and
 * an optional trailing "more" footer. The channel data arrives ready-made in the "new" argument,
 * so refreshPage feeds its label list to productListSuccess and no network paging happens.
 * getAdapterItemCount and getAdapterItemViewType together decide where the footer row goes.
 * onAdapterBindViewHolder fills each card's tags, seller info and buy button, and wires the
 * clicks. Taobao channels open through AlibcHelper, while in-app channels route to the product
 * detail or order screens, each tap sending its tracking events first.
 */
package com.zalnolix.android.app.product.fragment

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.track.helper.ProductTrackHelper
import com.zalnolix.android.app.utils.AlibcHelper
import com.zalnolix.android.app.utils.ProductGroupShoppingChannelDialogUtil
import com.zalnolix.android.app.utils.ProductGroupTagUtils
import com.zalnolix.android.app.viewcontrol.CouponEmptyDataViewModel
import com.zalnolix.android.app.widget.GradientColorTextView
import com.zalnolix.android.data.NewGoodsChannelData
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.ShoppingGoods
import com.zalnolix.android.data.Tag
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.presenter.OneKeyGetCouponPresenter
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

/**
 * Rows are ShoppingGoods taken from the channel data's label list; the footer row has no backing
 * item in currentDataList.
 */
class ProductGroupChannelListFragment : BaseRecyclerFragment<ShoppingGoods>() {
    /**
     * Group id read from the fragment arguments, defaulting to an empty string; it is attached to
     * every tracking event sent here.
     */
    private val mProductGroupId by extraDelegate<String>("product_group_id", "")

    // 限时活动及优惠券
    private val oneKeyGetCouponPresenter by lazy { OneKeyGetCouponPresenter(lifecycle as LifecycleRegistry)}
    /**
     * Channel data passed in by the caller; when it is null the list shows a failure message
     * instead of rows.
     */
    private val mShoppingNewData by extraDelegate<NewGoodsChannelData?>("new")

    override fun initComponent() {
        super.initComponent()
        // The empty-state view model is bound before refreshPage, because productListSuccess calls
        // updateView on it during the first load.
        emptyDataViewModel.bindView(requireView())
        initRecyclerView(false, false)
        setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        // Item spacing values are given in dp and converted to pixels for the current screen
        // density.
        setItemDecoration(LinearVerticalDecoration(requireContext().dip2px(12f), 0, 0, 0, requireContext().dip2px(4f), requireContext().dip2px(12f)))
        swipeRefreshLayout?.setPadding(0, 0, 0, 0)
        getRecyclerView()?.setLimitNumberToCallLoadMore(5)
        // Retrying only re-reads the same argument data, so it gives the same result as the first
        // load.
        setRetryMessageClick { refreshPage() }

        refreshPage()
    }

    override fun getLayoutId() = R.layout.comment_list_fragment

    override fun getAdapterLayoutId(viewType: Int) = viewType

    /**
     * Any position at or past the end of currentDataList is the footer; with 3 channels, position
     * 3 gets the footer layout.
     */
    override fun getAdapterItemViewType(position: Int): Int = if (position < 0 || currentDataList.size <= position) {
        R.layout.adapter_product_group_shopping_channe_footerl
    } else {
        R.layout.adapter_product_group_shopping_channel
    }

    /**
     * Chooses the binding by layout type. Recycled holders are reused, so every tag view is given
     * an explicit visibility on each bind to avoid showing stale state.
     */
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        when (getAdapterItemViewType(position)) {
            R.layout.adapter_product_group_shopping_channe_footerl -> {
                val morePriceTextView: HSTextView? = holder.getView(R.id.product_group_more_channel_price)
                // Shows the more-price followed by "+"; if the channel data is null the text
                // becomes "null+".
                morePriceTextView?.text = "${mShoppingNewData?.getMorePrice()}+"

                // Tapping the footer sends two tracking events, then opens a dialog listing the
                // extra channels from the "more" list.
                holder.holderView.setOnCustomClickListener {
                    SHTracking("click_child_product_list_more", true)
                            .add("parent_product_id", mProductGroupId)
                            .send()
                    SHTracking("app_parent_product_child_list_more_click", false)
                        .add("parent_product_id", mProductGroupId)
                        .send()
                    ProductGroupShoppingChannelDialogUtil.Builder(requireActivity())
                            .setDialogTitle("更多购买方式")
                            .setProductGroupId(mProductGroupId)
                            .setShoppingChannelList(mShoppingNewData?.more?.toMutableList())
                            .show()
                }
            }
            R.layout.adapter_product_group_shopping_channel -> {
                val product = currentDataList[position]
                // A null tag means the channel's label has no official marker, so all
                // official-label views are hidden.
                val officialAuthTag: Tag? =  ProductGroupTagUtils.createChannelOfficialLabel(product.label)
                val officialAuthImageView: HSImageView? = holder.getView(R.id.product_official_label_icon)
                val officialAuthTextView: HSTextView? = holder.getView(R.id.product_official_label_text)
                // 限时活动及优惠券
                val tvLimitActivity = holder.getView<GradientColorTextView>(R.id.product_limit_activity_label_text)
                val aboutPriceTextView: HSTextView? = holder.getView(R.id.product_about_price_label)
                if (officialAuthTag == null) {
                    officialAuthImageView?.visibility = View.GONE
                    officialAuthTextView?.visibility = View.GONE
                    // 限时活动及优惠券
                    tvLimitActivity?.visibility = View.GONE
                    // The "about price" label appears only for Taobao channels that carry no
                    // official tag.
                    aboutPriceTextView?.visibility = if (product.isTaoBaoProduct()) View.VISIBLE else View.GONE
                } else {
                    officialAuthImageView?.setImageResource(officialAuthTag.drawableId)
                    officialAuthImageView?.visibility = View.VISIBLE
                    aboutPriceTextView?.visibility = View.GONE
                    // 限时活动及优惠券
                    if (product.label == 7) {
                        tvLimitActivity?.text = officialAuthTag.title
                        tvLimitActivity?.visibility = View.VISIBLE
                        officialAuthTextView?.visibility = View.GONE
                    } else {
                        officialAuthTextView?.setTextColor(officialAuthTag.textColor)
                        officialAuthTextView?.text = officialAuthTag.title
                        officialAuthTextView?.visibility = View.VISIBLE
                        tvLimitActivity?.visibility = View.GONE
                    }
                }

                val deliveryEfficiencyId = ProductGroupTagUtils.getDeliveryEfficiencyDrawableId(product.delivery_efficiency)
                val deliveryEfficiencyTextView = holder.getView<HSTextView>(R.id.product_delivery_label)
                if (deliveryEfficiencyId == null) {
                    deliveryEfficiencyTextView?.visibility = View.GONE
                } else {
                    // setCompoundDrawables does not size the drawable itself, so the bounds are
                    // set first from its minimum size; without this the icon would not show.
                    val drawable = resources.getDrawable(deliveryEfficiencyId.drawableId)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    deliveryEfficiencyTextView?.setCompoundDrawables(drawable, null,null, null)
                    deliveryEfficiencyTextView?.text = deliveryEfficiencyId.title
                    deliveryEfficiencyTextView?.visibility = View.VISIBLE
                }

                val returnsPolicyId = ProductGroupTagUtils.getReturnsPolicyDrawableId(product.returns_policy)
                val returnsPolicyTextView = holder.getView<HSTextView>(R.id.product_returns_label)
                if (returnsPolicyId == null) {
                    returnsPolicyTextView?.visibility = View.GONE
                } else {
                    val drawable = resources.getDrawable(returnsPolicyId.drawableId)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    returnsPolicyTextView?.setCompoundDrawables(drawable, null,null, null)
                    returnsPolicyTextView?.text = returnsPolicyId.title
                    returnsPolicyTextView?.visibility = View.VISIBLE
                }

                val freeShipTagView = holder.getView<HSTextView>(R.id.product_free_ship_label)
                // Shipping type 0 shows the free-shipping tag; any other value hides it.
                if (product.shipping_type == 0) {
                    freeShipTagView?.visibility = View.VISIBLE
                } else {
                    freeShipTagView?.visibility = View.GONE
                }
                //卖家头像、昵称
                holder.itemView.findViewById<HSImageView>(R.id.product_seller_avatar).loadRoundImage(product.avatar ?: "")
                holder.itemView.findViewById<HSTextView>(R.id.product_seller_name).text = product.username

                holder.itemView.findViewById<HSImageView>(R.id.product_group_shop_level_icon).loadImage(product.user_tag_img ?: "")
                holder.itemView.findViewById<HSTextView>(R.id.product_group_shop_level).text = product.user_tags
                holder.itemView.findViewById<HSTextView>(R.id.tv_product_channel_price).text = product.price()

                // 限时活动及优惠券
                val tgActivityBg = holder.itemView.findViewById<TextView>(R.id.tv_activity_bg)
                val tvActivity = holder.itemView.findViewById<HSTextView>(R.id.tvLimitActivityTag)
                // The activity text and its background view are both shown or hidden together,
                // based on whether the tag string is empty.
                tvActivity.visibility = if (product.tag.isNullOrEmpty()) View.GONE else View.VISIBLE
                tgActivityBg.visibility = if (product.tag.isNullOrEmpty()) View.GONE else View.VISIBLE
                tvActivity.text = product.tag

                val tvCouponTag = holder.itemView.findViewById<HSTextView>(R.id.tv_coupon_tag)
                tvCouponTag.visibility = if (product.coupon_tag.isNullOrEmpty()) View.GONE else View.VISIBLE
                tvCouponTag.text = product.coupon_tag

                val llService = holder.itemView.findViewById<LinearLayout>(R.id.rl_service)
                val rlTaoBaoShopLevel = holder.itemView.findViewById<LinearLayout>(R.id.rl_taobao_shop_level)
                val levelImageView1 = holder.itemView.findViewById<HSImageView>(R.id.tao_shop_level1)
                val levelImageView2 = holder.itemView.findViewById<HSImageView>(R.id.tao_shop_level2)
                val levelImageView3 = holder.itemView.findViewById<HSImageView>(R.id.tao_shop_level3)
                val levelImageView4 = holder.itemView.findViewById<HSImageView>(R.id.tao_shop_level4)
                val levelImageView5 = holder.itemView.findViewById<HSImageView>(R.id.tao_shop_level5)
                val deliveryLabel = holder.getView<HSTextView>(R.id.product_delivery_label)
                val returnsPolicyLabel = holder.getView<HSTextView>(R.id.product_returns_label)
                val pointView = holder.getView<View>(R.id.point)
                // 淘宝商品隐藏服务标签，显示店铺名和店铺等级
                if (product.isTaoBaoProduct()) {
                    llService.visibility = View.GONE
                    deliveryLabel?.visibility = View.GONE
                    returnsPolicyLabel?.visibility = View.GONE
                    holder.itemView.findViewById<TextView>(R.id.product_seller_name).text = product.shop_name
                    rlTaoBaoShopLevel.visibility = if (product.seller_level > 0) View.VISIBLE else View.GONE
                    // INVISIBLE rather than GONE keeps the dot's space in the layout when there is
                    // no seller level.
                    if (pointView != null) pointView.visibility = if (product.seller_level > 0) View.VISIBLE else View.INVISIBLE
                    // Level icons are filled only for a positive seller level; at 0 or below the
                    // whole level row is already hidden.
                    if (product.seller_level > 0) {
                        ProductGroupTagUtils.setTaoBaoShop(product.seller_level, levelImageView1, levelImageView2, levelImageView3, levelImageView4, levelImageView5)
                    }
                } else {
                    llService.visibility = View.VISIBLE
                    rlTaoBaoShopLevel.visibility = View.GONE
                    if (pointView != null) pointView.visibility = View.VISIBLE
                    // For in-app channels, the delivery and returns labels repeat the visibility
                    // chosen above, so they show only when a matching tag was found.
                    deliveryLabel?.visibility = if (deliveryEfficiencyId == null) View.GONE else View.VISIBLE
                    returnsPolicyLabel?.visibility = if (returnsPolicyId == null) View.GONE else View.VISIBLE
                }
                //tracking about exposure product
                ProductTrackHelper.trackEventSend(product, mProductGroupId)

                val buyTv = holder.itemView.findViewById<HSTextView>(R.id.product_group_buy)
                // The button text is chosen in order: Taobao or in-app first, and a non-empty
                // coupon tag then overrides it and swaps the background.
                buyTv.text = if (product.isTaoBaoProduct()) "淘宝下单" else "立即购买"
                // 限时活动及优惠券
                if (!product.coupon_tag.isNullOrEmpty()) {
                    buyTv.setBackgroundResource(R.drawable.business_product_action_coupons_background)
                    buyTv.text = "领券购买"
                }

                // The if expression yields the button label that goes to ComplexTrackHelper:
                // "淘宝下单" for Taobao, and either the default text or "领券购买" for in-app channels.
                buyTv.setOnCustomClickListener {
                    //buyTv 埋点
                    val tracking = "立即购买"
                    if (product.isTaoBaoProduct()) {
                        //tracking about 淘宝
                        toTaoBaoDetail(product)
                        "淘宝下单"
                    } else {
                        // Buying one's own listing stops with a toast, and the early return skips
                        // both the order navigation and the purchase tracking.
                        if (UserAccountManager.getUserId() == product.user_id) {
                            toastMessage("不能购买自己商品")
                            return@setOnCustomClickListener
                        }
                        // 限时活动及优惠券
                        if (product.coupon_tag.isNullOrEmpty()) {
                            tracking
                        } else {
                            // 强发一次领券接口
                            oneKeyGetCouponPresenter.oneKeyGetCoupons(product.id)
                            "领券购买"
                        }.also {
                            toOrder(product)
                        }
                    }?.apply {
                        mProductGroupId?.also {
                            ComplexTrackHelper.appParentProductChildListPurchaseClick(product, it, this)
                        }
                    }
                }
                // Tapping a Taobao card only sends a card-click event and opens nothing; tapping
                // an in-app card opens the product detail.
                holder.holderView.setOnCustomClickListener {
                    if (product.isTaoBaoProduct()) {
                        mProductGroupId?.also { ComplexTrackHelper.appParentProductChildListCardClick(product, it) }
                    } else {
                        toProductDetail(product)
                    }
                }
            }
        }
    }

    // 跳转到淘宝详情
    fun toTaoBaoDetail(product: ShoppingGoods) {
        // The channel's own pid is used when present; otherwise a fixed string is passed in its
        // place.
        val pid = if (!TextUtils.isEmpty(product.pid)) {
            product.pid
        } else {
            "YOUR_TAOBAO_PID"
        }
        // When not logged in to Taobao, this tap only starts the login and opens no page, so the
        // user has to tap again afterwards.
        if (AlibcHelper.getInstance().IsTaoBaoLogin()) {
            // The click URL is preferred; when it is empty, the page is opened by the product id
            // instead.
            if (!TextUtils.isEmpty(product.click_url)) {
                AlibcHelper.getInstance().openTBByUrls(activity, product.click_url, pid)
            } else
                AlibcHelper.getInstance().openTBById(activity, product.id.toString(), pid)
        } else
            AlibcHelper.getInstance().TaoBaoLogin()

    }


    /**
     * Sends the card-click event, adding the official label title when the label maps to a tag,
     * then routes to the in-app product detail page.
     */
    fun toProductDetail(product: ShoppingGoods) {
        //click 详情
        SHTracking("click_child_product_list_card", true)
                .add("parent_product_id", mProductGroupId)
                .add("id", product.id)
                .also {
                    ProductGroupTagUtils.createChannelOfficialLabel(product.label)?.apply {
                        it.add("label", title)
                    }
                }
                .send()

        WhaleRouter.build("/activity/product")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/business/product/detail")
                .withBoolean("com.zalnolix.android.app.IntentExtra.B2CProduct_TYPE", true)
                .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", Product(product.id.toInt()))
                .navigate()
    }

    /**
     * Sends the purchase event, then opens the order detail screen with the channel converted to
     * goods.
     */
    fun toOrder(product: ShoppingGoods) {
        SHTracking("click_child_product_list_purchase", true)
                .add("parent_product_id", mProductGroupId)
                .add("type", if (product.isTaoBaoProduct()) "淘宝" else "站内")
                .also {
                    ProductGroupTagUtils.createChannelOfficialLabel(product.label)?.apply {
                        it.add("label", title)
                    }
                }
                .also {
                    if (product.isTaoBaoProduct()) {
                        it.add("tb_id", product.id)
                    } else {
                        it.add("id", product.id)
                    }
                }
                .send()
        //buy now
        WhaleRouter.build("/activity/order")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/new/order/detail")
                .withSerializable("com.zalnolix.android.app.IntentExtra.GOODS", product.toGoods())
                .navigate(this@ProductGroupChannelListFragment)
    }

    /**
     * Data comes only from the argument, so there is no request and no paging; a null label list
     * shows as an empty list.
     */
    fun refreshPage() {
        if (mShoppingNewData != null) {
            productListSuccess(mShoppingNewData?.label ?: arrayListOf())
        } else {
            productListFailure("暂无购买渠道")
        }
    }

    override fun getAdapterItemCount(): Int {
        // One extra row is added for the footer only when the channel data exists and its "more"
        // list is non-empty; 3 channels plus a non-empty more list gives 4 rows.
        return if (mShoppingNewData != null && mShoppingNewData?.more?.isNotEmpty() == true) currentDataList.size + 1 else currentDataList.size
    }

    /**
     * hasNextPage defaults to false, so loading more is always marked as finished after this call.
     */
    fun productListSuccess(products: List<ShoppingGoods>, hasNextPage: Boolean = false) {
        showContent()
        // The data is appended only when isMorePage reports a later page; otherwise it replaces
        // the current list.
        setAdapterData(products.toMutableList(), isAppendData = isMorePage(), noMoreData = !hasNextPage)

        if (isFirstPage()) {
            // The empty state is updated only on the first page, and it shows only when the list
            // has zero items.
            emptyDataViewModel.updateView(products.size == 0, null, "暂无商品", R.drawable.icon_business_product_list_empty)
        }
    }

    fun productListFailure(message: String) {
        showContent()
        // The failure message is shown only when there are no rows yet, so any existing rows stay
        // visible.
        if (currentDataList.size == 0) {
            showMessage(message)
        }
    }


    /**
     * Created lazily on first access, which is the bindView call in initComponent.
     */
    private val emptyDataViewModel: CouponEmptyDataViewModel by lazy { getViewModel(CouponEmptyDataViewModel::class.java) }
}
