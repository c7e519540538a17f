/*
 * Shows a bottom sheet offering two coupon-type options, configured through a fluent Builder
 * obtained from build(). The Builder collects an optional layout and two callbacks. show()
 * inflates the default layout if none was set and wires each option's TextView to call its
 * callback with a fixed label and then dismiss. It then sizes the content to a quarter of the
 * activity height, opens the sheet expanded and returns the CouponTypesDialogUtil holding the
 * layout and dialog. setView must be called before show(), since show() reads the layout once.
 */
package com.zalnolix.android.app.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.R
import com.zalnolix.android.widget.extensions.getHeightInPx
import com.zalnolix.android.widget.listener.setOnCustomClickListener

/**
 * Holds what Builder.show() produces, the inflated layout and the dialog showing it; both stay
 * null until show() runs.
 */
class CouponTypesDialogUtil {
    var layoutView: View? = null
    var bottomSheetDialog: BottomSheetDialog? = null


    class Builder(val activity: Activity) {
        var myStyle = R.style.bottomSheetDialog
        var bottomSheetBehavior: BottomSheetBehavior<View>? = null
        /**
         * Each Builder owns one instance, filled in by setView and show and returned by show.
         */
        var bottomSheetDialogUtils = CouponTypesDialogUtil()
        var minHeight = 0.5f

        /**
         * No-op defaults, so a click still dismisses the sheet when no listener setter was called.
         */
        var mNoLimitListener: (String) -> Unit = {}
        var mHasLimitListener: (String) -> Unit = {}

        fun setView(layoutId: Int): Builder {
            // Inflated with a null parent so setContentView can later attach the view to the
            // dialog's own container.
            bottomSheetDialogUtils.layoutView = LayoutInflater.from(activity).inflate(layoutId, null)
            return this
        }

        @JvmName("setMinHeight_2")
        fun setMinHeight(minHeight: Float): Builder {
            this.minHeight = minHeight
            return this
        }

        fun setNoLimitListener(func: (String) -> Unit): Builder {
            mNoLimitListener = func
            return this
        }

        fun setHasLimitListener(func: (String) -> Unit): Builder {
            mHasLimitListener = func
            return this
        }

        fun show(): CouponTypesDialogUtil {
            // The default coupon_types_sheet layout is used only when setView was not called.
            if (bottomSheetDialogUtils.layoutView == null) {
                setView(R.layout.coupon_types_sheet)
            }
            bottomSheetDialogUtils.bottomSheetDialog = BottomSheetDialog(activity, myStyle)

            // A custom layout without these ids leaves that option with no click handler.
            val noLimitText = bottomSheetDialogUtils.layoutView?.findViewById<TextView>(R.id.tv_no_limit)
            val hasLimitText = bottomSheetDialogUtils.layoutView?.findViewById<TextView>(R.id.tv_has_limit)

            noLimitText?.setOnCustomClickListener {
                // The listener receives a fixed label string, not a view or index, and the dialog
                // is dismissed after the callback returns.
                mNoLimitListener.invoke("无门槛")
                bottomSheetDialogUtils.bottomSheetDialog!!.dismiss()
            }

            hasLimitText?.setOnCustomClickListener {
                mHasLimitListener.invoke("满减")
                bottomSheetDialogUtils.bottomSheetDialog!!.dismiss()
            }

            //固定高度
            val targetHeight = (activity.getHeightInPx() * 0.25).toInt()
            // For an activity height of 2000 px the content is 500 px tall; toInt drops any
            // fraction.
            bottomSheetDialogUtils.bottomSheetDialog?.setContentView(bottomSheetDialogUtils.layoutView!!, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, targetHeight))

            // The layout only has a parent after setContentView, so this lookup must come after
            // it.
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetDialogUtils.layoutView?.parent as View)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dragging the sheet away dismisses the dialog and puts the behavior back to
                    // expanded rather than leaving it hidden.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheetDialogUtils.bottomSheetDialog?.dismiss()
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })
            // Clears the container's background so only the layout's own background shows.
            bottomSheetDialogUtils.bottomSheetDialog?.window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
            bottomSheetDialogUtils.bottomSheetDialog?.let {
                it.show()
                // VdsAgent is passed the dialog right after it is shown.
                VdsAgent.showDialog(it)
            }
            return bottomSheetDialogUtils
        }


    }

    companion object {
        /**
         * Same as calling the Builder constructor with the given activity.
         */
        fun build(mContext: Activity): Builder {
            return Builder(mContext)
        }
    }
}
