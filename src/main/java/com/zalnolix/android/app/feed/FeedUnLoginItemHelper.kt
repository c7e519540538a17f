/*
 * Binds one recommended-user card in a feed RecyclerView. bindView looks up every child view from
 * the holder, fills the header (avatar, name, follower line, count line, labels, description and
 * follow button), then calls setProductItem and setStoryItem. Each of those either fills up to
 * three slots or hides all of them, depending on display_type. The companion map attentionList is
 * shared state keyed by the signed-in user's id: bindView reads it to decide whether the follow
 * button shows, and the click handler reads it again before calling the callback. Because holders
 * are recycled, each step sets visibility and margins in both branches instead of relying on what
 * the previous bind left behind.
 */
package com.zalnolix.android.app.feed

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.data.RecommendFollowerUser
import com.zalnolix.android.data.RecommendProduct
import com.zalnolix.android.data.RecommendStory
import com.zalnolix.android.data.UserLables
import com.zalnolix.android.util.CommonUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.label.FlexLabelAdapter
import com.zalnolix.android.widget.label.FlexLabelLayout
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

/**
 * 推荐关注用户
 */
public class FeedUnLoginItemHelper {


    /**
     * All members live in the companion, so callers use them without an instance, and
     * attentionList is one map shared by every card in the process.
     */
    companion object {
        /**
         * Maps a user id to the ids that user is treated as following. This file only reads it; a
         * missing key means no card is treated as followed.
         */
        var attentionList: MutableMap<String, MutableList<String>> = HashMap()
        /**
         * The holder's layout must contain the looked-up ids, and layoutItem's params must be
         * RecyclerView.LayoutParams. A null callback makes follow taps by a signed-in user do
         * nothing. isLastOne only changes the bottom margin.
         */
        fun bindView(
            holder: BaseViewHolder,
            dataItem: RecommendFollowerUser,
            layoutInflater: LayoutInflater, callback: AttentionUserCallback?, isLastOne: Boolean,
            activity: Activity
        ) {
            // Each lookup is nullable; the later view writes use ?. so a child missing from the
            // layout is skipped rather than failing.
            val layoutItem: ConstraintLayout? = holder.getView(R.id.layoutItem) as ConstraintLayout?
            val feedUserPhoto: HSImageView? = holder.getView(R.id.feed_user_photo) as HSImageView?
            val feedUsername: HSTextView? = holder.getView(R.id.feed_username) as HSTextView?
            val feedUserNumber: HSTextView? = holder.getView(R.id.feed_user_number) as HSTextView?
            val feedUserStory: HSTextView? = holder.getView(R.id.feed_user_story) as HSTextView?
            val userFollowBtn: HSTextView? = holder.getView(R.id.user_follow_btn) as HSTextView?
            val userLabelLayout: FlexLabelLayout? =
                holder.getView(R.id.user_label_layout) as FlexLabelLayout?
            val feedUserDesc: HSTextView? = holder.getView(R.id.feed_user_desc) as HSTextView?
            val productLayoutOne: FrameLayout? =
                holder.getView(R.id.product_layout_one) as FrameLayout?
            val productLayoutTwo: FrameLayout? =
                holder.getView(R.id.product_layout_two) as FrameLayout?
            val productLayoutThree: FrameLayout? =
                holder.getView(R.id.product_layout_three) as FrameLayout?

            val imageOne: HSImageView? = holder.getView(R.id.imageOne) as HSImageView?
            val imageTwo: HSImageView? = holder.getView(R.id.imageTwo) as HSImageView?
            val imageThree: HSImageView? = holder.getView(R.id.imageThree) as HSImageView?
            val productLabelOne: HSTextView? =
                holder.getView(R.id.product_label_one) as HSTextView?
            val productLabelTwo: HSTextView? =
                holder.getView(R.id.product_label_two) as HSTextView?
            val productLabelThree: HSTextView? =
                holder.getView(R.id.product_label_three) as HSTextView?
            val productOneName: HSTextView? =
                holder.getView(R.id.product_one_name) as HSTextView?
            val productOnePrice: HSTextView? =
                holder.getView(R.id.product_one_price) as HSTextView?

            val productTwoName: HSTextView? =
                holder.getView(R.id.product_two_name) as HSTextView?
            val productTwoPrice: HSTextView? =
                holder.getView(R.id.product_two_price) as HSTextView?
            val productThreeName: HSTextView? =
                holder.getView(R.id.product_three_name) as HSTextView?
            val productThreePrice: HSTextView? =
                holder.getView(R.id.product_three_price) as HSTextView?
            val imageStoryOne: HSImageView? = holder.getView(R.id.imageStoryOne) as HSImageView?
            val imageStoryTwo: HSImageView? = holder.getView(R.id.imageStoryTwo) as HSImageView?
            val imageStoryThree: HSImageView? =
                holder.getView(R.id.imageStoryThree) as HSImageView?
            val storyOneTitle: HSTextView? = holder.getView(R.id.story_one_title) as HSTextView?
            val storyTwoTitle: HSTextView? = holder.getView(R.id.story_two_title) as HSTextView?
            val storyThreeTitle: HSTextView? =
                holder.getView(R.id.story_three_title) as HSTextView?


            val layoutParams: ViewGroup.LayoutParams? = layoutItem?.getLayoutParams()
            val params: RecyclerView.LayoutParams = layoutParams as RecyclerView.LayoutParams
            // Reset first because a recycled holder may still carry the 30 set when it last showed
            // the final item. For example, a holder moving from the last position to position 2
            // gets 0 again.
            params.bottomMargin = 0
            if (isLastOne) {
                params.bottomMargin = 30
            }
            // Writing the params back applies the new margin; mutating the object alone may not
            // trigger a relayout.
            layoutItem?.setLayoutParams(params)
            feedUserPhoto?.loadRoundImage(dataItem.avatar)
            feedUsername?.text = dataItem.username
            // The follower line is the count as formatted by CommonUtils.getNumber followed by a
            // fixed suffix.
            val number: StringBuffer = StringBuffer()
            number.append(CommonUtils.getNumber(dataItem.follower_count))
            number.append("个粉丝")
            feedUserNumber?.setText(number)

            // sellable_count feeds the count line in both modes. Only a display_type equal to
            // "product" picks the on-sale suffix; any other value, including null, picks the notes
            // suffix, since TextUtils.equals accepts nulls.
            val stroy: StringBuffer = StringBuffer()
            stroy.append(CommonUtils.getNumber(dataItem.sellable_count))
            if (TextUtils.equals(dataItem.display_type, "product")) {
                stroy.append("件在售")
            } else {
                stroy.append("条笔记")
            }

            feedUserStory?.setText(stroy)
            setUserLabel(userLabelLayout, dataItem.user_labels, layoutInflater)
            feedUserDesc?.text = dataItem.recommend_description
            // Looked up with the current user id. If there is no entry, list is null and the
            // button stays visible.
            var list: List<String>? = FeedUnLoginItemHelper.Companion.attentionList.get(
                UserAccountManager.getUserId()
            )
            // Example: with attentionList {"u1": ["a", "b"]} and current user "u1", a card with id
            // "b" hides the button and one with id "c" shows it. Both branches set visibility so
            // recycled holders are correct.
            if (list != null && list.contains(dataItem.id)) {
                userFollowBtn?.visibility = View.GONE
            } else {
                userFollowBtn?.visibility = View.VISIBLE
            }
            // The tap path depends on sign-in state, which is checked when the tap happens rather
            // than at bind time.
            userFollowBtn?.setOnCustomClickListener {
                val follower_user_id: String? = dataItem.id
                if (UserAccountManager.isAuthenticated()) {
                    // A card without an id ignores the tap.
                    if (follower_user_id != null) {
                        val userID: String? = UserAccountManager.getUserId()
                        // Tapping the follow button on your own card does nothing.
                        if (TextUtils.equals(userID, follower_user_id)) {
                            return@setOnCustomClickListener
                        }
                        // The map is read again at tap time, so changes made after bind are seen.
                        var list: List<String>? = FeedUnLoginItemHelper.Companion.attentionList.get(
                            userID
                        )
                        var isAttention: Boolean = false
                        if (list != null) {
                            isAttention = list.contains(follower_user_id)
                        }
                        // isAttention stays false when the user has no entry; the callback gets
                        // the id and whether it is already in the list, and decides what to do.
                        callback?.attentionUser(follower_user_id, isAttention)
                    }
                } else {
                    // A user who is not signed in is sent to the login route and the callback is
                    // not called.
                    val router =
                        WhaleRouter.build("/activity/login/main")
                    router.navigate()
                }
            }
            // Both section binders always run. Each checks display_type itself, so a "product"
            // card hides stories and a "story" card hides products.
            setProductItem(
                dataItem,
                productLayoutOne,
                imageOne,
                productLabelOne,
                productOneName,
                productOnePrice,
                productLayoutTwo, imageTwo, productLabelTwo, productTwoName, productTwoPrice,
                productLayoutThree, imageThree, productLabelThree, productThreeName, productThreePrice
            )
            setStoryItem(
                dataItem,
                imageStoryOne,
                storyOneTitle,
                imageStoryTwo,
                storyTwoTitle,
                imageStoryThree,
                storyThreeTitle
            )
        }

        /**
         * Fills up to three story slots from dataItem.stories. Each slot's visibility is set on
         * every path, so a recycled holder never keeps slots from another user.
         */
        private fun setStoryItem(
            dataItem: RecommendFollowerUser, imageStoryOne: HSImageView?,
            storyOneTitle: HSTextView?,
            imageStoryTwo: HSImageView?,
            storyTwoTitle: HSTextView?,
            imageStoryThree: HSImageView?,
            storyThreeTitle: HSTextView?
        ) {
            val stroyList: List<RecommendStory>? = dataItem.stories
            // Story slots are filled only when display_type is "story" and the list is non-empty.
            // Any other case falls through to the block that hides all six views. Slots past the
            // list size are hidden, so a recycled holder does not keep the previous user's story.
            if (TextUtils.equals(dataItem.display_type, "story") && stroyList != null) {
                if (stroyList.size > 0) {
                    if (stroyList.size >= 1) {
                        val oneStory: RecommendStory = stroyList.get(0)
                        imageStoryOne?.visibility = View.VISIBLE
                        // A null image URL is passed as an empty string rather than skipped, so
                        // the view is still asked to load.
                        imageStoryOne?.loadImage(oneStory.image ?: "")
                        // A null or empty title hides that slot's title but keeps its image.
                        if (!TextUtils.isEmpty(oneStory.title)) {
                            storyOneTitle?.visibility = View.VISIBLE
                            storyOneTitle?.text = oneStory.title
                        } else {
                            storyOneTitle?.visibility = View.GONE
                        }
                    }

                    // Example: with one story, slot one is filled and this branch and the next one
                    // both hide their views. With two stories, only slot three is hidden.
                    if (stroyList.size >= 2) {
                        val twoStory: RecommendStory = stroyList.get(1)
                        imageStoryTwo?.visibility = View.VISIBLE
                        imageStoryTwo?.loadImage(twoStory.image ?: "")
                        if (!TextUtils.isEmpty(twoStory.title)) {
                            storyTwoTitle?.visibility = View.VISIBLE
                            storyTwoTitle?.text = twoStory.title
                        } else {
                            storyTwoTitle?.visibility = View.GONE
                        }
                    } else {
                        imageStoryTwo?.visibility = View.GONE
                        storyTwoTitle?.visibility = View.GONE
                    }
                    if (stroyList.size >= 3) {
                        val threeStory: RecommendStory = stroyList.get(2)
                        imageStoryThree?.visibility = View.VISIBLE
                        imageStoryThree?.loadImage(threeStory.image ?: "")
                        if (!TextUtils.isEmpty(threeStory.title)) {
                            storyThreeTitle?.visibility = View.VISIBLE
                            storyThreeTitle?.text = threeStory.title
                        } else {
                            storyThreeTitle?.visibility = View.GONE
                        }
                    } else {
                        imageStoryThree?.visibility = View.GONE
                        storyThreeTitle?.visibility = View.GONE
                    }
                    // Returning here skips the hide-all block below, which would otherwise undo
                    // the slots just filled.
                    return
                }
            }
            // No stories to show: hide every story slot
            imageStoryOne?.visibility = View.GONE
            storyOneTitle?.visibility = View.GONE
            imageStoryTwo?.visibility = View.GONE
            storyTwoTitle?.visibility = View.GONE
            imageStoryThree?.visibility = View.GONE
            storyThreeTitle?.visibility = View.GONE


        }

        @Synchronized
        private fun setProductItem(dataItem: RecommendFollowerUser,
                                   productLayoutOne: FrameLayout?,
                                   imageOne: HSImageView?,
                                   productLabelOne: HSTextView?,
                                   productOneName: HSTextView?,
                                   productOnePrice: HSTextView?,
                                   productLayoutTwo: FrameLayout?,
                                   imageTwo: HSImageView?,
                                   productLabelTwo: HSTextView?,
                                   productTwoName: HSTextView?,
                                   productTwoPrice: HSTextView?,
                                   productLayoutThree: FrameLayout?,
                                   imageThree: HSImageView?,
                                   productLabelThree: HSTextView?,
                                   productThreeName: HSTextView?,
                                   productThreePrice: HSTextView?
        ) {
            val products: List<RecommendProduct>? = dataItem.products

            if (TextUtils.equals(dataItem.display_type,"product") && products != null) {
                if (products.size > 0) {
                    // Frame one is shown once there is at least one product. Frames past the
                    // list size are made invisible, keeping their space but not stale content.
                    productLayoutOne?.visibility = View.VISIBLE
                    productLayoutTwo?.visibility = if (products.size >= 2) View.VISIBLE else View.INVISIBLE
                    productLayoutThree?.visibility = if (products.size >= 3) View.VISIBLE else View.INVISIBLE
                    if (products.size >= 1) {
                        val productOne: RecommendProduct = products.get(0)
                        // The image and label must be made visible again because the no-products
                        // path below may have set them to GONE in an earlier bind of this holder.
                        imageOne?.visibility = View.VISIBLE
                        productLabelOne?.visibility = View.VISIBLE
                        imageOne?.loadImage(productOne.image ?: "")
                        if (!TextUtils.isEmpty(productOne.brand_name)) {
                            productOneName?.visibility = View.VISIBLE
                            productOneName?.text = productOne.brand_name
                        } else {
                            productOneName?.visibility = View.GONE
                        }

                        // The price text comes from getBrandPrice; an empty result hides the price
                        // line, just as an empty brand_name hides the name.
                        if (!TextUtils.isEmpty(productOne.getBrandPrice())) {
                            productOnePrice?.visibility = View.VISIBLE
                            productOnePrice?.text = productOne.getBrandPrice()
                        } else {
                            productOnePrice?.visibility = View.GONE
                        }
                    }

                    // Example: with two products, frames one and two show and frame three is
                    // INVISIBLE. Slot three's inner views are not touched, but the invisible frame
                    // keeps them off screen.
                    if (products.size >= 2) {
                        val productTwo = products.get(1)
                        imageTwo?.visibility = View.VISIBLE
                        productLabelTwo?.visibility = View.VISIBLE
                        imageTwo?.loadImage(productTwo.image ?: "")
                        if (!TextUtils.isEmpty(productTwo.brand_name)) {
                            productTwoName?.visibility = View.VISIBLE
                            productTwoName?.text = productTwo.brand_name
                        } else {
                            productTwoName?.visibility = View.GONE
                        }

                        if (!TextUtils.isEmpty(productTwo.getBrandPrice())) {
                            productTwoPrice?.visibility = View.VISIBLE
                            productTwoPrice?.text = productTwo.getBrandPrice()
                        } else {
                            productTwoPrice?.visibility = View.GONE
                        }
                    }
                    // The third slot is bound only when the list has at least three entries; extra
                    // products beyond three are ignored.
                    if (products.size >= 3) {
                        val productThree = products.get(2)
                        imageThree?.visibility = View.VISIBLE
                        productLabelThree?.visibility = View.VISIBLE
                        imageThree?.loadImage(productThree.image ?: "")
                        if (!TextUtils.isEmpty(productThree.brand_name)) {
                            productThreeName?.visibility = View.VISIBLE
                            productThreeName?.text = productThree.brand_name
                        } else {
                            productThreeName?.visibility = View.GONE
                        }

                        if (!TextUtils.isEmpty(productThree.getBrandPrice())) {
                            productThreePrice?.visibility = View.VISIBLE
                            productThreePrice?.text = productThree.getBrandPrice()
                        } else {
                            productThreePrice?.visibility = View.GONE
                        }
                    }
                    // Returning keeps the hide-all block from running after a successful fill.
                    return
                }
            }
            // No products to show: hide every product slot
            productLayoutOne?.visibility = View.GONE
            productLayoutTwo?.visibility = View.GONE
            productLayoutThree?.visibility = View.GONE

            // Inner views are hidden as well, so the first product branch above has to restore
            // them on a later bind.
            imageOne?.visibility = View.GONE
            productLabelOne?.visibility = View.GONE
            productOneName?.visibility = View.GONE
            productOnePrice?.visibility = View.GONE

            imageTwo?.visibility = View.GONE
            productLabelTwo?.visibility = View.GONE
            productTwoName?.visibility = View.GONE
            productTwoPrice?.visibility = View.GONE

            imageThree?.visibility = View.GONE
            productLabelThree?.visibility = View.GONE
            productThreeName?.visibility = View.GONE
            productThreePrice?.visibility = View.GONE
        }

        /**
         * Rebuilds the label chips for one card by giving the layout a new adapter over userLabels
         * each time the card is bound.
         */
        private fun setUserLabel(
            autoLabelLayout: FlexLabelLayout?,
            userLabels: List<UserLables?>?,
            layoutInflater: LayoutInflater
        ) {
            // Clears chips from the previous bind before the new adapter adds its own.
            autoLabelLayout?.removeAllViews()
            autoLabelLayout?.setAdapter(object : FlexLabelAdapter {
                // A null label list yields zero items, so no chips are shown.
                override fun getItemCount(): Int =
                    userLabels?.size ?: 0

                override fun getView(position: Int): View {
                    // A null element still produces a chip, with an empty icon URL and a null
                    // title.
                    val lables: UserLables? = userLabels?.get(position)
                    // attachToRoot is false so the layout adds the view itself; passing the parent
                    // still applies its layout params.
                    val labelView: View = layoutInflater.inflate(
                        R.layout.adapter_user_label,
                        autoLabelLayout,
                        false
                    )
                    val label: HSTextView? = labelView.findViewById(R.id.product_sale_sign)
                    val attentionImg: HSImageView? = labelView.findViewById(R.id.img_icon)
                    // The icon URL is passed together with R.drawable.transparent as the second
                    // argument.
                    attentionImg?.loadImage(lables?.icon ?: "",R.drawable.transparent)
                    label?.text = lables?.title
                    return labelView
                }

                // Supplies the extra view the layout uses to offer expansion.
                override fun getExpendView(): View {
                    val moreView: View = layoutInflater.inflate(
                        R.layout.adapter_user_label_expend,
                        autoLabelLayout,
                        false
                    )
                    moreView.setOnCustomClickListener {
                        if (autoLabelLayout != null) {
                            // Tapping expands only when the layout is not already expanded, so
                            // repeated taps do nothing further.
                            if (!autoLabelLayout.isExpend()) {
                                autoLabelLayout.showAll()
                            }
                        }
                    }
                    return moreView
                }
            })
        }


    }
}
