/*
 * Shows a recommendation feed for one home label and keeps its rows in step with actions taken
 * here and elsewhere in the app. Pages come from WebService.APIService.recommendFeed, keyed by
 * noPullRefreshOffset and kotlinSeed, which are persisted per label through
 * SpecialOffsetCacheHelper. onSuccess turns each Feed into a FeedUIData whose layout id doubles as
 * the adapter view type. Story rows are bound in full by onAdapterBindViewHolder, and their like,
 * follow, share, favourite and comment actions go to FeedOperationPresenter or to routed pages.
 * EventBus events patch the matching row's data and rebind only part of it through a string
 * payload. initComponent must restore the offset and seed before any request, offline data is
 * loaded once at start, and the first onResume starts the network load.
 */
package com.zalnolix.android.app.story

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import com.binioter.guideview.Guide
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.BuildConfig
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterFeedStoryPublishV3Binding
import com.zalnolix.android.app.databinding.FeedOperationItemV3BindingImpl
import com.zalnolix.android.app.feed.FeedItemImageV2Helper
import com.zalnolix.android.app.feed.FeedItemViewHelper
import com.zalnolix.android.app.feed.FeedUIData
import com.zalnolix.android.app.feed.OnFeedDataClickListener
import com.zalnolix.android.app.feed.ShowCommentListListener
import com.zalnolix.android.app.feed.fragment.FeedCommentAddEvent
import com.zalnolix.android.app.feed.fragment.FeedCommentBottomSheetFragment
import com.zalnolix.android.app.feed.fragment.FeedMasterFragment
import com.zalnolix.android.app.helper.AtObjectHelper
import com.zalnolix.android.app.helper.SpecialOffsetCache
import com.zalnolix.android.app.helper.SpecialOffsetCacheHelper
import com.zalnolix.android.app.search.SearchPageHelper
import com.zalnolix.android.app.search.SearchScene
import com.zalnolix.android.app.square.fragment.RefreshHomeStoryListEvent
import com.zalnolix.android.app.square.fragment.SquareFragment
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.track.helper.StoryTrackHelper
import com.zalnolix.android.app.viewcontrol.feed.FeedVideoAutoPlayFragment
import com.zalnolix.android.app.widget.SpanAtObjectCallBack
import com.zalnolix.android.data.AtObject
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.FeedComment
import com.zalnolix.android.data.FeedData
import com.zalnolix.android.data.FeedType
import com.zalnolix.android.data.HomeStoryLabel
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.Topic
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.event.HomeBottomMenuSelectEvent
import com.zalnolix.android.event.TabRefreshPageEvent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.isTopActivity
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.extensions.touchIn
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.presenter.FeedCommentDeleteEvent
import com.zalnolix.android.presenter.FeedDeleteEvent
import com.zalnolix.android.presenter.FeedFavouriteChangeEvent
import com.zalnolix.android.presenter.FeedOperationCallback
import com.zalnolix.android.presenter.FeedOperationPresenter
import com.zalnolix.android.presenter.FeedPraiseChangeEvent
import com.zalnolix.android.presenter.FollowUserEvent
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.util.GetStoryProductLabelViewModel
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.HSViewPager
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.listener.OnDoubleClickListener
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import io.github.inflationx.calligraphy3.CalligraphyUtils
import java.util.ArrayList
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.random.Random
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

class HomeFeedListFragment : FeedVideoAutoPlayFragment(), OnFeedDataClickListener, SpanAtObjectCallBack, FeedOperationCallback, ShowCommentListListener {

    /**
     * Payload tags for notifyItemChanged; the payload overload of onAdapterBindViewHolder compares
     * the first payload's toString() with each tag to pick which part of the row to rebind.
     */
    private val FeedFollowChangeEvent: String = "FeedFollowChangeEvent"
    private val FeedCommentChangeEevnt: String = "FeedCommentChangeEvent"
    private val FeedPraiseChangeEevnt: String = "FeedPraiseChangeEvent"
    private val FeedFavouriteChangeEevnt: String = "FeedFavouriteChangeEvent"

    /**
     * Keys of the form "position_storyId" for rows already reported as exposed, so each pair is
     * tracked once per fragment instance; e.g. story "abc" at position 3 gives "3_abc", and a
     * different story later bound at position 3 gets a new key and is tracked again. This class
     * never removes entries.
     */
    private var recordViewFeedMap = HashMap<String, Boolean>()

    val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }
    internal var cacheKey = "/xapi/api/v3/stories/recommend?label="
    /**
     * The label comes from the fragment's extras; its id goes into the request, and its name keys
     * the offset cache and forms part of the tracking label.
     */
    private val homeStoryLabelExtra: HomeStoryLabel? by extraDelegate("HomeStoryLabel")
    /**
     * Created on the thread that builds the fragment; onDestroyView clears it and sets it to null,
     * so later handler?. posts do nothing.
     */
    private var handler: Handler? = Handler()
    /**
     * Offset sent with each recommend request. This class only resets it to 0 (on pull refresh or
     * on a cache miss) and restores it from the cache.
     */
    internal var noPullRefreshOffset: Int = 0
    /**
     * Seed for the recommend request, drawn from [0, Int.MAX_VALUE). It is replaced by the cached
     * seed when one exists and is not redrawn on pull refresh, so a refresh asks for offset 0 with
     * the same seed.
     */
    private var kotlinSeed = Random.nextInt(0, Int.MAX_VALUE)
    /**
     * Because supportViewCreateAutoLoadData returns false, the first onResume is what starts the
     * first network load.
     */
    private var firstResume: Boolean = true
    /**
     * Stays false until the first non-offline onSuccess; that call clears the adapter once, so
     * rows shown from offline data are replaced rather than kept above the network rows.
     */
    internal var netWorkDataReturned: Boolean = false
    /**
     * Holds only the most recent like or favourite animation. Starting a new one replaces the
     * reference without stopping the old one, and onDestroyView cancels only the last one.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * Preference-backed flag that defaults to true; it is sent to the API as true only in
     * TestFlavor builds, and as null otherwise.
     */
    private var isNewlyInstalled by PreferenceDelegate("is_newly_installed", true)

    /**
     * Built lazily with this fragment as its FeedOperationCallback, so the praise, favourite and
     * delete results come back through the override methods below.
     */
    private val feedOperationPresenter: FeedOperationPresenter by lazy {
        FeedOperationPresenter(lifecycle as LifecycleRegistry, this)
    }

    val publishStoryViewModel: GetStoryProductLabelViewModel by lazy {
        GetStoryProductLabelViewModel(lifecycle as LifecycleRegistry)
    }

    /**
     * Set in initComponent only when this fragment sits inside a SquareFragment (and, for the
     * second field, inside a FeedMasterFragment as well); otherwise they stay null and
     * onInterceptTouchEvent leaves those pagers alone.
     */
    private var parentViewPager: HSViewPager? = null
    private var feedMasterViewPager: HSViewPager? = null

    /**
     * Job of the one-time offline load; it is cancelled before a relaunch and in onDestroyView.
     */
    private var offlineDataJob: Job? = null
    private var storyGuide: Guide? = null

    /**
     * The offset and seed are restored before super.initComponent() and before any load, so the
     * first request uses the cached values for this label.
     */
    override fun initComponent() {
        initFeedOffsetCache()
        super.initComponent()

        if (parentFragment is SquareFragment) {
            parentViewPager = (parentFragment as SquareFragment).feedViewPager
            if ((parentFragment as SquareFragment).parentFragment is FeedMasterFragment) {
                feedMasterViewPager = ((parentFragment as SquareFragment).parentFragment as FeedMasterFragment).feedViewPager
            }
        }

        // Pull-to-refresh is off in the list itself; refreshes come from onResume, the bottom
        // alert, the retry button and EventBus events.
        initRecyclerView(pullRefreshEnabled = false, loadingMoreEnabled = true)
        initAutoVideo()
        recyclerView?.setLimitNumberToCallLoadMore(2)
        setLayoutManager(linearLayoutManager)
        setItemDecoration(LinearVerticalDecoration(requireContext().dip2px(12f), 0))
        // The bottom alert and the retry message share the same action: show the loading cover,
        // hide the alert, jump to the top, refresh from offset 0, and set the load-more limit back
        // to 2.
        tvBottomAlter = view?.findViewById(R.id.tv_bottom_alter)
        tvBottomAlter?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showCoverLoading()
                tvBottomAlter?.visibility = View.GONE
                recyclerView?.layoutManager?.scrollToPosition(0)
                onPullRefresh()
                recyclerView?.setLimitNumberToCallLoadMore(2)
            }
        })
        setRetryMessageClick(retryClickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                showCoverLoading()
                tvBottomAlter?.visibility = View.GONE
                recyclerView?.layoutManager?.scrollToPosition(0)
                onPullRefresh()
                recyclerView?.setLimitNumberToCallLoadMore(2)
            }
        })

        // Runs at most once per fragment instance because hasUsedOfflineData guards it.
        loadHomeFeedOffline()
    }

    /**
     * Counts pull refreshes. On the fifth or a later refresh, if the bottom alert is visible, it
     * is hidden and the count drops to 0. For example, five refreshes with the alert hidden leave
     * the count at 5, and the next refresh that finds it visible hides it.
     */
    private var refreshTimes: Int = 0
    /**
     * On a cache hit both the offset and the seed are restored. On a miss the offset starts at 0,
     * a new seed is drawn, and the pair is written back so that a recreated fragment for the same
     * label reuses that seed.
     */
    private fun initFeedOffsetCache() {
        val offsetCache = getSpecialOffsetCache()
        if (offsetCache != null) {
            noPullRefreshOffset = offsetCache.offset
            kotlinSeed = offsetCache.seed
        } else {
            noPullRefreshOffset = 0
            kotlinSeed = Random.nextInt(0, Int.MAX_VALUE)
            cacheSpecialOffset(noPullRefreshOffset)
        }
    }

    /**
     * Resets the offset to 0 and persists it with the unchanged seed before the request is made,
     * so a pull refresh always starts from the top of the same ordering.
     */
    override fun onPullRefresh(fromUserPullView: Boolean) {
        super.onPullRefresh(fromUserPullView)
        noPullRefreshOffset = 0
        cacheSpecialOffset(noPullRefreshOffset)
        refreshTimes++
        if (refreshTimes >= 5 && null != tvBottomAlter && tvBottomAlter?.visibility == View.VISIBLE) {
            refreshTimes = 0
            tvBottomAlter?.visibility = View.GONE
        }
        loadHomeFeedRecommend()
    }

    /**
     * Load more sends the same request; this class does not advance the offset, so the next page
     * depends on the value noPullRefreshOffset holds when the call is made.
     */
    override fun onPullLoadMore() {
        super.onPullLoadMore()
        loadHomeFeedRecommend()
    }

    /**
     * Lazy, so one observer instance is built and then reused by every refresh and load-more
     * request.
     */
    private val feedRecommendObserver: BaseObserver<Response<FeedData>> by lazy {
        FeedRecommendObserverInitializer(this).invoke()
    }
    private fun loadHomeFeedRecommend() {
        // Arguments in order: the offset, null, the seed, and the label id, which is the text
        // "null" when there is no label because the nullable toString is used. The last argument
        // is true only for a newly installed TestFlavor build.
        toSubscribe(
            WebService.APIService.recommendFeed(
                noPullRefreshOffset.toString(), null, kotlinSeed.toString(), homeStoryLabelExtra?.id.toString(),
                if (BuildConfig.TestFlavor && isNewlyInstalled) true else null
            ), feedRecommendObserver
        )
    }

    /**
     * STORY_PUBLISH feeds get the full story layout; any other type, or a null type (mapped to
     * ""), gets the empty item layout, so unsupported feeds still take a slot in the list.
     */
    private fun getFeedUIData(it: Feed): FeedUIData {
        val keyAdapterItemViewLayout = when (it.type ?: "") {
            FeedType.STORY_PUBLISH -> {
                R.layout.adapter_feed_story_publish_v3
            }
            else -> {
                R.layout.adapter_feed_empty_item
            }
        }
        return FeedUIData(keyAdapterItemViewLayout).apply {
            feedData = it
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_feed_list
    }

    override fun isRegisterEventBus(): Boolean = true

    /**
     * Enables diff-based list updates in the base list fragment.
     */
    override fun supportDiffUtils(): Boolean {
        return true
    }

    /**
     * Turns off the automatic load when the view is created; the first onResume runs
     * onPullRefresh(false) instead.
     */
    override fun supportViewCreateAutoLoadData(): Boolean {
        return false
    }

    override fun getEmptyDrawable(): Int {
        return R.drawable.following_empty
    }

    override fun getEmptyMessage(): String {
        return "没有相关数据"
    }

    /**
     * The initial refresh runs only on the first resume. The page-view event is sent on every
     * resume while the fragment is visible and its activity is on top.
     */
    override fun onResume() {
        super.onResume()
        if (firstResume) {
            onPullRefresh(false)
            firstResume = false
        }
        if (isResumed && isVisible && isTopActivity()) {
            StoryTrackHelper.viewStoryPage(getTrackLabel())
        }
    }

    /**
     * The view type is already a layout resource id (see getFeedUIData), so it is returned
     * unchanged.
     */
    override fun getAdapterLayoutId(viewType: Int): Int {
        return viewType
    }

    /**
     * Assumes every item in the data list is a FeedUIData; the cast throws for any other type.
     */
    override fun getAdapterItemViewType(position: Int): Int {
        val feedUIData = getCurrentDataList()[position] as FeedUIData
        return feedUIData.adapterLayout
    }

    override fun onClick(view: View?, atObject: AtObject?) {
        AtObjectHelper.clickSpanAtObject(atObject = atObject)
    }

    /**
     * Does a full bind. For the story layout it wires all the controls and data bindings. For any
     * row that has feed data it then reports exposure once per position and story pair.
     */
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val feedUIData = getCurrentDataList()[position] as FeedUIData
        var adapterItemViewLayout = getAdapterItemViewType(position)
        when (adapterItemViewLayout) {
            R.layout.adapter_feed_story_publish_v3 -> {
                // Two different comment entry points: feed_comment_number opens the comment list,
                // while feed_comment_hint opens the add-comment page through feedComment.
                val feedCommentNumberView = holder.itemView.findViewById<View>(R.id.feed_comment_hint)
                holder.itemView.findViewById<View>(R.id.feed_comment_number).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        feedUIData.feedData?.let { toFeedCommentList(it) }
                    }
                })
                bindCommonViewHolder(holder, position)
                FeedItemImageV2Helper.setAdapterFeedMarkView(
                    holder.itemView, R.id.feed_mark_recycler_view, feedUIData.feedData, position,
                    this, "moment_story_brandtag_click", "moment_story_topictag_click"
                )
                FeedItemViewHelper.setAdapterFeedContentView(
                    itemView = holder.itemView,
                    inside = false,
                    feedContentViewId = R.id.adapter_feed_user_content,
                    feedMarkViewId = R.id.feed_mark_recycler_view,
                    feed = feedUIData.feedData,
                    feedUIData = feedUIData,
                    trackEvent = "click_unfold_story",
                    label = getTrackLabel(),
                    offset = (position + 1).toString(),
                    spanAtObjectCallBack = this
                )
                // A double tap on the image likes the feed only when the user is logged in and the
                // feed is not yet liked; it also plays the overlay animation, which shows the
                // overlay and then hides it. A double tap on a liked feed does nothing, and a
                // logged-out user is sent to login. The handler always returns true. The last
                // argument tells the helper whether this row is mCurPos.
                FeedItemImageV2Helper.setAdapterFeedImageView(holder, feedUIData.feedData, feedUIData, getPageRouter(), object : OnDoubleClickListener {
                    override fun onDoubleClick(view: View): Boolean {
                        if (UserAccountManager.isAuthenticated()) {
                            feedUIData.feedData?.let {
                                if (!it.liked) {
                                    praiseFeedBtnAnimal(holder.itemView.findViewById(R.id.story_feed_like_animator), true)
                                    praiseFeed(it, holder.itemView.findViewById(R.id.adapter_feed_like_btn))
                                }
                            }
                        } else {
                            WhaleRouter.build("/activity/login/main").navigate()
                        }
                        return true
                    }
                }, position, mCurPos == position)
                FeedItemViewHelper.setAdapterFeedSimpleCommentView(holder.itemView, feedUIData.feedData, position, "moment_story_comment_user_click", this)
                feedCommentNumberView?.setOnCustomClickListener {
                    SHTracking("moment_story_comment_reply_click").send()
                    var feedData = feedUIData.feedData
                    feedData?.let {
                        feedComment(it)
                    }
                }
                // Tapping the row opens its first story; rows without a story ignore the tap.
                holder.itemView.setOnCustomClickListener {
                    val story = feedUIData.feedData?.getStory(0)
                    if (null != story) {
                        onStoryClick(feedUIData.feedData, story, position)
                    }
                }
                // Binds the feed and the current user's avatar, then runs executePendingBindings
                // so the views update now rather than on the next frame. The avatar is null when
                // logged out.
                DataBindingUtil.bind<AdapterFeedStoryPublishV3Binding>(holder.itemView)?.apply {
                    feed = feedUIData.feedData
                }?.apply {
                    currentUserPhoto = getCurrentUserBean()?.avatar_image
                }?.executePendingBindings()
            }
        }
        feedUIData.feedData?.apply {
            val keyPosPutFeed = "${position}_${getStory(0)?.id}"

            if (!recordViewFeedMap.containsKey(keyPosPutFeed)) {
                recordViewFeedMap.put(keyPosPutFeed, true)

                StoryTrackHelper.singelRowStoryExpose(this, (position + 1).toString(), getTrackLabel())
            }
        }
    }

    /**
     * Returns null for logged-out users so that callers do not read account info.
     */
    private fun getCurrentUserBean(): UserBean? {
        return if (UserAccountManager.isAuthenticated() == false) {
            null
        } else {
            UserAccountManager.getUserInfo()
        }
    }

    /**
     * Shared wiring for story rows: the publish time is always hidden, the follow button is styled
     * by follow state, and the avatar, like, share, favourite and comment controls get click
     * handlers that each read feedUIData when they are clicked.
     */
    private fun bindCommonViewHolder(holder: BaseViewHolder, position: Int) {
        var feedUIData = getCurrentDataList()[position] as FeedUIData
        val publishTimeView = holder.itemView.findViewById<View>(R.id.feed_publish_time)
        publishTimeView?.visibility = View.GONE
        val userPhotoView = holder.itemView.findViewById<View>(R.id.adapter_feed_user_photo)

        userPhotoView?.setOnCustomClickListener {
            feedUIData.feedData?.user?.
                let { onUserClick(feedUIData.feedData, it) }
        }

        // For a logged-in user's own feed the follow button is hidden and return@apply skips the
        // styling. In every other case, logged-out users included, it is shown and styled by
        // userFollowed(): a grey label on one background when followed, and a white label on the
        // other when not.
        val followButton = holder.itemView.findViewById<HSTextView>(R.id.adapter_feed_user_follow_btn)?.apply {
            if (UserAccountManager.isAuthenticated()) {
                val selfUId = UserAccountManager.getUserInfo()!!.id
                if (feedUIData.feedData?.user != null && selfUId == feedUIData.feedData?.user?.id) {
                    // The user's own feed: hide the button and skip its styling
                    this.visibility = View.GONE
                    return@apply
                }
            }
            this.visibility = View.VISIBLE

            if (feedUIData.feedData?.userFollowed() == true) {
                this.setBackgroundResource(R.drawable.feed_like_user_follow_btns)
                this.setText("已关注")
                this.setTextColor(Color.parseColor("#999999"))
                CalligraphyUtils.applyFontToTextView(context, this, requireContext().getString(R.string.regular))
            } else {
                this.setBackgroundResource(R.drawable.feed_like_user_follow_btn)
                this.setText("+ 关注")
                this.setTextColor(Color.parseColor("#ffffff"))
                CalligraphyUtils.applyFontToTextView(context, this, requireContext().getString(R.string.medium))
            }
        }

        // Logged-out taps go to login. Otherwise the feed's user is followed or unfollowed, and
        // the direction depends on that user's current followed flag (see followFeedUser).
        followButton?.setOnCustomClickListener {
            if (!UserAccountManager.isAuthenticated()) {
                WhaleRouter.build("/activity/login/main").navigate()
                return@setOnCustomClickListener
            }
            val feedData =  feedUIData.feedData
            val user = feedData?.user
            if (user != null) {
                followFeedUser(feedUIData.feedData!!, user)
            }
        }

        userPhotoView?.setOnCustomClickListener {
            feedUIData.feedData?.user?.
                let { onUserClick(feedUIData.feedData, it) }
        }
        // praiseFeed handles the login check itself, so this handler does not check login.
        val likeButton = holder.itemView.findViewById<View>(R.id.adapter_feed_like_btn)
        likeButton?.setOnCustomClickListener {
            feedUIData.feedData?.
                let { praiseFeed(it, likeButton) }
        }
        // Sharing uses only the first story of the feed; a feed without stories does nothing when
        // tapped.
        val shareButton = holder.itemView.findViewById<View>(R.id.adapter_feed_share_btn)
        shareButton?.setOnCustomClickListener {
            feedUIData.feedData?.apply {
                getStory(0)?.let { story ->
                    ComplexTrackHelper.productDetailClickShare("单列推荐页")

                    WhaleRouter.build("/activity/share")
                        .withString("title", "分享笔记")
                        .withSerializable("com.zalnolix.android.app.IntentExtra.STORY", story)
                        .withBoolean("com.zalnolix.android.app.IntentExtra.IS_FROM_STORY_DETAIL", false)
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/share/story")
                        .navigate()
                }
            }
        }
        // The story is looked up before the login check, so a feed without a first story ignores
        // the tap even for a logged-out user.
        val favouriteButton = holder.itemView.findViewById<View>(R.id.layout_feed_favourite)
        val favouriteIcon = holder.itemView.findViewById<HSImageView>(R.id.adapter_feed_favourite_btn)
        favouriteButton?.setOnCustomClickListener {
            feedUIData.feedData?.let { feed ->
                feed.getStory(0)?.let { story ->
                    if (UserAccountManager.isAuthenticated()) {
                        collectionFeed(feed, story, favouriteIcon!!)
                    } else {
                        WhaleRouter.build("/activity/login/main").navigate()
                    }
                }
            }
        }
        // Only STORY_PUBLISH feeds react. With comments_count above 0 the comment sheet opens; at
        // 0 the add-comment page opens instead. For example, a feed with 0 comments goes straight
        // to feedComment.
        val commentButton = holder.itemView.findViewById<View>(R.id.layout_feed_comment)
        commentButton?.setOnCustomClickListener {
            feedUIData.feedData?.let {
                if (it.type == FeedType.STORY_PUBLISH) {
                    if (it.comments_count > 0) {
                        toFeedCommentList(it)
                    } else {
                        feedComment(it)
                    }
                }
            }
        }
    }

    /**
     * Scales the view on both axes through 1.0, 1.4, 0.9, 1.15 and back to 1.0 over 800 ms. With
     * withChangeViewVisibility the view is made visible at the start and gone at the end, as for
     * the double-tap overlay; without it, visibility is left alone, as for the like and favourite
     * buttons. Both visibility changes are skipped once destroy() reports true.
     */
    private fun praiseFeedBtnAnimal(view: View, withChangeViewVisibility: Boolean = false) {
        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(view, "ScaleX", 1.0f, 1.4f, 0.9f, 1.15f, 1.0f)
        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(view, "ScaleY", 1.0f, 1.4f, 0.9f, 1.15f, 1.0f)
        animatorSet = AnimatorSet()
        animatorSet?.playTogether(scaleX, scaleY)
        animatorSet?.duration = 800
        animatorSet?.interpolator = AccelerateDecelerateInterpolator()
        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                if (destroy()) {
                    return
                }
                if (withChangeViewVisibility) {
                    view.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                if (destroy()) {
                    return
                }
                if (withChangeViewVisibility) {
                    view.visibility = View.VISIBLE
                }
            }
        })
        animatorSet?.start()
    }

    /**
     * Partial bind driven by the payload tag. A null payloads list gives the text "null", which
     * matches no tag, so only the super call runs.
     */
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>?) {
        super.onAdapterBindViewHolder(holder, position, payloads)
        val feedUIData = getCurrentDataList()[position] as FeedUIData
        val adapterItemViewLayout = getAdapterItemViewType(position)
        val payloadString = payloads?.get(0).toString()
        // After a comment is added or removed, this rebinds the operation bar, the inline comments
        // and both count texts. The comment-number view is shown only when comments_count is above
        // 0, and a null count counts as 0.
        if (payloadString == FeedCommentChangeEevnt) {
            when (adapterItemViewLayout) {
                R.layout.adapter_feed_story_publish_v3 -> {
                    DataBindingUtil.bind<FeedOperationItemV3BindingImpl>(holder.itemView.findViewById<View>(R.id.feed_operation_item))?.apply {
                        feed = feedUIData.feedData
                    }?.executePendingBindings()
                    FeedItemViewHelper.setAdapterFeedSimpleCommentView(holder.itemView, feedUIData.feedData, position, "moment_story_comment_user_click")
                    val feedCommentNumberView = holder.itemView.findViewById<HSTextView>(R.id.feed_comment_number)
                    if ((feedUIData.feedData?.comments_count ?: 0) > 0) {
                        feedCommentNumberView.visibility = View.VISIBLE
                    } else {
                        feedCommentNumberView.visibility = View.GONE
                    }
                    feedCommentNumberView.setText(feedUIData.feedData?.getFeedCommentCount())
                    val feedCommentCountView = holder.itemView.findViewById<HSTextView>(R.id.adapter_feed_comment_number)
                    feedCommentCountView.setText(feedUIData.feedData?.getFeedOperateCommentCount())
                }
            }
        } else if (payloadString == FeedPraiseChangeEevnt) {
            when (adapterItemViewLayout) {
                R.layout.adapter_feed_story_publish_v3 -> {
                    DataBindingUtil.bind<FeedOperationItemV3BindingImpl>(holder.itemView.findViewById<View>(R.id.feed_operation_item))?.apply {
                        feed = feedUIData.feedData
                    }?.executePendingBindings()
                    FeedItemImageV2Helper.setAdapterFeedImageView(holder, feedUIData.feedData, feedUIData, getPageRouter(), object : OnDoubleClickListener {
                        override fun onDoubleClick(view: View): Boolean {
                            if (UserAccountManager.isAuthenticated()) {
                                feedUIData.feedData?.let {
                                    if (!it.liked) {
                                        praiseFeedBtnAnimal(holder.itemView.findViewById(R.id.story_feed_like_animator), true)
                                        praiseFeed(it, holder.itemView.findViewById(R.id.adapter_feed_like_btn))
                                    }
                                }
                            } else {
                                WhaleRouter.build("/activity/login/main").navigate()
                            }
                            return true
                        }
                    }, position, mCurPos == position)
                }
            }
        } else if (payloadString == FeedFavouriteChangeEevnt) {
            when (adapterItemViewLayout) {
                R.layout.adapter_feed_story_publish_v3 -> {
                    DataBindingUtil.bind<FeedOperationItemV3BindingImpl>(holder.itemView.findViewById<View>(R.id.feed_operation_item))?.apply {
                        feed = feedUIData.feedData
                    }?.executePendingBindings()
                }
            }
        } else if (payloadString == FeedFollowChangeEvent) {
            when (adapterItemViewLayout) {
                R.layout.adapter_feed_story_publish_v3 -> {
                    val followButton = holder.itemView.findViewById<HSTextView>(R.id.adapter_feed_user_follow_btn)
                    if (UserAccountManager.isAuthenticated()) {
                        val selfUId = UserAccountManager.getUserInfo()!!.id
                        if (feedUIData.feedData?.user != null && selfUId == feedUIData.feedData?.user?.id) {
                            followButton.visibility = View.GONE
                        } else {
                            followButton.visibility = View.VISIBLE
                        }
                    } else {
                        followButton.visibility = View.VISIBLE
                    }

                    if (feedUIData.feedData?.userFollowed() == true) {
                        followButton.setBackgroundResource(R.drawable.feed_like_user_follow_btns)
                        followButton.setText("已关注")
                        followButton.setTextColor(Color.parseColor("#999999"))
                        CalligraphyUtils.applyFontToTextView(context, followButton, requireContext().getString(R.string.regular))
                    } else {
                        followButton.setBackgroundResource(R.drawable.feed_like_user_follow_btn)
                        followButton.setText("+ 关注")
                        followButton.setTextColor(Color.parseColor("#ffffff"))
                        CalligraphyUtils.applyFontToTextView(context, followButton, requireContext().getString(R.string.medium))
                    }
                }
            }
        }
    }

    /**
     * Produces the home_recomend string, "-", then the label name; with no label the name part
     * becomes the text "null".
     */
    private fun getTrackLabel(): String {
        return getString(R.string.home_recomend) + "-" + homeStoryLabelExtra?.name
    }

    /**
     * When the community tab is selected, and this fragment is resumed, visible and on the
     * recommend label, the page view is tracked 100 ms later and mCurPos is set to -1 so
     * autoPlayVideo picks the current video again. Selecting any other tab releases all videos
     * after 100 ms. Clearing the handler first means only the latest posted action runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeBottomMenuSelectEvent(event: HomeBottomMenuSelectEvent) {
        if (TextUtils.equals(event.bottomMenu.router, "/fragment/community/main")) {
            if (isResumed && isVisible && homeStoryLabelExtra?.isRecommend() == true) {
                handler?.removeCallbacksAndMessages(null)
                handler?.postDelayed(Runnable {
                    StoryTrackHelper.viewStoryPage(getTrackLabel())

                    mCurPos = -1
                    autoPlayVideo(recyclerView)
                }, 100)
            }
        } else {
            handler?.removeCallbacksAndMessages(null)
            handler?.postDelayed(ReleaseAllVideosRunnable, 100)
        }
    }

    /**
     * Only the visible, resumed instance refreshes, so other label tabs ignore the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshHomeStoryListEvent(event: RefreshHomeStoryListEvent) {
        if (isResumed && isVisible) {
            onPullRefresh(true)
        }
    }

    /**
     * Same visibility checks as above plus a destroy() check; the list is scrolled to the top
     * before the refresh so the new first page is in view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabRefreshPageEvent(event: TabRefreshPageEvent) {
        if (TextUtils.equals(event.fragmentRouter, "/fragment/community/main") && destroy() == false && isResumed && isVisible) {
            showCoverLoading()
            recyclerView?.layoutManager?.scrollToPosition(0)
            onPullRefresh()
        }
    }

    /**
     * Entries are keyed by a fixed cache name plus the label name, so each label keeps its own
     * offset and seed, and instances without a label share the fallback entry.
     */
    private fun getSpecialOffsetCache(): SpecialOffsetCache? =
        SpecialOffsetCacheHelper.getSpecialOffsetCache(
            "home_story_offset_cache",
            homeStoryLabelExtra?.name ?: ""
        )

    /**
     * Stores the given offset together with the current kotlinSeed, so kotlinSeed must already
     * hold the intended seed; initFeedOffsetCache sets it before calling this method.
     */
    internal fun cacheSpecialOffset(offset: Int) {
        SpecialOffsetCacheHelper.cacheSpecialOffsetCache(
            "home_story_offset_cache",
            homeStoryLabelExtra?.name ?: "",
            offset,
            kotlinSeed
        )
    }

    /**
     * The offline job is cancelled before super tears down the view, and the handler is cleared
     * and nulled so any delayed tracking or video actions do not run afterwards.
     */
    override fun onDestroyView() {
        offlineDataJob?.cancel()
        super.onDestroyView()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        storyGuide?.dismiss()
        storyGuide = null
        animatorSet?.cancel()
    }

    private var hasUsedOfflineData = false

    /**
     * The job runs in GlobalScope, outside the fragment's lifecycle, so it is stopped only by
     * onDestroyView's cancel; onSuccess also returns early once destroy() reports true.
     */
    private fun loadHomeFeedOffline() {
        if (hasUsedOfflineData) return
        hasUsedOfflineData = true
        offlineDataJob?.cancel()
        offlineDataJob = GlobalScope.launch {
            this@HomeFeedListFragment.loadHomeFeedOfflineData()
        }
    }

    /**
     * Clears the list when from is 0, and also on the first network result so offline rows are
     * dropped. noMoreData compares totalCount with the rows held before this batch plus the new
     * ones; for example, 30 shown plus 10 new against a totalCount of 40 gives true. Autoplay is
     * retried 300 ms later so the new rows are laid out first.
     */
    internal fun onSuccess(totalCount: Int, feedDataList: MutableList<Feed>?, offlineData: Boolean) {
        if (destroy()) {
            return
        }
        if (from == 0) {
            clearAdapterData()
        }
        if (!netWorkDataReturned && !offlineData) {
            netWorkDataReturned = true
            clearAdapterData()
        }
        val uiDataList = ArrayList<FeedUIData>().apply {
            feedDataList?.forEach { add(getFeedUIData(it)) }
        }
        val noMoreData = totalCount <= (currentDataList.size + (feedDataList?.size ?: 0))
        setAdapterData(uiDataList, from > 0, false, noMoreData)
        recyclerView?.postDelayed(Runnable {
            autoPlayVideo(recyclerView)
        }, 300)
    }

    private var tvBottomAlter: HSTextView? = null

    /**
     * The event name is picked from the user's current followed flag, and followUser receives that
     * same flag, so a followed user is unfollowed. The loading cover stays up until a later
     * callback hides it.
     */
    private fun followFeedUser(feed: Feed, it: UserBean) {
        showCoverLoading(true)
        val userId = it.id.toString()
        val event = if (it.followed) "User_unfollow" else "User_follow"
        SHTracking(event).add("user_id", userId).send()

        val location = "单列推荐页"
        val position = "顶部"
        followUser(userId, it.followed, location, true, position)
    }

    /**
     * Opens the user's page on the stories tab; nothing happens when the fragment has no activity.
     */
    override fun onUserClick(feed: Feed?, userBean: UserBean) {
        activity?.let {
            WhaleRouter.build("/activity/user")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
                .withString("switch_tab", "stories")
                .withSerializable("com.zalnolix.android.app.IntentExtra.USER", userBean)
                .navigate(it)
        }
    }

    /**
     * Logged-out users go to login. Otherwise the button animates, the like is tracked, and the
     * presenter is called with the first story only for STORY_PUBLISH feeds. The extra like
     * tracking runs only when feed.liked reads false after that call, so removing a like is not
     * tracked as a like.
     */
    fun praiseFeed(feed: Feed, view: View) {
        if (!UserAccountManager.isAuthenticated()) {
            WhaleRouter.build("/activity/login/main").navigate()
            return
        }
        praiseFeedBtnAnimal(view)
        SHTracking("moment_moment_like")
            .add("moment_id", feed.id)
            .add("user_id", feed.user_id)
            .send()
        val story = if (TextUtils.equals(FeedType.STORY_PUBLISH, feed.type)) {
            feed.getStory(0)
        } else {
            null
        }
        feedOperationPresenter.praiseFeed(feed, story)
        if (!feed.liked) {
            trackingFeedLike(feed, story)
        }
    }

    /**
     * The story id falls back to the first story in storyList when the passed story has an empty
     * id or is null. The story type is always taken from the first storyList entry, even when a
     * story was passed.
     */
    private fun trackingFeedLike(feed: Feed, story: Story?) {
        var storyType: String? = null
        if (story != null) {
            ComplexTrackHelper.feedMasterUMAIAnalyticsStoryLike(story.id)
        }
        var storyId = story?.id
        if (TextUtils.isEmpty(storyId) && (feed.storyList?.size ?: 0) > 0) {
            storyId = feed.storyList?.get(0)?.id
        }
        storyType = feed.storyList?.getOrNull(0)?.storyType
        StoryTrackHelper.feedMasterClickLikeStory(storyId, "单列推荐页", storyType)
    }

    /**
     * Hides the loading cover and shows the server message after a failed like.
     */
    override fun praiseFeedFailure(feed: Feed, errorCode: Int?, message: String) {
        super.praiseFeedFailure(feed, errorCode, message)
        showContent()
        toastMessage(message)
    }

    override fun praiseFeedSuccess(feed: Feed) {
        super.praiseFeedSuccess(feed)
        showContent()
    }

    private fun deleteFeed(feed: Feed) {
        showCoverLoading(true)
        feedOperationPresenter.deleteFeed(feed)
    }

    /**
     * Both delete outcomes hide the loading cover that deleteFeed showed; only a failure shows a
     * toast.
     */
    override fun deleteFeedSuccess(feed: Feed) {
        super.deleteFeedSuccess(feed)
        showContent()
    }

    override fun deleteFeedFailure(feed: Feed, errorCode: Int?, message: String) {
        super.deleteFeedFailure(feed, errorCode, message)
        showContent()
        toastMessage(message)
    }

    /**
     * The success tracking event depends on the feed type, forwarded feeds using their own event
     * name, and is passed to the add-comment page together with the feed and the activity's page
     * id.
     */
    fun feedComment(feed: Feed) {
        if (!UserAccountManager.isAuthenticated()) {
            WhaleRouter.build("/activity/login/main").navigate()
            return
        }
        val trackEvent = if (TextUtils.equals(feed.type, FeedType.FEED_SHARE)) {
            "moment_transmit_comment_sucess"
        } else {
            "moment_story_comment_sucess"
        }
        WhaleRouter.build("/dialog/translucent")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/feed/add/comment/page")
            .withInt("windowSoftInputMode", 37)
            .withString("EventTrack", trackEvent)
            .withString("com.zalnolix.android.app.IntentExtra.PAGE_UNIQUE_ID", ((activity as? BaseActivity)?.pageUniqueId ?: ""))
            .withSerializable("com.zalnolix.android.app.IntentExtra.FEED", feed)
            .navigate()
    }

    private fun toViewLikeUsers(feed: Feed) {
        activity?.let {
            WhaleRouter.build("/feed")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/feed/link")
                .withSerializable("com.zalnolix.android.app.IntentExtra.FEED", feed)
                .navigate(it)
        }
    }

    /**
     * The icon animates in place without any visibility change. The favour event is tracked only
     * when the story is not yet favoured, so removing a favourite is not tracked.
     */
    private fun collectionFeed(feed: Feed, story: Story, view: HSImageView) {
        praiseFeedBtnAnimal(view)
        feedOperationPresenter.favouriteFeed(feed, story)
        if (!story.favoured) {
            StoryTrackHelper.storyDetailFavorStory(storyId = story.id, story_type = story.storyType)
        }
    }

    /**
     * Brand tags open search results for the brand's en name, with this list's page route given as
     * the source.
     */
    override fun onStoryBrandClick(feed: Feed, story: Story, brand: Brand) {
        activity?.apply {
            SearchPageHelper.toSearchResult(SearchScene.fromStoryBrandPage("/fragment/feed/list", brand.en, brand))
        }
    }

    override fun onStoryTopicClick(feed: Feed, story: Story, topic: Topic) {
        activity?.let {
            WhaleRouter.build("/activity/topic/detail")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/topic/detail")
                .withSerializable("com.zalnolix.android.app.IntentExtra.TOPIC", topic)
                .navigate(it)
        }
    }

    /**
     * Logged-out users go to login; otherwise the comment sheet for the feed opens in the child
     * fragment manager.
     */
    override fun showBottomSheetCommentDialog(feed: Feed) {
        if (!UserAccountManager.isAuthenticated()) {
            WhaleRouter.build("/activity/login/main").navigate()
            return
        }
        if (feed != null) {
            FeedCommentBottomSheetFragment(feed).show(childFragmentManager, "dialog")
        }
    }

    /**
     * Tracks the tap before opening the sheet; logged-out users go to login and are not tracked.
     */
    private fun toFeedCommentList(feed: Feed) {
        if (!UserAccountManager.isAuthenticated()) {
            WhaleRouter.build("/activity/login/main").navigate()
            return
        }
        SHTracking("moment_moment_comment").send()
        FeedCommentBottomSheetFragment(feed).show(childFragmentManager, "dialog")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedCommentDeleteEvent(event: FeedCommentDeleteEvent) {
        notifyFeedDeleteComment(event.feed, event.feedComment)
    }

    /**
     * Finds the feed by id, then the last matching comment index in its loaded commentList. The
     * count drops by one, with 0 as the floor, only when that comment was found and removed. For
     * example, with comments_count 3 and a deleted comment that is not loaded, the count stays 3,
     * yet the row is still rebound.
     */
    private fun notifyFeedDeleteComment(feed: Feed, feedComment: FeedComment) {
        var changedPosition = -1
        var findDeleteCommentPosition = -1
        for (index in currentDataList.indices) {
            val feedData = (currentDataList[index] as FeedUIData).feedData
            if (TextUtils.equals(feedData?.id, feed.id)) {
                changedPosition = index
                feedData?.let {
                    it.commentList?.forEachIndexed { index, current ->
                        if (TextUtils.equals(feedComment.id, current.id)) {
                            findDeleteCommentPosition = index
                        }
                    }
                    var resultCommentCount = it.comments_count
                    if (findDeleteCommentPosition >= 0 && findDeleteCommentPosition < (it.commentList?.size ?: 0)) {
                        it.commentList?.removeAt(findDeleteCommentPosition)
                        resultCommentCount--
                        if (resultCommentCount < 0) {
                            resultCommentCount = 0
                        }
                    }
                    it.comments_count = resultCommentCount
                }
                break
            }
        }
        if (changedPosition >= 0) {
            notifyItemChanged(changedPosition, 1, FeedCommentChangeEevnt)
        }
    }

    /**
     * Only top-level comments, those with an empty parent_id, are tracked and added to the row;
     * replies are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedCommentAddEvent(event: FeedCommentAddEvent) {
        if (TextUtils.isEmpty(event.createFeedComment.parent_id)) {
            StoryTrackHelper.storyDetailCommentStory(story_type = event.feed.getStory(0)?.storyType)
            notifyFeedComment(event.feed, event.createFeedComment)
        }
    }

    /**
     * The row is found by the comment's feeditem_id rather than by the event's feed id, and only
     * the first match is updated.
     */
    private fun notifyFeedComment(feed: Feed, feedComment: FeedComment) {
        var changedPosition = -1
        for (index in currentDataList.indices) {
            val feedData = (currentDataList[index] as FeedUIData).feedData
            if (TextUtils.equals(feedData?.id, feedComment.feeditem_id)) {
                changedPosition = index
                feedData?.addFeedComment(feedComment)
                break
            }
        }
        if (changedPosition >= 0) {
            notifyItemChanged(changedPosition, 1, FeedCommentChangeEevnt)
        }
    }

    /**
     * A newly published story reloads the list from page 0 after scrolling to the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishStoryEvent(event: PublishStoryEvent) {
        refreshPage()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedDeleteEvent(event: FeedDeleteEvent) {
        deleteLocalFeedById(event.feed.id)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedPraiseChangeEvent(event: FeedPraiseChangeEvent) {
        notifyFeedPraiseById(event.feed)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedFavouriteChangeEvent(event: FeedFavouriteChangeEvent) {
        notifyFeedFavouriteById(event.feed)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedFollowChangeEvent(event: FollowUserEvent) {
        notifyFeedFollowById(event.userId, event.followed)
    }

    /**
     * Unlike the handlers for a single feed, this one updates every row whose user id matches, so
     * all of a user's feeds in the list show the new follow state.
     */
    private fun notifyFeedFollowById(userId: Int?, isFollow: Boolean) {
        var changedPositions = ArrayList<Int>()
        for (index in currentDataList.indices) {
            (currentDataList[index] as FeedUIData).let {
                if (it.feedData != null && userId == it.feedData?.user?.id) {
                    it.feedData?.user?.followed = isFollow
                    changedPositions.add(index)
                }
            }
        }
        if (changedPositions.size > 0) {
            changedPositions.forEach {
                notifyItemChanged(it, 1, FeedFollowChangeEvent)
            }
        }
    }

    /**
     * The list scrolls to the top before loading page 0 so the reloaded first page is in view.
     */
    private fun refreshPage() {
        recyclerView?.layoutManager?.scrollToPosition(0)
        getPageList(0)
    }

    /**
     * Removes only the first row with that feed id, from the data list and the adapter together,
     * so the two stay aligned.
     */
    private fun deleteLocalFeedById(deleteFeedId: String) {
        var changedPosition = -1
        for (index in currentDataList.indices) {
            val feedUIData = currentDataList[index] as FeedUIData
            if (feedUIData.feedData != null && TextUtils.equals(feedUIData.feedData?.id, deleteFeedId)) {
                changedPosition = index
                break
            }
        }
        if (changedPosition >= 0) {
            currentDataList.removeAt(changedPosition)
            notifyItemRemoved(changedPosition)
        }
    }

    /**
     * Copies the like state, count and likes from the event's feed onto the row's own Feed object
     * before rebinding, so the row shows the change made elsewhere.
     */
    private fun notifyFeedPraiseById(it: Feed) {
        var changedPosition = -1
        for (index in currentDataList.indices) {
            val feedUIData = currentDataList[index] as FeedUIData
            if (feedUIData.feedData != null && TextUtils.equals(feedUIData.feedData?.id, it.id)) {
                feedUIData.feedData?.liked = it.liked
                feedUIData.feedData?.likes_count = it.likes_count
                feedUIData.feedData?.likes = it.likes
                changedPosition = index
                break
            }
        }
        if (changedPosition >= 0) {
            notifyItemChanged(changedPosition, 1, FeedPraiseChangeEevnt)
        }
    }

    /**
     * Favourite state lives on the stories, so the whole storyList is replaced from the event's
     * feed.
     */
    private fun notifyFeedFavouriteById(it: Feed) {
        var changedPosition = -1

        for (index in currentDataList.indices) {
            val feedUIData = currentDataList[index] as FeedUIData
            if (feedUIData.feedData != null && TextUtils.equals(feedUIData.feedData?.id, it.id)) {
                feedUIData.feedData?.storyList = it.storyList
                changedPosition = index
                break
            }
        }
        if (changedPosition >= 0) {
            notifyItemChanged(changedPosition, 1, FeedFavouriteChangeEevnt)
        }
    }

    /**
     * On ACTION_DOWN only, and while both the parent and this fragment are resumed, this records
     * on both pagers whether the touch began on a multi-image pager. Other actions keep the last
     * value. The event is always passed on to super.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        parentFragment?.let {
            if (it.isResumed && it.isVisible) {
                ev.let {
                    if (it.action == MotionEvent.ACTION_DOWN && isResumed) {
                        val touchRecyclerImgeItem = isTouchRecyclerImageItem(it.x, it.y)
                        parentViewPager?.interceptPagerEvent = touchRecyclerImgeItem
                        feedMasterViewPager?.interceptPagerEvent = touchRecyclerImgeItem
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    // True when the touch lands on an image pager with more than one page, so the parent pagers must not take the swipe.
    private fun isTouchRecyclerImageItem(x: Float, y: Float): Boolean {
        // With no rows laid out, both positions are RecyclerView.NO_POSITION, so the loop checks
        // only that position, finds no view and returns false.
        val first: Int = linearLayoutManager.findFirstVisibleItemPosition()
        val last: Int = linearLayoutManager.findLastVisibleItemPosition()
        for (position in first..last) {
            val child = linearLayoutManager.findViewByPosition(position)
            if (child?.touchIn(x, y) == true) {
                var viewPager = child?.findViewById<HSViewPager>(R.id.feed_image_pager);
                if (viewPager?.touchIn(x, y) == true && viewPager?.adapter?.count ?: 0 > 1) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Route of this list, given to the image helper when the image view is set up.
     */
    private fun getPageRouter(): String {
        return "/fragment/home/recommend/feed/list"
    }
}
