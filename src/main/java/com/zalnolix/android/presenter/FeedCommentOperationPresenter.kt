/*
 * Sends like, unlike and delete requests for a comment on a feed, and turns each HTTP result into
 * a call on an optional listener and, on success, an event sent through EventBusUtils. Each public
 * method stores the feed (and, for delete, the comment) in fields, then subscribes a lazily built
 * observer tied to the lifecycle registry. When a response arrives, the observer reads those
 * fields back, so they are set before the request is subscribed. Non-2xx responses go to the same
 * failure path as network errors, except a 403 on like or unlike, which gets its own message.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.FeedComment
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import retrofit2.Response

class FeedCommentOperationPresenter(
    private val lifecycleRegistry: LifecycleRegistry,
    var feedCommentOperationCallback: FeedCommentOperationCallback? = null
) : BasePresenter(lifecycleRegistry) {

    /**
     * Set by every public method and read by all three observers on success; each call overwrites
     * the value.
     */
    private var currentFeed: Feed? = null
    /**
     * Only set by deleteFeedComment; the delete observer reports this object, not the response
     * body.
     */
    private var deleteFeedComment: FeedComment? = null

    /**
     * Built on the first like call and reused for every later like on this presenter.
     */
    private val likeFeedCommentObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<FeedComment>> {
            override fun onSuccess(response: Response<FeedComment>) {
                // A completed call with a status outside 200..299 still counts as a failure, so
                // 404 goes to onFailure and 403 gets a separate message.
                if (response.code() !in 200..299) {
                    if (response.code() == 403) {
                        feedCommentOperationCallback?.onLikeFeedCommentFailure("您的账号因存在风险已被限制使用评论点赞功能，如有疑问请联系edge客服")
                    } else {
                        // Routes through this callback's own onFailure, so the listener sees the
                        // generic like-failure message.
                        this.onFailure(HttpError.default)
                    }
                } else {
                    // If no feed is stored, the response is dropped without notifying the
                    // listener.
                    val feed = currentFeed ?: return
                    val comment = response.body()
                    // A 2xx response with no body sends neither the event nor the success
                    // callback.
                    comment?.let {
                        // The final true marks a like; the unlike observer sends the same
                        // description with false.
                        EventBusUtils.sendEvent(FeedCommentPraiseEvent("动态评论点赞", feed, comment, true))
                        feedCommentOperationCallback?.onLikeFeedCommentSuccess(it)
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                feedCommentOperationCallback?.onLikeFeedCommentFailure("评论点赞失败")
            }

            override fun onConnectError(message: String) {
                feedCommentOperationCallback?.let {
                    it.onLikeFeedCommentFailure(message)
                }
            }
        }, lifecycleRegistry)
    }

    private val dislikeFeedCommentObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<FeedComment>> {
            override fun onSuccess(response: Response<FeedComment>) {
                if (response.code() !in 200..299) {
                    if (response.code() == 403) {
                        feedCommentOperationCallback?.onDisLikeFeedCommentFailure("您的账号因存在风险已被限制使用评论点赞功能，如有疑问请联系edge客服")
                    } else {
                        this.onFailure(HttpError.default)
                    }
                } else {
                    val feed = currentFeed ?: return
                    val comment = response.body()
                    comment?.let {
                        EventBusUtils.sendEvent(FeedCommentPraiseEvent("动态评论点赞", feed, comment, false))
                        feedCommentOperationCallback?.onDisLikeFeedCommentSuccess(it)
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                feedCommentOperationCallback?.onDisLikeFeedCommentFailure("评论取消点赞失败")
            }

            override fun onConnectError(message: String) {
                feedCommentOperationCallback?.let {
                    it.onDisLikeFeedCommentFailure(message)
                }
            }
        }, lifecycleRegistry)
    }

    private val deleteFeedCommentObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<FeedComment>> {
            override fun onSuccess(response: Response<FeedComment>) {
                // Delete has no 403 branch, so every non-2xx status gets the generic
                // delete-failure message.
                if (response.code() !in 200..299) {
                    this.onFailure(HttpError.default)
                } else {
                    val feed = currentFeed ?: return
                    // The listener gets the comment passed to deleteFeedComment, not one parsed
                    // from the response.
                    val comment = deleteFeedComment ?: return
                    EventBusUtils.sendEvent(FeedCommentDeleteEvent("评论删除成功", feed, comment))
                    feedCommentOperationCallback?.onDeleteFeedCommentSuccess(comment)
                }
            }

            override fun onFailure(error: HttpError) {
                feedCommentOperationCallback?.onDeleteFeedCommentFailure("删除评论失败")
            }

            override fun onConnectError(message: String) {
                feedCommentOperationCallback?.let {
                    it.onDeleteFeedCommentFailure(message)
                }
            }
        }, lifecycleRegistry)
    }

    fun likeFeedComment(feed: Feed, feedComment: FeedComment) {
        currentFeed = feed
        toSubscribe(WebService.feedService.likeFeedComment(feed.id, feedComment.id), likeFeedCommentObserver)
    }

    fun disLikeFeedComment(feed: Feed, feedComment: FeedComment) {
        currentFeed = feed
        toSubscribe(WebService.feedService.unlikeFeedComment(feed.id, feedComment.id), dislikeFeedCommentObserver)
    }

    fun deleteFeedComment(feed: Feed, feedComment: FeedComment) {
        currentFeed = feed
        // Stored before subscribing because the delete observer reads it on success.
        deleteFeedComment = feedComment
        toSubscribe(WebService.feedService.deleteFeedComment(feed.id, feedComment.id), deleteFeedCommentObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after base cleanup, so any observer callback that still runs afterwards finds no
        // listener through its safe calls.
        feedCommentOperationCallback = null
    }
}
