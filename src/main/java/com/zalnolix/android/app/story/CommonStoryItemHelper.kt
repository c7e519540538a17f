/*
 * Binds one story card in a list adapter. It hides the limiting overlay, shows or hides the frame
 * and badge views, sizes the cover image to a half-width column, loads its thumbnail, and wires
 * click handlers that forward to the CommonStoryItemClickListener. Every view is looked up by id
 * and may be absent, so most steps are null-safe. With long click enabled, a long press reveals
 * the mask over the card. Tapping the mask hides it, and tapping its text either reports the story
 * or opens login.
 */
package com.zalnolix.android.app.story

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.data.Story
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.extensions.getWidthInPx
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class CommonStoryItemHelper {
    companion object {
        fun onAdapterBindStoryViewHolder(
            holder: BaseViewHolder,
            position: Int,
            story: Story,
            supportStoryFrame: Boolean,
            supportLongClick: Boolean,
            commonStoryItemClickListener: CommonStoryItemClickListener
        ) {
            val context = holder.holderView.context
            val storyImage = holder.getView(R.id.story_image) as HSImageView?
            val supportStoryFrameLayout = holder.getView(R.id.support_story_frame) as FrameLayout?
            val storyFeedLikeBtn = holder.getView(R.id.story_feed_like_btn) as ConstraintLayout?
            val storyFeedLikeIconImg = holder.getView(R.id.story_feed_like_icon) as HSImageView?
            val storyGifIconImg = holder.getView(R.id.story_gif_icon) as HSImageView?
            val storyVideoIconImg = holder.getView(R.id.story_video_icon) as HSImageView?
            val productImageImg = holder.getView(R.id.story_product_icon) as HSImageView?
            val cardCurrentLimitingMask = holder.getView(R.id.card_current_limiting_mask) as FrameLayout?
            val currentLimitingStoryTextView = holder.getView(R.id.current_limiting_story_text) as HSTextView?
            val userImage = holder.getView(R.id.story_user_image) as HSImageView?

            cardCurrentLimitingMask?.visibility = View.GONE
            // Together with the line above, this hides both overlay views on every bind, so a card
            // does not keep a mask shown by an earlier long press.
            currentLimitingStoryTextView?.visibility = View.GONE

            if (supportStoryFrame) {
                supportStoryFrameLayout?.visibility = View.VISIBLE
            } else {
                supportStoryFrameLayout?.visibility = View.GONE
            }

            storyFeedLikeBtn?.setOnClickListener {
                // The !! throws when the layout has a like button but no like icon.
                commonStoryItemClickListener.onPraiseFeedClick(story, position, storyFeedLikeIconImg!!)
            }

            userImage?.setOnClickListener {
                commonStoryItemClickListener.onUserClick(story, position)
            }

            if (story.imageIsGif()) {
                storyGifIconImg?.visibility = View.VISIBLE
            } else {
                storyGifIconImg?.visibility = View.GONE
            }

            storyVideoIconImg?.visibility = if (story.isContentVideo) View.VISIBLE else View.GONE

            productImageImg?.visibility = if (story.isHasProductTag) View.VISIBLE else View.GONE

            // Half the screen width minus an 8dp gap; height follows the story's aspect ratio
            val layoutParams = storyImage?.layoutParams as ConstraintLayout.LayoutParams
            // For example, on a 1080px-wide screen where 8dp is 24px, the width is (1080 - 24) *
            // 0.5 = 528.
            val imageWidth = (getWidthInPx(context) - dip2px(context, 8f)) * 0.5f
            // The height is the width divided by the ratio, so a ratio of 0.75 turns a width of
            // 528 into a height of 704.
            val imageHeight = imageWidth / story.dimensionRatioValue()
            // toInt drops the fractional part of both sizes.
            layoutParams.width = imageWidth.toInt()
            layoutParams.height = imageHeight.toInt()
            // storyImage counts as non-null here because the cast above throws when the image view
            // or its layout params are null.
            storyImage.layoutParams = layoutParams

            storyImage.loadImage(story.smallImage(), R.drawable.placeholder_rectangle)

            if (supportLongClick) {
                currentLimitingStoryTextView?.setOnClickListener {
                    // Only a signed-in user hides the overlay and reaches the listener; anyone
                    // else is sent to the login route and the mask stays up.
                    if (UserAccountManager.isAuthenticated()) {
                        cardCurrentLimitingMask?.visibility = View.GONE
                        currentLimitingStoryTextView.visibility = View.GONE
                        commonStoryItemClickListener.onLimitingStoryClick(position, story)
                    } else {
                        WhaleRouter.build("/activity/login/main").navigate()
                    }
                }

                cardCurrentLimitingMask?.setOnClickListener {
                    // Dismissing through the mask itself does not notify the listener.
                    cardCurrentLimitingMask.visibility = View.GONE
                    currentLimitingStoryTextView?.visibility = View.GONE
                }

                // Returning true consumes the long press. When canDeBoost is false it returns
                // false, the mask stays hidden and the listener is not called.
                holder.itemView.setOnLongClickListener {
                    if (story.canDeBoost()) {
                        cardCurrentLimitingMask?.visibility = View.VISIBLE
                        currentLimitingStoryTextView?.visibility = View.VISIBLE
                        commonStoryItemClickListener.onItemLongClick(position, story)
                        true
                    }
                    else
                        false
                }
            }
        }
    }
}
