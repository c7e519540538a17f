/*
 * Builds and shows a bottom-sheet dialog that lists product parameters as key/value rows under a
 * title, with one confirm button. Callers chain the Builder setters and then call show(). show()
 * inflates the default layout if setView was not used, fills the title and rows, and measures the
 * content to choose a sheet height. It then opens the dialog fully expanded. The Builder owns one
 * BusinessProductInfoDialogUtils, and show() fills its dialog and layoutView fields and returns
 * it. The sheet height is the content height capped at the screen minus the status and navigation
 * bars, but never below minHeight times the screen height.
 */
package com.zalnolix.android.app.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gyf.immersionbar.ktx.navigationBarHeight
import com.gyf.immersionbar.ktx.statusBarHeight
import com.zalnolix.android.app.R
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.extensions.getHeightInPx
import com.zalnolix.android.widget.extensions.getWidthInPx

class BusinessProductInfoDialogUtils {
    companion object {
        fun build(mContext: Activity): Builder {
            return Builder(mContext)
        }
    }

    /**
     * Null until show() runs; each show() call replaces it with a new dialog.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Set by setView, or by show() with the default layout; later show() calls reuse the same
     * view.
     */
    var layoutView: View? = null

    class Builder(val activity: Activity) {

        /**
         * Assigned in show() from the container that setContentView puts the layout into.
         */
        var bottomSheetBehavior: BottomSheetBehavior<View>? = null

        /**
         * 底部产品参数弹窗 监听
         */
        var listener: (() -> Unit)? = null

        /**
         * 产品参数列表
         */
        var productInfoList: List<Pair<String, String>>? = null
        /**
         * 产品参数标题
         */
        var productInfoTitle: String? = null

        /**
         * 弹窗最小高度占屏幕高度的比例。默认： 0.5
         */
        var minHeight: Float = 0.5f

        /**
         * 默认 底部弹窗 风格
         */
        var myStyle = R.style.bottomSheetDialog

        /**
         * Created once per Builder, so repeated show() calls fill and return this same instance.
         */
        var bottomSheetDialogUtils = BusinessProductInfoDialogUtils()

        fun setStyle(style: Int): Builder {
            this.myStyle = style
            return this
        }

        /**
         * 设置 参数列表 list
         */
        fun setProductInfoList(infoList: List<Pair<String, String>>?): Builder {
            this.productInfoList = infoList
            return this
        }

        /**
         * 设置 参数 列表 标题
         */
        fun setProductInfoTitle(title: String): Builder {
            this.productInfoTitle = title
            return this
        }

        /**
         * 绑定view 布局 默认 布局为 R.layout.business_product_info_bottom_sheet
         */
        fun setView(@LayoutRes layoutId: Int): Builder {
            // Inflated with no parent, so the root's own layout params are dropped; show() sets
            // the height through setContentView instead.
            bottomSheetDialogUtils.layoutView =
                LayoutInflater.from(activity).inflate(layoutId, null)
            return this
        }

        /**
         * 点击 确定按钮 监听
         */
        fun setConfirmClickListener(listener: (() -> Unit)?): Builder {
            this.listener = listener
            return this
        }


        /**
         * Sets the text and enabled state, and does nothing when the view is null.
         */
        private fun updateBottomView(hTv: HSTextView?, text: String, isEnable: Boolean) {
            hTv?.text = text
            hTv?.isEnabled = isEnable
        }

        /**
         * 设置 弹窗 最小高度 比例  1.0 全屏 其他等比例计算
         */
        fun setMinHeight(minHeight: Float): Builder {
            // A fraction of the full screen height: 0.5 on a 2000 px screen gives a 1000 px
            // minimum.
            this.minHeight = minHeight
            return this
        }

        fun show(): BusinessProductInfoDialogUtils {

            if (bottomSheetDialogUtils.layoutView == null) {
                setView(R.layout.business_product_info_bottom_sheet)
            }
            // Each call builds a fresh dialog with the current style.
            bottomSheetDialogUtils.bottomSheetDialog = BottomSheetDialog(activity, myStyle)
            (bottomSheetDialogUtils.layoutView?.parent as? ViewGroup)?.removeView(bottomSheetDialogUtils.layoutView)

            val productInfoTitle =
                bottomSheetDialogUtils.layoutView?.findViewById<HSTextView>(R.id.product_info_title)

            val productInfoConfirm =
                bottomSheetDialogUtils.layoutView?.findViewById<View>(R.id.product_info_confirm)

            val productInfo =
                bottomSheetDialogUtils.layoutView?.findViewById<LinearLayout>(R.id.product_info)

            productInfoTitle?.let {
                it.text = this.productInfoTitle ?: "商品参数"
            }

            // The listener runs first, then the dialog is dismissed whether or not a listener was
            // set.
            productInfoConfirm?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    VdsAgent.onClick(this, view)
                    listener?.invoke()
                    bottomSheetDialogUtils.bottomSheetDialog?.dismiss()
                }
            })

            // Clears rows from an earlier show() so that reusing the layout does not duplicate
            // them.
            productInfo?.removeAllViews()
            // One inflated row per pair, in list order; a null list leaves the container empty.
            productInfoList?.forEachIndexed { _, pair ->
                val view = View.inflate(activity, R.layout.business_product_info_item, null)
                val productInfoKey =
                    view?.findViewById<HSTextView>(R.id.product_info_key)
                val productInfoValue =
                    view?.findViewById<HSTextView>(R.id.product_info_value)

                productInfoKey?.let {
                    it.text = pair.first
                }

                productInfoValue?.let {
                    it.text = pair.second
                }

                productInfo?.let {
                    it.addView(view)
                }
            }
            // The width is capped at the screen width minus 30dp, and the height is UNSPECIFIED so
            // the content reports its natural height.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(
                getWidthInPx(activity) - dip2px(activity, 30f),
                View.MeasureSpec.AT_MOST
            )
            val heightSpec = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
            // The layout must contain product_info, or this throws NullPointerException.
            productInfo!!.measure(widthSpec, heightSpec)
            val height1 = productInfo!!.measuredHeight
            bottomSheetDialogUtils.layoutView!!.measure(widthSpec, heightSpec)
            // The measured height of the whole layout already includes the list's height.
            val height2 = bottomSheetDialogUtils.layoutView!!.measuredHeight
            // 最大高度
            val maxHeight =
                getHeightInPx(activity) - activity.statusBarHeight - activity.navigationBarHeight

            // 最小高度
            val minHeightInPixel = (getHeightInPx(activity) * minHeight).toInt()

            // Example: a 2000 px screen with 80 px status and 120 px navigation bars gives max
            // 1800, and minHeight 0.5 gives min 1000. Content of 2400 gives 1800, 600 gives 1000,
            // and 1200 stays 1200. With minHeight 1.0, the minimum of 2000 wins even over the 1800
            // cap.
            val height3 = when {
                height2 > maxHeight -> {
                    if (maxHeight < minHeightInPixel) {
                        minHeightInPixel
                    } else
                        maxHeight
                }
                else -> {
                    if (height2 < minHeightInPixel) {
                        minHeightInPixel
                    } else
                        height2
                }
            }

            // Full width, with the clamped height applied to the sheet content.
            bottomSheetDialogUtils.bottomSheetDialog?.setContentView(
                bottomSheetDialogUtils.layoutView!!,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height3
                )
            )
            // BottomSheetBehavior.from throws IllegalArgumentException unless this parent carries
            // bottom-sheet layout params, which setContentView provides.
            bottomSheetBehavior =
                BottomSheetBehavior.from(bottomSheetDialogUtils.layoutView?.parent as View)
            // Opens fully rather than at the peek height.
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // 被滑动隐藏时关闭弹窗，并恢复为展开状态
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheetDialogUtils.bottomSheetDialog?.dismiss()
                        // Leaves the behavior expanded instead of hidden after the swipe-away.
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })

            //background改为透明色，否则会有白色边框
            bottomSheetDialogUtils.bottomSheetDialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
            // Shows the dialog first, then passes it to VdsAgent.
            bottomSheetDialogUtils.bottomSheetDialog?.let {
                it.show()
                VdsAgent.showDialog(it)
            }

            // The caller can dismiss later through the returned bottomSheetDialog.
            return bottomSheetDialogUtils
        }
    }

}
