/*
 * Builds, shows and wires a bottom-sheet dialog that lists product coupons, lets the user pick one
 * and hands the pick to a listener. Builder gathers the state first, and setSelectedCoupon must
 * run before setCouponList, because each row's selected flag is fixed from validCoupons when the
 * list is built. show() inflates the default layout if none was set, fills the RecyclerView
 * through the delegate adapter, puts the view into a BottomSheetDialog opened fully expanded, and
 * returns the outer object holding that dialog. The current pick lives in Builder.selectedCoupon:
 * tap callbacks write it and the confirm button reads it.
 */
package com.zalnolix.android.app.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.adapter.CouponUI
import com.zalnolix.android.app.widget.adapter.OnClickCouponListener
import com.zalnolix.android.app.widget.adapter.OrderCouponBottomAdapterDelegate
import com.zalnolix.android.data.Coupons
import com.zalnolix.android.data.ProductCoupon
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.listener.setOnCustomClickListener

class CouponDialogUtils {
    var layoutView: View? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Works only after show() has created the dialog; before that bottomSheetDialog is null and
     * both calls do nothing.
     */
    fun setCancelable() {
        bottomSheetDialog?.setCancelable(false)
        bottomSheetDialog?.setCanceledOnTouchOutside(false)
    }
    class Builder(val activity: Activity) {
        //底部弹框的高度
        var minHeight = 0.5f

        //底部弹框的样式
        var myStyle = R.style.bottomSheetDialog
        /**
         * One instance per Builder: every show() puts a new dialog in it but keeps the same
         * layoutView.
         */
        var bottomSheetDialogUtils: CouponDialogUtils = CouponDialogUtils()
        var bottomSheetBehavior: BottomSheetBehavior<View>? = null
        var currentCouponList : MutableList<CouponUI> = mutableListOf()
        var validCoupons : Coupons? = null
        var selectedCoupon : ProductCoupon? = null
        var listener : OnSelectedCouponListener? = null
        /**
         * Stores the valid coupons, not a ProductCoupon; their id decides which row setCouponList
         * marks as selected.
         */
        fun setSelectedCoupon(seletedCoupon : Coupons? = null) : Builder{
            this.validCoupons = seletedCoupon
            return this
        }
        fun setCouponList(couponList : List<ProductCoupon>?) : Builder{
            // Cleared first, so a second call replaces the rows instead of appending to them.
            currentCouponList.clear()
            couponList?.forEach {
                // Example: with validCoupons.id "A" and coupon_ids "A" and "B", the flags are true
                // and false; TextUtils.equals also returns true when both ids are null.
                val coupon = CouponUI(it, TextUtils.equals(validCoupons?.id,it.coupon_id))
                currentCouponList.add(coupon)
            }
            return this
        }
        fun setCouponListener(listener : OnSelectedCouponListener?) : Builder{
            this.listener = listener
            return this
        }
        /**
         * dialog layout
         *
         * @param layoutId dialog layout
         */
        fun setView(layoutId: Int): Builder {
            bottomSheetDialogUtils.layoutView = LayoutInflater.from(activity).inflate(layoutId, null)
            return this
        }

        fun show(): CouponDialogUtils {
            // The default layout is inflated only when setView was not called, so a custom layout
            // must supply the same view ids.
            if (bottomSheetDialogUtils.layoutView == null) {
                setView(R.layout.order_coupon_bottom_sheet)
            }
            bottomSheetDialogUtils.bottomSheetDialog =
                BottomSheetDialog(activity, myStyle)
            val dialogCancelImage = bottomSheetDialogUtils.layoutView?.findViewById<View>(R.id.coupon_dialog_close)
            val sureCoupon = bottomSheetDialogUtils.layoutView?.findViewById<HSTextView>(R.id.coupon_sure)
            val recyclerView = bottomSheetDialogUtils.layoutView?.findViewById<RecyclerView>(R.id.coupon_recyclerview)
            recyclerView?.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            // Takes the first preselected row, or null when none is flagged; confirming without a
            // tap then reports null.
            selectedCoupon = currentCouponList.firstOrNull { it.isSelected }?.productCoupon
            val adapter = BaseRecyclerAdapter<CouponUI>(
                    OrderCouponBottomAdapterDelegate(
                            currentCouponList,
                            object : OnClickCouponListener {
                                override fun refreshView(coupon: CouponUI?) {
                                    // Redraws every row after the delegate has handled the tap; a
                                    // tap that leaves the row unselected clears selectedCoupon to
                                    // null.
                                    recyclerView?.adapter?.notifyDataSetChanged()
                                    // selectedCoupon starts from the preselected row and then
                                    // follows each tap here.
                                    selectedCoupon = if(coupon?.isSelected == true ){
                                        coupon.productCoupon
                                    }else{
                                        null
                                    }
                                }
                            }))
            recyclerView?.addItemDecoration(
                LinearVerticalDecoration(
                dip2px(
                    activity,
                    15.0f
                ), Color.parseColor("#ffffff"),  dip2px(
                    activity,
                    15.0f
                ),  dip2px(
                    activity,
                    15.0f
                ), 0,  dip2px(
                    activity,
                    15.0f
                ))
            )
            // The adapter is attached only after the layout manager and decoration are set on the
            // list.
            recyclerView?.adapter = adapter
            (bottomSheetDialogUtils.layoutView?.parent as? ViewGroup)?.removeView(bottomSheetDialogUtils.layoutView)
            // The !! holds because the branch above has made sure layoutView is set.
            bottomSheetDialogUtils.bottomSheetDialog?.setContentView(bottomSheetDialogUtils.layoutView!!)
            // Closing dismisses without calling the listener, so the caller sees no selection.
            dialogCancelImage?.setOnCustomClickListener {
                bottomSheetDialogUtils.bottomSheetDialog?.dismiss()
            }
            // Confirming passes the current selectedCoupon, possibly null, and then dismisses.
            sureCoupon?.setOnCustomClickListener {
                listener?.selectCoupon(selectedCoupon)
                bottomSheetDialogUtils.bottomSheetDialog?.dismiss()
            }
            bottomSheetDialogUtils.bottomSheetDialog?.setOnCancelListener {
                bottomSheetDialogUtils.bottomSheetDialog?.dismiss()
            }
            // After setContentView, the parent is the sheet container that carries the
            // BottomSheetBehavior; the non-null cast throws if the view was never attached.
            val parent = bottomSheetDialogUtils.layoutView?.parent as View
            bottomSheetBehavior = BottomSheetBehavior.from(parent)
            // Opens fully expanded instead of at a peek height.
            bottomSheetBehavior?.state   = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dragging the sheet to hidden dismisses it, then sets it back to expanded so
                    // a later show of this dialog does not start hidden.
                    if(newState == BottomSheetBehavior.STATE_HIDDEN){
                        bottomSheetDialogUtils.bottomSheetDialog?.dismiss()
                        bottomSheetBehavior?.state   = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

            })
            val window = bottomSheetDialogUtils.bottomSheetDialog?.getWindow()
            if(window != null){
                // Makes the sheet container's default background transparent, so only the layout's
                // own background shows.
                window.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
            }


            bottomSheetDialogUtils.bottomSheetDialog?.let {
                it.show()
                // Reports the shown dialog to the GrowingIO VdsAgent after it is on screen.
                VdsAgent.showDialog(it)
            }
            // The caller gets back the holder of the dialog, for example to call setCancelable on
            // it.
            return bottomSheetDialogUtils
        }

    }
    /**
     * Returns a fraction of the screen height in pixels: 0.5 of a 1920-pixel display gives 960.
     */
    private fun getPeekHeight(mContext: Context, minimumHeight: Float): Float {
        val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        return display.height * minimumHeight
    }

    companion object {
        /**
         * Same as calling Builder(mContext); the activity both inflates the layout and owns the
         * dialog.
         */
        fun build(mContext: Activity): Builder {
            return Builder(mContext)
        }
    }
}
