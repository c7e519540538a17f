/*
 * Binds the text parts of a feed list row. It picks the text to show, either the feed's own post
 * or the post it shares. It marks each mentioned nickname in that text with a colored, clickable
 * span. It fills the collapsible content view and the short comment preview of a recycled item
 * view. setAdapterFeedContentView hands getFeedContentAtObjects and getFeedContentSpannable to the
 * view as a callback, so the spans are rebuilt from the feed whenever the view asks for styled
 * text.
 */
package com.zalnolix.android.app.feed

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.AtObjectHelper
import com.zalnolix.android.app.widget.ClickAtObjectSpan
import com.zalnolix.android.app.widget.MentionAtTextView
import com.zalnolix.android.app.widget.SpanAtObjectCallBack
import com.zalnolix.android.data.AtObject
import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.FeedComment
import com.zalnolix.android.data.FeedType
import com.zalnolix.android.extensions.getTextViewLines
import com.zalnolix.android.widget.ExpandableTextView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.extensions.getWidthInPx

class FeedItemViewHelper {
    companion object {
        /**
         * Builds the text with string templates, so a missing story or content turns into the
         * literal text "null". For example, a story with title "A" and description "B" gives "AB",
         * or "B" when withTitle is false. For a share, inside=true reads the shared story, and
         * only when the shared feed is a story. inside=false reads the sharing feed's own content.
         * Any other type gives "".
         */
        @JvmStatic
        fun getFeedContent(
            feed: Feed?,
            inside: Boolean = false,
            withTitle: Boolean = true
        ): String {
            var feedContent = ""
            when (feed?.type) {
                FeedType.STORY_PUBLISH -> {
                    if (withTitle) {
                        feedContent = "${feed.getStory(0)?.title}${feed.getStory(0)?.description}"
                    } else {
                        feedContent = "${feed.getStory(0)?.description}"
                    }
                }
                FeedType.FEED_SHARE -> {
                    if (inside) {
                        if (feed.shareFeed?.type == FeedType.STORY_PUBLISH) {
                            if (withTitle) {
                                feedContent =
                                    "${feed.shareFeed!!.getStory(0)?.title}${feed.shareFeed!!.getStory(0)?.description}"
                            } else {
                                feedContent =
                                    "${feed.shareFeed!!.getStory(0)?.description}"
                            }
                        }
                    } else {
                        feedContent = "${feed.content}"
                    }
                }
            }
            return feedContent
        }

        /**
         * For a story, returns the mentions in its first story's description; for a share, returns
         * those of the shared feed's first story. A new empty list is returned whenever a piece is
         * missing, so the result is never null.
         */
        internal fun getFeedContentAtObjects(feed: Feed?): MutableList<AtObject>  {
            return when (feed?.type) {
                FeedType.STORY_PUBLISH -> {
                    feed.getStory(0)?.supportDescriptionAtObjects ?: ArrayList()
                }
                FeedType.FEED_SHARE -> {
                    feed.shareFeed?.getStory(0)?.supportDescriptionAtObjects ?: ArrayList()
                }
                else -> {
                    ArrayList()
                }
            }
        }

        internal fun getFeedContentSpannable(
            atObjects: MutableList<AtObject>,
            content: CharSequence,
            spanAtObjectCallBack: SpanAtObjectCallBack
        ): SpannableStringBuilder {
            return if(atObjects.size == 0) {
                SpannableStringBuilder(content)
            } else {
                val spannableStringBuilder = SpannableStringBuilder(content)
                for(atObject in atObjects) {
                    val nickName = atObject.nickName
                    // 空昵称会导致下面的查找死循环
                    if(nickName.isNotEmpty()) {
                        var indexOf = content.indexOf(nickName)

                        while (indexOf > -1) {
                            // EXCLUSIVE_INCLUSIVE lets text inserted right after a nickname extend
                            // the span, but not text inserted before it.
                            spannableStringBuilder.setSpan(
                                ForegroundColorSpan(
                                    Color.parseColor(
                                        "#467FD2"
                                    )
                                ), indexOf, indexOf + nickName.length,
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                            spannableStringBuilder.setSpan(
                                ClickAtObjectSpan(
                                    atObject,
                                    Color.parseColor("#467FD2"),
                                    spanAtObjectCallBack
                                ),
                                indexOf,
                                indexOf + nickName.length,
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                            // Searching on from the end of the match keeps matches from
                            // overlapping, and the loop stops when indexOf returns -1.
                            indexOf =
                                content.indexOf(nickName, indexOf + nickName.length)
                        }
                    }
                }
                spannableStringBuilder
            }
        }

        fun setAdapterFeedContentView(
            itemView: View,
            inside: Boolean,
            feedContentViewId: Int,
            feedMarkViewId: Int,
            feed: Feed?,
            feedUIData: FeedUIData?,
            trackEvent:String,
            label: String,
            offset: String,
            spanAtObjectCallBack: SpanAtObjectCallBack
        ) {
            val textContentView = itemView.findViewById<ExpandableTextView>(feedContentViewId)
            val adapterFeedShare = itemView.findViewById<View>(R.id.adapter_feed_share)
            val listFeedMarkView = itemView.findViewById<RecyclerView>(feedMarkViewId)

            // The view calls this with whatever text it is about to show, so mentions are matched
            // against that text each time.
            textContentView.setStringSpanCallback(object :
                ExpandableTextView.StringSpanCallback {
                override fun onStringSpan(content: CharSequence): SpannableStringBuilder {
                    Log.v("ExpandableTextView", "StringSpanCallback:${content}")
                    val atObjects = getFeedContentAtObjects(feed)
                    return getFeedContentSpannable(atObjects, content, spanAtObjectCallBack)
                }

            })

            if(textContentView != null){
                // The order matters. A click the view has already handled only clears the flag.
                // The inner text of a shared post passes the click on to the share container. Any
                // other text toggles only while the row is not expanded.
                textContentView.setOnClickListener {
                    if(textContentView.isViewClickHandled()) {
                        textContentView.setViewClickHandled(false)
                    } else if(feedContentViewId == R.id.adapter_feed_inside_user_content) {
                        adapterFeedShare.performClick()
                    } else if(feedUIData != null && !feedUIData.itemExpend) {
                        textContentView.toggle()
                    }
                }
            }

            val feedContent = getFeedContent(feed, inside, false)
            // The title is left out here, and an empty result or the "null" text from a missing
            // description hides the view.
            if(feedContent.isNotEmpty() && feedContent != "null" ) {
                textContentView?.visibility = View.VISIBLE
            } else {
                textContentView?.visibility = View.GONE
            }

            // Example: if getWidthInPx gives 1080 and dip2px(30f) gives 90, the text is measured
            // at 990px.
            val width = getWidthInPx(itemView.context) - itemView.context.dip2px(30.0f)

            // The expanded state comes from FeedUIData, not from the view, so a recycled view
            // takes on its new row's state.
            val isExpand = feedUIData != null && feedUIData.itemExpend

            textContentView?.updateForRecyclerView(feedContent, width, isExpand)

            // The mark list is hidden while the text runs to two or more lines and the expand
            // state is not 1. It is shown otherwise, including for single-line text.
            if(textContentView.getTextViewLines(feedContent, width) >= 2 &&
                        textContentView.getExpandState() != 1
                ) {
                listFeedMarkView.visibility = View.GONE
            } else {
                listFeedMarkView.visibility = View.VISIBLE
            }

            textContentView?.setExpandListener(
                ExpandableTextViewStatusEvent(
                    feedUIData,
                    listFeedMarkView,
                    trackEvent,
                    offset,
                    label
                )
            )
        }

        /**
         * Does nothing when itemView is null. With a null feed, the comment list is empty, so the
         * layout is hidden.
         */
        fun setAdapterFeedSimpleCommentView(
            itemView: View?,
            feed: Feed?,
            position: Int,
            trackEvent: String,
            listener: ShowCommentListListener? = null
        ) {
            itemView?.let {

                val feedCommentNumberView =
                    it.findViewById<HSTextView>(R.id.feed_comment_number)
                val feedCommentLayout = it.findViewById<LinearLayout>(R.id.feed_comment_layout)
                val commentList = feed?.commentList ?: ArrayList()

                // Views from an earlier bind are removed first. Otherwise a recycled row would
                // keep another feed's comments, and childCount would start above zero.
                feedCommentLayout.removeAllViews()

                if(commentList.size == 0) {
                    feedCommentLayout.visibility = View.GONE
                } else {
                    feedCommentLayout.visibility = View.VISIBLE
                }

                val feedCommentCount = feed?.getFeedCommentCount() ?: ""
                feedCommentNumberView.text = feedCommentCount

                for (feedComment in commentList) {
                    // 最多显示两条评论
                    if (feedCommentLayout.childCount >= 2) {
                        // continue skips adding more views but still walks the whole list.
                        // childCount counts only views added in this bind.
                        continue
                    }
                    val commentView: View =
                        LayoutInflater.from(it.context)
                            .inflate(R.layout.adapter_feed_comment_simple, null, false)
                    val feedCommentUserContent: MentionAtTextView =
                        commentView.findViewById(R.id.adapter_feed_comment_user_content)
                    // feed!! holds here, because comments only exist when feed is non-null.
                    showFeedSimpleComment(feedCommentUserContent, feed!!, feedComment, trackEvent)
                    feedCommentLayout.addView(
                        commentView,
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    )
                    // Clicking a comment's text passes the whole feed to the listener, if one was
                    // given.
                    feedCommentUserContent.setOnClickListener {
                        listener?.showBottomSheetCommentDialog(feed)
                    }
                }
            }
        }

        /**
         * Mention clicks inside a comment go straight to AtObjectHelper, not to a callback
         * supplied by the caller.
         */
        private fun showFeedSimpleComment(
            textView: MentionAtTextView,
            feed: Feed,
            feedComment: FeedComment,
            trackEvent: String
        ) {
            textView.setSpanAtObjectCallBack(object : SpanAtObjectCallBack {
                override fun onClick(view: View, at: AtObject) {
                    AtObjectHelper.clickSpanAtObject(at)
                }
            })

            textView.setAtText(feedComment, feedComment.supportCommentAtObjects, true)
        }
    }
}
