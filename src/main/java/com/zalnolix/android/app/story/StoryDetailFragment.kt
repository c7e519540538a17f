/*
 * Shows one story's detail page as a list: a header item with the story's text, images and marks,
 * then the feed's comments, then either related story cards in a two-column staggered grid or,
 * when the scene supports a story list, pull-down and pull-up paging to the previous and next
 * story in a linear list. initComponent picks the mode and calls loadStoryDetail.
 * onStoryDetailSuccess stores the story, refreshes the toolbar and bottom bar, sets the header as
 * the only adapter item and loads the first page of comments. That first comment page, whether it
 * succeeds or fails, starts the recommendation or preview request, whose callbacks append cards or
 * switch the shown story. storyDetail is the shared current story, and getStoryDetail falls back
 * to the story passed in as an extra; EventBus subscribers keep praise, favourite, follow and
 * whitelist state in sync with it and close the page when it is deleted or updated.
 */
package com.zalnolix.android.app.story

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterCommonStoryBinding
import com.zalnolix.android.app.databinding.FragmentStoryDetailBinding
import com.zalnolix.android.app.databinding.StoryDetailHeaderBinding
import com.zalnolix.android.app.feed.FeedCommentUIData
import com.zalnolix.android.app.feed.fragment.FeedCommentFragment
import com.zalnolix.android.app.helper.AtObjectHelper
import com.zalnolix.android.app.helper.FeedCommentManager
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.track.helper.StoryTrackHelper
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewcontrol.StoryCommentViewControl
import com.zalnolix.android.app.viewcontrol.StoryWhitelistEvent
import com.zalnolix.android.app.viewcontrol.StoryWhitelistOperationViewModel
import com.zalnolix.android.app.viewcontrol.story.StoryViewMarkViewControl
import com.zalnolix.android.app.widget.MentionAtTextView
import com.zalnolix.android.app.widget.OnStoryDetailEditClickListener
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView
import com.zalnolix.android.app.widget.SlidingViewPager
import com.zalnolix.android.app.widget.SpanAtObjectCallBack
import com.zalnolix.android.app.widget.StaggeredGridLayoutManagerWrapper
import com.zalnolix.android.app.widget.StoryDetailEditPopupWindow
import com.zalnolix.android.data.AtObject
import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.FeedComment
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.getArgumentsSerializable
import com.zalnolix.android.extensions.customToastTopMessage
import com.zalnolix.android.extensions.setOnDoubleClickListener
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.extensions.touchIn
import com.zalnolix.android.manager.SystemPushNoticeManager
import com.zalnolix.android.presenter.FeedOperationCallback
import com.zalnolix.android.presenter.FeedOperationPresenter
import com.zalnolix.android.presenter.FeedPraiseChangeEvent
import com.zalnolix.android.presenter.FollowUserEvent
import com.zalnolix.android.presenter.OnRecommendStoryCallback
import com.zalnolix.android.presenter.StoryDeleteEvent
import com.zalnolix.android.presenter.StoryDetailCallback
import com.zalnolix.android.presenter.StoryDetailPresenter
import com.zalnolix.android.presenter.StoryDetailRecommendPresenter
import com.zalnolix.android.presenter.StoryFavouriteChangeEvent
import com.zalnolix.android.presenter.StoryOperationCallback
import com.zalnolix.android.presenter.StoryOperationPresenter
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.tracking.UMAIAnalytics
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.util.CommonUtils
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.util.ShareIconManager
import com.zalnolix.android.util.ShareScenes
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.StoryDetailSmartRefreshHeadView
import com.zalnolix.android.widget.SuperSmartRefreshLayout
import com.zalnolix.android.widget.VideoManager
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.listener.OnDoubleClickListener
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.umeng.airec.RecAgent
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StoryDetailFragment : FeedCommentFragment(), SpanAtObjectCallBack, OnDoubleClickListener, OnRecommendStoryCallback, StoryOperationCallback, StoryDetailCallback, FeedOperationCallback, OnStoryDetailEditClickListener {
    /**
     * Set when the login state changes while the fragment is not resumed; onResume then reloads
     * the story once and clears the flag.
     */
    private var needResumeRefreshPageData = false
    /**
     * The story currently shown, replaced on each detail response and on paging; it stays null
     * until the first detail response, and until then getStoryDetail uses storyExtra instead.
     */
    private var storyDetail: Story? = null
    /**
     * Taken from the "StoryScene" argument, or built from the extra story's id when that argument
     * is absent; supportSceneWithStoryList reads it to choose between paging mode and grid mode.
     */
    private var storySceneExtra: StoryScene? = null
    private var storyDetailEditPopupWindow: StoryDetailEditPopupWindow? = null
    /**
     * Holds only the most recently started praise animation, which onDestroyView cancels.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * Raw screen coordinates of the last ACTION_DOWN, the origin for measuring a horizontal swipe.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * elapsedRealtime of the last swipe that opened the author page; the 300 ms gap stops the
     * stream of MOVE events in one swipe from navigating repeatedly.
     */
    private var lastTime = 0L

    @BindView(R.id.story_share_btn)
    lateinit var storyShareBtn: HSImageView

    @BindView(R.id.user_follow_btn)
    lateinit var storyFollowUserBtn: HSTextView

    @BindView(R.id.story_edit_btn)
    lateinit var storyEditBtn: HSImageView

    @BindView(R.id.comment_refresh)
    lateinit var commentRefresh: SuperSmartRefreshLayout

    @JvmField
    @BindView(R.id.story_detail_refresh_head)
    var storyDetailSmartRefreshHeadView: StoryDetailSmartRefreshHeadView? = null
    /**
     * Used only in story-list mode, where the header and comments are stacked vertically.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
    }
    /**
     * Two columns so related story cards sit side by side; onAdapterBindViewHolder forces every
     * other item to span both columns.
     */
    private val staggeredGridLayoutManagerWrapper: StaggeredGridLayoutManagerWrapper by lazy {
        StaggeredGridLayoutManagerWrapper(2, StaggeredGridLayoutManager.VERTICAL)
    }

    /**
     * Each presenter is created on first use, tied to the fragment lifecycle, and reports back
     * through this fragment's callback interfaces.
     */
    private val storyOperationPresenter: StoryOperationPresenter by lazy { StoryOperationPresenter(lifecycle as LifecycleRegistry, this) }
    private val storyDetailPresenter: StoryDetailPresenter by lazy { StoryDetailPresenter(lifecycle as LifecycleRegistry, this) }
    private val feedOperationPresenter: FeedOperationPresenter by lazy { FeedOperationPresenter(lifecycle as LifecycleRegistry, this) }
    /**
     * Ids already sent to exposure tracking while paging forward, so each story is reported at
     * most once per fragment instance.
     */
    private val userBrowserStoryIds: MutableList<String> = mutableListOf()
    private val feedCommentViewControl: StoryCommentViewControl by lazy {
        getViewModel(StoryCommentViewControl::class.java)
    }
    private val storyWhitelistOperationViewModel: StoryWhitelistOperationViewModel by lazy {
        getViewModel(StoryWhitelistOperationViewModel::class.java)
    }
    private val storyDetailRecommendPresenter: StoryDetailRecommendPresenter by lazy { StoryDetailRecommendPresenter(lifecycle as LifecycleRegistry, this) }
    /**
     * The story the caller opened the page with; paging changes storyDetail but never this value,
     * and getScene and getSceneId compare against it.
     */
    private val storyExtra: Story? by extraDelegate("com.zalnolix.android.app.IntentExtra.STORY")

    override fun getLayoutId(): Int {
        return R.layout.fragment_story_detail
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun loadingMoreEnabled(): Boolean {
        return false
    }

    override fun getFeedCommentHeaderUIData(): FeedCommentUIData? {
        return null
    }

    /**
     * Automatic loading is turned off because initComponent starts loading itself, after the scene
     * and layout manager are set up.
     */
    override fun supportViewCreateAutoLoadData(): Boolean {
        return false
    }

    override fun supportAddCommonView(): Boolean {
        return false
    }

    /**
     * Watches every touch without consuming it: a swipe to the left counts when X has moved more
     * than 200 px left while the vertical drift stays under 100 px. For example, down at x=800 and
     * a move to x=550 with 40 px of vertical drift gives distanceX=-250, so it counts.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE -> {
                val rawX = ev.rawX
                val rawY = ev.rawY
                val distanceX = rawX - downX
                val distanceY = Math.abs(rawY - downY)
                // a left swipe on the story images opens the author's page
                if (distanceX < -200 && distanceY < 100 && !isTouchRecyclerLabelItem(rawX, rawY)) {
                    val currentTime = SystemClock.elapsedRealtime()
                    if (currentTime - lastTime > 300 && isTouchRecyclerImageItem(rawX, rawY)) {
                        lastTime = currentTime
                        storyUserPhoto(getStoryDetail())
                    }
                }
            }
        }
        // Always hands the event to the parent logic, so the swipe check never blocks scrolling or
        // clicks.
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Returns true when the touch is outside the image pager of the first attached child, or when
     * that pager holds exactly one image. Inside a three-image pager on page index 2, the first
     * check passes because 2 equals count-1, but count is not 1, so it returns false; on page 0 it
     * returns false at the first check.
     */
    private fun isTouchRecyclerImageItem(x: Float, y: Float): Boolean {
        val list = recyclerView ?: return false
        if (list.childCount > 0) {
            val pager = list.getChildAt(0)?.findViewById<SlidingViewPager>(R.id.story_image_pager)
            if (pager != null && pager.touchIn(x, y)) {
                // With no adapter the count is 0, so the comparison is against -1 and any current
                // item returns false.
                if (pager.currentItem != (pager.adapter?.count ?: 0) - 1) {
                    return false
                }
                if (pager.adapter?.count != 1) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Returns true only when the touch lands inside the mark list of the first attached child;
     * with no children or no mark list it returns false.
     */
    private fun isTouchRecyclerLabelItem(x: Float, y: Float): Boolean {
        val list = recyclerView
        if (list != null && list.childCount > 0) {
            val markView = list.getChildAt(0)?.findViewById<SlidingHorizontalRecyclerView>(R.id.story_mark_recycler_view)
            if (markView != null) {
                return markView.touchIn(x, y)
            }
        }
        return false
    }

    /**
     * The order matters: the scene must be known before supportSceneWithStoryList is asked, and
     * the view controls must be bound to the view before loadStoryDetail triggers callbacks that
     * update them. Without a StoryScene argument the scene is built from the extra story's id, or
     * from "" when there is no extra.
     */
    override fun initComponent() {
        storySceneExtra = if (arguments?.containsKey("StoryScene") == true) {
            getArgumentsSerializable("StoryScene") as? StoryScene
        } else {
            StoryScene.formOther(storyExtra?.id ?: "")
        }
        feedCommentViewControl.bindView(requireView())
        storyWhitelistOperationViewModel.bindView(requireView(), getStoryDetail(), requireActivity())
        setRetryMessageClick { loadStoryDetail() }
        // In story-list mode the recommend presenter is first filled with the stories cached under
        // the scene's pageId, so previous and next can be resolved locally; the adapter's own
        // pull-refresh is off and the SmartRefresh layout handles both directions. Grid mode keeps
        // pull-to-refresh but disables loading more.
        if (supportSceneWithStoryList()) {
            storyDetailRecommendPresenter.fillStoryList(StoryScene.queryStoryListById(storySceneExtra?.pageId
                    ?: "").toMutableList())
            initRecyclerView(loadingMoreEnabled = false, pullRefreshEnabled = false)
            layoutManager = linearLayoutManager
            initSmartRefresh()
        } else {
            initRecyclerView(loadingMoreEnabled = false, pullRefreshEnabled = true)
            layoutManager = staggeredGridLayoutManagerWrapper
            initSmartRefresh(refreshEnabled = true, loadingMoreEnabled = false)
        }
        loadStoryDetail()
    }

    /**
     * Pulling up in the adapter asks for more stories in the "up" direction.
     */
    override fun onPullLoadMore() {
        loadStoryList("up")
    }

    /**
     * Loading more is allowed even when the content does not fill the screen, but automatic
     * load-more is off, so moving to the next story only happens on an explicit pull-up.
     */
    private fun initSmartRefresh(refreshEnabled: Boolean = true, loadingMoreEnabled: Boolean = true) {
        commentRefresh.setPullRefreshEnabled(refreshEnabled)
        commentRefresh.setLoadingMoreEnabled(loadingMoreEnabled)
        commentRefresh.setEnableScrollContentWhenLoaded(false)
        commentRefresh.setEnableLoadMoreWhenContentNotFull(true)
        commentRefresh.setEnableAutoLoadMore(false)
        commentRefresh.setEnableOverScrollBounce(true)

        commentRefresh.setSmartRefreshLoadingListener(object : SuperSmartRefreshLayout.SmartRefreshLoadingListener {
            // In list mode, pulling down on the first story reloads it and anything later moves to
            // the previous story; in grid mode it always reloads the current story.
            override fun onRefresh() {
                if (supportSceneWithStoryList()) {
                    if (storyDetailRecommendPresenter.isFirstStory(storyDetail?.id
                                    ?: "")) {
                        loadStoryDetail()
                        commentRefresh.finishRefresh(true)
                    } else {
                        loadPreviousStoryDetail()
                    }
                } else {
                    loadStoryDetail()
                    commentRefresh.finishRefresh(true)
                }
            }

            override fun onLoadMore() {
                // The last story only ends the load-more state; otherwise the next story is shown.
                if (storyDetailRecommendPresenter.isLastStory(storyDetail?.id ?: "")) {
                    commentRefresh.finishLoadMore(true)
                } else {
                    loadNextStoryDetail()
                }
            }
        })
    }

    /**
     * When no previous story is cached, it only requests older stories ("down") and ends the
     * refresh. Otherwise it clears the list, switches storyDetail, refreshes the toolbar and
     * bottom bar, prefetches further in the same direction and then reloads the detail from the
     * server.
     */
    private fun loadPreviousStoryDetail() {
        val story = storyDetailRecommendPresenter.getPreviousStory(storyDetail?.id ?: "")
        if (story == null) {
            loadStoryList("down")
            commentRefresh.finishRefresh(true)
            return
        }

        // Short haptic feedback marks the switch to another story.
        CommonUtils.showVibrator(requireActivity(), 10, 20, 100)

        clearAdapterData()
        storyDetail = story
        refreshTopOrBottomView()
        commentRefresh.finishRefresh(true)
        previewStoryList("down")
        loadStoryDetail()
    }

    /**
     * Mirrors loadPreviousStoryDetail for the following story; when none is cached it shows a
     * toast, ends load-more and requests more stories in the "up" direction.
     */
    private fun loadNextStoryDetail() {
        val story = storyDetailRecommendPresenter.getNextStory(storyDetail?.id ?: "")
        if (story == null) {
            customToastTopMessage("没有下一篇笔记")
            commentRefresh.finishLoadMore(true)
            loadStoryList("up")
            return
        }

        CommonUtils.showVibrator(requireActivity(), 10, 20, 100)

        storyDetail = story
        refreshTopOrBottomView()

        // Exposure is tracked only the first time each story id is reached by paging forward.
        if (!userBrowserStoryIds.contains(storyDetail?.id)) {
            ComplexTrackHelper.storyDetailUMAIAnalyticsExpose(storyDetail)
            storyDetail?.id?.run {
                userBrowserStoryIds.add(this)
            }
        }

        clearAdapterData()
        commentRefresh.finishLoadMore(true)
        previewStoryList("up")
        loadStoryDetail()
    }

    /**
     * The end-of-list tip appears only in story-list mode and only on the last known story.
     */
    override fun supportEndTip(): Boolean {
        return if (supportSceneWithStoryList()) {
            storyDetailRecommendPresenter.isLastStory(storyDetail?.id ?: "")
        } else {
            false
        }
    }

    /**
     * Positions past currentDataList, such as extra footer rows, are skipped. Everything except
     * related story cards is forced to span both grid columns before the base class binds it.
     */
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (position >= currentDataList.size) return
        val uiData = currentDataList[position] as FeedCommentUIData
        if (uiData.isRelatedStory().not()) {
            setStaggerManageIsFullSpan(holder, true)
        }
        super.onAdapterBindViewHolder(holder, position)
        val rootView = holder.itemView
        when (uiData.layoutId) {
            // The header reads getStoryDetail, so before the first detail response it still shows
            // the extra story; executePendingBindings applies the story and avatar at once rather
            // than on the next frame.
            R.layout.story_detail_header -> {
                val currentStoryDetail = getStoryDetail()
                DataBindingUtil.bind<StoryDetailHeaderBinding>(rootView)?.let {
                    it.story = currentStoryDetail
                }
                // The login user's avatar is bound only when someone is logged in.
                if (UserAccountManager.isAuthenticated()) {
                    DataBindingUtil.bind<StoryDetailHeaderBinding>(rootView)?.let {
                        it.loginUserPhoto = UserAccountManager.getUserInfo()?.avatar_image
                    }

                }
                DataBindingUtil.bind<StoryDetailHeaderBinding>(rootView)?.executePendingBindings()
                val description = rootView.findViewById<MentionAtTextView>(R.id.story_description)
                // A double tap on the description or the text block goes to onDoubleClick, which
                // likes the story.
                description?.setOnDoubleClickListener(this)
                description?.spanAtObjectCallBack = this
                description?.setAtText(currentStoryDetail?.supportDescriptionAtObjects, currentStoryDetail?.description)

                val backStage = rootView.findViewById<LinearLayout>(R.id.layout_story_text_content)
                backStage?.setOnDoubleClickListener(this)

                StoryItemImageV2Helper.setAdapterStoryImageView(rootView, currentStoryDetail,
                        "/fragment/story/detail", this)

                // A StoryViewMarkViewControl is taken from getViewModel and bound to this header
                // view on every bind.
                getViewModel(StoryViewMarkViewControl::class.java).apply {
                    bindView(rootView)
                    pageRouter = "/fragment/story/detail"
                    showStoryMark(currentStoryDetail)
                }

                val feedCommentInputLayout = rootView.findViewById<View>(R.id.feed_comment_input_layout)
                // The hint is not focusable, so a tap reaches the input layout's click listener.
                // It shows the unsent draft cached for this feed, with its mentions; if there is
                // no draft or its text is empty, it shows a fixed default line.
                rootView.findViewById<MentionAtTextView>(R.id.header_feed_comment_input_hint).apply {
                    movementMethod = null
                    isFocusable = false
                    val feedCommentCache = FeedCommentManager.getCache(storyDetail?.feed, null)
                    if (feedCommentCache != null && TextUtils.isEmpty(feedCommentCache.text).not()) {
                        setAtText(feedCommentCache.atUsers, feedCommentCache.text)
                    } else {
                        setAtText(arrayListOf(), "整活儿千万条，友善第一条")
                    }
                    if (feedCommentInputLayout != null) {
                        // When logged in, opens a translucent dialog route hosting the add-comment
                        // page, with the keyboard forced visible and the window panned; nothing
                        // opens when the story or its feed is null. When logged out, it opens the
                        // login page instead.
                        feedCommentInputLayout.setOnCustomClickListener {
                            if (UserAccountManager.isAuthenticated()) {
                                storyDetail?.run {
                                    feed?.run {
                                        WhaleRouter.build("/dialog/translucent")
                                                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/feed/add/comment/page")
                                                .withInt("windowSoftInputMode", WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                                                .withSerializable("com.zalnolix.android.app.IntentExtra.STORY", storyDetail ?: "")
                                                .withString("com.zalnolix.android.app.IntentExtra.PAGE_UNIQUE_ID", (activity as? BaseActivity)?.pageUniqueId
                                                        ?: "")
                                                .withSerializable("com.zalnolix.android.app.IntentExtra.FEED", this)
                                                .navigate()
                                    }
                                }
                            } else {
                                WhaleRouter.build("/activity/login/main")
                                        .navigate()
                            }
                        }
                    }
                }
            }
            // The row shows how many first-level comments are still hidden, total minus loaded;
            // with 25 in total and 10 loaded it shows 15. A click is ignored when
            // ViewUtils.checkClick returns false, and otherwise loads the next page starting at
            // the loaded count.
            R.layout.adapter_feed_comment_first_level_more -> {
                rootView.findViewById<HSTextView>(R.id.adapter_feed_comment_show_more).run {
                    text = "查看剩余${firstLevelCommentTotalCount - getFirstLevelCommentCount()}条评论"
                    setOnClickListener {
                        if (!ViewUtils.checkClick(R.id.adapter_feed_comment_show_more)) {
                            return@setOnClickListener
                        }
                        getStoryDetail()?.feed?.run {
                            id?.run {
                                val firstLevelCommentCount = getFirstLevelCommentCount()
                                if (firstLevelCommentTotalCount > firstLevelCommentCount) {
                                    loadFirstFeedCommentData(queryOffset = firstLevelCommentCount)
                                }
                            }
                        }
                    }
                }
            }
            // A related story card: user and praise clicks are routed back into this fragment, and
            // a tap on the card opens a new story page. Its scene pageId is the activity's page id
            // followed by the story id.
            R.layout.adapter_common_story -> {
                val story = uiData.story
                CommonStoryItemHelper.onAdapterBindStoryViewHolder(holder
                        , position
                        , story!!
                        , supportStoryFrame = false
                        , supportLongClick = false
                        , object : CommonStoryItemClickListener {
                    override fun onUserClick(story: Story, position: Int) {
                        story.user?.let { this@StoryDetailFragment.onUserClick(it) }
                    }

                    override fun onPraiseFeedClick(story: Story, position: Int, view: View) {
                        story.feed?.run { praiseFeed(this, view, story) }
                    }
                })
                rootView.setOnCustomClickListener {
                    val pageId = (activity as? BaseActivity)?.pageUniqueId.orEmpty() + story.id
                    // 埋点上报
                    StoryTrackHelper.storyDetailViewRelatedStory(getStoryDetail()?.id, story.id, story.storyType)
                    val storyScene = StoryScene.formStoryDetail(story.id, pageId)
                    WhaleRouter.build("/activity/story")
                            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/story/detail")
                            .withSerializable("com.zalnolix.android.app.IntentExtra.STORY", story)
                            .withSerializable("StoryScene", storyScene)
                            .navigate()
                }
                DataBindingUtil.bind<AdapterCommonStoryBinding>(rootView)?.story = story
                DataBindingUtil.bind<AdapterCommonStoryBinding>(rootView)?.executePendingBindings()
            }
        }
    }

    /**
     * After a comment is posted, the draft cache and the bottom bar are refreshed and the header
     * is rebound, so its input hint matches the cache, before the base class inserts the comment.
     */
    override fun onFeedCommentAddCallback(feed: Feed, parentFeedComment: FeedComment?, createFeedComment: FeedComment) {
        StoryTrackHelper.storyDetailCommentStory(storyDetail?.storyType)
        feedCommentViewControl.fillCommentCache(storyDetail)
        feedCommentViewControl.update(getStoryDetail(), getStoryDetail()?.feed)
        notifyHeaderView()
        super.onFeedCommentAddCallback(feed, parentFeedComment, createFeedComment)
    }

    /**
     * Rebinds the first header item; while no header is in the list, indexOfFirst gives -1 and
     * nothing is notified.
     */
    private fun notifyHeaderView() {
        currentDataList.indexOfFirst {
            it.isStoryDetail()
        }.run {
            if (this != -1) {
                notifyItemChanged(this)
            }
        }
    }

    /**
     * Both the avatar and the user info area open the author's page.
     */
    @OnClick(R.id.user_photo_container)
    fun onStoryOpenUserPhoto() {
        storyUserPhoto(getStoryDetail())
    }

    @OnClick(R.id.story_user_info)
    fun onClickStoryUserInfo() {
        storyUserPhoto(getStoryDetail())
    }

    @OnClick(R.id.user_follow_btn)
    fun onStoryOpenUserFollow() {
        storyUserFollow(getStoryDetail())
    }

    @OnClick(R.id.toolbar_back)
    fun onToolbarBack() {
        activity?.finish()
    }

    @OnClick(R.id.story_edit_btn)
    fun onStoryEditBack() {
        showPop(storyEditBtn)

    }

    /**
     * Each call builds a new popup from the current scene and story, with this fragment handling
     * its edit clicks, and drops it 5 dp upward so it slightly overlaps the anchor.
     */
    private fun showPop(view: View) {
        activity?.let {
            storyDetailEditPopupWindow = StoryDetailEditPopupWindow(it, storySceneExtra, getStoryDetail())
            storyDetailEditPopupWindow!!.clickEditListener = this
            if (storyDetailEditPopupWindow!!.isShowing) {
                storyDetailEditPopupWindow?.dismiss()
            } else {
                storyDetailEditPopupWindow?.showAsDropDown(view, 0, -requireContext().dip2px(5f))
            }
        }
    }

    /**
     * Popup callbacks reuse the toolbar share action and the delete confirmation.
     */
    override fun onClickStoryShareBack() {
        onStoryShareBack()
    }

    override fun onClickDeleteStoryDialog(storyDetail: Story?) {
        showDeleteStoryDialog(storyDetail = storyDetail)
    }

    /**
     * Sharing needs the story's feed; without it the button does nothing. It records share
     * tracking, then opens the share page with saving as a bitmap turned off.
     */
    @OnClick(R.id.story_share_btn)
    fun onStoryShareBack() {
        if (storyDetail?.feed == null) return
        storyDetail?.run {
            ComplexTrackHelper.productDetailClickShare("笔记详情页")
            UMAIAnalytics.onRectEventClick(id
                    , UMAIAnalytics.ItemType.ARTICLE.type
                    , RecAgent.BHV_EVT_TYPE.share
                    , ""
                    , UMAIAnalytics.BizId.RECOMMEND.type
                    , "-102")
            WhaleRouter.build("/activity/share")
                    .withString("title", "分享笔记")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.STORY", this)
                    .withBoolean("com.zalnolix.android.app.IntentExtra.IS_FROM_STORY_DETAIL", true)
                    .withBoolean("com.zalnolix.android.app.IntentExtra.IS_SUPPORT_SAVE_BITMAP", false)
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/share/story")
                    .navigate()
        }
    }

    /**
     * When logged in, it passes the author's current followed flag to followUser; the outcome
     * arrives through onFollowUserEvent or followUserFailure. When logged out, it opens the login
     * page.
     */
    private fun storyUserFollow(story: Story?) {
        if (UserAccountManager.isAuthenticated()) {
            story?.user?.apply {
                ComplexTrackHelper.storyDetailClickFollow(this)
                followUser(userId = id.toString(),
                        followed = followed,
                        trackPageName = "story_detail",
                        position = "顶部")
            }
        } else {
            WhaleRouter.build("/activity/login/main")
                    .navigate()
        }
    }

    /**
     * Opens the author's page on its stories tab with SINGLE_TOP, using the application instance
     * as the navigation context; it does nothing when the story or its user is null.
     */
    private fun storyUserPhoto(story: Story?) {
        story?.let {
            it.user?.let { user ->
                WhaleRouter.build("/activity/user")
                        .addFlag(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
                        .withString("switch_tab", "stories")
                        .withSerializable("com.zalnolix.android.app.IntentExtra.USER", user)
                        .navigate(HSApplication.getInstance())
            }
        }
    }

    /**
     * Shows the cover loading view and queries by the current story id, or "" when there is none;
     * the answer comes to onStoryDetailSuccess or onStoryDetailFailure.
     */
    private fun loadStoryDetail() {
        showCoverLoading()
        storyDetailPresenter.queryStoryDetail(getStoryDetail()?.id ?: "")
    }

    /**
     * In story-list mode it requests 20 stories around the current one in the given direction,
     * with the scene defaulting to AIRECS_STORY and the scene id to "0". In grid mode it requests
     * recommendations for the current story. Both report to onRecommendStorySuccess or
     * onRecommendStoryFailure.
     */
    private fun loadStoryList(direction: String) {
        if (supportSceneWithStoryList()) {
            //补充场景相关值
            storyDetailRecommendPresenter.loadStorySceneList(getStoryDetail()?.id ?: ""
                    , getScene() ?: StoryScene.AIRECS_STORY
                    , getSceneId() ?: "0"
                    , direction
                    , 20)
        } else {
            storyDetailRecommendPresenter.loadStoryAirecsList(getStoryDetail()?.id ?: "")
        }
    }

    /**
     * Prefetches neighbouring stories only in story-list mode; results come back to
     * onPreviewStorySuccess.
     */
    private fun previewStoryList(direction: String) {
        if (supportSceneWithStoryList()) {
            storyDetailRecommendPresenter.previewMoreData(getStoryDetail()?.id ?: ""
                    , getScene() ?: StoryScene.AIRECS_STORY
                    , getSceneId() ?: "0"
                    , direction)
        }
    }

    override fun onPreviewStorySuccess(newRecommendStoryList: List<Story>, direction: String) {
        super.onPreviewStorySuccess(newRecommendStoryList, direction)
        updateLoadMoreOrRefreshStatus()
    }

    /**
     * Pull-up stays enabled only while a later story exists, and pull-down only while an earlier
     * one does; a list holding only the current story disables both.
     */
    private fun updateLoadMoreOrRefreshStatus() {
        if (supportSceneWithStoryList()) {
            commentRefresh.setLoadingMoreEnabled(storyDetailRecommendPresenter.isLastStory(storyDetail?.id
                    ?: "").not())
            storyDetailSmartRefreshHeadView?.apply {
                setCanBePullDown(storyDetailRecommendPresenter.isFirstStory(storyDetail?.id ?: "").not())
            }
        }
    }

    /**
     * Updates only the bottom (pull-up) side, from the same last-story check.
     */
    fun updateBottomLoadMoreData() {
        commentRefresh.setLoadingMoreEnabled(storyDetailRecommendPresenter.isLastStory(storyDetail?.id
                ?: "").not())
    }

    /**
     * In story-list mode, a non-empty "down" result makes its first story the current one and
     * redraws the whole list; other directions only update the paging state. In grid mode the
     * related label is added once, then one card per story is appended. For example, 3 existing
     * items and 5 stories with no label yet insert 6 items starting at index 3.
     */
    override fun onRecommendStorySuccess(newRecommendStoryList: List<Story?>?, direction: String?) {
        showContent()
        if (supportSceneWithStoryList()) {
            if (TextUtils.equals(direction, "down") && !newRecommendStoryList.isNullOrEmpty()) {
                storyDetail = newRecommendStoryList[0]
                feedCommentViewControl.storyExtra = storyDetail
                feedCommentViewControl.feedExtra = storyDetail?.feed
                refreshTopOrBottomView()
                recyclerView?.adapter?.notifyDataSetChanged()
            }
        } else {
            val newDataList = mutableListOf<FeedCommentUIData>()
            //已存在的Label就不刷新
            if (!newRecommendStoryList.isNullOrEmpty()) {
                val labelItem = currentDataList.find {
                    // The label is matched by both layout and viewType, so later batches append
                    // cards under the existing label.
                    it.layoutId == R.layout.adapter_feed_story_related_label && it.viewType == "笔记详情页 -> 相关推荐Label"
                }
                if (labelItem == null) {
                    newDataList.add(FeedCommentUIData(layoutId = R.layout.adapter_feed_story_related_label
                            , viewType = "笔记详情页 -> 相关推荐Label"))
                }
            }
            for (story in newRecommendStoryList.orEmpty()) {
                newDataList.add(FeedCommentUIData(layoutId = R.layout.adapter_common_story
                        , viewType = "笔记详情页 -> 笔记瀑布流卡片")
                        .apply {
                            this.story = story
                        }
                )
            }
            val insertIndex = currentDataList.size
            // addAll returns false for an empty batch, so no insertion is announced.
            if (currentDataList.addAll(newDataList)) {
                this.notifyItemRangeInserted(insertIndex, newDataList.size)
            }
        }
        updateLoadMoreOrRefreshStatus()
    }

    override fun onRecommendStoryFailure(message: String?) {
        showContent()
    }

    /**
     * The comment guide is shown only while the activity is still alive. queryOffset 0 means the
     * first page for a freshly loaded story, so recommendations or previews are requested once per
     * story and not again for later "show more" pages.
     */
    override fun onLoadFeedFirstLevelCommentDataSuccess(feedId: String, firstLevelCommentList: List<FeedComment>?, firstLevelCommentTotalCount: Int, displayCommentTotalCount: Int, queryOffset: Int, topAssignFirstFeedComment: FeedComment?) {
        super.onLoadFeedFirstLevelCommentDataSuccess(feedId, firstLevelCommentList, firstLevelCommentTotalCount, displayCommentTotalCount, queryOffset, topAssignFirstFeedComment)
        activity?.apply {
            if (destroy(this).not()) {
                feedCommentViewControl.showFeedCommentGuide(this)
            }
        }
        if (queryOffset == 0) {
            if (supportSceneWithStoryList()) {
                previewStoryList("down")
                updateBottomLoadMoreData()
            } else {
                loadStoryList("up")
            }
        }
    }

    /**
     * Failure on the first page still starts the story requests, so recommendations appear even
     * when comments cannot load.
     */
    override fun onLoadFeedFirstLevelCommentDataFailure(feedId: String, message: String?, queryOffset: Int) {
        super.onLoadFeedFirstLevelCommentDataFailure(feedId, message, queryOffset)
        if (queryOffset == 0) {
            if (supportSceneWithStoryList()) {
                previewStoryList("down")
            } else {
                loadStoryList("up")
            }
        }
    }

    /**
     * A 404 error code closes the page after a toast. Otherwise storyDetail is set before the
     * toolbar refresh and the header item, since both read it; the adapter is reset to just the
     * header, and the comments then load from offset 0, which chains the story requests.
     */
    override fun onStoryDetailSuccess(errorCode: Int, story: Story?) {
        if (errorCode == 404) {
            showContent()
            customToastTopMessage("当前笔记已被删除")
            activity?.finish()
            return
        }

        this.storyDetail = story
        StoryTrackHelper.storyDetailViewStoryDetail(storyDetail?.id, storyDetail?.user_id.toString(), storyDetail?.storyType)

        refreshTopOrBottomView()

        val listStoryDetail = mutableListOf<FeedCommentUIData>()
        listStoryDetail.add(FeedCommentUIData(layoutId = R.layout.story_detail_header
                , viewType = "笔记详情页 -> 笔记详情").apply {
            storyDetail = this@StoryDetailFragment.storyDetail
        })
        setAdapterData(listStoryDetail, false, false)
        loadFirstFeedCommentData(queryOffset = 0)
    }

    override fun isStoryDetailPage(): Boolean {
        return true
    }

    /**
     * The trailing blank item exists only in story-list mode.
     */
    override fun getStoryBottomSpaceUIData(): FeedCommentUIData? {
        if (supportSceneWithStoryList().not()) return null
        return FeedCommentUIData(layoutId = R.layout.adapter_story_detail_space,
                viewType = "笔记详情 -> 底部最后天际的空白Item ")
    }

    /**
     * The "show more" row carries the displayed comment total used when it is bound.
     */
    override fun getFirstLevelMoreUIData(): FeedCommentUIData? {
        return FeedCommentUIData(layoutId = R.layout.adapter_feed_comment_first_level_more,
                viewType = "动态评论 -> 一级评论查看更多").apply {
            displayCommentCount = displayCommentTotalCount
        }
    }

    override fun onStoryDetailFailure(message: String?) {
        showMessage(message.orEmpty())
    }

    /**
     * Prefers the loaded or paged-to story and falls back to the story passed in; every reader of
     * the current story goes through this.
     */
    private fun getStoryDetail(): Story? {
        return storyDetail ?: storyExtra
    }

    /**
     * Pushes the current story into the comment bar and the whitelist view model, then restyles
     * the toolbar. The edit button shows only to the logged-in author; the author's own story
     * hides follow and share.
     */
    private fun refreshTopOrBottomView() {
        feedCommentViewControl.storyExtra = storyDetail
        feedCommentViewControl.feedExtra = storyDetail?.feed
        storyWhitelistOperationViewModel.updateStory(storyDetail)
        feedCommentViewControl.update(getStoryDetail(), getStoryDetail()?.feed)
        ShareIconManager.updateButtonState(ShareScenes.STORY_DETAIL, storyShareBtn)

        if (UserAccountManager.isAuthenticated() && getStoryDetail()?.user?.id == UserAccountManager.getUserInfo()?.id) {
            storyEditBtn.visibility = View.VISIBLE
        } else {
            storyEditBtn.visibility = View.GONE
        }

        DataBindingUtil.bind<FragmentStoryDetailBinding>(requireView())?.let {
            it.story = getStoryDetail()
        }
        DataBindingUtil.bind<FragmentStoryDetailBinding>(requireView())?.executePendingBindings()

        if (getStoryDetail()?.isMyStory() == true) {
            storyFollowUserBtn.visibility = View.GONE
            storyShareBtn.visibility = View.GONE
        } else {
            ShareIconManager.updateButtonState(ShareScenes.STORY_DETAIL, storyShareBtn)
            storyFollowUserBtn.visibility = View.VISIBLE
        }

        storyFollowUserBtn.isSelected = getStoryDetail()?.user?.followed == true


        // A followed author gets a centred label with no icon; otherwise the button gets 10 dp of
        // left padding and the add-follow icon.
        if (storyFollowUserBtn.isSelected) {
            storyFollowUserBtn.setPadding(0, 0, 0, 0)
            storyFollowUserBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            storyFollowUserBtn.gravity = Gravity.CENTER
        } else {
            storyFollowUserBtn.setPadding(requireContext().dip2px(10f), 0, 0, 0)
            val drawable = resources.getDrawable(R.drawable.icon_add_follow, null)
            storyFollowUserBtn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            storyFollowUserBtn.gravity = Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Page views are tracked in onCreate, before any detail response, so the id comes from the
     * extra story.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComplexTrackHelper.storyDetailPv(getStoryDetail()?.id)
    }

    /**
     * Does nothing for a null story; otherwise it shows loading and asks the presenter to delete,
     * and the result arrives in onDeleteStorySuccess or onDeleteStoryFailure.
     */
    fun deleteStoryDetail(storyExtra: Story?) {
        storyExtra?.run {
            showCoverLoading()
            storyOperationPresenter.deleteStory(this)
        }
    }

    override fun onDeleteStoryFailure(errorMessage: String) {
        showContent()
        toastMessage(errorMessage)
    }

    /**
     * Success only clears loading and shows a toast; closing the page is left to
     * onStoryDeleteEvent.
     */
    override fun onDeleteStorySuccess(createFeedComment: FeedComment) {
        showContent()
        toastMessage("笔记删除成功")
    }

    /**
     * Events for other stories are ignored; for this story the event's object replaces storyDetail
     * outright.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun notifyStoryWhitelist(event: StoryWhitelistEvent) {
        if (!TextUtils.equals(event.storyDetail?.id, getStoryDetail()?.id)) return
        storyDetail = event.storyDetail
        storyWhitelistOperationViewModel.updateStory(storyDetail)
        notifyHeaderView()
    }

    /**
     * If the praised feed is the current story's, its like fields are copied and the toolbar
     * refreshed, and the method returns without touching the related cards. Otherwise every
     * related card with the same feed id is updated and redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedPraiseChangeEvent(feedPraiseEvent: FeedPraiseChangeEvent) {
        if (TextUtils.equals(getStoryDetail()?.feed?.id, feedPraiseEvent.feed.id)) {
            getStoryDetail()?.feed?.likes = feedPraiseEvent.feed.likes
            getStoryDetail()?.feed?.likes_count = feedPraiseEvent.feed.likes_count
            getStoryDetail()?.feed?.liked = feedPraiseEvent.feed.liked
            refreshTopOrBottomView()
            return
        }
        currentDataList.forEachIndexed { index, uiData ->
            if (uiData.isRelatedStory()) {
                if (TextUtils.equals(uiData.story?.feed?.id, feedPraiseEvent.feed.id)) {
                    uiData.story?.feed?.likes = feedPraiseEvent.feed.likes
                    uiData.story?.feed?.likes_count = feedPraiseEvent.feed.likes_count
                    uiData.story?.feed?.liked = feedPraiseEvent.feed.liked
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Only the favourite fields and the fragment-level binding are refreshed; the list items are
     * not rebound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStoryFavouriteChangeEvent(storyFavouriteChangeEvent: StoryFavouriteChangeEvent) {
        if (TextUtils.equals(getStoryDetail()?.id, storyFavouriteChangeEvent.storyExtra.id)) {
            getStoryDetail()?.favoured = storyFavouriteChangeEvent.storyExtra.favoured
            getStoryDetail()?.favourite_count = storyFavouriteChangeEvent.storyExtra.favourite_count
            DataBindingUtil.bind<FragmentStoryDetailBinding>(requireView())?.let {
                it.story = getStoryDetail()
            }
            DataBindingUtil.bind<FragmentStoryDetailBinding>(requireView())?.executePendingBindings()
        }
    }

    /**
     * showContent runs for every follow event to clear a pending loading view; the toolbar changes
     * only when the followed user is this story's author.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserEvent(event: FollowUserEvent) {
        showContent()
        if (getStoryDetail()?.user?.id == event.userId) {
            getStoryDetail()?.user?.followed = event.followed
            refreshTopOrBottomView()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStoryDeleteEvent(event: StoryDeleteEvent) {
        showContent()
        val storyId = event.storyId
        if (TextUtils.equals(storyId, getStoryDetail()?.id)) {
            activity?.finish()
        }
    }

    /**
     * The page closes only when an update of this same story is published; the push-notice
     * permission check runs for every publish event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishStoryEvent(event: PublishStoryEvent) {
        showContent()
        val storyId = event.story.id
        if (TextUtils.equals(storyId, getStoryDetail()?.id) && event.isUpdateEvent) {
            activity?.finish()
        }
        SystemPushNoticeManager.checkSystemPushNoticePermission()
    }

    override fun followUserFailure(userId: Int?, errorCode: Int?, errorMessage: String) {
        super.followUserFailure(userId, errorCode, errorMessage)
        showContent()
        toastMessage(errorMessage)
    }

    /**
     * Gives the comment base class the feed whose comments this page shows.
     */
    override fun getFeed(): Feed? {
        return getStoryDetail()?.feed
    }

    /**
     * The confirmation appears only for a logged-in user viewing their own story; a null story, a
     * logged-out user or a story without a user ends the method silently.
     */
    private fun showDeleteStoryDialog(storyDetail: Story?) {
        if (storyDetail == null) return
        if (!UserAccountManager.isAuthenticated()) return
        val user = storyDetail.user ?: return
        //当且仅当是自己笔记时才能删除
        if (user.id == UserAccountManager.getUserInfo()?.id) {
            DialogUtils.showDialog(requireActivity(),
                    "是否删除笔记?",
                    "确认",
                    "取消",
                    DialogInterface.OnClickListener { _, _ ->
                        deleteStoryDetail(storyDetail)
                    },
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    })
        }
    }

    override fun onClick(spanAtObject: View?, atObject: AtObject?) {
        AtObjectHelper.clickSpanAtObject(atObject)
    }

    /**
     * While resumed, the list jumps to the top and the story reloads so login-dependent parts
     * redraw; otherwise the reload waits for onResume.
     */
    override fun authenticatedChanged(authenticated: Boolean) {
        super.authenticatedChanged(authenticated)
        if (isResumed) {
            recyclerView?.run {
                layoutManager?.scrollToPosition(0)
            }
            loadStoryDetail()
        } else {
            needResumeRefreshPageData = true
        }
    }

    /**
     * The draft cache is refilled and the header rebound on every resume, so a draft saved on the
     * comment page appears in the header hint.
     */
    override fun onResume() {
        super.onResume()
        feedCommentViewControl.fillCommentCache(storyDetail)
        notifyHeaderView()
        if (needResumeRefreshPageData) {
            loadStoryDetail()
            needResumeRefreshPageData = false
        }
    }

    /**
     * A double tap only likes: an already liked story is left unchanged, so it never unlikes. The
     * overlay icon becomes visible at the start of the animation and is hidden at its end. The tap
     * is always consumed, even when the login page opens instead.
     */
    override fun onDoubleClick(v: View): Boolean {
        if (UserAccountManager.isAuthenticated()) {
            getStoryDetail()?.feed?.run {
                if (this.liked.not()) {
                    val imageStoryFeedLikeIcon = requireView().findViewById<View>(R.id.story_feed_like_animator)
                    praiseFeedBtnAnimal(imageStoryFeedLikeIcon, true)
                    feedCommentViewControl.storyLikeClick()
                }
            }
        } else {
            WhaleRouter.build("/activity/login/main")
                    .navigate()
        }
        return true
    }

    override fun notifyFeedCommentCountChange() {
        super.notifyFeedCommentCountChange()
        feedCommentViewControl.updateFeedCommentCount(displayCommentTotalCount)
    }

    /**
     * Once the page has moved to a story other than the one passed in, the scene comes from that
     * story's own param_scene, or AIRECS_STORY when it is empty. For example, after paging from
     * story A to story B with no scene on B, AIRECS_STORY is used even if A was opened from
     * another scene.
     */
    private fun getScene(): String? {
        if (!TextUtils.equals(storyExtra?.id, getStoryDetail()?.id)) {
            return if (TextUtils.isEmpty(getStoryDetail()?.param_scene?.scene)) {
                StoryScene.AIRECS_STORY
            } else {
                getStoryDetail()?.param_scene?.scene
            }
        }

        return storySceneExtra?.scene ?: StoryScene.AIRECS_STORY
    }

    /**
     * Follows the same rule as getScene, with "0" as the fallback id.
     */
    private fun getSceneId(): String? {
        if (!TextUtils.equals(storyExtra?.id, getStoryDetail()?.id)) {
            return if (TextUtils.isEmpty(getStoryDetail()?.param_scene?.scene_id)) {
                "0"
            } else {
                getStoryDetail()?.param_scene?.scene_id
            }
        }

        return storySceneExtra?.sceneId ?: "0"
    }

    /**
     * Without a scene, grid mode is used.
     */
    private fun supportSceneWithStoryList(): Boolean {
        return storySceneExtra?.supportSceneWithStoryList() ?: false
    }

    /**
     * Replaces the item's layout params with new staggered-grid params of full width and wrapped
     * height, carrying the given span flag.
     */
    private fun setStaggerManageIsFullSpan(holder: BaseViewHolder?, isFullSpan: Boolean) {
        val lp = StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.isFullSpan = isFullSpan
        holder?.itemView?.layoutParams = lp
    }

    /**
     * Plays the bounce without hiding the view, records like tracking, and sends the praise
     * request; when logged out it opens the login page instead.
     */
    private fun praiseFeed(feed: Feed, progressView: View, story: Story?) {
        if (UserAccountManager.isAuthenticated()) {
            praiseFeedBtnAnimal(progressView, false)
            // 埋点上报
            SHTracking("moment_moment_like").add("moment_id", feed.id).add("user_id", feed.user_id).send()
            feedOperationPresenter.praiseFeed(feed, story)
        } else {
            WhaleRouter.build("/activity/login/main")
                    .navigate()
        }
    }

    /**
     * Unlike storyUserPhoto, this opens the user page without SINGLE_TOP and with the fragment as
     * the navigation context.
     */
    private fun onUserClick(user: UserBean) {
        WhaleRouter.build("/activity/user")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
                .withSerializable("com.zalnolix.android.app.IntentExtra.USER", user)
                .withString("switch_tab", "stories")
                .navigate()
    }

    /**
     * Scales the view on both axes together through 1, 1.4, 0.9, 1.15 and back to 1 over 800 ms.
     * Each call overwrites animatorSet, so onDestroyView cancels only the most recent one.
     */
    private fun praiseFeedBtnAnimal(targetView: View, withChangeViewVisibility: Boolean = false) {

        val oaScaleXBig = ObjectAnimator.ofFloat(targetView, "ScaleX", 1f, 1.4f, 0.9f, 1.15f, 1.0f)
        val oaScaleYBig = ObjectAnimator.ofFloat(targetView, "ScaleY", 1f, 1.4f, 0.9f, 1.15f, 1.0f)
        animatorSet = AnimatorSet()
        animatorSet?.playTogether(oaScaleXBig, oaScaleYBig)
        animatorSet?.run {
            duration = 800
            interpolator = AccelerateDecelerateInterpolator()
        }
        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // The destroy guard stops the listener from touching the view once the fragment is
                // gone.
                if (destroy()) return
                if (withChangeViewVisibility) {
                    targetView.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                if (destroy()) return
                if (withChangeViewVisibility) {
                    targetView.visibility = View.VISIBLE
                }
            }

        })
        animatorSet?.start()
    }

    override fun onPause() {
        super.onPause()
        // Videos are released whenever the page stops being in front.
        VideoManager.releaseAllVideo()
    }

    override fun onDestroyView() {
        // Cancelled before the view is torn down so a running bounce stops with it.
        animatorSet?.cancel()
        super.onDestroyView()
    }

    /**
     * Returning null means no placeholder row is shown when there are no comments.
     */
    override fun getFeedCommentEmptyUIData(): FeedCommentUIData? {
        return null
    }

    /**
     * Left empty because comments start loading from onStoryDetailSuccess, once the story's feed
     * is known.
     */
    override fun initFeedCommentData() {}
}
