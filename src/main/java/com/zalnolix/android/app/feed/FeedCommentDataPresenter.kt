/*
 * Loads feed comments over the network and reports each result to one nullable
 * FeedCommentDataCallback: first-level comment pages, second-level replies under a comment, and a
 * single assigned comment found by id. Each load builds an RxHttpCallback, wraps it in a
 * BaseObserver tied to the shared lifecycleRegistry, and hands it to toSubscribe. First-level and
 * second-level loads each have a busy flag, so a repeat call is dropped until the current one
 * reports back. An assigned-comment load can chain into a first page request, and onDestroy
 * detaches the callback and destroys the stored observers.
 */
package com.zalnolix.android.app.feed

import android.text.TextUtils

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.FeedComment
import com.zalnolix.android.data.FeedCommentData
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.presenter.BasePresenter

import retrofit2.Response

/**
 * The same lifecycleRegistry goes to BasePresenter and to every BaseObserver built here;
 * feedCommentDataCallback can be null from the start and is set to null in onDestroy, so every
 * report goes through a safe call.
 */
class FeedCommentDataPresenter(private val lifecycleRegistry: LifecycleRegistry, private var feedCommentDataCallback: FeedCommentDataCallback? = null) : BasePresenter(lifecycleRegistry) {

    /**
     * Observers are kept only so onDestroy can destroy them; a new request of the same kind
     * replaces the stored reference.
     */
    private var getFeedFirstLevelCommentObserver: BaseObserver<Response<FeedCommentData>>? = null
    private var getFeedSecondLevelCommentObserver: BaseObserver<Response<FeedCommentData>>? = null
    private var getFeedFirstAssignCommentObserver: BaseObserver<Response<FeedCommentData>>? = null
    /**
     * Set before a request starts and cleared by each outcome handler, so these flags only block
     * overlapping requests of the same level.
     */
    private var isLoadingFirstLevelComment = false
    private var isLoadingSecondLevelComment = false
    /**
     * Only ever set to true in this class, so the chained first page load in
     * onLoadAssignFirstFeedCommentFinish runs at most once per presenter.
     */
    private var hasLoadAssignFeedComment = false

    /**
     * Loads one first-level page; for example, offset 15 with the default limit asks for the
     * second page of 15, and topAssignFirstFeedComment is passed back unchanged with the result.
     */
    fun loadFirstFeedCommentData(feedId: String, offset: Int, limit: Int = 15, topAssignFirstFeedComment: FeedComment? = null) {
        if (isLoadingFirstLevelComment) {
            return
        }
        isLoadingFirstLevelComment = true
        val observable = WebService.getFeedService().loadFeedCommentData(feedId, offset, limit.toString())
        val rxHttpCallback = object : RxHttpCallback<Response<FeedCommentData>> {
            override fun onSuccess(response: Response<FeedCommentData>) {
                // A non-2xx status goes through onFailure, which reports the fixed message and
                // clears the busy flag, so the flag is cleared on every path.
                if (response.code() !in 200..299) {
                    onFailure(HttpError.getDefault())
                    return
                }
                // A missing body gives total 0, display count 0 and an empty list, so the success
                // callback still runs.
                val total = response.body()?.total ?: 0
                val displayCont = response.body()?.display_count ?: 0
                val data = response.body()?.data ?: ArrayList()
                feedCommentDataCallback?.onLoadFeedFirstLevelCommentDataSuccess(feedId, data, total, displayCont, offset, topAssignFirstFeedComment)
                isLoadingFirstLevelComment = false
            }

            override fun onFailure(error: HttpError) {
                feedCommentDataCallback?.onLoadFeedFirstLevelCommentDataFailure(feedId, "评论加载失败", offset)
                isLoadingFirstLevelComment = false
            }

            override fun onConnectError(message: String) {
                feedCommentDataCallback?.onLoadFeedFirstLevelCommentDataFailure(feedId, message, offset)
                isLoadingFirstLevelComment = false
            }
        }
        getFeedFirstLevelCommentObserver = BaseObserver(rxHttpCallback, lifecycleRegistry)
        toSubscribe(observable, getFeedFirstLevelCommentObserver!!)
    }

    /**
     * Whether a matching comment is found or the request fails, the result always goes through
     * onLoadAssignFirstFeedCommentFinish, with null when nothing matched.
     */
    fun loadAssignFeedCommentData(feedId:String, commendId: String, withFirstLevelFeedCommentOffset0: Boolean = false) {
        val observable = WebService.getFeedService().loadAssignFeedCommentData(feedId, commendId)
        val rxHttpCallback = object : RxHttpCallback<Response<FeedCommentData>> {
            override fun onSuccess(response: Response<FeedCommentData>) {
                if (response.code() !in 200..299) {
                    onFailure(HttpError.getDefault())
                    return
                }
                val data = response.body()?.data ?: ArrayList()
                if (data.size > 0) {
                    // The response may hold other comments, so only the one whose id equals
                    // commendId is kept; if none matches, null is passed on.
                    val assignFeedComment = data.firstOrNull { feedComment ->
                        TextUtils.equals(feedComment.id, commendId)
                    }
                    onLoadAssignFirstFeedCommentFinish(feedId, assignFeedComment, withFirstLevelFeedCommentOffset0)
                } else {
                    onLoadAssignFirstFeedCommentFinish(feedId, null, withFirstLevelFeedCommentOffset0)
                }
            }

            override fun onFailure(error: HttpError) {
                onLoadAssignFirstFeedCommentFinish(feedId, null, withFirstLevelFeedCommentOffset0)
            }

            override fun onConnectError(message: String) {
                onLoadAssignFirstFeedCommentFinish(feedId, null, withFirstLevelFeedCommentOffset0)
            }
        }
        // This field is shared with loadAssignFeedParentCommentData, so the later call of the two
        // replaces the reference that onDestroy will destroy.
        getFeedFirstAssignCommentObserver = BaseObserver(rxHttpCallback, lifecycleRegistry)
        toSubscribe(observable, getFeedFirstAssignCommentObserver!!)
    }

    /**
     * Works the same way as loadAssignFeedCommentData but uses the parent-comment endpoint; a null
     * newCommentId is sent as an empty string.
     */
    fun loadAssignFeedParentCommentData(feedId:String, commendId: String, newCommentId: String? = null, withFirstLevelFeedCommentOffset0: Boolean = false) {
        val observable = WebService.getFeedService().loadAssignFeedParentCommentData(feedId, commendId, newCommentId ?: "")
        val rxHttpCallback = object : RxHttpCallback<Response<FeedCommentData>> {
            override fun onSuccess(response: Response<FeedCommentData>) {
                if (response.code() !in 200..299) {
                    onFailure(HttpError.getDefault())
                    return
                }
                val data = response.body()?.data ?: ArrayList()
                if (data.size > 0) {
                    val assignFeedComment = data.firstOrNull {
                        TextUtils.equals(it.id, commendId)
                    }
                    onLoadAssignFirstFeedCommentFinish(feedId, assignFeedComment, withFirstLevelFeedCommentOffset0)
                } else {
                    onLoadAssignFirstFeedCommentFinish(feedId, null, withFirstLevelFeedCommentOffset0)
                }
            }

            override fun onFailure(error: HttpError) {
                onLoadAssignFirstFeedCommentFinish(feedId, null, withFirstLevelFeedCommentOffset0)
            }

            override fun onConnectError(message: String) {
                onLoadAssignFirstFeedCommentFinish(feedId, null, withFirstLevelFeedCommentOffset0)
            }
        }
        getFeedFirstAssignCommentObserver = BaseObserver(rxHttpCallback, lifecycleRegistry)
        toSubscribe(observable, getFeedFirstAssignCommentObserver!!)
    }

    /**
     * If withFirstLevelFeedCommentOffset0 is false, the comment goes straight to the callback. If
     * it is true on the first call, a first page (offset 0, limit 30) is loaded instead, and the
     * comment comes back through onLoadFeedFirstLevelCommentDataSuccess. Any later call with true
     * reports straight to the callback.
     */
    private fun onLoadAssignFirstFeedCommentFinish(feedId:String, feedFirstLevelComment: FeedComment?, withFirstLevelFeedCommentOffset0: Boolean = false) {
        if (withFirstLevelFeedCommentOffset0) {
            if (!hasLoadAssignFeedComment) {
                loadFirstFeedCommentData(feedId, 0, 30, feedFirstLevelComment)
                // Set right after the call, before that page's response arrives.
                hasLoadAssignFeedComment = true
            } else {
                feedCommentDataCallback?.onLoadAssignFirstFeedCommentFinish(feedId, feedFirstLevelComment)
            }
        }else {
            feedCommentDataCallback?.onLoadAssignFirstFeedCommentFinish(feedId, feedFirstLevelComment)
        }
    }

    /**
     * Loads the replies under commendId in one request with no offset or limit; isTop is passed
     * back unchanged with the result.
     */
    fun loadSecondFeedCommentData(feedId: String, commendId: String, isTop: Boolean = false) {
        if (isLoadingSecondLevelComment) {
            return
        }
        isLoadingSecondLevelComment = true
        val observable = WebService.getFeedService().loadFeedCommentData(feedId, commendId)
        val rxHttpCallback = object : RxHttpCallback<Response<FeedCommentData>> {

            override fun onSuccess(response: Response<FeedCommentData>) {
                if (response.code() !in 200..299) {
                    onFailure(HttpError.getDefault())
                    return
                }
                // As on the first level, a missing body gives 0 and an empty list.
                val total = response.body()?.total ?: 0
                val feedCommentData = response.body()?.data ?: ArrayList()
                feedCommentDataCallback?.onLoadFeedSecondLevelCommentDataSuccess(feedId, commendId, feedCommentData, total, isTop)
                isLoadingSecondLevelComment = false
            }

            override fun onFailure(error: HttpError) {
                feedCommentDataCallback?.onLoadFeedSecondLevelCommentDataFailure(feedId, commendId, "评论加载失败")
                isLoadingSecondLevelComment = false
            }

            override fun onConnectError(message: String) {
                feedCommentDataCallback?.onLoadFeedSecondLevelCommentDataFailure(feedId, commendId, message)
                isLoadingSecondLevelComment = false
            }
        }
        getFeedSecondLevelCommentObserver = BaseObserver(rxHttpCallback, lifecycleRegistry)
        toSubscribe(observable, getFeedSecondLevelCommentObserver!!)
    }

    /**
     * The callback is set to null first, so any handler that runs afterwards only makes safe calls
     * on null and reports nothing. Each stored observer is then destroyed and released.
     */
    override fun onDestroy() {
        super.onDestroy()
        feedCommentDataCallback = null
        getFeedFirstLevelCommentObserver?.destroy()
        getFeedFirstLevelCommentObserver = null
        getFeedSecondLevelCommentObserver?.destroy()
        getFeedSecondLevelCommentObserver = null
        getFeedFirstAssignCommentObserver?.destroy()
        getFeedFirstAssignCommentObserver = null
    }

}
