/*
 * Shows a bottom sheet that lists a product group's purchase channels, one row per ShoppingGoods,
 * and sends each row's taps to the order page, the product detail page or the Taobao app. Callers
 * get a Builder from build(), set the list, title and group id on it, then call show(). show()
 * inflates or reuses layoutView, creates a new BottomSheetDialog, binds the lazily built adapter,
 * and returns the ProductGroupShoppingChannelDialogUtil that holds the dialog and the view. The
 * adapter reads the Builder's shoppingChannelList directly. Its click handlers call toOrder,
 * toProductDetail and toTaoBaoDetail, which send tracking events before they navigate.
 */
package com.zalnolix.android.app.utils

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.track.helper.ProductTrackHelper
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.ShoppingGoods
import com.zalnolix.android.data.StoryProduct
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.presenter.OneKeyGetCouponPresenter
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.extensions.getHeightInPx
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

/**
 * Holds the result of Builder.show(): the dialog it created and the content view shown inside it,
 * so the caller can reach the dialog after showing it.
 */
class ProductGroupShoppingChannelDialogUtil {

    /**
     * Set by each show() call to a newly created dialog, so after a second show() it refers only
     * to the latest one.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Inflated by setView() or by show()'s default, and reused across show() calls, which is why
     * show() detaches it from any earlier parent first.
     */
    var layoutView: View? = null

    /**
     * Collects the dialog settings and the row data, and owns the row bindings and navigation
     * helpers. All setters return this so calls can be chained before show().
     */
    class Builder(val activity: FragmentActivity) {

        var dialogTitle: String? = null
        /**
         * When this is null, rows still bind and clicks still navigate, but every event that needs
         * a group id (exposure, purchase click, card click) is skipped.
         */
        var mProductGroupId: String? = null

        var minHeight = 0.5f
        /**
         * Passed as the theme to each BottomSheetDialog built in show().
         */
        var myStyle = R.style.bottomSheetDialog
        /**
         * Filled in by show() from the container that the dialog wraps around layoutView. It is
         * null until show() runs.
         */
        var bottomSheetBehavior: BottomSheetBehavior<View>? = null
        /**
         * Each Builder creates its own result object, and show() writes the dialog and view into
         * it.
         */
        var bottomSheetDialogUtils = ProductGroupShoppingChannelDialogUtil()

        /**
         * Built only when a coupon purchase is first tapped. The cast assumes the activity's
         * lifecycle is a LifecycleRegistry, which holds for standard AndroidX activities.
         */
        private val oneKeyGetCouponPresenter: OneKeyGetCouponPresenter by lazy {
            OneKeyGetCouponPresenter(activity.lifecycle as LifecycleRegistry)
        }

        /**
         * Built lazily on the first non-empty show(). Count and binding read shoppingChannelList
         * on every call rather than a copy, so the rows follow whatever the list holds when the
         * RecyclerView asks.
         */
        val productSelectAdapter: BaseRecyclerAdapter<StoryProduct> by lazy {
            BaseRecyclerAdapter<StoryProduct>(object : BaseAdapterDelegate {
                override fun getAdapterItemCount(): Int {
                    return shoppingChannelList.size
                }

                override fun getAdapterLayoutId(viewType: Int): Int {
                    return R.layout.adapter_product_group_shopping_channel
                }

                override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                    // Rows are recycled, so every visibility below is set in both directions, or a
                    // row would keep the state of the item it showed before.
                    val shoppingGoods = shoppingChannelList[position]
                    // A null lookup result hides the delivery label. Otherwise the label gets the
                    // result's icon as a left compound drawable and its title as text.
                    ProductGroupTagUtils.getDeliveryEfficiencyDrawableId(shoppingGoods.delivery_efficiency).also {
                        val tvDeliveryLabel: HSTextView? = holder.getView(R.id.product_delivery_label)
                        if (it == null) {
                            tvDeliveryLabel?.visibility = View.GONE
                        } else {
                            val drawable = activity.resources.getDrawable(it.drawableId)
                            // setCompoundDrawables draws nothing unless the drawable has bounds,
                            // so they are set to its intrinsic minimum size.
                            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                            tvDeliveryLabel?.setCompoundDrawables(drawable, null, null, null)
                            tvDeliveryLabel?.text = it.title
                            tvDeliveryLabel?.visibility = View.VISIBLE
                        }
                    }

                    ProductGroupTagUtils.getReturnsPolicyDrawableId(shoppingGoods.returns_policy).also {
                        val tvReturnsLabel: HSTextView? = holder.getView(R.id.product_returns_label)
                        if (it == null) {
                            tvReturnsLabel?.visibility = View.GONE
                        } else {
                            val drawable = activity.resources.getDrawable(it.drawableId)
                            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                            tvReturnsLabel?.setCompoundDrawables(drawable, null, null, null)
                            tvReturnsLabel?.text = it.title
                            tvReturnsLabel?.visibility = View.VISIBLE
                        }
                    }

                    val tvShipLabel: HSTextView? = holder.getView(R.id.product_free_ship_label)
                    val taoBaoLabel: HSTextView? = holder.getView(R.id.product_about_price_label)

                    // Only shipping_type 0 shows the free-shipping label. Any other value hides
                    // it.
                    if (shoppingGoods.shipping_type == 0) tvShipLabel?.visibility = View.VISIBLE else tvShipLabel?.visibility = View.GONE

                    // A null avatar is passed as an empty string instead of null.
                    holder.itemView.findViewById<HSImageView>(R.id.product_seller_avatar).loadRoundImage(shoppingGoods.avatar ?: "")
                    val tvSellerName = holder.itemView.findViewById<HSTextView>(R.id.product_seller_name)
                    // Seller name starts as the username. Taobao rows overwrite it with shop_name
                    // further down.
                    tvSellerName.text = shoppingGoods.username
                    holder.itemView.findViewById<HSImageView>(R.id.product_group_shop_level_icon).loadImage(shoppingGoods.user_tag_img ?: "")
                    holder.itemView.findViewById<HSTextView>(R.id.product_group_shop_level).text = shoppingGoods.user_tags

                    val tvPrice = holder.itemView.findViewById<HSTextView>(R.id.tv_product_channel_price)
                    tvPrice.text = shoppingGoods.price()

                    val tvTag = holder.itemView.findViewById<TextView>(R.id.tv_activity_bg)
                    val tvActivity = holder.itemView.findViewById<HSTextView>(R.id.tvLimitActivityTag)
                    // The activity tag and its background view share one condition, so they always
                    // appear and disappear together.
                    tvActivity.visibility = if (!TextUtils.isEmpty(shoppingGoods.tag)) View.VISIBLE else View.GONE
                    tvTag.visibility = if (!TextUtils.isEmpty(shoppingGoods.tag)) View.VISIBLE else View.GONE
                    tvActivity.text = shoppingGoods.tag

                    val tvCouponTag = holder.itemView.findViewById<HSTextView>(R.id.tv_coupon_tag)
                    tvCouponTag.visibility = if (!TextUtils.isEmpty(shoppingGoods.coupon_tag)) View.VISIBLE else View.GONE
                    tvCouponTag.text = shoppingGoods.coupon_tag

                    val llService = holder.itemView.findViewById<LinearLayout>(R.id.rl_service)
                    val llTaoShopLevel = holder.itemView.findViewById<LinearLayout>(R.id.rl_taobao_shop_level)
                    val taoShopImg1 = holder.itemView.findViewById<HSImageView>(R.id.tao_shop_level1)
                    val taoShopImg2 = holder.itemView.findViewById<HSImageView>(R.id.tao_shop_level2)
                    val taoShopImg3 = holder.itemView.findViewById<HSImageView>(R.id.tao_shop_level3)
                    val taoShopImg4 = holder.itemView.findViewById<HSImageView>(R.id.tao_shop_level4)
                    val taoShopImg5 = holder.itemView.findViewById<HSImageView>(R.id.tao_shop_level5)
                    val tvDeliveryLabel: HSTextView? = holder.getView(R.id.product_delivery_label)
                    val tvReturnsLabel: HSTextView? = holder.getView(R.id.product_returns_label)
                    val ivPointLabel: View? = holder.getView(R.id.point)
                    // Taobao rows drop the service block and the delivery and returns labels set
                    // above, and show the Taobao price label and the shop-level stars instead.
                    if (shoppingGoods.isTaoBaoProduct()) {
                        taoBaoLabel?.visibility = View.VISIBLE
                        llService.visibility = View.GONE
                        tvDeliveryLabel?.visibility = View.GONE
                        tvReturnsLabel?.visibility = View.GONE

                        tvSellerName.text = shoppingGoods.shop_name
                        // With seller_level 0 or less, the level row is removed and the dot
                        // becomes INVISIBLE, so it keeps its space. With a level of 3, both are
                        // shown and setTaoBaoShop fills the five star images.
                        llTaoShopLevel.visibility = if (shoppingGoods.seller_level > 0) View.VISIBLE else View.GONE
                        ivPointLabel?.visibility = if (shoppingGoods.seller_level > 0) View.VISIBLE else View.INVISIBLE
                        if (shoppingGoods.seller_level > 0)
                            ProductGroupTagUtils.setTaoBaoShop(shoppingGoods.seller_level, taoShopImg1, taoShopImg2, taoShopImg3, taoShopImg4, taoShopImg5)
                    } else {
                        llService.visibility = View.VISIBLE
                        llTaoShopLevel.visibility = View.GONE
                        ivPointLabel?.visibility = View.VISIBLE
                        // The non-Taobao branch shows the delivery and returns labels again using
                        // the same lookups as above, undoing a GONE left by a Taobao item that the
                        // holder showed before.
                        tvDeliveryLabel?.visibility = if (ProductGroupTagUtils.getDeliveryEfficiencyDrawableId(shoppingGoods.delivery_efficiency) == null) View.GONE else View.VISIBLE
                        tvReturnsLabel?.visibility = if (ProductGroupTagUtils.getReturnsPolicyDrawableId(shoppingGoods.returns_policy) == null) View.GONE else View.VISIBLE
                        taoBaoLabel?.visibility = View.GONE
                    }

                    // Sent on every bind, so a row that scrolls out and back into view is reported
                    // again.
                    if (mProductGroupId != null)
                        ProductTrackHelper.trackEventSend(shoppingGoods, mProductGroupId!!)

                    val tvBuy = holder.itemView.findViewById<HSTextView>(R.id.product_group_buy)
                    // The button text comes from the item type. A non-empty coupon_tag then
                    // replaces it with the coupon text and the coupon background.
                    tvBuy.text = if (shoppingGoods.isTaoBaoProduct()) "淘宝下单" else "立即购买"
                    if (!TextUtils.isEmpty(shoppingGoods.coupon_tag)) {
                        tvBuy.setBackgroundResource(R.drawable.business_product_action_coupons_background)
                        tvBuy.text = "领券购买"
                    }
                    tvBuy.setOnCustomClickListener {
                        // sourceName is the label recorded with the purchase click. It matches the
                        // button text the row shows.
                        val sourceName = if (shoppingGoods.isTaoBaoProduct()) {
                            toTaoBaoDetail(shoppingGoods)
                            "淘宝下单"
                        } else {
                            // Buying one's own item shows a toast and returns before navigation,
                            // the coupon request and tracking.
                            if (UserAccountManager.getUserId() == shoppingGoods.user_id) {
                                activity.toastMessage("不能购买自己商品")
                                return@setOnCustomClickListener
                            }
                            // The order page opens first. The coupon request is then started only
                            // for items that have a coupon_tag.
                            toOrder(shoppingGoods)
                            if (!TextUtils.isEmpty(shoppingGoods.coupon_tag)) {
                                oneKeyGetCouponPresenter.oneKeyGetCoupons(
                                    shoppingGoods.id
                                )
                                "领券购买"
                            } else "立即购买"
                        }
                        if (mProductGroupId != null)
                            ComplexTrackHelper.appParentProductChildListPurchaseClick(
                                shoppingGoods,
                                mProductGroupId!!,
                                sourceName
                            )
                    }

                    // Tapping the card of a Taobao item only records a click and opens nothing.
                    // Other items go to toProductDetail, which sends its own events.
                    holder.holderView.setOnCustomClickListener {
                        if (shoppingGoods.isTaoBaoProduct()) {
                            if (mProductGroupId != null)
                                ComplexTrackHelper.appParentProductChildListCardClick(
                                    shoppingGoods,
                                    mProductGroupId!!
                                )
                        } else
                            toProductDetail(shoppingGoods)
                    }
                }
            })
        }

        /**
         * setShoppingChannelList changes this list in place and never replaces it, so the adapter
         * keeps reading the same object.
         */
        var shoppingChannelList: MutableList<ShoppingGoods> = mutableListOf()

        /**
         * Clears the list and copies in the items given. A null argument leaves the list empty,
         * which makes show() display the empty-state view.
         */
        fun setShoppingChannelList(infoList: MutableList<ShoppingGoods>?): Builder {
            shoppingChannelList.clear()
            infoList?.let {
                shoppingChannelList.addAll(it)
            }
            return this
        }

        fun setDialogTitle(title: String): Builder {
            this.dialogTitle = title
            return this
        }

        fun setProductGroupId(groupId: String): Builder {
            this.mProductGroupId = groupId
            return this
        }

        fun setView(layoutId: Int): Builder {
            // Inflated with no parent, so its root layout params are ignored. show() supplies
            // width and height when it sets the content view.
            bottomSheetDialogUtils.layoutView = LayoutInflater.from(activity).inflate(layoutId, null)
            return this
        }

        fun setMinHeight(minHeight: Float): Builder {
            this.minHeight = minHeight
            return this
        }

        /**
         * Falls back to a fixed pid when product.pid is empty. When the user isn't logged in to
         * Taobao, it only starts the login, and the user must tap again to open the item.
         */
        fun toTaoBaoDetail(product: ShoppingGoods) {
            val pid = if (!TextUtils.isEmpty(product.pid)) product.pid else "YOUR_ALIMAMA_PID"
            if (AlibcHelper.getInstance().IsTaoBaoLogin()) {
                // A non-empty click_url is preferred. Otherwise the item is opened by its id as a
                // string.
                if (!TextUtils.isEmpty(product.click_url))
                    AlibcHelper.getInstance()
                        .openTBByUrls(activity, product.click_url, pid)
                else
                    AlibcHelper.getInstance()
                        .openTBById(activity, product.id.toString(), pid)
            } else {
                AlibcHelper.getInstance().TaoBaoLogin()
            }
        }

        fun toProductDetail(product: ShoppingGoods) {
            // The type value is the same for both events, and its two possible values match
            // isTaoBaoProduct().
            val type = if (product.isTaoBaoProduct()) "淘宝" else "站内"
            // Sends two events that carry the same group id and type. The first names the item key
            // "id" and the second "product_id". A label title is added to both only when
            // createChannelOfficialLabel returns a label.
            SHTracking("click_child_product_list_card", true)
                .add("parent_product_id", mProductGroupId)
                .add("type", type)
                .add("id", product.id)
                .also {
                    SHTracking("app_parent_product_child_list_card_click", false)
                        .add("parent_product_id", mProductGroupId)
                        .add("type", type)
                        .add("product_id", product.id)
                        .also { tracking ->
                            ProductGroupTagUtils.createChannelOfficialLabel(product.label)?.let { label ->
                                it.add("label", label.title)
                                tracking.add("label", label.title)
                            }
                            it.send()
                            tracking.send()
                        }
                }

            // Opens the in-app product detail page as a B2C product. It passes a Product built
            // from the id converted to Int.
            WhaleRouter.build("/activity/product")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/business/product/detail")
                .withBoolean("com.zalnolix.android.app.IntentExtra.B2CProduct_TYPE", true)
                .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", Product(product.id.toInt()))
                .navigate()
        }

        /**
         * Records the purchase click under "tb_id" for Taobao items and "id" otherwise, then opens
         * the order page with the item converted by toGoods().
         */
        fun toOrder(product: ShoppingGoods) {
            val type = if (product.isTaoBaoProduct()) "淘宝" else "站内"
            SHTracking("click_child_product_list_purchase", true)
                .add("parent_product_id", mProductGroupId)
                .add("type", type)
                .add("label", product.id)
                .also {
                    ProductGroupTagUtils.createChannelOfficialLabel(product.label)?.let { label ->
                        it.add("label", label.title)
                    }

                    if (product.isTaoBaoProduct())
                        it.add("tb_id", product.id)
                    else
                        it.add("id", product.id)
                    it.send()
                }
            WhaleRouter.build("/activity/order")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/new/order/detail")
                .withSerializable("com.zalnolix.android.app.IntentExtra.GOODS", product.toGoods()).navigate()
        }

        /**
         * 显示BottomSheetDialog
         */
        fun show(): ProductGroupShoppingChannelDialogUtil {
            // With no view set beforehand, the default sheet layout is used. Any layout set by the
            // caller must provide the title, list and empty-state ids looked up below.
            if (null == bottomSheetDialogUtils.layoutView) setView(R.layout.shopping_channel_list_sheet)
            // A new dialog is created on every call. Only the content view and the adapter carry
            // over between calls.
            bottomSheetDialogUtils.bottomSheetDialog = BottomSheetDialog(activity, myStyle)

            //标题
            bottomSheetDialogUtils.layoutView?.findViewById<HSTextView>(R.id.product_list_title)?.text = dialogTitle ?: "更多购买方式"

            // The decoration is added on each show() call, to the same RecyclerView inside the
            // reused view.
            val recyclerview = bottomSheetDialogUtils.layoutView?.findViewById<RecyclerView>(R.id.product_list)
            recyclerview?.addItemDecoration(LinearVerticalDecoration(activity.dip2px(12f), 0,0,0, activity.dip2px(0f), activity.dip2px(12f)) )

            val tvEmpty = bottomSheetDialogUtils.layoutView?.findViewById<HSTextView>(R.id.product_list_empty)
            // An empty list shows only the empty-state text. The adapter is attached only when
            // there is at least one item.
            if (shoppingChannelList.isEmpty()) {
                tvEmpty?.visibility = View.VISIBLE
                recyclerview?.visibility = View.GONE
            } else {
                // A non-empty list requires the layout to contain product_list, because the
                // non-null assertion throws otherwise.
                recyclerview!!.layoutManager = LinearLayoutManager(activity)
                recyclerview.adapter = productSelectAdapter
                tvEmpty?.visibility = View.GONE
                recyclerview.visibility = View.VISIBLE
            }

            //设置最高高度
            val maxHeight = (activity.getHeightInPx() * 0.7).toInt()

            (bottomSheetDialogUtils.layoutView?.parent as? ViewGroup)?.removeView(bottomSheetDialogUtils.layoutView)
            bottomSheetDialogUtils.bottomSheetDialog?.setContentView(bottomSheetDialogUtils.layoutView!!, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight))
            // After setContentView, the view's parent is the container that holds the dialog's
            // BottomSheetBehavior. Opening expanded skips the collapsed peek state.
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetDialogUtils.layoutView?.parent as View)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

            //隐藏PeekHeight之后回复到全屏状态
            bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dragging the sheet down to hidden closes the dialog. The behavior is then
                    // set back to expanded, so it is not left in the hidden state.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheetDialogUtils.bottomSheetDialog?.dismiss();bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })

            // Clears the container's background, so only the content layout's own background is
            // drawn.
            bottomSheetDialogUtils.bottomSheetDialog?.window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)

            bottomSheetDialogUtils.bottomSheetDialog?.show()
            // Returns the result object only after the dialog is shown, so its bottomSheetDialog
            // is the live dialog.
            return bottomSheetDialogUtils
        }

    }

    companion object {
        /**
         * 创建一个bottomSheetDialog的建造者
         */
        fun build(mContext: FragmentActivity): Builder {
            // Only creates the Builder. Nothing is inflated or shown until show() is called.
            return Builder(mContext)
        }
    }
}
