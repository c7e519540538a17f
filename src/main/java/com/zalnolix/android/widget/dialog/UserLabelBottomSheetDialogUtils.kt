/*
 * Builds and shows a bottom sheet dialog that lists user label tags, each row with an icon, a
 * title and a description. The Builder collects the activity, dialog style, tag list, height
 * fraction and an optional custom layout. show() falls back to the default layout when none was
 * set, fills its RecyclerView from the tag list and sizes the sheet's peek height from the display
 * height. It then opens the dialog and returns the instance holding the dialog and view, so cancel
 * behaviour can be changed afterwards.
 */
package com.zalnolix.android.widget.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalnolix.android.base.R
import com.zalnolix.android.data.ProductRecommendProduct
import com.zalnolix.android.data.Tag
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.listener.setOnCustomClickListener

/**
 * The private constructor means instances come only from a Builder, and each Builder creates
 * exactly one.
 */
class UserLabelBottomSheetDialogUtils private constructor() {

    /**
     * This is filled by setView or by show's fallback, and it must be non-null by the time
     * setContentView is called, because that call uses a non-null assertion.
     */
    var layoutView: View? = null
    var bottomSheetDialog: BottomSheetDialog? = null

    class Builder(var mContext: Activity) {
        var myStyle: Int = R.style.bottomSheetDialog
        var bottomSheetDialogUtils: UserLabelBottomSheetDialogUtils = UserLabelBottomSheetDialogUtils()
        var bottomSheetBehavior: BottomSheetBehavior<View>? = null
        var tagsList: List<Tag>? = null
        /**
         * This is a fraction of the display height. show() accepts values in (0, 1] and falls back
         * to 0.5 for anything else, including 0 and negatives.
         */
        var minHeight: Float = 0.5f

        /**
         * The adapter is created lazily on first use in show(). It reads tagsList on every count
         * and bind call, so the rows reflect whatever list is set before show().
         */
        private val productUserLabelAdapter by lazy {
            BaseRecyclerAdapter<ProductRecommendProduct>(object : BaseAdapterDelegate {
                override fun getAdapterLayoutId(viewType: Int): Int {
                    return R.layout.adapter_product_user_label
                }

                override fun getAdapterItemCount(): Int {
                    // A null tag list yields zero rows.
                    return tagsList?.size ?: 0
                }

                override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                    // Positions past the current list size are skipped rather than read.
                    if (position >= (tagsList?.size ?: 0)) {
                        return
                    }
                    val labelTags = tagsList?.get(position)
                    holder.itemView.findViewById<HSImageView>(R.id.label_img_icon)?.apply {
                        // Credit labels use dialogDrawableId and real-name labels use drawableId.
                        // Any other tag loads its icon string, with a null icon passed as an empty
                        // string and R.drawable.transparent as the second argument.
                        when {
                            // 信用标签
                            labelTags?.isCreditLabelType() == true -> {
                                setImageResource(labelTags.dialogDrawableId)
                            }
                            // 实名认证标签
                            labelTags?.isRealNameLabelType() == true -> {
                                setImageResource(labelTags.drawableId)
                            }
                            // 其他标签
                            else -> loadImage(
                                labelTags?.icon ?: "", R.drawable.transparent
                            )
                        }
                    }
                    holder.itemView.findViewById<HSTextView>(R.id.label_title)?.setText(labelTags?.title)
                    holder.itemView.findViewById<HSTextView>(R.id.label_description)?.setText(labelTags?.description)
                }
            })
        }

        @Suppress("Unused")
        fun setTagList(labelList: List<Tag>?): Builder {
            // A null argument is stored as an empty list.
            this.tagsList = labelList.orEmpty()
            return this
        }

        fun setView(layoutId: Int): Builder {
            this.bottomSheetDialogUtils.layoutView =
                LayoutInflater.from(this.mContext).inflate(layoutId, null)
            return this
        }

        fun setStyle(myStyle: Int): Builder {
            this.myStyle = myStyle
            return this
        }

        @Suppress("Unused")
        fun setMinHeight(minHeight: Float): Builder {
            this.minHeight = minHeight
            return this
        }

        @Suppress("Unused")
        fun show(): UserLabelBottomSheetDialogUtils {
            // setView must be called before show() for a custom layout to take effect.
            if (bottomSheetDialogUtils.layoutView == null) {
                setView(R.layout.product_user_label_bottom_sheet)
            }
            bottomSheetDialogUtils.bottomSheetDialog = BottomSheetDialog(mContext, myStyle)
            val closeBtn = bottomSheetDialogUtils.layoutView?.findViewById<View>(R.id.close_btn)
            val productUserLabelRecyclerView =
                bottomSheetDialogUtils.layoutView?.findViewById<RecyclerView>(R.id.product_user_label_recyclerview)
            productUserLabelRecyclerView?.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            productUserLabelRecyclerView?.adapter = productUserLabelAdapter
            productUserLabelRecyclerView?.addItemDecoration(
                LinearVerticalDecoration(
                    mContext.dip2px(0.5F),
                    Color.parseColor("#f0f0f0")
                )
            )
            closeBtn?.setOnCustomClickListener {
                bottomSheetDialogUtils.bottomSheetDialog?.dismiss()
            }
            // Example: on a 2000 px display, minHeight 0.3 gives 600 px. A minHeight of 1.5 or 0
            // falls back to 0.5 and gives 1000 px.
            val windowHeight = if (minHeight > 0 && minHeight <= 1) {
                bottomSheetDialogUtils.getPeekHeight(mContext, minHeight)
            } else {
                bottomSheetDialogUtils.getPeekHeight(mContext, 0.5F)
            }.toInt()
            // The view is still detached here, so rootView is the inflated layout itself, and the
            // minimum height is applied to that layout.
            bottomSheetDialogUtils.layoutView?.rootView?.minimumHeight = windowHeight
            this.bottomSheetDialogUtils.bottomSheetDialog?.setContentView(this.bottomSheetDialogUtils.layoutView!!)
            // The parent is the sheet container the dialog wraps the content in. It exists only
            // after setContentView, so this line must follow that call.
            bottomSheetBehavior =
                BottomSheetBehavior.from(bottomSheetDialogUtils.layoutView?.parent as View)
            bottomSheetBehavior?.peekHeight = windowHeight
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            bottomSheetBehavior?.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dragging the sheet fully hidden dismisses the dialog, and the behaviour is
                    // then reset to collapsed so it is not left in the hidden state.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheetDialogUtils.bottomSheetDialog?.dismiss()
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
            //设置弹窗的背景颜色
            bottomSheetDialogUtils.bottomSheetDialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.white)
            bottomSheetDialogUtils.bottomSheetDialog?.show()
            // The instance is returned so callers can still reach the dialog, for example to call
            // setCancelable.
            return this.bottomSheetDialogUtils
        }
    }

    @Suppress("Unused")
    fun setCancelable() {
        bottomSheetDialog?.setCancelable(false)
        bottomSheetDialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * 根据手机屏幕高度，计算弹窗高度
     */
    private fun getPeekHeight(mContext: Context, minimumHeight: Float): Float {
        // The result is the display height in pixels multiplied by the fraction. For example, 2400
        // px × 0.5 gives 1200.
        val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val height = windowManager.defaultDisplay.height
        return height * minimumHeight
    }

    companion object {
        @Suppress("Unused")
        fun build(mContext: Activity): Builder {
            return Builder(mContext)
        }
    }
}
