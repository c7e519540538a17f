/*
 * Builds the list adapter for the comment bottom sheet and reads every row from
 * owner.currentDataList on each call instead of keeping a copy. Each row's layoutId picks the
 * binding branch: first-level comment, second-level comment, a row that expands more replies, an
 * error row with retry, or a count header. Comment rows first run owner.doCommentItemView, then
 * fill data-binding variables, the image and padding. Clicks call back into owner's loaders or
 * navigate through WhaleRouter, and delayed handlers clear top-comment flags and ask owner to
 * redraw rows.
 */
package com.zalnolix.android.app.feed.fragment

import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterFeedCommentFirstLevelBinding
import com.zalnolix.android.app.databinding.AdapterFeedCommentSecondLevelBinding
import com.zalnolix.android.app.feed.FeedCommentUIData
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

/**
 * Owner supplies the row list, feed, context and the load and notify callbacks, so the adapter
 * holds no data of its own.
 */
internal class FeedCommentAdapterFactory(private val owner: FeedCommentBottomSheetFragment)
  : () -> BaseRecyclerAdapter<FeedCommentUIData> {
  override fun invoke(): BaseRecyclerAdapter<FeedCommentUIData> {
    return BaseRecyclerAdapter(object : BaseAdapterDelegate {
      // A row's layoutId is also its view type, and getAdapterLayoutId returns it unchanged, so
      // each distinct layout gets its own view type and is inflated straight from that id.
      override fun getAdapterItemViewType(position: Int): Int =
          owner.currentDataList[position].layoutId

      override fun getAdapterLayoutId(viewType: Int): Int =
          viewType

      override fun getAdapterItemCount(): Int = owner.currentDataList.size

      override fun onAdapterBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        // Positions at or past the list size are left unbound, so the list lookup cannot throw.
        if (position >= owner.currentDataList.size) {
          return;
        }

        val feedUIComment = owner.currentDataList[position]
        when (feedUIComment.layoutId) {
          R.layout.adapter_feed_comment_first_level -> {
            // Shared comment-row setup is delegated to owner first. The !! means a first-level row
            // must carry a feedComment, or binding throws.
            owner.doCommentItemView(viewHolder.itemView, feedUIComment.feedComment!!, position)

            val adapterFeedCommentFirstLevelBinding =
                DataBindingUtil.bind<AdapterFeedCommentFirstLevelBinding>(viewHolder.itemView)
            val feed = owner.feed;

            // feed is set only when both it and the binding exist, and the other variables use
            // safe calls, so a view with no binding is skipped. executePendingBindings applies
            // them now, not on the next frame.
            if (feed != null && adapterFeedCommentFirstLevelBinding != null) {
              adapterFeedCommentFirstLevelBinding.feed = feed
            }
            adapterFeedCommentFirstLevelBinding?.isStoryDetailPage = false
            adapterFeedCommentFirstLevelBinding?.feedComment = feedUIComment.feedComment
            adapterFeedCommentFirstLevelBinding?.executePendingBindings()

            // Two seconds after a top comment is bound, every row in the current list that is
            // still flagged as top is unflagged and redrawn, not only this one.
            if (feedUIComment.feedComment?.isTopComment == true) {
              Handler().postDelayed({
                owner.currentDataList.forEachIndexed { index, feedCommentUIData ->
                  if (feedCommentUIData.feedComment?.isTopComment == true) {
                    feedCommentUIData.feedComment?.isTopComment = false
                    owner.notifyItemChanged(index)
                  }
                }
              }, 2000)
            }

            val commentImage = viewHolder.itemView.findViewById<HSImageView>(R.id.adapter_comment_image)
            val commentReleaseTimeHSTextView = viewHolder.itemView.findViewById<HSTextView>(R.id.adapter_feed_comment_publish_time)
            // The thumbnail gets 6dp rounded corners here, compared with 4dp on second-level rows.
            commentImage.loadRoundRectangleImage(
                feedUIComment.feedComment?.image_thumb_url ?: "",
                owner.requireContext().dip2px(6F)
            )
            // The image and the publish time are shown or hidden together, based on whether a
            // thumbnail URL exists, so a comment with no image also hides its time.
            if (!TextUtils.isEmpty(feedUIComment.feedComment?.image_thumb_url)) {
              commentImage?.visibility = View.VISIBLE
              commentReleaseTimeHSTextView?.visibility = View.VISIBLE
            } else {
              commentImage?.visibility = View.GONE
              commentReleaseTimeHSTextView?.visibility = View.GONE
            }
            commentImage?.setOnClickListener {
              // A tap opens the photo viewer on a one-item list built from the full-size
              // image_url, starting at index 0. With no image_url the tap does nothing.
              feedUIComment.feedComment?.image_url?.let { imageUrl ->
                val imageList = ArrayList<AttachFileBean>()
                imageList.add(AttachFileBean("", "", imageUrl, ""))
                WhaleRouter
                    .build("/viewPhoto")
                    .withInt("InitImageBrowsePosition", 0)
                    .withSerializable("FilePathList", imageList)
                    .navigate()
              }
            }

            val commentLayout = viewHolder.itemView.findViewById<View>(R.id.layout_comment_first_level)

            // Bottom padding is 10dp when the comment has replies and 12dp otherwise. For example,
            // total 3 gives 10dp, and a null sub_comment counts as 0 and gives 12dp.
            if ((feedUIComment.feedComment?.sub_comment?.total ?: 0) > 0) {
              commentLayout.setPadding(
                  owner.requireContext().dip2px(15F),
                  owner.requireContext().dip2px(8F),
                  owner.requireContext().dip2px(15F),
                  owner.requireContext().dip2px(10F)
              )
            } else {
              commentLayout.setPadding(
                  owner.requireContext().dip2px(15F),
                  owner.requireContext().dip2px(8F),
                  owner.requireContext().dip2px(15F),
                  owner.requireContext().dip2px(12F)
              )
            }
          }
          R.layout.adapter_feed_comment_second_level -> {
            owner.doCommentItemView(viewHolder.itemView, feedUIComment.feedComment!!, position)

            // Unlike first-level rows, the whole binding, feedComment included, is skipped when
            // owner has no feed.
            owner.feed?.let { feed ->
              val adapterFeedCommentSecondLevelBinding =
                  DataBindingUtil.bind<AdapterFeedCommentSecondLevelBinding>(viewHolder.itemView)

              adapterFeedCommentSecondLevelBinding?.feed = feed
              adapterFeedCommentSecondLevelBinding?.isStoryDetailPage = false
              adapterFeedCommentSecondLevelBinding?.feedComment = feedUIComment.feedComment
              adapterFeedCommentSecondLevelBinding?.executePendingBindings()
            }

            // Here the flag is cleared at once, and only this position is redrawn after two
            // seconds, so a rebind inside that window already sees the row as unflagged.
            if (feedUIComment.feedComment?.isTopComment == true) {
              feedUIComment.feedComment?.isTopComment = false
              Handler().postDelayed({
                owner.notifyItemChanged(position)
              }, 2000)
            }

            val commentImage = viewHolder.itemView.findViewById<HSImageView>(R.id.adapter_comment_image)
            commentImage.loadRoundRectangleImage(
                feedUIComment.feedComment?.image_thumb_url ?: "",
                owner.requireContext().dip2px(4F)
            )
            commentImage?.setOnClickListener {
              feedUIComment.feedComment?.image_url?.let { imageUrl ->
                val imageList = ArrayList<AttachFileBean>()
                imageList.add(AttachFileBean("", "", imageUrl, ""))
                WhaleRouter.build("/viewPhoto")
                    .withInt("InitImageBrowsePosition", 0)
                    .withSerializable("FilePathList", imageList)
                    .navigate()
              }
            }
          }
          // This row clears its own flag only when the two-second delay fires.
          R.layout.adapter_bottom_sheet_comment_second_level_more -> {
            if (feedUIComment.feedComment?.isTopComment == true) {
              Handler().postDelayed({
                feedUIComment.feedComment?.isTopComment = false
                owner.notifyItemChanged(position)
              }, 2000)
            }

            val secondLevelMoreTextView = viewHolder.itemView
                .findViewById<HSTextView>(R.id.adapter_feed_comment_second_level_more)
            // Both the comment and its sub_comment must be non-null here. The label shows total
            // minus one: total 5 reads 展开 4 条回复.
            secondLevelMoreTextView.text =
                "展开 ${(feedUIComment.feedComment!!.sub_comment!!.total - 1)} 条回复"
            secondLevelMoreTextView.setOnClickListener {
              feedUIComment.feedComment?.let {
                // The reply loader gets the comment id and the top flag as it stands at click
                // time, which may already have been cleared by the delayed handler.
                owner.loadSecondFeedCommentData(it.id, feedUIComment.feedComment?.isTopComment ?: false)
              }
            }
          }
          R.layout.adapter_feed_comment_error_message -> {
            val loadingImageView = viewHolder.itemView
                .findViewById<HSImageView>(com.zalnolix.android.base.R.id.loading_image)
            val loadingMessageTextView = viewHolder.itemView
                .findViewById<HSTextView>(com.zalnolix.android.base.R.id.loading_message)
            val loadingRetryButton = viewHolder.itemView
                .findViewById<HSTextView>(R.id.loading_retry_btn)

            loadingRetryButton.text = "刷新"
            // The retry button, labelled 刷新, appears only when the message equals the
            // no_network_available string. Any other message hides it.
            if (TextUtils.equals(
                feedUIComment.message,
                BaseApplication.getInstance().getString(R.string.no_network_available)
            )) {
              loadingRetryButton.visibility = View.VISIBLE
            } else {
              loadingRetryButton.visibility = View.GONE
            }
            loadingRetryButton.setOnClickListener {
              // Retry calls the first-level loader with 0.
              owner.loadFirstFeedCommentData(0)
            }

            // A drawableId of -1 leaves the layout's own image in place.
            if (feedUIComment.drawableId != -1) {
              loadingImageView.setImageResource(feedUIComment.drawableId)
            }
            loadingMessageTextView.text = feedUIComment.message
          }
          R.layout.feed_comment_header -> {
            val feedCommentNumberTextView = viewHolder.itemView
                .findViewById<HSTextView>(R.id.feed_comment_number)
            // A count of 0 hides the text and clears it. Otherwise 12, for example, shows 共12条评论.
            if (feedUIComment.displayCommentCount == 0) {
              feedCommentNumberTextView?.visibility = View.GONE
              feedCommentNumberTextView?.text = ""
            } else {
              feedCommentNumberTextView?.visibility = View.VISIBLE
              feedCommentNumberTextView?.text = "共${feedUIComment.displayCommentCount}条评论"
            }
          }
        }
      }
    })
  }
}
