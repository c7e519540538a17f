/*
 * Shows a product's review section. updateProductComment fills a count label and adds up to two
 * inflated review rows, or hides the section when the count or the review list is missing or
 * empty. Tapping a row or the show-all view calls clickShowAllComment, which logs a track event
 * and then opens a comments route that carries the product serialized as JSON. The product stored
 * by updateProductComment is the state that clickShowAllComment reads, so clicks do nothing before
 * the first update or after an update with null.
 */
package com.zalnolix.android.app.businessbc.control

import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.app.R
import com.zalnolix.android.app.track.helper.ProductTrackHelper
import com.zalnolix.android.data.Product
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class BusinessProductCommentControl(private val lifecycleRegistry: LifecycleRegistry,
                                    private val viewModeImpl: BaseViewModeImpl) :
        BaseViewModel(lifecycleRegistry, viewModeImpl) {
    /**
     * Last product passed to updateProductComment; while it is null, clickShowAllComment does
     * nothing.
     */
    private var product: Product? = null

    @BindView(R.id.product_comment_list)
    lateinit var productCommentList: LinearLayout

    @BindView(R.id.product_comment_num)
    lateinit var productCommentNum: HSTextView

    @BindView(R.id.product_comment_all)
    lateinit var productCommentAll: HSTextView

    fun updateProductComment(product: Product?) {
        this.product = product
        product?.run {
            // The count and the list must both be positive, so a count of 5 with an empty list
            // still hides the section.
            if (comments_count != null && comments_count?:0 > 0 && comments!= null && comments!!.size > 0) {
                productCommentNum.text = "(${comments_count?:0})"
                productCommentAll.visibility = View.VISIBLE
                productCommentList.visibility = View.VISIBLE

                // Clearing first stops rows from a previous update from piling up when the same
                // control is updated again.
                productCommentList.removeAllViews()
                comments?.let {
                    for ((index, value) in it.withIndex()) {
                        // 最多展示两条评论
                        if (index < 2) {
                            val productCommentView = View.inflate(context, R.layout.business_product_comment_item, null)
                            val productCommentUserPhoto = productCommentView?.findViewById(R.id.product_comment_user_photo) as HSImageView?
                            val productCommentUserNickname = productCommentView?.findViewById(R.id.product_comment_user_nickname) as HSTextView?
                            val productCommentTitle = productCommentView?.findViewById(R.id.product_comment_title) as HSTextView?
                            val productCommentDate = productCommentView?.findViewById(R.id.product_comment_date) as HSTextView?
                            productCommentView?.setOnClickListener {
                                // Every row opens the same full review list as the show-all view,
                                // not a page for that single review.
                                clickShowAllComment()
                            }

                            // The avatar is loaded only when the user and the image are both
                            // present; otherwise nothing is loaded into the photo view.
                            value.user?.avatar_image?.let { avatarImage ->
                                productCommentUserPhoto?.loadRoundImage(avatarImage)
                            }
                            productCommentUserNickname?.text = value.user?.nickname
                            productCommentTitle?.text = value.comments
                            productCommentDate?.text = value.created_at
                            productCommentList.addView(productCommentView)
                        }
                    }
                }
            } else {
                goneProductComment()
            }
        } ?: run {
            goneProductComment()
        }
    }

    /**
     * Sets the count label to zero and hides both the link and the list; rows added earlier stay
     * in the list but are not visible.
     */
    private fun goneProductComment() {
        productCommentNum.text = "(0)"
        productCommentAll.visibility = View.GONE
        productCommentList.visibility = View.GONE
    }

    @OnClick(R.id.product_comment_all)
    fun clickShowAllComment() {
        product?.let {
            ProductTrackHelper.b2CProductDetailClickProductReviews(it)
            // This uses the same test as the update path, so a product with a count of 3 but no
            // review list fires only the track event and does not navigate.
            if (it.comments_count?:0 > 0 && it.comments?.size?:0 > 0) {
                WhaleRouter.build("activity/mine/tab/comments")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/mine/tab/comments/manager")
                        .withString("com.zalnolix.android.app.IntentExtra.B2C_PRODUCT_TAGS", GsonManager.gson.toJson(it))
                        .withString("title", "商品评价")
                        .navigate()
            }
        }
    }
}
