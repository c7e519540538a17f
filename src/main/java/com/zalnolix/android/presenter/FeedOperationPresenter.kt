/*
 * Sends delete, like/unlike and favourite/unfavourite requests for a feed and reports each result
 * through the optional callback, toasts and event-bus events. Each public method first stores its
 * target feed in a field, then subscribes a shared, lazily built observer with toSubscribe. When
 * the response arrives, that observer reads the stored feed back. There is one field per kind of
 * operation, so a second call made before the first response arrives replaces the feed the first
 * response will report. The delete and like observers clear their field after reporting; the
 * favourite field is never cleared.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.google.gson.JsonObject
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.Story
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.tracking.UMAIAnalytics
import com.umeng.airec.RecAgent

import io.reactivex.Observable

import retrofit2.Response

class FeedOperationPresenter(
        lifecycleRegistry: LifecycleRegistry,
        private val feedOperationCallback: FeedOperationCallback? = null) : BasePresenter(lifecycleRegistry) {

    /**
     * Feed of the pending delete, read and then cleared by deleteFeedObserver.
     */
    private var deleteFeed: Feed? = null

    /**
     * Built on first use, then reused for every delete call; it is bound to lifecycleRegistry.
     */
    private val deleteFeedObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<Feed>> {
            override fun onSuccess(response: Response<Feed>) {
                // A status outside 2xx counts as a failure even if Retrofit delivered the
                // response, e.g. 404 -> onFailure -> deleteFeedFailure with the fixed message.
                if (response.code() !in 200..299) {
                    onFailure(HttpError.getDefault())
                } else {
                    // Success reports the stored feed rather than the response body, so the body's
                    // contents are ignored.
                    deleteFeed?.let {
                        feedOperationCallback?.deleteFeedSuccess(it)
                        EventBusUtils.sendEvent(FeedDeleteEvent("删除动态", it))
                    }
                    // Cleared so that a later callback with no new delete finds no feed and
                    // reports nothing.
                    deleteFeed = null
                }
            }

            override fun onFailure(error: HttpError) {
                deleteFeed?.let { feedOperationCallback?.deleteFeedFailure(it, null, "动态删除失败") }
                deleteFeed = null
            }

            override fun onConnectError(message: String) {
                deleteFeed?.let { feedOperationCallback?.deleteFeedFailure(it, null, message) }
                deleteFeed = null
            }

        }, lifecycleRegistry)
    }

    /**
     * Feed of the pending like or unlike; praiseFeedObserver reads it on failure and clears it.
     */
    private var pariseFeed: Feed? = null

    private val praiseFeedObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<Feed>> {
            override fun onSuccess(response: Response<Feed>) {
                if (response.code() !in 200..299) {
                    // For 403, the failure callback runs only if parsing the error body throws;
                    // 400 always reports failure. Only the 403 branch shows the server's message.
                    when (response.code()) {
                        400 -> {
                            try {
                                val serviceError = HSResponseErrorUtils.parseJsonObject(response)
                                serviceError?.error
                                onFailure(HttpError.getDefault())

                            } catch (e: Exception) {
                                e.printStackTrace()
                                onFailure(HttpError.getDefault())
                            }
                            // onFailure has already cleared the field on both paths, so this line
                            // leaves the state unchanged.
                            pariseFeed = null
                        }
                        //无权限
                        403 -> {
                            try {
                                val serviceError = HSResponseErrorUtils.parseJsonObject(response)
                                serviceError?.error?.let { toastMessage(it) }

                            } catch (e: Exception) {
                                e.printStackTrace()
                                onFailure(HttpError.getDefault())
                            }
                            // When the 403 error body parses, the field is cleared without any
                            // callback, so the caller hears nothing beyond the toast.
                            pariseFeed = null
                        }
                        else -> {
                            // Every other non-2xx code, e.g. 500, goes through onFailure, which
                            // reports praiseFeedFailure and clears the field.
                            onFailure(HttpError.getDefault())
                        }
                    }
                } else {
                    // Success reports the server's returned feed, not the stored one. With a null
                    // body nothing is reported, and pariseFeed stays set until the next call
                    // replaces it.
                    response.body()?.let {
                        feedOperationCallback?.praiseFeedSuccess(it)
                        EventBusUtils.sendEvent(FeedPraiseChangeEvent("动态点赞发生变化", it))
                        pariseFeed = null
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                pariseFeed?.let { feedOperationCallback?.praiseFeedFailure(it, null, "点赞失败") }
                pariseFeed = null
            }

            override fun onConnectError(message: String) {
                pariseFeed?.let { feedOperationCallback?.praiseFeedFailure(it, null, message) }
                pariseFeed = null
            }

        }, lifecycleRegistry)
    }


    /**
     * Target of the latest favourite or unfavourite call, shared by both favourite observers; it
     * is never reset.
     */
    private var favouriteFeed: Feed? = null

    /**
     * Unlike the delete and like observers, this observer is built without lifecycleRegistry.
     */
    private val collectFeedObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<JsonObject>> {
            override fun onSuccess(response: Response<JsonObject>) {
                if (response.isSuccessful) {
                    toastMessage("收藏成功")
                    // Updates the first story locally instead of using the server's response, e.g.
                    // count 5 and not favoured become 6 and favoured; the event then carries that
                    // changed feed.
                    favouriteFeed?.let { feed ->
                        feed.getStory(0)?.let { story ->
                            story.favourite_count += 1
                            story.favoured = !story.favoured
                        }
                        EventBusUtils.sendEvent(FeedFavouriteChangeEvent("动态收藏发生变化", feed))
                    }
                } else {
                    onFailure(HttpError.getDefault())
                }
            }

            override fun onFailure(error: HttpError) {
                toastMessage("收藏失败")
            }

            override fun onConnectError(message: String) {
                toastMessage(message)
            }
        })
    }

    private val unFavouriteFeedObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<Void>> {
            override fun onSuccess(response: Response<Void>) {
                if (response.isSuccessful) {
                    toastMessage("取消收藏成功")
                    favouriteFeed?.let { feed ->
                        feed.getStory(0)?.let { story ->
                            var favouriteCount = (story.favourite_count)

                            // The count is clamped at zero: 3 becomes 2, while 0 becomes -1 and is
                            // then reset to 0.
                            favouriteCount--

                            if (favouriteCount < 0) {
                                favouriteCount = 0
                            }
                            story.favourite_count = favouriteCount
                            // Toggled rather than set to false, so the result depends on the
                            // story's state before the call.
                            story.favoured = !story.favoured
                        }
                        EventBusUtils.sendEvent(FeedFavouriteChangeEvent("动态收藏发生变化", feed))
                    }
                } else {
                    onFailure(HttpError.getDefault())
                }
            }

            override fun onFailure(error: HttpError) {
                toastMessage("取消收藏失败")
            }

            override fun onConnectError(message: String) {
                toastMessage(message)
            }
        })
    }

    fun deleteFeed(feed: Feed) {
        // Must be set before subscribing, because the observer looks up the feed from this field
        // and not from the request.
        deleteFeed = feed
        toSubscribe(WebService.getFeedService()
                .deleteFeed(feed.id), deleteFeedObserver)
    }

    fun praiseFeed(feed: Feed) {
        pariseFeed = feed
        val feedService = WebService.getFeedService()

        // The current liked flag chooses the request: a liked feed is disliked, otherwise it is
        // liked. The returned feed carries the new state.
        val subscribable: Observable<Response<Feed>> = if (feed.liked) {
            feedService
                    .feedDislike(feed.id)
        } else {
            // The analytics click is recorded only when the first story exists and has a non-null
            // id; the tracking event below is always sent for a like.
            feed.getStory(0)?.id?.let {
                UMAIAnalytics.onRectEventClick(it, UMAIAnalytics.ItemType.ARTICLE.type, RecAgent.BHV_EVT_TYPE.like, "",
                        UMAIAnalytics.BizId.RECOMMEND.type, "-102")
            }
            SHTracking("Like Story", true).send()
            //点赞请求
            feedService
                    .feedLike(feed.id)
        }

        toSubscribe(subscribable, praiseFeedObserver)

    }

    /**
     * Sends the same like/dislike toggle as praiseFeed(feed), but without the analytics and
     * tracking calls.
     */
    fun praiseFeed(feed: Feed, story: Story?) {
        pariseFeed = feed

        val subscribable: Observable<Response<Feed>> = if (feed.liked) {
            WebService
                    .getFeedService()
                    .feedDislike(feed.id)
        } else {
            WebService
                    .getFeedService()
                    .feedLike(feed.id)
        }

        toSubscribe(subscribable, praiseFeedObserver)

    }

    fun favouriteFeed(feed: Feed, story: Story) {
        favouriteFeed = feed

        // The story's own favoured flag chooses between the unfavourite and favourite requests,
        // both keyed by story.id. The observers, however, update the feed's first story.
        if (story.favoured) {
            toSubscribe(WebService
                    .getFeedService()
                    .storyUnFavorite(story.id), unFavouriteFeedObserver)
        } else {
            toSubscribe(WebService
                    .getFeedService()
                    .storyFavorite(story.id), collectFeedObserver)

        }
    }
}
