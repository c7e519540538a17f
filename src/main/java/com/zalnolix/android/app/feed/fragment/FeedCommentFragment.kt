/*
 * Shows a feed item's comment thread as one flat RecyclerView list of FeedCommentUIData rows, each
 * carrying its own layout id as its view type: first-level comments, their inline replies, "expand
 * replies" rows, a count header, error or empty rows, and end or spacer rows. Page loads go
 * through FeedCommentDataPresenter, whose callbacks either rebuild the comment section or append
 * to it. Like, dislike and delete go through FeedCommentOperationPresenter, while EventBus events
 * for added, deleted and liked comments patch currentDataList in place and adjust
 * displayCommentTotalCount. A per-parent reply cache and a list of first-level ids already shown
 * are shared across loads and are cleared whenever a load starts at offset 0. Open hooks such as
 * isStoryDetailPage, getFeed and the UI-data factories let subclasses place the section below
 * their own detail rows.
 */
package com.zalnolix.android.app.feed.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ktx.navigationBarHeight
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterFeedCommentFirstLevelBinding
import com.zalnolix.android.app.databinding.AdapterFeedCommentSecondLevelBinding
import com.zalnolix.android.app.feed.FeedCommentDataCallback
import com.zalnolix.android.app.feed.FeedCommentDataPresenter
import com.zalnolix.android.app.feed.FeedCommentUIData
import com.zalnolix.android.app.router.RouterParse
import com.zalnolix.android.app.track.helper.StoryTrackHelper
import com.zalnolix.android.app.viewcontrol.FeedCommentViewControl
import com.zalnolix.android.app.widget.MentionAtTextView
import com.zalnolix.android.app.widget.SpanAtObjectCallBack
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.DiscussionData
import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.FeedComment
import com.zalnolix.android.data.Image
import com.zalnolix.android.data.SubFeedCommentData
import com.zalnolix.android.extensions.customToastTopMessage
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.presenter.FeedCommentDeleteEvent
import com.zalnolix.android.presenter.FeedCommentOperationCallback
import com.zalnolix.android.presenter.FeedCommentOperationPresenter
import com.zalnolix.android.presenter.FeedCommentPraiseEvent
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.RecyclerviewStickyTopSmoothScroller
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the receiver of both presenters' callbacks. It renders every row type itself in
 * onAdapterBindViewHolder, and each row's layoutId decides which branch binds it.
 */
open class FeedCommentFragment : BaseRecyclerFragment<FeedCommentUIData>(), FeedCommentDataCallback,
    FeedCommentOperationCallback {
    /**
     * Count shown in the header row. It starts as the feed's comments_count, is replaced by the
     * server value on every first-level load, goes up by 1 per added comment, and goes down on
     * delete, never below 0.
     */
    var displayCommentTotalCount = 0
    /**
     * Server total of top-level comments. It is compared against how many have been loaded to
     * decide between a load-more row and an end tip, and whether pull paging has run out.
     */
    var firstLevelCommentTotalCount = 0
    /**
     * Both presenters are created on first use and bound to this fragment's lifecycle. The cast
     * throws ClassCastException if lifecycle is not a LifecycleRegistry.
     */
    private val feedCommentDataPresenter: FeedCommentDataPresenter by lazy {
        FeedCommentDataPresenter(lifecycle as LifecycleRegistry, this)
    }
    private val feedCommentOperationPresenter: FeedCommentOperationPresenter by lazy {
        FeedCommentOperationPresenter(lifecycle as LifecycleRegistry, this)
    }
    /**
     * Bound to the root view only when supportAddCommonView() is true, but onFeedCommentAddEvent
     * still calls fillCommentCache on it either way.
     */
    private val feedCommentViewControl: FeedCommentViewControl by lazy {
        getViewModel(FeedCommentViewControl::class.java)
    }

    /**
     * ButterKnife-bound add-comment entry. It stays as laid out until the first page has been
     * rendered by firstFeedCommentLoadFinish, which makes it visible; touching it before binding
     * throws.
     */
    @BindView(R.id.feed_add_comment)
    lateinit var feedAddComment: View

    private val feedExtra: Feed? by extraDelegate("com.zalnolix.android.app.IntentExtra.FEED")
    private val commentIdExtra: String? by extraDelegate("comment_id")
    /**
     * Id of a comment to highlight. It chooses which assign-load API is called and sets
     * isTopComment on the matching comment or its replies when rows are built.
     */
    private val newComemmetIdExtra: String? by extraDelegate("new_comment_id")

    //评论id
    private var commentId: String = ""

    //二级评论的map key->一级评论id, value->二级评论缓存
    private val secondLevelFeedCommentDataMap: MutableMap<String, SubFeedCommentData> = mutableMapOf()

    //保证不重复展示的评论id
    private val alreadyShowFirstFeedCommentIdList = mutableListOf<String>()

    /**
     * Item view types are layout resource ids, so the adapter can inflate the view type directly
     * as the layout.
     */
    override fun getAdapterLayoutId(viewType: Int) = viewType

    override fun getLayoutId(): Int = R.layout.fragment_feed_comment
    override fun isRegisterEventBus(): Boolean = true
    /**
     * Automatic loading on view creation is off because initComponent starts the first load
     * itself.
     */
    override fun supportViewCreateAutoLoadData(): Boolean = false
    override fun supportDiffUtils(): Boolean = true

    /**
     * Pull-to-refresh and load-more flags are read once, in initComponent, when the RecyclerView
     * is set up.
     */
    open fun loadingMoreEnabled(): Boolean = true
    open fun pullRefreshEnabled(): Boolean = true
    open fun supportAddCommonView(): Boolean = true
    open fun supportEndTip(): Boolean = false

    /**
     * The view type is the row's layoutId; onAdapterBindViewHolder branches on the same value.
     */
    override fun getAdapterItemViewType(position: Int): Int {
        return currentDataList[position].layoutId
    }

    /**
     * Copies the target comment id out of the extras. Null and empty both become "", which
     * loadFirstFeedCommentData treats as "no target".
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        commentId = commentIdExtra?.takeIf { it.isNotEmpty() } ?: ""
    }

    /**
     * Set-up order: the list and its decoration come first, then the cover loading state, then the
     * optional add-comment view, then the header count from the feed, and the network load comes
     * last.
     */
    override fun initComponent() {
        super.initComponent()
        setToolbarTitle("全部评论")
        initRecyclerView(pullRefreshEnabled(), loadingMoreEnabled())
        setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        setItemDecoration(
            LinearVerticalDecoration(
                requireContext().dip2px(5F),
                0
            )
        )
        // The cover loading stays up until a presenter callback or the no-feed path in
        // loadFirstFeedCommentData calls showContent.
        showCoverLoading()

        if (supportAddCommonView()) {
            feedCommentViewControl.feedExtra = getFeed()
            feedCommentViewControl.bindView(requireView())
        }

        // Shows the feed's own count before any server data arrives; it is 0 when there is no feed
        // extra.
        displayCommentTotalCount = feedExtra?.comments_count ?: 0
        notifyFeedCommentCountChange()

        initFeedCommentData()
    }

    /**
     * Subclasses can replace the initial load. The base version requests the first page from
     * offset 0.
     */
    open fun initFeedCommentData() {
        loadFirstFeedCommentData(0)
    }

    /**
     * The next page starts at the number of real first-level rows already listed, so placeholder
     * rows for repeated comments do not move the offset. On story or discussion detail pages
     * pull-to-load-more requests nothing here.
     */
    override fun onPullLoadMore() {
        super.onPullLoadMore()
        if (!isStoryDetailPage() && !isDiscussionDetailPage()) {
            loadFirstFeedCommentData(getFirstLevelCommentCount())
        }
    }

    /**
     * A pull refresh reloads from offset 0, which clears the reply cache and the shown-id list.
     * Detail pages skip this.
     */
    override fun onPullRefresh(fromUserPullView: Boolean) {
        super.onPullRefresh(fromUserPullView)
        if (!isStoryDetailPage() && !isDiscussionDetailPage()) {
            loadFirstFeedCommentData(0)
        }
    }

    /**
     * Subclasses may supply the feed from elsewhere. Every load and action reads it through this
     * method, except canDeleteFeedComment and onFeedCommentAddEvent, which also read feedExtra
     * directly.
     */
    open fun getFeed(): Feed? {
        return feedExtra
    }

    //一级评论
    fun loadFirstFeedCommentData(queryOffset: Int, limit: Int = 30) {
        // With no feed there is nothing to query, so only the loading cover is removed.
        if (getFeed() == null) {
            showContent()
            return
        }
        // Offset 0 means a full rebuild, so cached replies and the shown-id list from earlier
        // pages are dropped first.
        if (queryOffset == 0) {
            secondLevelFeedCommentDataMap.clear()
            alreadyShowFirstFeedCommentIdList.clear()

            // A target comment id is used once: the assign load replaces the normal first page,
            // and commentId is cleared so later refreshes load page one normally.
            if (!TextUtils.isEmpty(commentId)) {//只要comment_id有值，就使用comment_id
                loadAssignFeedCommentData(commentId, true)
                commentId = ""
                return
            }
        }

        // Normal paging. For example, with 30 real first-level rows listed, load-more calls this
        // with offset 30 and the default limit 30.
        feedCommentDataPresenter.loadFirstFeedCommentData(getFeed()?.id ?: "", queryOffset, limit)
    }

    //加载指定一级评论接口
    private fun loadAssignFeedCommentData(commentId: String, withFirstLevelFeedCommentOffset0: Boolean) {
        // When the target is the new comment itself, the presenter's assign load gets just that
        // id. Otherwise the parent variant also receives newComemmetIdExtra.
        if (TextUtils.equals(commentId, newComemmetIdExtra)) {
            feedCommentDataPresenter.loadAssignFeedCommentData(
                getFeed()?.id ?: "",
                commentId,
                withFirstLevelFeedCommentOffset0
            )
        } else {
            feedCommentDataPresenter.loadAssignFeedParentCommentData(
                getFeed()?.id ?: "",
                commentId,
                newComemmetIdExtra,
                withFirstLevelFeedCommentOffset0
            )
        }
    }

    //二级评论
    private fun loadSecondFeedCommentData(feedCommentId: String, isTop: Boolean = false) {
        // The cover loading is shown while replies load; both second-level callbacks remove it.
        showCoverLoading()
        feedCommentDataPresenter.loadSecondFeedCommentData(getFeed()?.id ?: "", feedCommentId, isTop)
    }

    /**
     * Binds rows by layoutId. Ids, listeners and highlight timers are taken from
     * currentDataList[position] at bind time.
     */
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        // The adapter may bind a position past the end of currentDataList, for example a footer,
        // so such positions are ignored here.
        if (position >= currentDataList.size) {
            return
        }
        val feedUIComment = currentDataList[position]
        LoggerManager.verbose("holder", "$position   ${feedUIComment.feedComment?.fComment}")
        when (feedUIComment.layoutId) {
            R.layout.adapter_feed_comment_error_message -> {
                val loadingImage =
                    holder.itemView.findViewById<HSImageView>(com.zalnolix.android.base.R.id.loading_image)
                val messageTextView =
                    holder.itemView.findViewById<HSTextView>(com.zalnolix.android.base.R.id.loading_message)
                val loadingRetryBtn = holder.itemView.findViewById<HSTextView>(R.id.loading_retry_btn)
                loadingRetryBtn.text = "刷新"
                // The retry button appears only on a story detail page and only when the message
                // equals the app's no-network string; elsewhere it is hidden.
                if (isStoryDetailPage()) {
                    //无网络时才显示刷新按钮
                    if (TextUtils.equals(
                            feedUIComment.message,
                            BaseApplication.instance.getString(R.string.no_network_available)
                        )
                    ) {
                        loadingRetryBtn.visibility = View.VISIBLE
                    } else {
                        loadingRetryBtn.visibility = View.GONE
                    }
                } else {
                    loadingRetryBtn.visibility = View.GONE
                }
                // Retry reloads the first page from offset 0.
                loadingRetryBtn.setOnClickListener {
                    loadFirstFeedCommentData(0)
                }
                // A drawableId of -1 keeps whatever image the layout already has.
                if (feedUIComment.drawableId != -1) {
                    loadingImage.setImageResource(feedUIComment.drawableId)
                }
                messageTextView.text = feedUIComment.message
            }
            R.layout.adapter_feed_comment_first_level -> {
                // First-level rows are only ever built with a non-null comment, so the non-null
                // assertion holds for rows made in this class.
                doCommentItemView(holder.itemView, feedUIComment.feedComment!!, position)
                val binding = DataBindingUtil.bind<AdapterFeedCommentFirstLevelBinding>(holder.itemView)
                val feed = getFeed()
                // The feed is bound only when both the feed and the binding exist; the page flag
                // and the comment are bound whenever the binding does.
                if (feed != null && binding != null) {
                    binding.setFeed(feed)
                }
                binding?.setIsStoryDetailPage(isStoryDetailPage())
                binding?.setFeedComment(feedUIComment.feedComment)
                binding?.executePendingBindings()
                val layout = holder.itemView.findViewById<ConstraintLayout>(R.id.layout_comment_first_level)
                // A highlighted first-level row gets the highlight colour. Two seconds later every
                // row still flagged as top is cleared and rebound, which repaints it with the
                // normal page colour.
                if (feedUIComment.feedComment?.isTopComment == true) {
                    layout.setBackgroundResource(R.color.comment_top_background_color)
                    //置顶高亮2秒后取消
                    Handler().postDelayed({
                        currentDataList.forEachIndexed { index, uiData ->
                            if (uiData.feedComment?.isTopComment == true) {
                                uiData.feedComment?.isTopComment = false
                                notifyItemChanged(index)
                            }
                        }
                    }, 2000L)
                } else {
                    layout.setBackgroundResource(R.color.common_page_color)
                }
                val commentImage = holder.itemView.findViewById<HSImageView>(R.id.adapter_comment_image)
                commentImage.loadRoundRectangleImage(
                    feedUIComment.feedComment?.image_thumb_url ?: "",
                    requireContext().dip2px(4F)
                )
                commentImage?.setOnClickListener(commentImageClickListener(feedUIComment))
            }
            R.layout.adapter_feed_comment_second_level -> {
                // Replies share the text, like, avatar, click and long-press wiring with
                // first-level rows through doCommentItemView.
                doCommentItemView(holder.itemView, feedUIComment.feedComment!!, position)
                val feed = getFeed()
                if (feed != null) {
                    val binding = DataBindingUtil.bind<AdapterFeedCommentSecondLevelBinding>(holder.itemView)
                    binding?.setFeed(feed)
                    binding?.setIsStoryDetailPage(isStoryDetailPage())
                    binding?.setFeedComment(feedUIComment.feedComment)
                    binding?.executePendingBindings()
                }
                val layout = holder.itemView.findViewById<ConstraintLayout>(R.id.layout_comment_second_level)
                // For replies the flag is cleared at once, so the delayed rebind of the same
                // position paints the normal colour.
                if (feedUIComment.feedComment?.isTopComment == true) {
                    feedUIComment.feedComment?.isTopComment = false
                    Handler().postDelayed({
                        notifyItemChanged(position)
                    }, 2000L)
                    layout.setBackgroundResource(R.color.comment_top_background_color)
                } else {
                    layout.setBackgroundResource(R.color.common_page_color)
                }
            }
            R.layout.adapter_feed_comment_second_level_more -> {
                val layout = holder.itemView.findViewById<ConstraintLayout>(R.id.layout_second_more_comment)
                // For the expand row the flag is cleared only inside the delayed task, just before
                // the rebind.
                if (feedUIComment.feedComment?.isTopComment == true) {
                    Handler().postDelayed({
                        feedUIComment.feedComment?.isTopComment = false
                        notifyItemChanged(position)
                    }, 2000L)
                    layout.setBackgroundResource(R.color.comment_top_background_color)
                } else {
                    layout.setBackgroundResource(R.color.common_page_color)
                }
                val secondMoreImage = holder.itemView.findViewById<HSImageView>(R.id.adapter_feed_second_comment_more)
                val secondLevelMoreView =
                    holder.itemView.findViewById<HSTextView>(R.id.adapter_feed_comment_second_level_more)
                // The label shows the server total minus one; for example, total 5 reads as 4
                // replies. Expand rows are built only for comments whose sub_comment is non-null,
                // which the two non-null assertions rely on.
                secondLevelMoreView.text = "展开${feedUIComment.feedComment!!.sub_comment!!.total - 1}条回复"
                // The label and the arrow image do the same thing: load all replies of this
                // parent, passing the parent's highlight flag so the loaded replies inherit it.
                secondLevelMoreView.setOnClickListener {
                    feedUIComment.feedComment?.let {
                        loadSecondFeedCommentData(it.id, feedUIComment.feedComment?.isTopComment ?: false)
                    }
                }
                secondMoreImage.setOnClickListener {
                    feedUIComment.feedComment?.let {
                        loadSecondFeedCommentData(it.id, feedUIComment.feedComment?.isTopComment ?: false)
                    }
                }
            }
            // A count of 0 hides the header number. Otherwise the wording depends on whether this
            // is a discussion page.
            R.layout.feed_comment_header -> {
                val commentNumberView = holder.itemView.findViewById<HSTextView>(R.id.feed_comment_number)
                if (feedUIComment.displayCommentCount == 0) {
                    commentNumberView?.visibility = View.GONE
                    commentNumberView?.text = ""
                } else {
                    commentNumberView?.visibility = View.VISIBLE
                    if (isDiscussionDetailPage()) {
                        commentNumberView?.text = "共${feedUIComment.displayCommentCount}条讨论"
                    } else {
                        commentNumberView?.text = "共${feedUIComment.displayCommentCount}条评论"
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Wires the parts shared by first-level and reply rows. Listeners are reattached on every bind
     * and capture that bind's comment and position.
     */
    private fun doCommentItemView(itemView: View, feedComment: FeedComment, position: Int) {
        val likeView = itemView.findViewById<LinearLayout>(R.id.adapter_feed_comment_like_view)
        val userPhotoView = itemView.findViewById<HSImageView>(R.id.adapter_feed_comment_user_photo)
        val commentUserContentView =
            itemView.findViewById<MentionAtTextView>(R.id.adapter_feed_comment_user_content)
        // Renders the comment with its @-mention spans, and mention taps go to
        // FeedCommentAtObjectClickListener.
        commentUserContentView.setSpanAtObjectCallBack(FeedCommentAtObjectClickListener)
        commentUserContentView.setAtText(feedComment, feedComment.supportCommentAtObjects)
        // A comment with empty text, for example image-only, hides the text view entirely.
        if (TextUtils.isEmpty(feedComment.fComment)) {
            commentUserContentView.visibility = View.GONE
        } else {
            commentUserContentView.visibility = View.VISIBLE
        }
        // Tapping the text forwards to the row's own click handler, so it opens the reply dialog
        // like a tap on the row.
        commentUserContentView.setOnClickListener(commentContentClickListener(itemView))
        // A long press offers deletion only to a logged-in user who passes canDeleteFeedComment.
        // It returns true either way, so the press is consumed and no click follows; getFeed()
        // must be non-null here.
        commentUserContentView.setOnLongClickListener {
            if (UserAccountManager.isAuthenticated()) {
                if (canDeleteFeedComment(feedComment, getFeed()!!)) {
                    showBottomSheetDialog(feedComment)
                }
            }
            true
        }
        likeView.setOnClickListener {
            praiseFeedComment(feedComment)
        }
        userPhotoView.setOnClickListener(FeedCommentAuthorClickListener(feedComment))
        // A row tap scrolls the row into place, sends a tracking event and opens the add-comment
        // page inside a translucent dialog. That page receives this comment as the reply target,
        // the feed, and this page's unique id, which onFeedCommentViewHeightEvent later matches.
        itemView.setOnClickListener {
            recyclerView?.scrollToPosition(position)
            SHTracking("moment_comment_click").send()
            val discussionDetailPage = isDiscussionDetailPage()
            val request = WhaleRouter.build("/dialog/translucent")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/feed/add/comment/page")
                .withSerializable("FeedComment", feedComment)
                .withInt("windowSoftInputMode", 37)
                .withString(
                    "com.zalnolix.android.app.IntentExtra.PAGE_UNIQUE_ID",
                    (activity as? BaseActivity)?.pageUniqueId ?: ""
                )
                .withSerializable("com.zalnolix.android.app.IntentExtra.FEED", getFeed()!!)
            // Discussion pages also pass a tracking parameter with the discussion's title and id,
            // each falling back to "".
            if (discussionDetailPage) {
                request.withSerializable(
                    "EventTrackPage",
                    TrackEventParameter(
                        "热议详情页",
                        getCurrentDiscussionDetail()?.title ?: "",
                        getCurrentDiscussionDetail()?.id ?: ""
                    )
                )
            }
            request.navigate()
        }
        // The whole row uses the same delete long press as the text view, so the delete sheet is
        // reachable from anywhere on the row.
        itemView.setOnLongClickListener {
            if (UserAccountManager.isAuthenticated()) {
                if (canDeleteFeedComment(feedComment, getFeed()!!)) {
                    showBottomSheetDialog(feedComment)
                }
            }
            true
        }
    }

    /**
     * Success callback for first-level pages. Both counters are overwritten with the server values
     * before the rows are built, because the builders compare against firstLevelCommentTotalCount.
     */
    override fun onLoadFeedFirstLevelCommentDataSuccess(
        feedId: String,
        feedCommentList: List<FeedComment>?,
        firstLevelCommentTotalCount: Int,
        displayCommentTotalCount: Int,
        queryOffset: Int,
        topAssignFirstFeedComment: FeedComment?
    ) {
        // The callback may arrive after the fragment is gone, and then nothing is touched.
        if (destroy()) {
            return
        }
        showContent()

        this.firstLevelCommentTotalCount = firstLevelCommentTotalCount
        this.displayCommentTotalCount = displayCommentTotalCount
        notifyFeedCommentCountChange()

        // A positive offset appends a page to the existing rows; offset 0 rebuilds the whole
        // comment section, with the optional target comment on top.
        if (queryOffset > 0) {
            firstFeedCommentLoadMore(feedCommentList.orEmpty().toMutableList())
        } else {
            firstFeedCommentLoadFinish(feedCommentList.orEmpty().toMutableList(), topAssignFirstFeedComment)
        }
    }

    /**
     * Failure callback for first-level pages. It is quiet when comments are already shown, and
     * otherwise replaces the comment section with a single error row.
     */
    override fun onLoadFeedFirstLevelCommentDataFailure(feedId: String, message: String?, queryOffset: Int) {
        if (destroy()) {
            return
        }
        showContent()

        //没有之前的数据要显示，有之前的数据正常显示，不需要额外显示报错UI
        if (getFirstLevelCommentCount() != 0) {
            return
        }
        val errorMessageUIDataList: MutableList<FeedCommentUIData> = mutableListOf()
        val errorMessageUIData = FeedCommentUIData(
            null,
            R.layout.adapter_feed_comment_error_message,
            "动态评论 -> 加载出错 "
        )
        //显示对应的报错信息文案
        errorMessageUIData.message = message.orEmpty()
        //无网络情况
        if (TextUtils.equals(message, BaseApplication.instance.getString(R.string.no_network_available))) {
            errorMessageUIData.drawableId = R.drawable.no_network_available
        } else {
            errorMessageUIData.drawableId = -1
        }
        errorMessageUIDataList.add(errorMessageUIData)

        // The adapter receives the kept non-comment rows together with the error row built above.
        setAdapterData(replaceCommentRows(errorMessageUIDataList), false, false)
    }

    /**
     * Reply-load success. A null parent id throws at the non-null assertion.
     */
    override fun onLoadFeedSecondLevelCommentDataSuccess(
        feedId: String,
        feedCommentParentId: String?,
        feedCommentList: List<FeedComment>?,
        secondLevelCommentTotalCount: Int,
        isTop: Boolean
    ) {
        if (destroy()) {
            return
        }
        showContent()
        secondFeedCommentLoadFinish(feedCommentParentId!!, feedCommentList.orEmpty().toMutableList(), isTop)
    }


    /**
     * A failed reply load leaves the list untouched and only shows a toast.
     */
    override fun onLoadFeedSecondLevelCommentDataFailure(feedId: String, feedCommentParentId: String?, message: String?) {
        if (destroy()) {
            return
        }
        showContent()
        customToastTopMessage("二级评论加载失败")
    }

    /**
     * Adds nothing to the interface's default handling.
     */
    override fun onLoadAssignFirstFeedCommentFinish(feedId: String, assignFirstFeedComment: FeedComment?) {
        super.onLoadAssignFirstFeedCommentFinish(feedId, assignFirstFeedComment)
    }

    //加载二级评论
    open fun secondFeedCommentLoadFinish(
        feedCommentParentId: String,
        secondFeedCommentList: MutableList<FeedComment>,
        isTop: Boolean
    ) {
        // Stops if the fragment is no longer attached to its activity.
        if (isDetached) {
            return
        }
        showContent()
        // The cache entry is replaced with the full loaded list, and its count is the list size. A
        // later rebuild at offset 0 is skipped because that clears the cache, but a later page
        // that contains this parent replays all these replies with no expand row.
        secondLevelFeedCommentDataMap[feedCommentParentId] = SubFeedCommentData(
            secondFeedCommentList.size,
            secondFeedCommentList
        )
        // Every loaded reply takes the highlight flag of the expand row that was tapped, so the
        // whole batch is highlighted for two seconds.
        val secondCommentList = secondFeedCommentList.map {
            it.isTopComment = isTop
            FeedCommentUIData(
                it,
                R.layout.adapter_feed_comment_second_level,
                "动态评论 -> 二级评论"
            )
        }
        // The new replies go directly under their parent, replacing its old preview and expand
        // row.
        insertSecondFeedCommentList(feedCommentParentId, secondCommentList)
    }

    //删除一级评论下的二级评论及展开项，deleteFirstLevelComment为true时连同一级评论一起删除
    private fun deleteSecondCommentList(feedCommentParentId: String, deleteFirstLevelComment: Boolean = false): Boolean {
        // Defaults to the list end, so when the parent's replies run to the last row, the removal
        // range also runs to the end.
        var deleteStartIndex = currentDataList.size
        val needRemoveSecondLevelCommentList = mutableListOf<FeedCommentUIData>()
        //找到一级评论的index
        var insertFirstLevelIndex = currentDataList.indexOfFirst { uiData ->
            uiData.feedComment != null && uiData.layoutId == R.layout.adapter_feed_comment_first_level && TextUtils.equals(
                uiData.feedComment?.id,
                feedCommentParentId
            )
        }

        // Returns false when the parent is not listed as a first-level row, for example when it is
        // only shown as a placeholder.
        if (insertFirstLevelIndex == -1) {
            return false
        }

        //在一级评论位置后面找到一个不属于二级评论的index
        run {
            // Scans forward from the parent over reply and expand rows; the first other row marks
            // where the parent's block ends.
            for (index in insertFirstLevelIndex + 1 until currentDataList.size) {
                if (currentDataList[index].layoutId != R.layout.adapter_feed_comment_second_level &&
                    currentDataList[index].layoutId != R.layout.adapter_feed_comment_second_level_more
                ) {
                    deleteStartIndex = index
                    return@run
                }
            }
        }

        if (deleteStartIndex <= insertFirstLevelIndex) {
            return false
        }

        // The range normally starts after the parent. For example, with the parent at 3, replies
        // at 4 and 5, expand at 6 and the next comment at 7, rows 4 to 6 are removed, or 3 to 6
        // when the parent goes too.
        if (!deleteFirstLevelComment) {
            insertFirstLevelIndex += 1
        }
        for (index in insertFirstLevelIndex until deleteStartIndex) {
            needRemoveSecondLevelCommentList.add(currentDataList[index])
        }

        // The parent's cached replies are discarded with its rows, so a rebuild falls back to the
        // comment's own preview.
        secondLevelFeedCommentDataMap.remove(feedCommentParentId)
        currentDataList.removeAll(needRemoveSecondLevelCommentList)
        // Notifies the removal as one contiguous range starting at the first removed list index.
        notifyItemRangeRemoved(insertFirstLevelIndex, needRemoveSecondLevelCommentList.size)
        // Returns true even when the range was empty, such as a parent with no replies, so
        // insertSecondFeedCommentList still inserts.
        return true
    }

    /**
     * Swaps a parent's replies for a fresh list: it finds the parent, clears its old reply and
     * expand rows, and inserts the new rows right after it.
     */
    private fun insertSecondFeedCommentList(
        feedCommentParentId: String,
        feedCommentUIDataList: List<FeedCommentUIData>
    ) {

        //找到一级评论的index
        val insertFirstLevelIndex = currentDataList.indexOfFirst { uiData ->
            uiData.feedComment != null && uiData.layoutId == R.layout.adapter_feed_comment_first_level && TextUtils.equals(
                uiData.feedComment?.id,
                feedCommentParentId
            )
        }

        if (insertFirstLevelIndex == -1) {
            return
        }

        // The parent itself is kept by the delete, so the index found above is still its position
        // when the new rows are inserted after it.
        if (deleteSecondCommentList(feedCommentParentId)) {
            currentDataList.addAll(insertFirstLevelIndex + 1, feedCommentUIDataList)
            notifyItemRangeInserted(insertFirstLevelIndex + 1, feedCommentUIDataList.size)
        }
    }

    // ---------- 一级评论 ----------
    //加载一级评论
    open fun firstFeedCommentLoadFinish(
        firstLevelFeedCommentList: MutableList<FeedComment>,
        topAssignFirstFeedComment: FeedComment?
    ) {
        // Rebuilds the comment section after a page-0 or targeted load. Nothing happens once the
        // fragment is detached.
        if (isDetached) {
            return
        }
        // The add-comment entry appears only once a first page has been rendered.
        feedAddComment.visibility = View.VISIBLE
        val uiDataList = mutableListOf<FeedCommentUIData>()
        //动态详情头部
        if (isStoryDetailPage()) {
            getFeedCommentHeaderUIData()?.apply {
                uiDataList.add(this)
            }
        }


        //一级评论数量0，展示空view
        if (firstLevelCommentTotalCount == 0) {
            getFeedCommentEmptyUIData()?.apply {
                uiDataList.add(this)
            }
            getStoryBottomSpaceUIData()?.apply {
                uiDataList.add(this)
            }
        } else {
            // Builds the comment rows with the target comment first when there is one; this also
            // fills the shown-id list and the reply cache.
            uiDataList.addAll(
                firstFeedCommentToUIData(
                    firstLevelFeedCommentList,
                    topAssignFirstFeedComment
                )
            )
            // If fewer were returned than the total, for example 30 of 45, a load-more row follows
            // when a subclass provides one. Otherwise an end tip is added if supportEndTip()
            // allows it.
            if (firstLevelFeedCommentList.size < firstLevelCommentTotalCount) {
                getFirstLevelMoreUIData()?.apply {
                    uiDataList.add(this)
                }
            } else if (supportEndTip()) {
                uiDataList.add(getTheEndUIData())
            }
            // The bottom spacer is added only if currentDataList does not already contain one.
            getStoryBottomSpaceUIData()?.apply {
                if (!hasStoryBottomSpaceUIData()) {
                    uiDataList.add(this)
                }
            }

            // Pull paging stops once the returned page already covers the server total; detail
            // pages do not use pull paging here.
            if (!isStoryDetailPage() && !isDiscussionDetailPage()) {
                setNoMoreData(firstLevelFeedCommentList.size >= firstLevelCommentTotalCount)
            }
        }

        // Rows outside the comment section are kept; only the comment rows are swapped for the new
        // list.
        setAdapterData(replaceCommentRows(uiDataList), false, false)

        // After a targeted load the list is smooth-scrolled, once layout has run, so that adapter
        // position 1 sticks to the top. The post is skipped if the fragment is already destroyed
        // by then.
        if (topAssignFirstFeedComment != null) {
            requireView().post {
                if (destroy()) {
                    return@post
                }
                RecyclerviewStickyTopSmoothScroller(requireContext()).apply {
                    targetPosition = 1
                }.run {
                    recyclerView?.layoutManager?.startSmoothScroll(this)
                }
            }
        }
    }

    /**
     * Non-comment rows, such as the detail content, are kept and only the comment section is
     * replaced: [commentRows] go after the story detail row, or else after the discussion detail
     * row, or else at the end.
     */
    private fun replaceCommentRows(commentRows: List<FeedCommentUIData>): MutableList<FeedCommentUIData> {
        // Drops every comment-section row, so error, empty, header and comment rows from an
        // earlier build do not pile up.
        val originalUIList: MutableList<FeedCommentUIData> = currentDataList.filterNot {
            //评论区的数据需要过滤掉
            it.isCommentViewType()
        }.toMutableList()
        // Chooses the anchor row: the story detail row if present, otherwise the discussion detail
        // row, otherwise none. For example, [storyDetail, oldComments…] becomes [storyDetail,
        // newRows…].
        val storyDetailDataIndex = originalUIList.indexOfFirst {
            it.isStoryDetail()
        }.takeIf {
            it != -1
        } ?: originalUIList.indexOfFirst {
            it.isDiscussionDetail()
        }.takeIf {
            it != -1
        }

        if (storyDetailDataIndex == null) {
            originalUIList.addAll(commentRows)
        } else {
            originalUIList.addAll(storyDetailDataIndex + 1, commentRows)
        }
        return originalUIList
    }

    /**
     * Prevents a second bottom spacer from being appended on later builds or pages.
     */
    private fun hasStoryBottomSpaceUIData(): Boolean {
        return currentDataList.any {
            it.isStoryBottomSpace()
        }
    }

    //加载更多一级评论
    open fun firstFeedCommentLoadMore(dataList: MutableList<FeedComment>) {
        //删除一级评论更多现有的更多
        currentDataList.indexOfLast {
            // The previous load-more row is removed so it can be appended again after the new page
            // if more remain.
            it.layoutId == R.layout.adapter_feed_comment_first_level_more
        }.apply {
            // A negative index means there was no load-more row to remove.
            if (this >= 0) {
                currentDataList.removeAt(this)
                notifyItemRemoved(this)
            }
        }
        // New rows go after the last row that carries a comment (first-level, reply, expand or
        // placeholder), so end-tip or spacer rows stay below. With no comment rows at all they go
        // to index 0.
        val lastFeedCommentIndex = currentDataList.indexOfLast {
            it.feedComment != null
        }
        // Example: if the last comment-carrying row is at index 41, the new page starts at index
        // 42; with none, at 0.
        val insertIndex = if (lastFeedCommentIndex == -1) 0 else lastFeedCommentIndex + 1
        // Page rows use no target comment, but still pass through the shown-id check and the reply
        // cache.
        val moreCommentUiDataList = firstFeedCommentToUIData(dataList, null)
        //还有更多评论未加载完
        if (getFirstLevelCommentCount() + dataList.size < firstLevelCommentTotalCount) {
            getFirstLevelMoreUIData()?.apply {
                moreCommentUiDataList.add(this)
            }
            if (!isStoryDetailPage() && !isDiscussionDetailPage()) {
                setNoMoreData(false)
            }
        } else {//评论已经刷完
            if (supportEndTip()) {
                moreCommentUiDataList.add(getTheEndUIData())
            }
            if (!isStoryDetailPage() && !isDiscussionDetailPage()) {
                setNoMoreData(true)
            }
        }
        // The spacer is added at the end of this page's rows only if none exists yet.
        getStoryBottomSpaceUIData()?.apply {
            if (!hasStoryBottomSpaceUIData()) {
                moreCommentUiDataList.add(this)
            }
        }
        // One range insert covers the comments, their replies and any trailing load-more, end-tip
        // or spacer row.
        currentDataList.addAll(insertIndex, moreCommentUiDataList)
        notifyItemRangeInserted(insertIndex, moreCommentUiDataList.size)
    }

    /**
     * Turns a page of first-level comments into rows. An optional target comes first with its
     * replies; then each page comment becomes a first-level row, or a blank placeholder if its id
     * was already shown, followed by its replies.
     */
    private fun firstFeedCommentToUIData(
        firstLevelFeedCommentList: MutableList<FeedComment>,
        topAssignFirstFeedComment: FeedComment?
    ): ArrayList<FeedCommentUIData> {
        val uiDataList: ArrayList<FeedCommentUIData> = arrayListOf()

        //优先插入最顶部的评论
        //最顶部的评论分为两种情况
        //1.最顶部只有一级
        //2.最顶部既有一级评论又有二级评论
        if (topAssignFirstFeedComment != null) {
            // The target is highlighted only when it is itself the new comment; otherwise only a
            // matching reply is highlighted.
            if (TextUtils.equals(topAssignFirstFeedComment.id, newComemmetIdExtra)) {
                topAssignFirstFeedComment.isTopComment = true
            }
            // Recording the target's id makes the same comment in the page list become a
            // placeholder instead of a second real row.
            alreadyShowFirstFeedCommentIdList.add(topAssignFirstFeedComment.id)
            val topFirstLevelComment = FeedCommentUIData(
                topAssignFirstFeedComment,
                R.layout.adapter_feed_comment_first_level,
                "动态评论 -> 一级评论"
            )
            uiDataList.add(topFirstLevelComment)

            //如果存在上次加载二级评论时的缓存，直接走上次的缓存重新加载
            if (secondLevelFeedCommentDataMap.containsKey(topAssignFirstFeedComment.id)) {
                //二级评论
                val secondFeedCommentList =
                    secondLevelFeedCommentDataMap[topAssignFirstFeedComment.id]?.data ?: mutableListOf()
                // Cached replies are replayed as they are. All of them are highlighted when the
                // target is the new comment; otherwise only the reply that is the new comment.
                secondFeedCommentList.forEach {
                    if (TextUtils.equals(topAssignFirstFeedComment.id, newComemmetIdExtra)
                        || TextUtils.equals(it.id, newComemmetIdExtra)
                    ) {
                        it.isTopComment = true
                    }
                    val mSecondLevelCommentUiData = FeedCommentUIData(
                        it,
                        R.layout.adapter_feed_comment_second_level,
                        "动态评论 -> 二级评论"
                    )
                    uiDataList.add(mSecondLevelCommentUiData)
                }
            } else {
                //追加二级评论数据
                val secondLevelCommentList =
                    topAssignFirstFeedComment.sub_comment?.total ?: 0
                //有可能有二级直接是空的了
                topAssignFirstFeedComment.sub_comment?.data?.forEach {
                    // Same highlight rule as the cached branch, applied to the server's reply
                    // preview.
                    if (TextUtils.equals(topAssignFirstFeedComment.id, newComemmetIdExtra)
                        || TextUtils.equals(it.id, newComemmetIdExtra)
                    ) {
                        it.isTopComment = true
                    }
                    val mSecondLevelCommentUiData = FeedCommentUIData(
                        it,
                        R.layout.adapter_feed_comment_second_level,
                        "动态评论 -> 二级评论"
                    )
                    uiDataList.add(mSecondLevelCommentUiData)
                }
                // One "more" row follows the replies present in data whenever the server total
                // exceeds 1.
                if (secondLevelCommentList > 1 && !topAssignFirstFeedComment.sub_comment?.data.isNullOrEmpty()) {
                    val secondLevelCommentMoreUIData = FeedCommentUIData(
                        topAssignFirstFeedComment,
                        R.layout.adapter_feed_comment_second_level_more,
                        "动态评论 -> 展开二级x条评论"
                    )
                    uiDataList.add(secondLevelCommentMoreUIData)
                }
                // The preview is cached with the server total as count. A later page that contains
                // this comment replays the cached replies without an expand row.
                secondLevelFeedCommentDataMap[topAssignFirstFeedComment.id] =
                    SubFeedCommentData(
                        secondLevelCommentList,
                        topAssignFirstFeedComment.sub_comment?.data ?: mutableListOf()
                    )
            }
        }

        firstLevelFeedCommentList.forEach {
            // A repeated first-level comment becomes a blank placeholder row. Because its layout
            // differs, getFirstLevelCommentCount and the first-level lookups ignore it.
            if (alreadyShowFirstFeedCommentIdList.contains(it.id)) {
                //已展示过的一级评论用空白item占位
                val preMockFirstLevelComment =
                    FeedCommentUIData(
                        it,
                        R.layout.adapter_feed_empty_item,
                        "动态评论 -> 空白一级评论Item "
                    )
                uiDataList.add(preMockFirstLevelComment)
            } else {
                // Marks the id as shown so later pages turn a repeat of this comment into a
                // placeholder.
                alreadyShowFirstFeedCommentIdList.add(it.id)
                val firstCommentUiData = FeedCommentUIData(
                    it,
                    R.layout.adapter_feed_comment_first_level,
                    "动态评论 -> 一级评论"
                )
                uiDataList.add(firstCommentUiData)
            }

            //如果存在上次加载二级评论时的缓存，直接走上次缓存重新加载
            if (secondLevelFeedCommentDataMap.containsKey(it.id)) {
                //二级评论
                val secondFeedCommentList = secondLevelFeedCommentDataMap[it.id]?.data ?: mutableListOf()
                // Replies are still emitted after a placeholder. A cached reply that
                // isContentsTheSame judges equal to any comment already in this build, for example
                // one shown under the target, is skipped.
                secondFeedCommentList.forEach { secondComment ->
                    var repeatCommentData = false
                    uiDataList.forEach { uiData ->
                        val shownFeedComment = uiData.feedComment
                        if (shownFeedComment != null && secondComment.isContentsTheSame(shownFeedComment)) {
                            repeatCommentData = true
                        }
                    }
                    if (!repeatCommentData) {
                        val secondLevelCommentUiData = FeedCommentUIData(
                            secondComment,
                            R.layout.adapter_feed_comment_second_level,
                            "动态评论 -> 二级评论"
                        )
                        uiDataList.add(secondLevelCommentUiData)
                    }
                }
            } else {
                //追加二级评论数据
                val secondLevelCommentList = it.sub_comment?.total ?: 0
                // With no cache entry, the server's preview replies are listed directly under the
                // parent.
                it.sub_comment?.data?.forEach { _it ->
                    val mSecondLevelCommentUiData = FeedCommentUIData(
                        _it,
                        R.layout.adapter_feed_comment_second_level,
                        "动态评论 -> 二级评论"
                    )
                    uiDataList.add(mSecondLevelCommentUiData)
                }
                // An expand row follows only when the server total exceeds 1 and a preview exists.
                // For example, total 3 with 1 preview reply gives that reply plus a row that
                // expands 2 more.
                if (secondLevelCommentList > 1 && !it.sub_comment?.data.isNullOrEmpty()) {
                    val secondLevelCommentMoreUIData = FeedCommentUIData(
                        it,
                        R.layout.adapter_feed_comment_second_level_more,
                        "动态评论 -> 展开二级x条评论"
                    )
                    uiDataList.add(secondLevelCommentMoreUIData)
                }
            }
        }
        return uiDataList
    }

    //---------- ui data START ----------
    //一级评论加载更多
    open fun getFirstLevelMoreUIData(): FeedCommentUIData? {
        // The base list has no load-more row; subclasses that page with one return it here.
        return null
    }

    //The End
    open fun getTheEndUIData(): FeedCommentUIData {
        // Footer row marking that all first-level comments are loaded; it carries no comment.
        val theEndCommentUiData = FeedCommentUIData(
            null,
            R.layout.adapter_feed_end_tip,
            "动态评论 -> THE END "
        )
        return theEndCommentUiData
    }

    /**
     * The header holds a snapshot of the count taken when the row is built; later changes reach it
     * through notifyFeedCommentCount.
     */
    open fun getFeedCommentHeaderUIData(): FeedCommentUIData? {
        return FeedCommentUIData(
            null,
            R.layout.feed_comment_header,
            "动态评论也 -> 顶部评论总数 "
        ).apply {
            displayCommentCount = displayCommentTotalCount
        }
    }

    /**
     * The empty state reuses the error-row layout with its own message and image, so the error
     * branch of onAdapterBindViewHolder binds it.
     */
    open fun getFeedCommentEmptyUIData(): FeedCommentUIData? {
        return FeedCommentUIData(
            null,
            R.layout.adapter_feed_comment_error_message,
            "动态评论 -> 加载出错 "
        ).apply {
            message = "当前暂无评论"
            drawableId = R.drawable.feed_comment_empty
        }
    }

    /**
     * Writes the current count into every header row and rebinds the last one found. An adapter
     * head view shifts positions by one; for example, a header at list index 0 is adapter item 1.
     */
    private fun notifyFeedCommentCount() {
        var commentHeaderIndex = -1
        currentDataList.forEachIndexed { index, uiData ->
            if (uiData.layoutId == R.layout.feed_comment_header) {
                uiData.displayCommentCount = displayCommentTotalCount
                commentHeaderIndex = index
            }
        }

        if (commentHeaderIndex >= 0) {
            //顶部有占位组件
            if (recyclerView?.hasHeadView == true) {
                baseRecyclerAdapter.notifyItemChanged(commentHeaderIndex + 1)
            } else {
                baseRecyclerAdapter.notifyItemChanged(commentHeaderIndex)
            }
        }
    }

    open fun notifyFeedCommentCountChange() {
        // Subclasses can hook count changes; the base class only refreshes the header row.
        notifyFeedCommentCount()
    }

    open fun getStoryBottomSpaceUIData(): FeedCommentUIData? {
        // The base list has no bottom spacer; subclasses return one to pad the end.
        return null
    }

    //---------- ui data END ----------

    fun showDeleteFeedCommentDialog(feedComment: FeedComment) {
        // Confirm-before-delete: the positive button dismisses the dialog and starts the delete;
        // the negative one only dismisses it.
        DialogUtils.showDialog(requireActivity(),
            "提示",
            "删除不可恢复，确认删除吗?",
            "确认",
            "取消",
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                deleteFeedComment(feedComment)
            },
            onDeleteDialogCancelClickListener()
        )
    }

    private fun deleteFeedComment(feedComment: FeedComment) {
        // Nothing happens without a feed. With one, the cover loading stays up until an operation
        // callback calls showContent.
        if (getFeed() != null) {
            showCoverLoading()
            feedCommentOperationPresenter.deleteFeedComment(getFeed()!!, feedComment)
        }
    }

    /**
     * Deletions of comments on other feeds are ignored. For this feed the matching rows are
     * removed and counts adjusted in notifyFeedCommentDeleteById.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedCommentDeleteEvent(feedCommentDeleteEvent: FeedCommentDeleteEvent) {
        if (TextUtils.equals(feedCommentDeleteEvent.feed.id, getFeed()?.id)) {
            notifyFeedCommentDeleteById(feedCommentDeleteEvent.feedComment)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedCommentAddEvent(feedCommentAddEvent: FeedCommentAddEvent) {
        // Only additions to this feed are handled. The view control refreshes its cache from
        // feedExtra before the new row is inserted.
        if (TextUtils.equals(feedCommentAddEvent.feed.id, getFeed()?.id)) {
            //填充缓存
            feedCommentViewControl.fillCommentCache(feedExtra)
            onFeedCommentAddCallback(
                feedCommentAddEvent.feed,
                feedCommentAddEvent.feedComment,
                feedCommentAddEvent.createFeedComment
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedCommentViewHeightEvent(feedCommentViewHeightEvent: FeedCommentViewHeightEvent) {
        // Height events are matched to this page by the activity's unique id, the same id sent
        // when the reply dialog opens.
        val curPageUniqueId = (activity as? BaseActivity)?.pageUniqueId ?: ""
        if (recyclerView != null && TextUtils.equals(curPageUniqueId, feedCommentViewHeightEvent.pageUniqueId)) {
            val itemIndex = currentDataList.indexOfFirst {
                TextUtils.equals(it.feedComment?.id, feedCommentViewHeightEvent.feedComment?.id)
            }.takeIf {
                it != -1
            }
            // Scrolls so that the tapped comment's bottom edge lines up with the reported height
            // plus the navigation bar. For example, bottom 1500, height 1200 and bar 100 scroll by
            // 400; an off-screen row uses bottom 0.
            if (itemIndex != null) {
                //按评论item底部与事件给出的高度差滚动列表
                recyclerView!!.scrollBy(
                    0,
                    (recyclerView!!.layoutManager?.findViewByPosition(itemIndex)?.bottom ?: 0) - feedCommentViewHeightEvent.viewHeight + navigationBarHeight
                )
            }
        }
    }

    /**
     * Places a newly created comment in the list without reloading. A first-level comment goes at
     * the top of the comment section, and a reply goes directly under its parent row.
     */
    open fun onFeedCommentAddCallback(feed: Feed, feedComment: FeedComment?, createFeedComment: FeedComment) {
        //一级评论添加
        if (TextUtils.isEmpty(createFeedComment.parent_id)) {
            // With no first-level rows yet, the empty or error row is showing, so page one is
            // reloaded instead of inserted into.
            if (getFirstLevelCommentCount() == 0) {
                //一级评论加载完，一级评论为0，添加一级评论为1时，需要重新刷新第一页查看评论
                loadFirstFeedCommentData(0)
            } else {
                //一级评论加载完并且大于0，添加一级评论为非1时
                val firstLevelUiData = FeedCommentUIData(
                    createFeedComment,
                    R.layout.adapter_feed_comment_first_level,
                    "动态评论 -> 一级评论"
                )
                // On story detail pages the new comment goes right after the detail row. If that
                // row is missing the index is -1, and nothing is inserted or counted.
                val commentHeaderIndex = if (isStoryDetailPage()) {
                    currentDataList.indexOfFirst {
                        it.isStoryDetail()
                    }
                } else {
                    0
                }
                if (commentHeaderIndex >= 0) {
                    //动态详情页需要插在动态详情页下
                    if (isStoryDetailPage()) {
                        currentDataList.add(commentHeaderIndex + 1, firstLevelUiData)
                        notifyItemRangeInserted(commentHeaderIndex + 1)
                    } else {
                        currentDataList.add(commentHeaderIndex, firstLevelUiData)
                        notifyItemRangeInserted(commentHeaderIndex)
                        // Outside detail pages the new comment is row 0, so the list scrolls to
                        // the top to show it.
                        recyclerView?.scrollToPosition(0)
                    }
                    displayCommentTotalCount += 1
                    notifyFeedCommentCountChange()
                }
            }
        } else {//二级评论添加
            //插入二级评论
            //找到二级所关联的一级评论
            val secondLevelUiData = FeedCommentUIData(
                createFeedComment,
                R.layout.adapter_feed_comment_second_level,
                "动态评论 -> 二级评论"
            )
            // Finds the parent's first-level row; a parent shown only as a placeholder does not
            // match.
            val commentHeaderIndex = currentDataList.indexOfFirst {
                it.layoutId == R.layout.adapter_feed_comment_first_level && TextUtils.equals(
                    createFeedComment.parent_id,
                    it.feedComment?.id
                )
            }

            // The reply is inserted above the parent's existing replies and counted. The reply
            // cache is not changed here.
            if (commentHeaderIndex >= 0) {
                currentDataList.add(commentHeaderIndex + 1, secondLevelUiData)
                notifyItemRangeInserted(commentHeaderIndex + 1)
                displayCommentTotalCount += 1
                notifyFeedCommentCountChange()
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedCommentPraiseEvent(feedCommentPraiseEvent: FeedCommentPraiseEvent) {
        // Like changes for other feeds are ignored; for this feed the matching row's state is
        // updated locally.
        if (TextUtils.equals(feedCommentPraiseEvent.feed.id, getFeed()?.id)) {
            notifyFeedCommentPraiseById(feedCommentPraiseEvent.feedComment, feedCommentPraiseEvent.isLike)
        }
    }

    /**
     * Removes a deleted comment's rows and adjusts the count. For a first-level comment its whole
     * reply block goes too; for a reply, the cache is updated and replies may be reloaded.
     */
    private fun notifyFeedCommentDeleteById(feedComment: FeedComment) {
        //一级评论所删除
        if (TextUtils.isEmpty(feedComment.parent_id)) {
            //需要把二级评论移除
            val firstFeedComment = currentDataList.firstOrNull {
                TextUtils.equals(it.feedComment?.id, feedComment.id) && it.layoutId == R.layout.adapter_feed_comment_first_level
            }
            // The amount subtracted is the server reply total plus the comment itself; for
            // example, 4 replies subtract 5. The count is floored at 0.
            val preDeleteSecondLevelCommentDataListSize =
                (firstFeedComment?.feedComment?.sub_comment?.total ?: 0) + 1
            // Counts change only if the first-level row was actually found and removed.
            if (deleteSecondCommentList(feedComment.id, true)) {
                //减去一级评论及其二级评论的数量
                displayCommentTotalCount -= preDeleteSecondLevelCommentDataListSize
                if (displayCommentTotalCount < 0) {
                    displayCommentTotalCount = 0
                }
                notifyFeedCommentCountChange()

                // If no real first-level row is left, paging would have nothing to scroll, so page
                // one is reloaded.
                val firstCommentUIDataIndex = currentDataList.indexOfFirst {
                    it.feedComment != null && it.layoutId == R.layout.adapter_feed_comment_first_level
                }
                //在设置了分页的时候，直接将一级评论删除可能所有第一页评论项会被删除完，从而不触发滚动刷新加载第一页数据
                //此时需要加载第一页数据
                if (firstCommentUIDataIndex == -1) {
                    loadFirstFeedCommentData(0)
                }
            }
            return
        }

        //二级评论所删除
        val secondLevelCommentIndex = currentDataList.indexOfFirst {
            TextUtils.equals(feedComment.id, it.feedComment?.id) && it.layoutId == R.layout.adapter_feed_comment_second_level
        }
        // Only a reply listed as a reply row is removed and counted.
        if (secondLevelCommentIndex != -1) {
            currentDataList.removeAt(secondLevelCommentIndex)
            notifyItemRemoved(secondLevelCommentIndex)
            displayCommentTotalCount -= 1
            if (displayCommentTotalCount < 0) {
                displayCommentTotalCount = 0
            }
            notifyFeedCommentCountChange()
        }
        //替换缓存的二级评论数据
        val secondFeedCommentList =
            (if (secondLevelFeedCommentDataMap.containsKey(feedComment.parent_id)) {
                secondLevelFeedCommentDataMap[feedComment.parent_id]?.data
            } else {
                mutableListOf()
            }) ?: mutableListOf()
        // The reply is also removed from the parent's cached list, so a later rebuild does not
        // bring it back.
        secondFeedCommentList.indexOfFirst {
            TextUtils.equals(feedComment.id, it.id)
        }.takeIf {
            it != -1
        }?.let {
            secondLevelFeedCommentDataMap[feedComment.parent_id]?.data?.removeAt(it)
        }

        //所属的一级评论是否显示更多
        val shouldShowMoreIndex = currentDataList.indexOfFirst {
            TextUtils.equals(feedComment.parent_id, it.feedComment?.id) && it.layoutId == R.layout.adapter_feed_comment_first_level
        }

        // A parent that is the last row has nothing after it to check.
        if (shouldShowMoreIndex == currentDataList.size - 1) {
            return
        } else {
            // If the row right after the parent is its expand row, none of its replies are visible
            // any more, so the replies are fetched again.
            val nextFeedComment = currentDataList[shouldShowMoreIndex + 1]
            //一级评论后面是二级更多，说明二级评论被删无
            if (TextUtils.equals(feedComment.parent_id, nextFeedComment.feedComment?.id)
                && nextFeedComment.layoutId == R.layout.adapter_feed_comment_second_level_more
            ) {
                //重新拉二级评论
                loadSecondFeedCommentData(feedComment.parent_id)
            }
        }
    }

    /**
     * Applies a like or unlike to the matching first-level or reply row in place. The text is
     * copied from the event, and likes change by one, floored at 0; for example, unliking at 0
     * stays 0.
     */
    private fun notifyFeedCommentPraiseById(feedComment: FeedComment, isLike: Boolean) {
        val feedCommentIndex = currentDataList.indexOfFirst {
            it.feedComment != null &&
                    (it.layoutId == R.layout.adapter_feed_comment_first_level
                            || it.layoutId == R.layout.adapter_feed_comment_second_level) &&
                    TextUtils.equals(it.feedComment?.id, feedComment.id)
        }

        if (feedCommentIndex != -1) {
            val realFeedComment = currentDataList[feedCommentIndex].feedComment
            realFeedComment?.fComment = feedComment.fComment
            realFeedComment?.is_like = isLike
            val feedCommentLikes = realFeedComment?.likes ?: 0
            var finalFeedCommentLikes = if (isLike) feedCommentLikes + 1 else feedCommentLikes - 1
            if (finalFeedCommentLikes < 0) {
                finalFeedCommentLikes = 0
            }
            realFeedComment?.likes = finalFeedCommentLikes
        }

        // The adapter position shifts by one when the RecyclerView has a head view.
        if (feedCommentIndex >= 0) {
            //顶部有占位组件
            if (recyclerView?.hasHeadView == true) {
                baseRecyclerAdapter.notifyItemChanged(feedCommentIndex + 1)
            } else {
                baseRecyclerAdapter.notifyItemChanged(feedCommentIndex)
            }
        }
    }

    /**
     * Inflates a bottom sheet with a delete and a cancel option; delete goes on to the
     * confirmation dialog.
     */
    private fun showBottomSheetDialog(feedComment: FeedComment) {
        activity?.let {
            BottomSheetDialog(it).apply {
                val view = this@FeedCommentFragment.layoutInflater.inflate(R.layout.feed_comment_bottom_sheet, null)
                val deleteTextView = view.findViewById<HSTextView>(R.id.feed_comment_item_delete)
                val cancelTextView = view.findViewById<HSTextView>(R.id.feed_comment_item_cancel)
                deleteTextView.setOnClickListener(bottomSheetDeleteListener(this, this@FeedCommentFragment, feedComment))
                cancelTextView.setOnClickListener(bottomSheetCancelListener(this))
                setContentView(view)
            }.show()
        }
    }

    /**
     * Counts real first-level rows only; placeholders, expand rows and load-more rows are
     * excluded. Paging and the empty checks rely on this number.
     */
    fun getFirstLevelCommentCount(): Int = currentDataList.count {
        it.layoutId == R.layout.adapter_feed_comment_first_level && it.feedComment != null
    }

    //---------- 各种点击监听 START ----------
    private fun praiseFeedComment(feedComment: FeedComment) {
        // Logged-out users are sent to login and nothing else happens.
        if (!UserAccountManager.isAuthenticated()) {
            WhaleRouter.build("/activity/login/main").navigate()
            return
        }
        if (getFeed() != null) {
            //已经点赞，点击取消点赞
            if (feedComment.is_like) {
                // Toggles based on the current is_like flag. This method changes no row; the
                // list's like state changes only in notifyFeedCommentPraiseById when a
                // FeedCommentPraiseEvent arrives.
                feedCommentOperationPresenter.disLikeFeedComment(getFeed()!!, feedComment)
            } else { //未点赞，点击点赞
                //热议评论点赞
                if (isDiscussionDetailPage()) {
                    // Liking on a discussion page also reports the discussion's title and id.
                    StoryTrackHelper.likeDiscussionComment(getCurrentDiscussionDetail()?.title ?: "", getCurrentDiscussionDetail()?.id ?: "")
                }
                feedCommentOperationPresenter.likeFeedComment(getFeed()!!, feedComment)
            }
        }
    }

    /**
     * Only discussion subclasses return data; it feeds tracking for row taps and likes.
     */
    open fun getCurrentDiscussionDetail(): DiscussionData? {
        return null
    }

    /**
     * Page hooks: they decide the header, retry button, insert position and pull paging. The base
     * page is neither a story detail page nor a discussion page.
     */
    open fun isStoryDetailPage(): Boolean {
        return false
    }

    open fun isDiscussionDetailPage(): Boolean {
        return false
    }

    /**
     * Opens the full image_url (the list shows image_thumb_url) in the image viewer as a single,
     * non-deletable image. It does nothing when there is no image url.
     */
    private fun commentImageClickListener(feedCommentUIData: FeedCommentUIData) = View.OnClickListener {
        feedCommentUIData.feedComment?.image_url?.let {
            val imageList = ArrayList<AttachFileBean>()
            imageList.add(AttachFileBean("", fileImageUrl = it))
            WhaleRouter.build(RouterParse.VIEW_IMAGES_PATH)
                .withSerializable(RouterParse.KEY_IMAGE_LIST, imageList)
                .withInt(RouterParse.KEY_SELECTED_POSITION, 0)
                .withBoolean(RouterParse.KEY_DELETABLE, false)
                .navigate()
        }
    }

    /**
     * Forwards a text tap to the row, so both take the same reply action.
     */
    private fun commentContentClickListener(itemView: View) = View.OnClickListener {
        itemView.performClick()
    }

    /**
     * Closes the sheet before showing the confirmation dialog.
     */
    private fun bottomSheetDeleteListener(
        bottomSheetDialog: BottomSheetDialog,
        feedCommentFragment: FeedCommentFragment,
        feedComment: FeedComment
    ) = View.OnClickListener {
        bottomSheetDialog.dismiss()
        feedCommentFragment.showDeleteFeedCommentDialog(feedComment)
    }

    private fun bottomSheetCancelListener(bottomSheetDialog: BottomSheetDialog) = View.OnClickListener {
        bottomSheetDialog.dismiss()
    }

    /**
     * Deletion is allowed for the owner of the passed feed, the comment's author, or the owner of
     * the feed extra. The last check matters when a subclass's getFeed differs from feedExtra.
     */
    open fun canDeleteFeedComment(feedComment: FeedComment, feed: Feed): Boolean {
        if (UserAccountManager.isAuthenticated()) {
            val loginUserId = UserAccountManager.getUserInfo().id
            //是否是动态的所属用户，是的话可以删除任意评论
            if (loginUserId == feed.user_id) {
                return true
            }
            //评论是否是自己的，是的话可以删除自己发布的评论
            if (loginUserId == feedComment.commentator_id) {
                return true
            }
            //动态是否是自己发的，是的话可以删除评论区的所有评论
            if (loginUserId == feedExtra?.user_id) {
                return true
            }
        }
        return false
    }

    private fun onDeleteDialogCancelClickListener() = DialogInterface.OnClickListener { dialog, _ ->
        dialog.dismiss()
    }
    //---------- END ----------

    //---------- 各种FeedCommentOperationCallback START ----------
    override fun onDisLikeFeedCommentFailure(message: String) {
        // Operation callbacks remove the cover loading and toast failures. Like and dislike do not
        // show the cover loading here, but still call showContent.
        showContent()
        toastMessage(message)
    }

    override fun onDisLikeFeedCommentSuccess(feedComment: FeedComment) {
        showContent()
    }

    override fun onLikeFeedCommentFailure(message: String) {
        showContent()
        toastMessage(message)
    }

    override fun onLikeFeedCommentSuccess(feedComment: FeedComment) {
        showContent()
    }

    override fun onDeleteFeedCommentFailure(message: String) {
        showContent()
        toastMessage(message)
    }

    /**
     * A successful delete only confirms and tracks it; rows are removed when the matching
     * FeedCommentDeleteEvent is handled.
     */
    override fun onDeleteFeedCommentSuccess(feedComment: FeedComment) {
        showContent()
        toastMessage("评论删除成功")
        SHTracking("story_comment_deleted").send()
    }

    override fun onDestroyView() {
        // Drops anything still queued on the root view's handler, such as the scroll posted by
        // firstFeedCommentLoadFinish, before the view is torn down.
        requireView().handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
    //---------- END ----------
}
