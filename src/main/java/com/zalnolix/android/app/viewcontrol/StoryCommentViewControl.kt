/*
 * Drives the bottom action bar of a story detail screen, covering the like and favourite buttons,
 * the comment count, and the comment input hint, and turns taps into network calls or navigation.
 * The host passes in the Story and Feed through update() and refreshes counts with
 * updateFeedCommentCount or updateCommentCount; the click handlers read those fields. A favourite
 * or like tap plays a bounce animation and subscribes a lazily created observer, which clears the
 * loading cover and posts a change event through EventBusUtils. Taps that need an account send
 * unauthenticated users to the login route. A one-time guide overlay on the comment input is shown
 * after a delay and remembered in preferences.
 */
package com.zalnolix.android.app.viewcontrol

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.google.gson.JsonObject
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.FeedCommentManager
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.track.helper.StoryTrackHelper
import com.zalnolix.android.app.widget.MentionAtTextView
import com.zalnolix.android.app.widget.guideview.GuideFeedCommentComponent
import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.Story
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.presenter.FeedPraiseChangeEvent
import com.zalnolix.android.presenter.StoryFavouriteChangeEvent
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.tracking.UMAIAnalytics
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSRecyclerView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.RecyclerviewStickyTopSmoothScroller
import com.umeng.airec.RecAgent
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import retrofit2.Response
import com.zalnolix.android.extensions.destroy as destroyed

/**
 * Fields marked with BindView are filled by ButterKnife view binding. The lateinit recyclerView
 * and storyCommentCountTextView must be bound before update, the count methods or
 * onClickStoryComment run, or the access throws.
 */
class StoryCommentViewControl(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @JvmField
    @BindView(R.id.story_feed_like_btn)
    var storyFeedLikeBtn: HSImageView? = null

    @JvmField
    @BindView(R.id.story_collect_status)
    var storyCollectStatus: HSImageView? = null

    @JvmField
    @BindView(R.id.feed_comment_input_hint)
    var feedCommentInputHintText: MentionAtTextView? = null

    @JvmField
    @BindView(R.id.feed_add_comment)
    var feedCommentLayout: View? = null

    @BindView(R.id.comment_recycle_view)
    lateinit var recyclerView: HSRecyclerView

    @BindView(R.id.story_comment_count)
    lateinit var storyCommentCountTextView: HSTextView

    /**
     * Backed by the stored preference of the same key, default false. It becomes true once the
     * guide is shown, and showFeedCommentGuide then stops scheduling it.
     */
    private var showFeedCommentGuide: Boolean by PreferenceDelegate("showFeedCommentGuide", false)

    /**
     * Decides whether a tap on the comment area scrolls to the comment list or opens the comment
     * input.
     */
    var storyCommentCount: Int = 0
    var storyExtra: Story? = null
    var feedExtra: Feed? = null
    /**
     * Set on the first scroll and never reset here, so only the first qualifying tap scrolls and
     * later taps open the input.
     */
    private var isScrollTo = false
    private var feedCommentGuide: Guide? = null
    /**
     * Created on the first favourite request and reused by every later one.
     */
    private val collectFeedObserver: BaseObserver<Response<JsonObject>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<JsonObject>> {
            override fun onSuccess(t: Response<JsonObject>) {
                showContent()
                if (t.isSuccessful) {
                    customToastTopMessage("收藏成功")
                    storyExtra?.favourite_count = storyExtra?.favourite_count?.plus(1) ?: 0
                    // Flips the flag instead of setting it to true. collectionFeed only takes this
                    // path when favoured was false, so the flip lands on true unless the flag
                    // changed while the request was in flight.
                    storyExtra?.favoured = !(storyExtra?.favoured ?: false)
                    storyExtra?.let {
                        UMAIAnalytics.onRectEventClick(
                            "1",
                            "1",
                            it.id,
                            UMAIAnalytics.ItemType.ARTICLE.type,
                            RecAgent.BHV_EVT_TYPE.collect,
                            "",
                            "101",
                            "-102",
                            HashMap()
                        )
                        EventBusUtils.sendEvent(StoryFavouriteChangeEvent("动态收藏", it))
                    }
                } else {
                    // A non-2xx response takes the failure path, which clears the loading cover
                    // and shows the failure toast.
                    onFailure(HttpError.default)
                }
            }

            override fun onFailure(e: HttpError) {
                showContent()
                toastMessage("收藏失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        })
    }

    private val unFavouriteFeedObserver: BaseObserver<Response<Void>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<Void>> {
            override fun onSuccess(t: Response<Void>) {
                showContent()
                if (t.isSuccessful) {
                    customToastTopMessage("取消收藏成功")
                    // The count is decremented and floored at zero, so 3 becomes 2 and 0 stays 0.
                    var favouriteCount = storyExtra?.favourite_count ?: 0
                    favouriteCount -= 1
                    if (favouriteCount < 0) favouriteCount = 0
                    storyExtra?.favourite_count = favouriteCount
                    // Flips favoured back, matching the unfavourite branch in collectionFeed,
                    // which runs only when favoured was true.
                    storyExtra?.favoured = !(storyExtra?.favoured ?: false)
                    storyExtra?.let {
                        EventBusUtils.sendEvent(StoryFavouriteChangeEvent("取消收藏", it))
                    }
                } else {
                    onFailure(HttpError.default)
                }
            }

            override fun onFailure(e: HttpError) {
                showContent()
                toastMessage("取消收藏失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        })
    }

    private val praiseFeedObserver: BaseObserver<Response<Feed>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<Feed>> {
            override fun onSuccess(t: Response<Feed>) {
                showContent()
                // Any 2xx status broadcasts the returned Feed. A 400 or 403 shows the server's
                // error text, and any other status shows the generic failure toast.
                when (t.code()) {
                    in 200..299 -> {
                        val feed = t.body()
                        if (feed != null) {
                            EventBusUtils.sendEvent(FeedPraiseChangeEvent("动态点赞", feed))
                        }
                    }
                    400, 403 -> try {
                        val jsonObject = HSResponseErrorUtils.parseJsonObject(t)
                        // When parsing gives null or no error text, nothing is shown. A parse
                        // exception falls back to the failure toast.
                        jsonObject?.error?.run {
                            toastMessage(this)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onFailure(HttpError.default)
                    }
                    else -> {
                        onFailure(HttpError.default)
                    }
                }

            }

            override fun onFailure(e: HttpError) {
                showContent()
                toastMessage("点赞失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        })
    }

    @OnClick(R.id.story_collect_status)
    fun storyCollectClick() {
        //收藏 取消收藏
        if (UserAccountManager.isAuthenticated()) {
            // Nothing happens when storyExtra is null. The !! throws if the collect button was not
            // bound.
            storyExtra?.let { collectionFeed(it, storyCollectStatus!!) }
        } else {
            WhaleRouter.build("/activity/login/main").navigate()
        }
    }

    @OnClick(R.id.story_collect_text)
    fun storyCollectTextClick() {
        storyCollectClick()
    }

    /**
     * Picks unfavourite or favourite from story.favoured at tap time, and only favouriting is
     * tracked. showCoverLoading runs before subscribing, and every callback of both observers
     * calls showContent to remove the cover.
     */
    private fun collectionFeed(story: Story, view: HSImageView) {
        //btn动画
        praiseFeedBtnAnimal(view)
        showCoverLoading()
        val service = WebService.feedService
        if (story.favoured) {
            toSubscribe(service.storyUnFavorite(story.id), unFavouriteFeedObserver)
        } else {
            StoryTrackHelper.storyDetailFavorStory(story.id, story.storyType)
            toSubscribe(service.storyFavorite(story.id), collectFeedObserver)
        }
    }

    @OnClick(R.id.story_feed_like_text)
    fun storyLikeTextClick() {
        storyLikeClick()
    }

    /**
     * The whole tap, including the login redirect, is skipped when the like button is not bound,
     * because that button is also the animation target.
     */
    @OnClick(R.id.story_feed_like_btn)
    fun storyLikeClick() {
        //点赞 and 取消点赞
        storyFeedLikeBtn?.run {
            if (UserAccountManager.isAuthenticated()) {
                feedExtra?.let { praiseFeed(it, this) }
            } else {
                WhaleRouter.build("/activity/login/main").navigate()
            }
        }

    }

    @OnClick(R.id.feed_comment_input_hint)
    fun onStoryInputHint() {
        SHTracking("moment_comment_fastreply_click").send()
        jumpToFeedComment("")
    }

    /**
     * With at least one comment, the first tap smooth-scrolls so the item at position 1 sticks to
     * the top. With no comments, or after that first scroll, the tap opens the comment input
     * instead.
     */
    @OnClick(R.id.story_comment_layout)
    fun onClickStoryComment() {
        if (!isScrollTo && storyCommentCount > 0) {
            isScrollTo = true
            recyclerView.run {
                val stickyTopSmoothScroller = RecyclerviewStickyTopSmoothScroller(context)
                stickyTopSmoothScroller.targetPosition = 1
                layoutManager?.startSmoothScroll(stickyTopSmoothScroller)
            }
        } else {
            jumpToFeedComment("")
        }
    }

    @OnClick(R.id.story_comment_post_btn)
    fun onStoryCommentLayout() {
        SHTracking("moment_comment_fastreply_click").send()
        jumpToFeedComment("")
    }

    /**
     * A liked feed sends a dislike request. Otherwise a like request is sent after the story
     * tracking calls; both use praiseFeedObserver.
     */
    private fun praiseFeed(feed: Feed, view: View) {
        //btn动画
        praiseFeedBtnAnimal(view)

        storyExtra?.run {
            SHTracking("story_detail_like")
                .add("moment_id", feed.id)
                .add("story_id", id)
                .add("name", getRealDescription())
                .send()
        }

        val service = WebService.feedService
        val feedCall = if (feed.liked) {
            service.feedDislike(feed.id)
        } else {
            // The topic id comes from the story. When that is empty, it falls back to the first
            // story in the feed's storyList: with storyExtra null and storyList [a, b], a.id is
            // used.
            var topicId = storyExtra?.id
            storyExtra?.run {
                topicId = this.id
                ComplexTrackHelper.feedMasterUMAIAnalyticsStoryLike(this.id)
            }
            if (TextUtils.isEmpty(topicId)) {
                if (feed.storyList?.size ?: 0 > 0) {
                    topicId = feed.storyList?.get(0)?.id
                }
            }
            StoryTrackHelper.feedMasterClickLikeStory(topicId, "笔记详情", feed.storyList?.getOrNull(0)?.storyType)
            service.feedLike(feed.id)
        }
        toSubscribe(feedCall, praiseFeedObserver)
    }

    /**
     * Scales through 1, 1.3, 0.9, 1.15 and back to 1 on both axes over 500 ms, giving a bounce
     * that ends at normal size. The names "ScaleX" and "ScaleY" resolve to the view's setScaleX
     * and setScaleY.
     */
    private fun praiseFeedBtnAnimal(view: View) {
        val animatorSet = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(view, "ScaleX", 1f, 1.3f, 0.9f, 1.15f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "ScaleY", 1f, 1.3f, 0.9f, 1.15f, 1f)
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.duration = 500
        animatorSet.start()
    }

    /**
     * Opens the add-comment page in a translucent dialog route with the keyboard forced visible
     * and pan resize, passing the emoji, story and feed. Nothing opens when feedExtra is null.
     * Every caller here passes an empty emoji.
     */
    private fun jumpToFeedComment(emoji: String?) {
        if (UserAccountManager.isAuthenticated()) {
            feedExtra?.run {
                WhaleRouter.build("/dialog/translucent")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/feed/add/comment/page")
                    .withString("emoji", emoji)
                    .withInt("windowSoftInputMode", WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                    .withSerializable("com.zalnolix.android.app.IntentExtra.STORY", storyExtra ?: "")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.FEED", this)
                    .navigate()
            }
        } else {
            WhaleRouter.build("/activity/login/main").navigate()
        }
    }

    /**
     * Stores the story and feed that the click handlers act on. The label first shows the story's
     * commentsCount and is later replaced by the count methods.
     */
    fun update(storyDetail: Story?, feed: Feed?) {
        storyExtra = storyDetail
        feedExtra = feed
        storyCommentCountTextView.text = storyDetail?.commentsCount
    }

    /**
     * Caps the label, so 1200 shows "999+", 42 shows "42", and 0 or a negative count shows the
     * plain label. The raw count is kept for onClickStoryComment.
     */
    fun updateFeedCommentCount(count: Int) {
        this.storyCommentCount = count
        this.storyCommentCountTextView.text = when {
            count > 999 -> "999+"
            count <= 0 -> "评论"
            else -> count.toString()
        }
    }

    /**
     * Restores a saved comment draft, including its mentioned users, for the story's feed. Without
     * a draft, it resets the hint to the default string with no mentions.
     */
    fun fillCommentCache(storyDetail: Story?) {
        val feedCache = FeedCommentManager.getCache(storyDetail?.feed)
        if (feedCache != null) {
            feedCommentInputHintText?.setAtText(feedCache.atUsers, feedCache.text)
        } else {
            feedCommentInputHintText?.setAtText(arrayListOf(), getString(R.string.feed_comment_input_hint))
        }
    }

    /**
     * Same as updateFeedCommentCount but with no cap, so 1200 shows "1200".
     */
    fun updateCommentCount(totalComment: Int) {
        this.storyCommentCount = totalComment
        val text = if (totalComment > 0) {
            totalComment.toString()
        } else {
            "评论"
        }
        this.storyCommentCountTextView.text = text
    }

    /**
     * Dismisses any open guide overlay before the base view teardown runs.
     */
    override fun onDestroyView() {
        feedCommentGuide?.dismiss()
        super.onDestroyView()
    }

    /**
     * Runs only if the guide was never shown and the comment layout is bound. The guide is built
     * 500 ms later on the layout's handler and skipped if the activity was destroyed during the
     * delay.
     */
    fun showFeedCommentGuide(activity: FragmentActivity) {
        if (!showFeedCommentGuide && feedCommentLayout != null) {
            feedCommentLayout?.postDelayed({
                if (activity.destroyed()) return@postDelayed

                val builder = GuideBuilder()
                builder.setTargetView(feedCommentLayout!!)
                    .setAlpha(150)
                    .setHighTargetCorner(0)
                    .setHighTargetPadding(0)
                builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                    override fun onShown() {
                        // The preference is written when the overlay appears, not when it is
                        // dismissed, so it counts as seen once shown.
                        showFeedCommentGuide = true
                    }

                    override fun onDismiss() {

                    }
                })
                builder.addComponent(GuideFeedCommentComponent())
                feedCommentGuide = builder.createGuide()

                feedCommentGuide?.show(activity)
            }, 500)
        }
    }
}
