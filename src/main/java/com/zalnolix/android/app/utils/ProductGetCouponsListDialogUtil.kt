/*
 * Builds and shows a bottom-sheet dialog that lists coupons for a product in one of two modes:
 * claiming coupons (the default) or, when isOrderFrom is set, picking at most one coupon for an
 * order. Builder collects the list, a preselected coupon, flags and callbacks through chained
 * setters, and show() then wires the RecyclerView, its lazily created adapter and the dialog's
 * buttons. In claim mode, a tap on an unclaimed row stores that coupon in couponsInfoTemp and
 * calls the presenter, whose success callback marks it claimed and rebinds the list. In order
 * mode, row clicks toggle couponsDefaultPos, and the text button reports the choice through the
 * select or unselect listener before dismissing. The adapter, click handlers and presenter
 * callback all read the Builder's fields, so the setters must run before show().
 */
package com.zalnolix.android.app.utils

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalnolix.android.app.R
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.UserCouponsListInfo
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.presenter.GetGoodsCouponsCallback
import com.zalnolix.android.presenter.GetGoodsCouponsPresenter
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.extensions.getHeightInPx

/**
 * Holds the inflated sheet layout and the dialog created from it, both filled in by Builder.
 */
class ProductGetCouponsListDialogUtil {

    var layoutView: View? = null

    var bottomSheetDialog: BottomSheetDialog? = null

    companion object {

        /**
         * Each call returns a new Builder, which owns a fresh holder instance.
         */
        fun build(mContext: FragmentActivity): Builder {
            return Builder(mContext)
        }
    }

    class Builder(val activity: FragmentActivity) {
        var bottomSheetDialogUtils: ProductGetCouponsListDialogUtil =
            ProductGetCouponsListDialogUtil()
        var productTagList: MutableList<UserCouponsListInfo> =
            mutableListOf()
        /**
         * Index into productTagList of the coupon chosen in order mode, where -1 means none;
         * show() sets it from couponsDefaultObj and row clicks toggle it.
         */
        var couponsDefaultPos = -1
        /**
         * The coupon most recently tapped for claiming, so the presenter's success callback marks
         * whichever coupon was tapped last.
         */
        var couponsInfoTemp: UserCouponsListInfo? = null

        var minHeight: Float = 0.5f
        var myStyle = R.style.bottomSheetDialog
        var bottomSheetBehavior: BottomSheetBehavior<View>? = null
        var isMyProduct = false
        var product: Product? = null
        var couponsDefaultObj: UserCouponsListInfo? = null
        var isOrderFrom = false
        private var selectListener: (UserCouponsListInfo) -> Unit = {}
        private var unSelectListener: (Boolean) -> Unit = {}

        /**
         * Created on the first claim tap and bound to the activity's lifecycle; its callback reads
         * couponsInfoTemp and the adapter from this Builder.
         */
        val getGoodsCouponsPresenter: GetGoodsCouponsPresenter by lazy {
            GetGoodsCouponsPresenter((activity.lifecycle as LifecycleRegistry), object : GetGoodsCouponsCallback{
                override fun onSearchSuccess() {
                    // Only the flag changes here, and the full rebind then switches that row to
                    // the claimed icon.
                    couponsInfoTemp?.is_get = true
                    productSelectAdapter.notifyDataSetChanged()
                }

                override fun onSearchFailure(message: String) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
            })
        }

        val productSelectAdapter: BaseRecyclerAdapter<UserCouponsListInfo> by lazy {
            BaseRecyclerAdapter(object : BaseAdapterDelegate {
                override fun getAdapterLayoutId(viewType: Int): Int {
                    return R.layout.adapter_product_get_product_goods
                }

                // Visibility is settled in three passes, and later passes override earlier ones:
                // claim state first, then the own-product flag hides both claim views, then order
                // mode hides them again and shows the selection mark.
                override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {

                    val couponsInfo = productTagList[position]
                    val couponPrice: HSTextView? = holder.getView(R.id.coupon_price) as HSTextView?
                    couponPrice?.text = couponsInfo.discount_amount
                    val couponCategory: HSTextView? = holder.getView(R.id.coupon_product_category) as HSTextView?
                    couponCategory?.text = couponsInfo.title

                    val couponStatus: TextView? = holder.getView(R.id.tv_get_coupon) as TextView?
                    val product_coupon_status: ImageView? =
                        holder.getView(R.id.product_coupon_status) as ImageView?

                    val priceType: HSTextView? =
                        holder.getView(R.id.coupon_price_type) as HSTextView?
                    priceType?.text = couponsInfo.quanTagContent()

                    val couponTime: HSTextView? = holder.getView(R.id.coupon_time) as HSTextView?
                    val couponBeginTime = couponsInfo.use_begin_at
                    val couponEndTime = couponsInfo.use_end_at
                    // Shows the two stored values joined by a hyphen, so a begin of "a" and an end
                    // of "b" display as "a-b".
                    couponTime?.text = "$couponBeginTime-$couponEndTime"

                    val product_coupon_status_top: FrameLayout? =
                        holder.getView(R.id.product_coupon_status_space) as FrameLayout?
                    val product_coupon_select_status: HSImageView? =
                        holder.getView(R.id.product_coupon_select_status) as HSImageView?

                    if (couponsInfo.is_get!!) {
                        couponStatus?.visibility = View.GONE
                        product_coupon_status?.visibility = View.VISIBLE
                        // Rows are recycled, so clearing the listener stops a holder that was last
                        // bound to an unclaimed coupon from keeping its claim action.
                        product_coupon_status_top?.setOnClickListener(null)
                    } else {

                        couponStatus?.visibility = View.VISIBLE
                        product_coupon_status?.visibility = View.GONE

                        product_coupon_status_top?.setOnClickListener {
                            // In order mode, taps are handled by the adapter's item click as
                            // selection, so this area does nothing.
                            if(!isOrderFrom){
                                couponsInfoTemp = couponsInfo
                                getGoodsCouponsPresenter.getGoodsCoupons(couponsInfo.id)
                                ComplexTrackHelper.getCouponDialogClickExpose(product, couponsInfo)
                            }
                        }
                    }

                    if (isMyProduct) {
                        couponStatus?.visibility = View.GONE
                        product_coupon_status?.visibility = View.GONE
                    }

                    if (isOrderFrom) {
                        couponStatus?.visibility = View.GONE
                        product_coupon_status?.visibility = View.GONE
                        couponTime?.visibility = View.VISIBLE
                        product_coupon_select_status?.visibility = View.VISIBLE



                        // With couponsDefaultPos 2, only row 2 gets the selected image; with -1,
                        // every row shows unselected.
                        if (position == couponsDefaultPos) {
                            product_coupon_select_status?.setImageResource(R.drawable.order_new_coupon_selected)
                        } else {
                            product_coupon_select_status?.setImageResource(R.drawable.order_new_coupon_unselect)
                        }

                    }

                }

                override fun getAdapterItemCount(): Int {
                    return productTagList.size
                }

            })
        }

        /**
         * Replaces any earlier contents of the Builder's own list, which the adapter reads by
         * position.
         */
        fun setCouponsList(list: List<UserCouponsListInfo>): Builder {
            this.productTagList.clear()
            this.productTagList.addAll(list)
            return this
        }

        /**
         * Used only in order mode, where show() matches it to a row by coupon_id; passing null
         * leaves no preselection.
         */
        fun setDefaultCouponsObj(couponDeault: UserCouponsListInfo? = null): Builder {
            this.couponsDefaultObj = couponDeault
            return this
        }

        /**
         * Inflated without a parent; show() detaches it from any parent before adding it to the
         * dialog.
         */
        fun setView(layoutId: Int): Builder {
            bottomSheetDialogUtils.layoutView = LayoutInflater.from(activity).inflate(layoutId, null)
            return this
        }

        fun setMinHeight_2(minHeight: Float): Builder {
            this.minHeight = minHeight
            return this
        }

        fun setIsMyProduct(isMyProducts: Boolean): Builder {
            this.isMyProduct = isMyProducts
            return this
        }

        fun setProduct_2(productInfo: Product? = null): Builder {
            this.product = productInfo
            return this
        }

        fun setIsFromOrder(isOrderFrom: Boolean): Builder {
            this.isOrderFrom = isOrderFrom
            return this
        }

        fun setCouponSelectListener(func: (couponObj: UserCouponsListInfo) -> Unit): Builder {
            this.selectListener = func
            return this
        }
        fun setCouponUnSelectListener(func: (unSelect: Boolean) -> Unit): Builder {
            this.unSelectListener = func
            return this
        }

        fun show(): ProductGetCouponsListDialogUtil {
            val dialogUtils = bottomSheetDialogUtils

            // The default sheet layout is inflated only when setView was not called first.
            dialogUtils.layoutView ?: setView(R.layout.get_product_coupon_list_sheet)

            // Each show() builds a new dialog around the same layoutView.
            dialogUtils.bottomSheetDialog = BottomSheetDialog(activity, myStyle)
            val recyclerView = dialogUtils.layoutView?.findViewById<RecyclerView>(R.id.recycler_list)

            recyclerView?.addItemDecoration(
                LinearVerticalDecoration(
                    activity.dip2px(15f),
                    0, 0, 0,
                    activity.dip2px(0f),
                    activity.dip2px(12f)
                )
            )
            val toolbarTitle = dialogUtils.layoutView?.findViewById<TextView>(R.id.tvTitle)
            val toolbarClose = dialogUtils.layoutView?.findViewById<HSImageView>(R.id.coupon_dialog_close)
            val product_list_empty = dialogUtils.layoutView?.findViewById<HSTextView>(R.id.product_list_empty)
            // With an empty list, the empty-text view is shown and neither the adapter nor the
            // item click listener is attached.
            if(this.productTagList.isNullOrEmpty()){
                product_list_empty?.visibility = View.VISIBLE
                recyclerView?.visibility = View.GONE
            }else{
                recyclerView!!.layoutManager = LinearLayoutManager(activity)
                recyclerView.adapter = this.productSelectAdapter
                product_list_empty?.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE

                productSelectAdapter.onItemClickListener = (object :
                    BaseRecyclerAdapter.OnItemClickListener {
                    // With row 1 selected, tapping row 1 sets -1 (deselect) and tapping row 3 sets
                    // 3; outside order mode, clicks are ignored.
                    override fun onItemClickListener(view: View, position: Int) {
                        if (isOrderFrom) {
                            couponsDefaultPos =
                                if (position == couponsDefaultPos) -1 else position
                            productSelectAdapter.notifyDataSetChanged()

                        }
                    }
                })
            }

            val toolbarCloseTv =
                dialogUtils.layoutView?.findViewById<HSTextView>(R.id.tvClose)
            if (null != toolbarCloseTv) {
                toolbarCloseTv.setOnClickListener {
                    // Commits the order-mode choice, saving it in couponsDefaultObj so that a
                    // later show() on this Builder preselects it, then invokes the select listener
                    // with the coupon or the unselect listener with true.
                    if (isOrderFrom && null != selectListener) {
                        if (couponsDefaultPos != -1) {
                            couponsDefaultObj = productTagList[couponsDefaultPos]
                            selectListener.invoke(productTagList[couponsDefaultPos])
                        } else {
                            couponsDefaultObj = null
                            unSelectListener.invoke(true)
                        }
                    }
                    // Tracking and dismissal happen in both modes.
                    ComplexTrackHelper.getCouponDialogCloseClickExpose(product)
                    dialogUtils.bottomSheetDialog?.dismiss()
                }
            }

            val orderFormSelect = isOrderFrom
            if (orderFormSelect) {
                toolbarClose?.visibility = View.VISIBLE
                // The icon only dismisses, so unlike the text button it reports no selection.
                toolbarClose?.setOnClickListener { dialogUtils.bottomSheetDialog?.dismiss() }
                toolbarCloseTv?.text = "确定"
                // Matches the default coupon by coupon_id; when several rows match, the last one
                // wins, and with no match couponsDefaultPos keeps its earlier value.
                productTagList.forEachIndexed { index, couponsInfo ->
                    if (TextUtils.equals(couponsDefaultObj?.coupon_id, couponsInfo.coupon_id)) {
                        couponsDefaultPos = index
                        productSelectAdapter.notifyDataSetChanged()
                    }
                }
                toolbarTitle?.text = "选择优惠券"
            } else {
                toolbarClose?.visibility = View.GONE
                toolbarCloseTv?.text = "关闭"
                toolbarTitle?.text = "领取优惠券"
            }

            LoggerManager.error("ismyProducts", "ismyProducts==" + isMyProduct)
            // The sheet height is fixed at 60% of the value from getHeightInPx, so 2000 px gives
            // 1200; minHeight plays no part here.
            var height = (activity.getHeightInPx() * 0.6).toInt()
            (dialogUtils.layoutView?.parent as? ViewGroup)?.removeView(dialogUtils.layoutView)
            dialogUtils.bottomSheetDialog?.setContentView(
                dialogUtils.layoutView!!, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height
                )
            )
            // After setContentView, the layout's parent is the sheet container that carries the
            // behavior, which BottomSheetBehavior.from requires.
            val parent = dialogUtils.layoutView?.parent as View
            bottomSheetBehavior = BottomSheetBehavior.from(parent)

            // Opens fully expanded instead of at the peek height.
            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
            bottomSheetBehavior?.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dismiss once swiped away, and reset the sheet to expanded for the next showing
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dialogUtils.bottomSheetDialog?.dismiss()
                        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })
            // Clears the default sheet container background so the layout's own background shows.
            dialogUtils.bottomSheetDialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
            dialogUtils.bottomSheetDialog?.show()

            // Returns the holder so callers can reach bottomSheetDialog, for example to dismiss
            // it.
            return dialogUtils
        }
    }
}
