/*
 * Wraps one row of a feed or story detail list so that a diffing list adapter can compare rows.
 * The viewType tag picks which payload field matters (feedComment, discussionDetail, storyDetail
 * or story) and how two rows are compared. isTheSame decides row identity and isContentsTheSame
 * decides whether a matched row has changed, each passing the work to the payload's own
 * comparison.
 */
package com.zalnolix.android.app.feed

import android.os.Bundle
import com.zalnolix.android.data.DiscussionData
import com.zalnolix.android.data.FeedComment
import com.zalnolix.android.data.Story
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

/**
 * layoutId and viewType form the base identity that every comparison branch checks; viewType is
 * mutable, so changing it while the row is in a list changes how the row is matched.
 */
class FeedCommentUIData(
    var feedComment: FeedComment? = null,
    val layoutId: Int,
    var viewType: String
) : DiffDataCallback,
    Serializable {

    var discussionDetail: DiscussionData? = null
    /**
     * Compared only for first-level more rows, so a count change there makes a different row, not
     * an updated one.
     */
    var displayCommentCount = 0
    var story: Story? = null
    var storyDetail: Story? = null
    var message = ""
    var drawableId = -1

    /**
     * Adds nothing of its own; whatever the interface's default returns is used.
     */
    override fun getDifferentContent(other: DiffDataCallback): Bundle? {
        return super.getDifferentContent(other)
    }

    /**
     * Branches on this row's viewType only, and each branch also requires the other row to share
     * layoutId and viewType. For payload rows, a null payload on this side gives false, and the
     * earlier null check stops the && chain before the !! can throw.
     */
    override fun isTheSame(other: DiffDataCallback): Boolean {
        return when {
            other !is FeedCommentUIData -> false
            viewType == FEED_STORY_RELATED_LABEL_VIEW -> other.layoutId == layoutId && other.viewType == viewType
            viewType == FEED_DISCUSSION_DETAIL_VIEW -> discussionDetail != null && other.layoutId == layoutId
                    && other.viewType == viewType && other.discussionDetail?.isTheSame(discussionDetail!!) ?: false
            viewType == FEED_STORY_DETAIL_VIEW -> storyDetail != null && other.layoutId == layoutId
                    && other.viewType == viewType && other.storyDetail?.isTheSame(storyDetail!!) ?: false
            viewType == FEED_COMMENT_FIRST_LEVEL -> feedComment != null && other.layoutId == layoutId
                    && other.viewType == viewType && other.feedComment?.isTheSame(feedComment!!) ?: false
            viewType == FEED_COMMENT_SECOND_LEVEL -> feedComment != null && other.layoutId == layoutId
                    && other.viewType == viewType && other.feedComment?.isTheSame(feedComment!!) ?: false
            viewType == FEED_COMMENT_FIRST_LEVEL_MORE -> other.layoutId == layoutId && other.viewType == viewType
                    && other.displayCommentCount == displayCommentCount
            // A missing total on both sides counts as equal, since null == null; totals of 3 and 5
            // make different rows.
            viewType == FEED_COMMENT_SECOND_LEVEL_MORE -> feedComment != null && other.layoutId == layoutId && other.viewType == viewType
                    && other.feedComment?.sub_comment?.total == feedComment?.sub_comment?.total
            viewType == STORY_RELATED_VIEW_DATA -> story != null && other.layoutId == layoutId
                    && other.viewType == viewType && other.story?.isTheSame(story!!) ?: false
            else -> other.layoutId == layoutId && other.viewType == viewType
        }
    }

    /**
     * Uses the same branches as isTheSame but asks the payload for content equality; for label,
     * more and fallback rows the checks are identical, so a matched row of those kinds never
     * reports changed content.
     */
    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        return when {
            other !is FeedCommentUIData -> false
            viewType == FEED_STORY_RELATED_LABEL_VIEW -> other.layoutId == layoutId && other.viewType == viewType
            viewType == FEED_DISCUSSION_DETAIL_VIEW -> discussionDetail != null && other.layoutId == layoutId
                    && other.viewType == viewType && other.discussionDetail?.isContentsTheSame(discussionDetail!!) ?: false
            viewType == FEED_STORY_DETAIL_VIEW -> storyDetail != null && other.layoutId == layoutId
                    && other.viewType == viewType && other.storyDetail?.isContentsTheSame(storyDetail!!) ?: false
            viewType == FEED_COMMENT_FIRST_LEVEL -> feedComment != null && other.layoutId == layoutId
                    && other.viewType == viewType && other.feedComment?.isContentsTheSame(feedComment!!) ?: false
            viewType == FEED_COMMENT_SECOND_LEVEL -> feedComment != null && other.layoutId == layoutId
                    && other.viewType == viewType && other.feedComment?.isContentsTheSame(feedComment!!) ?: false
            viewType == FEED_COMMENT_FIRST_LEVEL_MORE -> other.layoutId == layoutId && other.viewType == viewType
                    && other.displayCommentCount == displayCommentCount
            viewType == FEED_COMMENT_SECOND_LEVEL_MORE -> feedComment != null && other.layoutId == layoutId && other.viewType == viewType
                    && other.feedComment?.sub_comment?.total == feedComment?.sub_comment?.total
            viewType == STORY_RELATED_VIEW_DATA -> story != null && other.layoutId == layoutId
                    && other.viewType == viewType && other.story?.isContentsTheSame(story!!) ?: false
            else -> other.layoutId == layoutId && other.viewType == viewType
        }
    }

    /**
     * Needs the payload too, so a related-story row whose story is still null does not count.
     */
    fun isRelatedStory() = viewType == STORY_RELATED_VIEW_DATA && story != null

    /**
     * Defined by exclusion: any tag other than these four, including error, end tip, empty and
     * bottom space rows, counts as a comment type.
     */
    fun isCommentViewType() = viewType != FEED_STORY_DETAIL_VIEW && viewType != FEED_DISCUSSION_DETAIL_VIEW
            && viewType != FEED_STORY_RELATED_LABEL_VIEW && viewType != STORY_RELATED_VIEW_DATA

    fun isStoryDetail() = viewType == FEED_STORY_DETAIL_VIEW

    fun isDiscussionDetail() = viewType == FEED_DISCUSSION_DETAIL_VIEW

    fun isStoryBottomSpace() = viewType == FEED_STORY_EMPTY_SPACE

    /**
     * Tags are matched by string equality, so each must stay distinct; tags without a branch of
     * their own, such as FEED_ERROR, fall to the layout-and-tag else case.
     */
    companion object {
        const val FEED_ERROR = "动态评论 -> 加载出错 "
        const val FEED_COMMENT_FIRST_LEVEL = "动态评论 -> 一级评论"
        const val FEED_COMMENT_FIRST_LEVEL_MORE = "动态评论 -> 一级评论查看更多"
        const val FEED_COMMENT_SECOND_LEVEL = "动态评论 -> 二级评论"
        const val FEED_COMMENT_SECOND_LEVEL_MORE = "动态评论 -> 展开二级x条评论"
        const val FEED_END_TIP = "动态评论 -> THE END "
        const val FEED_TOP_TOTAL_COMMENT = "动态评论也 -> 顶部评论总数 "
        const val FEED_EMPTY = "动态评论 -> 空白一级评论Item "

        const val FEED_STORY_DETAIL_VIEW = "笔记详情页 -> 笔记详情"
        const val FEED_DISCUSSION_DETAIL_VIEW = "热议详情页 -> 热议详情"
        const val STORY_RELATED_VIEW_DATA = "笔记详情页 -> 笔记瀑布流卡片"
        const val FEED_STORY_RELATED_LABEL_VIEW = "笔记详情页 -> 相关推荐Label"
        const val FEED_STORY_EMPTY_SPACE = "笔记详情 -> 底部最后天际的空白Item "

    }
}
