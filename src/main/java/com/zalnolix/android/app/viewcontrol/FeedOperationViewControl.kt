/*
 * Connects a feed item's share-user, like, forward and comment buttons to routing, analytics and a
 * like or unlike request. A caller picks a story or product context through one of the public
 * updateFeed overloads. That overload stores storyExtra or productExtra and clickIdPrefix, then
 * the private updateFeed attaches click listeners that capture the feed. Liking plays a bounce
 * animation, shows a covering loading state, sends tracking and subscribes the like or dislike
 * call to one shared observer. That observer restores the content and, on a 2xx reply with a body,
 * posts a FeedPraiseChangeEvent. Neither overload clears the other context field, so once both are
 * set the product branches win in every when.
 */
package com.zalnolix.android.app.viewcontrol

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.ActivityManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.track.helper.StoryTrackHelper
import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.Story
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.presenter.FeedPraiseChangeEvent
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.tracking.UMAIAnalytics
import com.zalnolix.android.ui.BaseActivity
import com.umeng.airec.RecAgent
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import retrofit2.Response
import java.net.HttpURLConnection

/**
 * 动态 点赞，转发，评论功能控制类
 */
class FeedOperationViewControl(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    /**
     * Built once on first like and reused for every later request. Each callback starts with
     * showContent to undo the showCoverLoading that praiseFeed started.
     */
    private val praiseFeedObserver: BaseObserver<Response<Feed>> by lazy {
        BaseObserver<Response<Feed>>(object : RxHttpCallback<Response<Feed>> {

            override fun onSuccess(response: Response<Feed>) {
                showContent()
                // HTTP_OK is 200, so this accepts 200 through 299. A 204 with no body falls
                // through the null check and sends no event.
                if (HttpURLConnection.HTTP_OK <= response.code() && response.code() <= 299) {
                    val feed = response.body()
                    if (feed != null) {
                        EventBusUtils.sendEvent(FeedPraiseChangeEvent("动态点赞", feed))
                    }
                } else if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                    // The 400 branch and the 403 branch below behave the same way. Each parses the
                    // error JSON and toasts its error field only when that field is non-null, so a
                    // null field shows nothing. A parse exception falls back to the generic
                    // failure toast.
                    try {
                        val serviceErrorData = HSResponseErrorUtils.parseJsonObject(response)
                        val errorMessage = serviceErrorData?.error
                        if (errorMessage != null) {
                            toastMessage(errorMessage)
                        }
                    } catch (tr: Exception) {
                        tr.printStackTrace()
                        onFailure(HttpError.default)
                    }

                } else if (response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                    try {
                        val serviceErrorData = HSResponseErrorUtils.parseJsonObject(response)
                        val errorMessage = serviceErrorData?.error
                        if (errorMessage != null) {
                            toastMessage(errorMessage)
                        }
                    } catch (tr: Exception) {
                        tr.printStackTrace()
                        onFailure(HttpError.default)
                    }

                } else {
                    // Any other code, for example 500, ends in the generic like-failure toast.
                    onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage("点赞失败")
            }

            // A connection error toasts the message it is given instead of the fixed failure text.
            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        })
    }

    /**
     * These views are nullable and every use goes through ?., so a view that was never bound
     * simply gets no click listener.
     */
    @JvmField
    @BindView(R.id.adapter_feed_view_share_user)
    var adapterFeedViewShareUser: View? = null

    @JvmField
    @BindView(R.id.adapter_feed_like_btn)
    var adapterFeedLikeBtn: View? = null

    @JvmField
    @BindView(R.id.adapter_feed_forward_btn)
    var adapterFeedForwardBtn: View? = null

    @JvmField
    @BindView(R.id.adapter_feed_comment_btn)
    var adapterFeedCommentBtn: View? = null

    /**
     * Holds the context item that tracking and forwarding read. It is set only by the product
     * overload and is never reset.
     */
    var productExtra: Product? = null

    var storyExtra: Story? = null

    /**
     * Used as the first part of tracking event names. For example, the prefix "home" produces
     * "home_like" and "home_transmit".
     */
    var clickIdPrefix: String = ""

    /**
     * Shows the comment button because the comment path needs storyExtra, which this overload
     * sets.
     */
    fun updateFeed(storyFeed: Feed?, story: Story, clickIdPrefix: String) {
        adapterFeedCommentBtn?.let {
            it.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(it, View.VISIBLE)
        }
        this.storyExtra = story
        this.clickIdPrefix = clickIdPrefix
        updateFeed(storyFeed)
    }

    /**
     * Hides the comment button because feedAddComment reads storyExtra with !!, and this overload
     * sets only productExtra.
     */
    fun updateFeed(productFeed: Feed?, product: Product, clickIdPrefix: String) {
        adapterFeedCommentBtn?.let {
            it.visibility = View.GONE
            VdsAgent.onSetViewVisibility(it, View.GONE)
        }
        this.clickIdPrefix = clickIdPrefix
        this.productExtra = product
        updateFeed(productFeed)
    }

    /**
     * Each call replaces all four listeners, so the last feed passed is the one acted on. With a
     * null feed, clicks by a logged-in user do nothing, while other users are still sent to login.
     */
    private fun updateFeed(feed: Feed?) {

        adapterFeedViewShareUser?.setOnClickListener {
            feed?.let { feed1 ->
                WhaleRouter.build("/feed")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/feed/link")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.FEED", feed1)
                    .navigate()
            }
        }

        // The listener exists only if the view was non-null when updateFeed ran, which is what the
        // !! inside it relies on.
        adapterFeedLikeBtn?.setOnClickListener {
            if (UserAccountManager.isAuthenticated()) {
                feed?.let { feed1 ->
                    praiseFeed(feed1, adapterFeedLikeBtn!!)
                }
            } else {
                WhaleRouter.build("/activity/login/main").navigate()
            }
        }
        adapterFeedForwardBtn?.setOnClickListener {
            if (UserAccountManager.isAuthenticated()) {
                feed?.let {
                    forWardFeed(it)
                }
            } else {
                WhaleRouter.build("/activity/login/main").navigate()
            }
        }

        adapterFeedCommentBtn?.setOnClickListener {
            if (UserAccountManager.isAuthenticated()) {
                feed?.let {
                    SHTracking("story_comment_icon_click").send()
                    feedAddComment(it)
                }
            } else {
                WhaleRouter.build("/activity/login/main").navigate()
            }

        }
    }

    /**
     * 点赞动态
     */
    private fun praiseFeed(feed: Feed, anchorView: View) {
        // The animation and the loading cover start before the request, whatever its outcome.
        praiseFeedBtnAnimal(anchorView)
        showCoverLoading()
        // Product context is checked first. If neither context is set, no click event is sent.
        when {
            productExtra != null -> {
                SHTracking("${clickIdPrefix}_like")
                    .add("moment_id", feed.id)
                    .add("product_id", productExtra?.id) //商品 货品id
                    .add("name", productExtra?.showContent())
                    .send()
            }
            storyExtra != null -> {
                SHTracking("${clickIdPrefix}_like")
                    .add("moment_id", feed.id)
                    .add("story_id", storyExtra?.id)
                    .add("name", storyExtra?.getRealDescription())
                    .send()
            }
        }
        val feedService = WebService.getFeedService()
        // The current liked flag chooses the call: true sends feedDislike, false sends feedLike.
        // The flag is not flipped here; the new state arrives only through the event built from
        // the response body.
        val observable = if (feed.liked) {
            feedService.feedDislike(feed.id)
        } else {
            SHTracking("Like Story", true).send()
            // The recommendation like event is reported only in story context with a non-null id.
            storyExtra?.id?.let {
                UMAIAnalytics.onRectEventClick(
                    it,
                    UMAIAnalytics.ItemType.ARTICLE.type,
                    RecAgent.BHV_EVT_TYPE.like,
                    "",
                    UMAIAnalytics.BizId.RECOMMEND.type,
                    "-102"
                )
            }
            feedService.feedLike(feed.id)
        }
        toSubscribe(observable, praiseFeedObserver)
    }

    /**
     * 点赞动画
     */
    private fun praiseFeedBtnAnimal(anchorView: View) {
        // Both axes scale through the keyframes 1, 1.3, 0.9, 1.15 and back to 1. They play
        // together over 500 ms, so the view ends at its original size.
        val scaleX = ObjectAnimator.ofFloat(anchorView, "ScaleX", 1f, 1.3f, 0.9f, 1.15f, 1f)
        val scaleY = ObjectAnimator.ofFloat(anchorView, "ScaleY", 1f, 1.3f, 0.9f, 1.15f, 1f)
        val set = AnimatorSet()
        set.playTogether(scaleX, scaleY)
        set.duration = 500
        set.start()
    }

    /**
     * 转发动态
     */
    private fun forWardFeed(feed: Feed) {
        // Each branch mutates the passed Feed before routing. The product branch replaces its
        // productList, and the story branch replaces its storyList, each with a one-element list
        // holding the context item. The feed is then serialized into the forward page.
        when {
            productExtra != null -> {
                SHTracking("${clickIdPrefix}_transmit")
                    .add("moment_id", feed.id)
                    .add("product_id", productExtra?.id) //商品 货品id
                    .add("name", productExtra?.showContent())
                    .send()
                val productList: MutableList<Product> = mutableListOf()
                productList.add(productExtra!!)
                feed.productList = productList
                // In product context the repost is tracked with the type of the feed's first
                // story, which may be null.
                StoryTrackHelper.storyDetailRepostStory(feed.getStory(0)?.storyType)
                WhaleRouter.build("/feed/forward")
                    .withString("title", "动态转发")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/feed/forward/page")
                    .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                    .withSerializable("com.zalnolix.android.app.IntentExtra.FEED", feed)
                    .navigate()
            }
            storyExtra != null -> {
                SHTracking("${clickIdPrefix}_transmit")
                    .add("moment_id", feed.id)
                    .add("story_id", storyExtra?.id)
                    .add("name", storyExtra?.getRealDescription())
                    .send()
                // Story context also reports a share event to the recommendation service when the
                // story id is non-null.
                storyExtra?.id?.let {
                    UMAIAnalytics.onRectEventClick(
                        it.toString(),
                        UMAIAnalytics.ItemType.ARTICLE.type,
                        RecAgent.BHV_EVT_TYPE.share,
                        "",
                        UMAIAnalytics.BizId.RECOMMEND.type,
                        "-102"
                    )
                }
                //转发的话题页
                val storyList: MutableList<Story> = mutableListOf()
                storyList.add(storyExtra!!)
                feed.storyList = storyList
                StoryTrackHelper.storyDetailRepostStory(storyExtra?.storyType)
                WhaleRouter.build("/feed/forward")
                    .withString("title", "动态转发")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/feed/forward/page")
                    .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                    .withSerializable("com.zalnolix.android.app.IntentExtra.FEED", feed)
                    .navigate()
            }
        }
    }

    /**
     * 评论动态
     */
    private fun feedAddComment(feed: Feed) {
        // Opens the comment page as a translucent dialog with the keyboard forced visible and pan
        // resizing. The page id comes from the top activity when it is a BaseActivity, otherwise
        // an empty string is used.
        WhaleRouter.build("/dialog/translucent")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/feed/add/comment/page")
            .withInt("windowSoftInputMode", WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .withString("com.zalnolix.android.app.IntentExtra.PAGE_UNIQUE_ID", (ActivityManager.getTopActivity() as? BaseActivity)?.getPageUniqueId()
                ?: "")
            .withSerializable("com.zalnolix.android.app.IntentExtra.STORY", storyExtra!!)
            .withSerializable("com.zalnolix.android.app.IntentExtra.FEED", feed)
            .navigate()
    }

}
