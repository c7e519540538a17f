/*
 * Works out which actions a product detail screen offers and sets the text, icons, visibility and
 * enabled state of its action buttons. refreshProductBtn is the only public entry for the buttons.
 * It first shows or hides the whole row, then hands the product to one of two private methods, one
 * for the viewer's own product and one for a seller's product. Each of those can hide views again
 * or change labels that were set earlier. The two static appraisal helpers are separate and read
 * the product's free-appraisal data.
 */
package com.zalnolix.android.app.helper

import android.text.TextUtils
import android.view.View

import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.app.R
import com.zalnolix.android.data.Product
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView

class ProductUIHelper {
    companion object {
        /**
         * Returns true only when qualify is exactly true, so a null product, null appraisal data
         * or null flag all give false.
         */
        @JvmStatic
        fun productCanFreeAppraisal(product: Product?) =
            product?.freeAppraisal?.qualify == true

        /**
         * Gives an empty string when the product or its appraisal data is null, or when dateText()
         * returns null.
         */
        @JvmStatic
        fun productAppraisalTime(product: Product?): String =
            product?.freeAppraisal?.dateText() ?: ""

        /**
         * A null product hides the left button, the middle container and the right button.
         * Otherwise all four views are made visible before the branch, and the branch methods may
         * hide the left button or the middle icon again.
         */
        fun refreshProductBtn(
            leftBtn: HSTextView?, middleView: View?, middleIcon: HSImageView?, middleBtn: HSTextView?, rightBtn: HSTextView?,
            product: Product?
        ) {
            if (product == null) {
                leftBtn?.visibility = View.GONE
                middleView?.visibility = View.GONE
                rightBtn?.visibility = View.GONE
            } else {
                leftBtn?.visibility = View.VISIBLE
                middleView?.visibility = View.VISIBLE
                middleIcon?.visibility = View.VISIBLE
                rightBtn?.visibility = View.VISIBLE

                // isMyProduct() decides between the owner layout (delist, reduce price, edit) and
                // the buyer layout (favourite, ask to buy).
                if (product.isMyProduct()) {
                    refreshMyProductBtn(leftBtn, middleView, middleIcon, middleBtn, rightBtn, product)
                } else {
                    refreshSellerProductBtn(leftBtn, middleView, middleIcon, middleBtn, rightBtn, product)
                }
            }
        }

        private fun refreshMyProductBtn(
            leftBtn: HSTextView?,
            middleView: View?,
            middleIcon: HSImageView?,
            middleBtn: HSTextView?,
            rightBtn: HSTextView?,
            product: Product
        ) {
            // The owner layout has no favourite icon, so it is hidden again after
            // refreshProductBtn made it visible.
            middleIcon?.visibility = View.GONE
            middleBtn?.text = "降价"
            rightBtn?.text = "编辑"
            // The A/B flag picks which fields drive the left label. With the flag on, show_status
            // 3 gives "删除", 1 gives "下架" and any other value gives "上架". With the flag off,
            // archived is checked before available, so an archived product reads "删除" even when it
            // is unavailable.
            if (ABTestFeatureManager.isFeaturesB("refactor")) {
                leftBtn?.text = when {
                    product?.show_status == 3 -> "删除"
                    product?.show_status == 1 -> "下架"
                    else -> "上架"
                }
            } else {
                leftBtn?.text = when {
                    product.archived -> "删除"
                    !product.available -> "上架"
                    else -> "下架"
                }
            }
            // Status 6 turns the middle button into the relist action. Every other status keeps
            // the price-reduction label.
            middleBtn?.text = if (product.getProductStatus().productStatus == 6) "重新上架" else "降价"
            // Status 6 leaves only the middle button enabled, and only when republish is true.
            // Status 7 leaves only the left button enabled. Every other status enables all three
            // buttons.
            when (product.getProductStatus().productStatus) {
                6 -> {
                    if (product.republish) {
                        leftBtn?.isEnabled = false
                        rightBtn?.isEnabled = false
                        middleBtn?.isEnabled = true
                    } else {
                        leftBtn?.isEnabled = false
                        rightBtn?.isEnabled = false
                        middleBtn?.isEnabled = false
                    }
                }
                7 -> {
                    middleBtn?.isEnabled = false
                    rightBtn?.isEnabled = false
                    leftBtn?.isEnabled = true
                }
                else -> {
                    leftBtn?.isEnabled = true
                    middleBtn?.isEnabled = true
                    rightBtn?.isEnabled = true
                }
            }
        }

        private fun refreshSellerProductBtn(leftBtn: HSTextView?,
                                            middleView: View?,
                                            middleIcon: HSImageView?,
                                            middleBtn: HSTextView?,
                                            rightBtn: HSTextView?,
                                            product: Product
        ) {
            // Buyers get no left action, so its text is cleared and the button is hidden even
            // though refreshProductBtn had just shown it.
            leftBtn?.text = ""
            leftBtn?.visibility = View.GONE
            middleBtn?.text = "收藏"
            rightBtn?.text = "询问购买"
            middleBtn?.isEnabled = true
            // The middle container is re-enabled and its chat-button background is restored on
            // every call.
            middleView?.isEnabled = true
            //重设 middleView 背景
            middleView?.setBackgroundResource(R.drawable.product_operation_chat_btn)

            // A count of zero shows the plain favourite label. Any other count shows the text from
            // favouritesBtnCount().
            if (product.favourites == 0) { //收藏數
                middleBtn?.text = "收藏"
            } else {
                middleBtn?.text = product.favouritesBtnCount()
            }
            // The icon reflects whether the current user has favourited this product.
            if (product.favourited) {
                middleIcon?.setImageResource(R.drawable.icon_story_collect_selected)
            } else {
                middleIcon?.setImageResource(R.drawable.icon_story_collect_unselect)
            }
            //商品详情领券提示
            if (!TextUtils.isEmpty(product.coupon_tag)) {
                // A non-empty coupon_tag switches the right button to the coupon wording and its
                // coupon background.
                rightBtn?.text = "领券询问购买"
                rightBtn?.setBackgroundResource(R.drawable.product_get_coupons_buy_btn)
            }
            // Only statuses 0 and 1 let a buyer press the right button.
            when (product.getProductStatus().productStatus) {
                0 -> {
                    rightBtn?.isEnabled = true
                }
                1 -> {
                    rightBtn?.isEnabled = true
                }
                else -> {
                    rightBtn?.isEnabled = false
                }
            }
        }
    }

}
