/*
 * Shows one feed's comments in a bottom sheet two thirds of the screen tall, with quick-reply
 * buttons that open the comment composer. First-level comments load a page at a time through
 * FeedCommentDataPresenter and are flattened into currentDataList, a row list keyed by layoutId in
 * which each comment is followed by its reply rows and, where needed, a "more replies" row.
 * Replies loaded on demand are cached per parent id in secondLevelFeedCommentDataMap and replace
 * the rows under that parent. Likes and deletes go through FeedCommentOperationPresenter, while
 * EventBus events for adding, deleting, liking and composer height edit currentDataList in place
 * and keep displayCommentTotalCount and the title in step. Every adapter notify goes through
 * helpers that shift list indices by the recycler's header count, and the EventBus registration
 * made in onCreateView is released in onDestroy.
 */
package com.zalnolix.android.app.feed.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.app.Dialog
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gyf.immersionbar.ktx.navigationBarHeight
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.feed.FeedCommentDataCallback
import com.zalnolix.android.app.feed.FeedCommentDataPresenter
import com.zalnolix.android.app.feed.FeedCommentUIData
import com.zalnolix.android.app.helper.FeedCommentManager
import com.zalnolix.android.app.widget.MentionAtTextView
import com.zalnolix.android.app.widget.SpanAtObjectCallBack
import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.FeedComment
import com.zalnolix.android.data.SubFeedCommentData
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.customToastTopMessage
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.presenter.FeedCommentDeleteEvent
import com.zalnolix.android.presenter.FeedCommentOperationCallback
import com.zalnolix.android.presenter.FeedCommentOperationPresenter
import com.zalnolix.android.presenter.FeedCommentPraiseEvent
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSLoadingView
import com.zalnolix.android.widget.HSRecyclerView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.RecyclerviewStickyTopSmoothScroller
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.extensions.dip2px
import com.jcodecraeer.xrecyclerview.SuperRecyclerView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the callback for both presenters, so every load, like and delete result comes back
 * into this class. The constructor argument is used only to seed the arguments Bundle.
 */
class FeedCommentBottomSheetFragment(feedExtra: Feed? = null) : BottomSheetDialogFragment(), FeedCommentDataCallback, FeedCommentOperationCallback {
    init {
        // Kept in the arguments, so a sheet the system recreates (rotation, process restore) reads
        // the same feed.
        if (feedExtra != null) arguments = Bundle().apply { putSerializable("com.zalnolix.android.app.IntentExtra.FEED", feedExtra) }
    }
    /**
     * Reads the same key string that the init block writes, so the two must change together.
     */
    val feedExtra: Feed? by extraDelegate("com.zalnolix.android.app.IntentExtra.FEED")
    /**
     * Alias used by the loading and event code; it has the same value as feedExtra.
     */
    val feed: Feed? get() = feedExtra
    private var commentTitle: HSTextView? = null
    private var commentRecycleView: HSRecyclerView? = null
    private var commentLoadingView: HSLoadingView? = null
    /**
     * Server count of first-level comments. firstFeedCommentLoadMore compares it with the rows
     * shown to decide whether load-more can go on.
     */
    var firstLevelCommentTotalCount: Int = 0
    /**
     * Comments plus replies as shown in the title and header row. It is set from each successful
     * first-level load and then adjusted locally on add and delete, never below 0.
     */
    var displayCommentTotalCount: Int = 0
    /**
     * Maps a first-level comment id to the replies cached for it. It is seeded from a pinned
     * comment's sub_comment preview or from a loaded reply page, and read by
     * firstFeedCommentToUIData so loaded replies are rebuilt on the next refresh.
     */
    private val secondLevelFeedCommentDataMap: MutableMap<String, SubFeedCommentData> = mutableMapOf()
    /**
     * Ids of first-level comments already turned into rows. A later row with one of these ids
     * becomes an empty placeholder instead of a second copy. Entries are only ever added.
     */
    private val alreadyShowFirstFeedCommentIdList: MutableList<String> = mutableListOf()
    /**
     * Flat row list backing the adapter. Index i here is adapter position i plus the recycler's
     * headerViewSize. setAdapterData may replace the reference, and the other methods edit it in
     * place.
     */
    internal var currentDataList: MutableList<FeedCommentUIData> = mutableListOf()
    /**
     * Created lazily so it first touches the fragment lifecycle when a load is made. The cast
     * requires that lifecycle to be a LifecycleRegistry.
     */
    private val feedCommentDataPresenter by lazy { FeedCommentDataPresenter(this.lifecycle as LifecycleRegistry, this@FeedCommentBottomSheetFragment) }
    private val feedCommentOperationPresenter by lazy { FeedCommentOperationPresenter(this.lifecycle as LifecycleRegistry, this@FeedCommentBottomSheetFragment) }
    /**
     * Plain BottomSheetDialog. Its size and state are set in onStart, once the sheet container
     * exists.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext())
    }

    override fun onStart() {
        super.onStart()
        // The dialog is nullable here, so every step below uses safe calls.
        val dialog = dialog as BottomSheetDialog?
        dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // If the container is not found, the method returns and the sheet keeps the library's
        // default size and state.
        val bottomSheet = dialog?.delegate?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?: return
        //设置高度
        val layoutParams = bottomSheet.layoutParams
        // Fixes the container height to peekHeight so the expanded sheet never grows past two
        // thirds of the screen.
        layoutParams.height = peekHeight
        bottomSheet.layoutParams = layoutParams
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // With the peek height equal to the container height, the collapsed and expanded states
        // are the same size. Forcing STATE_EXPANDED opens the sheet at that full height.
        behavior.peekHeight = peekHeight
        //初始为展开状态
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreateView. Without it the bus would keep delivering
        // events to a destroyed fragment.
        EventBusUtils.unregister(this)
    }

    /**
     * Screen height minus a third, using integer division. For example, 2400 px gives 2400 - 800 =
     * 1600, and 2000 px gives 2000 - 666 = 1334.
     */
    private val peekHeight : Int
        get() {
            val peekHeight = resources.displayMetrics.heightPixels
            //这里设置peekHeight为屏幕高度的 2/3
            return peekHeight - peekHeight / 3
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Order matters here. The EventBus subscriptions are live before the first request, and
        // initViews attaches the adapter before loadFirstFeedCommentData can deliver rows.
        val view = inflater.inflate(R.layout.feed_comment_list_bottom_sheet, container, false)
        EventBusUtils.register(this)
        initViews(view)
        initCommentView(view)
        loadFirstFeedCommentData()
        return view
    }
    private var feedAddComment : View? = null
    private var quickReplayBtn1 : HSTextView? = null
    private var quickReplayBtn2 : HSTextView? = null
    private var quickReplayBtn3 : HSTextView? = null
    private var feedCommentInputHintText : MentionAtTextView? = null
    /**
     * The three quick-reply strings, each built from UTF-16 surrogate halves. Index i is the text
     * and the prefill for button i + 1.
     */
    private val quickReplyemojiArray = arrayOf(Character.toString('\uD83D') + Character.toString('\uDC74')
        + Character.toString('\uD83C') + Character.toString('\uDFFB'),
            Character.toString('\uD83D') + Character.toString('\uDE02'),
            Character.toString('\uD83D') + Character.toString('\uDE4F'))
    private fun initCommentView(view: View) {
        feedAddComment = view.findViewById(R.id.feed_add_comment)
        // The buttons and the hint view are looked up inside the feed_add_comment container, not
        // the whole sheet.
        quickReplayBtn1 = view.findViewById<View>(R.id.feed_add_comment).findViewById(R.id.feed_comment_emoji_1)
        quickReplayBtn2 = view.findViewById<View>(R.id.feed_add_comment).findViewById(R.id.feed_comment_emoji_2)
        quickReplayBtn3 = view.findViewById<View>(R.id.feed_add_comment).findViewById(R.id.feed_comment_emoji_3)
        feedCommentInputHintText = view.findViewById<View>(R.id.feed_add_comment).findViewById(R.id.feed_comment_input_hint)

        quickReplayBtn1?.text = quickReplyemojiArray[0]
        quickReplayBtn2?.text = quickReplyemojiArray[1]
        quickReplayBtn3?.text = quickReplyemojiArray[2]

        // Each button passes its own array entry, so the label a user sees is exactly the text
        // sent to the composer.
        quickReplayBtn1?.setOnClickListener { emoji1Click() }
        quickReplayBtn2?.setOnClickListener { emoji2Click() }
        quickReplayBtn3?.setOnClickListener { emoji3Click() }
        feedCommentInputHintText?.setOnClickListener { inputHintClick() }
    }
    private fun emoji1Click() {
        // All three emoji buttons send the same tracking event name and differ only in the
        // prefill.
        SHTracking("moment_comment_emoji_click").send()
        jumpToFeedComment(quickReplyemojiArray[0])
    }
    private fun emoji2Click() {
        SHTracking("moment_comment_emoji_click").send()
        jumpToFeedComment(quickReplyemojiArray[1])
    }
    private fun emoji3Click() {
        SHTracking("moment_comment_emoji_click").send()
        jumpToFeedComment(quickReplyemojiArray[2])
    }
    private fun inputHintClick() {
        SHTracking("moment_comment_fastreply_click").send()
        // An empty prefill opens the composer with no starting text.
        jumpToFeedComment("")
    }
    /**
     * A user who is not logged in goes to the login route. A logged-in user with no feed gets no
     * navigation at all. The feed travels under the same key this fragment stores it with.
     */
    private fun jumpToFeedComment(emoji : String){
        if (UserAccountManager.isAuthenticated()) {
            if (feedExtra != null) {
                WhaleRouter.build("/dialog/translucent")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/feed/add/comment/page")
                    .withString("emoji", emoji)
                    .withInt("windowSoftInputMode", 37)
                    .withSerializable("com.zalnolix.android.app.IntentExtra.FEED", feedExtra)
                    .navigate()
            }
        } else {
            WhaleRouter.build("/activity/login/main").navigate()
        }
    }
    private fun initViews(view: View) {
        commentTitle = view.findViewById(R.id.comment_bottom_sheet_title)
        commentLoadingView = view.findViewById(R.id.comment_loading_view)
        commentRecycleView = view.findViewById(R.id.comment_recycle_view)
        // Sets the library's load-more threshold to 6.
        commentRecycleView?.setLimitNumberToCallLoadMore(6)
        commentRecycleView?.setLoadingMoreEnabled(true)
        // With pull refresh off, onRefresh below is not reached by gesture. Reloads come from code
        // paths that call loadFirstFeedCommentData directly.
        commentRecycleView?.setPullRefreshEnabled(false) //不能刷新
        commentRecycleView?.setLoadingListener(object : SuperRecyclerView.LoadingListener {
            override fun onRefresh() {
                loadFirstFeedCommentData()
            }
            override fun onLoadMore() {
                // The offset for the next page is the number of first-level rows already in the
                // list. For example, after one page of 30 the next request starts at 30.
                val firstLevelCommentCount = firstLevelCommentCount
                loadFirstFeedCommentData(firstLevelCommentCount)
            }
        })
        commentRecycleView?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        commentRecycleView?.addItemDecoration(
            LinearVerticalDecoration(
                requireContext().dip2px(2.0f), 0
            ))
        // First access of the lazy adapter, so it is built here, before any data arrives.
        commentRecycleView?.adapter = adapter
    }

    /**
     * Counts only real first-level rows with a comment. Placeholder, error, reply and "more" rows
     * are left out. It is recomputed by a full scan on every read.
     */
    val firstLevelCommentCount: Int get() {
        val firstLevelCommentDataList: MutableList<FeedComment> = mutableListOf()
        currentDataList.forEach {
            val feedComment = it.feedComment
            if (it.layoutId == R.layout.adapter_feed_comment_first_level && feedComment != null) {
                firstLevelCommentDataList.add(feedComment)
            }
        }
        return firstLevelCommentDataList.size
    }
    /**
     * With no feed, it just clears the loading cover and sends no request. Offset 0 is the value
     * that sends the success callback down the rebuild path instead of the append path.
     */
    fun loadFirstFeedCommentData(queryOffset: Int = 0, limit: Int = 30) {
        if (feed == null) {
            commentLoadingView?.showContent()
            return
        }
        commentLoadingView?.showCoverLoading()
        val feedId = feed?.id ?: ""
        feedCommentDataPresenter.loadFirstFeedCommentData(feedId, queryOffset, limit)
    }

    /**
     * 加载二级评论
     *
     * @param feedCommentId(一级评论id)
     */
    internal fun loadSecondFeedCommentData(
        feedCommentId: String,
        isTop: Boolean = false
    ) {
        // The cover loading view stays up until one of the second-level callbacks calls
        // showContent.
        commentLoadingView?.showCoverLoading()
        val feedId = feed?.id ?: ""
        // isTop is not used here. It is passed to the presenter and comes back in
        // onLoadFeedSecondLevelCommentDataSuccess, where it is stamped on each reply.
        feedCommentDataPresenter.loadSecondFeedCommentData(
            feedId,
            feedCommentId,
            isTop
        )
    }

    fun notifyItemChanged(position: Int, itemCount: Int = 1) {
        // Converts a list index to an adapter position. For example, with one header view, list
        // index 3 refreshes adapter position 4.
        adapter.notifyItemRangeChanged(position + (commentRecycleView?.headerViewSize ?: 0), itemCount)
    }

    /**
     * Binds the click handlers of one comment row. The click, long-press and reply paths unwrap
     * feed with !!, so feed must be non-null whenever a user touches a row. position is captured
     * at bind time and is used only for scrolling.
     */
    internal fun doCommentItemView(itemView: View, feedComment: FeedComment, position: Int) {
        val likeView = itemView.findViewById<LinearLayout>(R.id.adapter_feed_comment_like_view)
        val commentUserPhoto = itemView.findViewById<HSImageView>(R.id.adapter_feed_comment_user_photo)
        val commentUserContent = itemView.findViewById<MentionAtTextView>(R.id.adapter_feed_comment_user_content)
        val commonMentionSpanCallBack: SpanAtObjectCallBack = AtObjectClickCallback
        commentUserContent.setSpanAtObjectCallBack(commonMentionSpanCallBack)
        commentUserContent.setAtText(feedComment, feedComment.supportCommentAtObjects)
        // A comment with empty text hides its content view entirely, leaving the photo and like
        // views in the row.
        if (TextUtils.isEmpty(feedComment.fComment)) {
            commentUserContent.visibility = View.GONE
        } else {
            commentUserContent.visibility = View.VISIBLE
        }
        commentUserContent.setOnClickListener(FeedCommentItemClickListener(itemView))
        // Returns true even when no dialog opens, so a long press is always consumed and never
        // falls through to the click.
        commentUserContent.setOnLongClickListener {
            if (UserAccountManager.isAuthenticated() && canDeleteFeedComment(feedComment, feed!!)) {
                showBottomSheetDialog(feedComment)
            }
            true
        }
        likeView.setOnClickListener {
            // No row changes here. The like count and state change later, in
            // notifyFeedCommentPraiseById, when a FeedCommentPraiseEvent for this feed arrives.
            praiseFeedComment(feedComment)
        }
        commentUserPhoto.setOnClickListener(FeedCommentAuthorClickListener(feedComment))
        // Scrolls the row into view, then opens the composer as a reply to this comment. It also
        // passes the activity's pageUniqueId, which onFeedCommentViewHeightEvent later matches
        // against.
        itemView.setOnClickListener { _: View? ->
            commentRecycleView?.let {
                it.scrollToPosition(position)
            }
            SHTracking("moment_comment_click").send()
            WhaleRouter
                .build("/dialog/translucent")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/feed/add/comment/page")
                .withSerializable("FeedComment", feedComment)
                .withInt("windowSoftInputMode", 37)
                .withString("com.zalnolix.android.app.IntentExtra.PAGE_UNIQUE_ID", (activity as? BaseActivity)?.pageUniqueId ?: "")
                .withSerializable("com.zalnolix.android.app.IntentExtra.FEED", feed!!)
                .navigate()
        }
        itemView.setOnLongClickListener {
            if (UserAccountManager.isAuthenticated() && canDeleteFeedComment(feedComment, feed!!)) {
                showBottomSheetDialog(feedComment)
            }
            true
        }
    }

    /**
     * Opens a separate action sheet on the host activity, not on this fragment's dialog. The
     * delete listener receives that sheet, this fragment and the comment. Nothing happens if the
     * fragment has no activity.
     */
    private fun showBottomSheetDialog(feedComment: FeedComment) {
        activity?.let { activity ->
            val mBottomSheetDialog = BottomSheetDialog(activity)
            val sheetView: View = layoutInflater.inflate(R.layout.feed_comment_bottom_sheet, null)
            val deleteComment: HSTextView = sheetView.findViewById(R.id.feed_comment_item_delete)
            val cancel: HSTextView = sheetView.findViewById(R.id.feed_comment_item_cancel)
            deleteComment.setOnClickListener(BottomSheetDeleteCommentClickListener(mBottomSheetDialog, this, feedComment))
            cancel.setOnClickListener(BottomSheetDismissClickListener(mBottomSheetDialog))
            mBottomSheetDialog.setContentView(sheetView)
            mBottomSheetDialog.show()
        }
    }

    /**
     * 能否删除动态评论
     *
     * @param feedComment(评论)
     * @param feed(动态)
     */
    private fun canDeleteFeedComment(feedComment: FeedComment, feed: Feed): Boolean {
        if (!UserAccountManager.isAuthenticated()) {
            return false
        }
        val userId = UserAccountManager.getUserInfo().id
        if (userId == feed.user_id) {
            //自己的动态
            return true
        }
        if (userId == feedComment.commentator_id || userId == feedExtra?.user_id) {
            return true
        }
        return false
    }

    /**
     * Chooses dislike or like from the comment's current is_like value. A user who is not logged
     * in goes to login and no request is sent.
     */
    private fun praiseFeedComment(feedComment: FeedComment) {
        if (!UserAccountManager.isAuthenticated()) {
            WhaleRouter.build("/activity/login/main").navigate()
            return
        }
        if (feed != null) {
            if (feedComment.is_like) {
                feedCommentOperationPresenter.disLikeFeedComment(feed!!, feedComment)
            } else {
                feedCommentOperationPresenter.likeFeedComment(feed!!, feedComment)
            }
        }
    }

    /**
     * 加载一级评论 成功
     *
     * @param feedId(动态id)
     * @param mutableList(一级评论数据)
     * @param firstLevelCommentTotalCount(一级评论总数（需排除屏蔽掉的评论）)
     * @param displayCommentTotalCount(显示评论的总数（一级+二级）)
     * @param queryOffset(时间戳偏移量或页数（分页量）)
     */
    override fun onLoadFeedFirstLevelCommentDataSuccess(
        feedId: String,
        mutableList: List<FeedComment>?,
        firstLevelCommentTotalCount: Int,
        displayCommentTotalCount: Int,
        queryOffset: Int,
        topAssignFirstFeedComment: FeedComment?
    ) {
        // Returns before touching views when destroy(this) reports true.
        if (destroy(this)) {
            return
        }
        commentLoadingView?.showContent()
        this.firstLevelCommentTotalCount = firstLevelCommentTotalCount
        this.displayCommentTotalCount = displayCommentTotalCount
        notifyFeedCommentCountChange()
        // A positive offset means a later page, which is appended. Offset 0 rebuilds all comment
        // rows, and only that path updates the title.
        if (queryOffset > 0) { //loadMore
            firstFeedCommentLoadMore(mutableList.orEmpty())
        } else { //refresh
            updateBottomSheetCommentTitle(displayCommentTotalCount)
            firstFeedCommentLoadFinish(mutableList.orEmpty(), topAssignFirstFeedComment)
        }
    }

    /**
     * The title text comes straight from the passed count. Callers pass either
     * displayCommentTotalCount or, on add, that value plus one.
     */
    private fun updateBottomSheetCommentTitle(displayCommentTotalCount: Int) {
        //更新底部弹出动态评论列表LayoutTitle文案
        commentTitle?.text = "共 $displayCommentTotalCount 条评论"
    }

    /**
     * 获取一级评论 成功（刷新是调用）
     *
     * @param firstLevelFeedCommentList(一级评论-一页的数据)
     */
    private fun firstFeedCommentLoadFinish(firstLevelFeedCommentList: List<FeedComment>, topAssignFirstFeedComment: FeedComment?) {
        // Rebuilds the comment part of the list. It keeps only rows where isCommentViewType() is
        // false and inserts the fresh comment rows after the first story-detail row, or failing
        // that the first discussion-detail row, or else at the end. For example, with kept rows
        // [storyDetail, other], the comments go in at index 1.
        if (isDetached) {
            return //不在activity中了 啥也不做了
        }
        feedAddComment?.visibility = View.VISIBLE
        val firstLevelCommentDataList: MutableList<FeedCommentUIData> = ArrayList()
        // When the server reports zero first-level comments, no comment rows are built, so the
        // rebuilt list holds only the kept rows.
        if (firstLevelCommentTotalCount != 0) { //一级评论数不为0时才添加“一级评论”
            firstLevelCommentDataList.addAll(firstFeedCommentToUIData(firstLevelFeedCommentList, topAssignFirstFeedComment)) //一级评论
            // Turns load-more off when one page already holds at least as many rows as
            // displayCommentTotalCount. For example, 12 rows with a total of 12 stops paging.
            if (firstLevelFeedCommentList.size >= displayCommentTotalCount) {
                commentRecycleView?.setNoMore(true) //全部数据显示过直接noMore
            }
        }
        // 添加数据时，插入到文章详情或讨论详情之后
        val list = currentDataList.filter {
            !it.isCommentViewType()
        }.toMutableList()
        var position = list.indexOfFirst { it.isStoryDetail() }
        if(position == -1) {
            position = list.indexOfFirst { it.isDiscussionDetail() }
        }
        if (position == -1) {
            list.addAll(firstLevelCommentDataList)
        } else {
            list.addAll(position + 1, firstLevelCommentDataList)
        }
        // Replaces the whole list and calls notifyDataSetChanged, so no per-row animation runs
        // here.
        setAdapterData(list)
        if (topAssignFirstFeedComment != null) {
            // Posted so the scroll starts after the new rows are laid out. The destroy check is
            // repeated because the fragment may be gone by the time the message runs.
            requireView().post {
                if (destroy(this)) return@post
                val linearSmoothScroller = RecyclerviewStickyTopSmoothScroller(requireContext())
                // Target 1 is a fixed adapter position, just past the first one. The scroller type
                // suggests the pinned comment is meant to stick to the top.
                linearSmoothScroller.targetPosition = 1
                val layoutManager = commentRecycleView?.layoutManager
                layoutManager?.startSmoothScroll(linearSmoothScroller) //剔除头部布局
            }
        }
    }

    /**
     * Appends a later page. It removes the last first-level "more" row, then inserts the new rows
     * after the last row that carries a comment, or at 0 if none does.
     */
    private fun firstFeedCommentLoadMore(firstLevelFeedCommentList: List<FeedComment>) {
        //移除“加载更多”
        val loadMoreIndex: Int = currentDataList.indexOfLast { it.layoutId == R.layout.adapter_feed_comment_first_level_more }
        if (loadMoreIndex >= 0) {
            currentDataList.removeAt(loadMoreIndex)
            // This is the class's own notifyItemRemoved, which adds the header offset and rebinds
            // every row from the removed index to the end.
            notifyItemRemoved(loadMoreIndex)
        }
        val firstLevelCommentDataList: List<FeedCommentUIData> = firstFeedCommentToUIData(firstLevelFeedCommentList, null) //一级评论
        //加载更多
        //添加一级
        var insertFirstLevelIndex = currentDataList.indexOfLast { it.feedComment != null }
        insertFirstLevelIndex = if (insertFirstLevelIndex == -1) 0 else insertFirstLevelIndex + 1
        // Read before the addAll below, so the new page is counted only once. For example, 30
        // shown plus 30 new gives 60; against a total of 75, paging stays on.
        val loadMoreFirstLevelCommentCount = firstLevelCommentCount + firstLevelFeedCommentList.size
        if (loadMoreFirstLevelCommentCount < firstLevelCommentTotalCount) {
            setNoMoreData(false) //还有更多
        } else {
            setNoMoreData(true) //加载完没有了
        }
        currentDataList.addAll(insertFirstLevelIndex, firstLevelCommentDataList)
        notifyItemRangeInserted(insertFirstLevelIndex, firstLevelCommentDataList.size)
    }

    /**
     * 一级评论转CommentUIData
     *
     * @param firstLevelFeedCommentList(一级评论)
     * @param macheFeedComment (优先显示)
     */
    private fun firstFeedCommentToUIData(firstLevelFeedCommentList: List<FeedComment>, macheFeedComment: FeedComment?): List<FeedCommentUIData> {
        val list: MutableList<FeedCommentUIData> = ArrayList()
        if (macheFeedComment != null) {
            // Recording the pinned id here means the same comment later in the page becomes an
            // empty placeholder instead of being shown twice.
            alreadyShowFirstFeedCommentIdList.add(macheFeedComment.id)
            list.add(FeedCommentUIData(macheFeedComment, R.layout.adapter_feed_comment_first_level,"动态评论 -> 一级评论"))
            if (secondLevelFeedCommentDataMap.containsKey(macheFeedComment.id)) {
                val filterSecondLevelFeedCommentList = secondLevelFeedCommentDataMap[macheFeedComment.id]
                filterSecondLevelFeedCommentList?.data?.forEach { secondFeedComment ->
                    list.add(FeedCommentUIData(secondFeedComment, R.layout.adapter_feed_comment_second_level,"动态评论 -> 二级评论"))
                }
            } else {
                val totalCombinationSize: Int = macheFeedComment.sub_comment?.total ?: 0
                val filterSecondLevelFeedCommentList = macheFeedComment.sub_comment?.data
                filterSecondLevelFeedCommentList?.forEach { secondFeedComment ->
                    list.add(FeedCommentUIData(secondFeedComment, R.layout.adapter_feed_comment_second_level,"动态评论 -> 二级评论"))
                }
                // With sub_comment.total above 1, one "more" row follows the preview replies.
                if (totalCombinationSize > 1 && !filterSecondLevelFeedCommentList.isNullOrEmpty()) {
                    val feedCommentUIDataMoreSubComment = FeedCommentUIData(macheFeedComment, R.layout.adapter_bottom_sheet_comment_second_level_more,"动态评论 -> 展开二级x条评论")
                    list.add(feedCommentUIDataMoreSubComment)
                }
                // Only the pinned comment seeds the cache from its preview, keeping the server
                // total. Page comments built in the loop below do not add cache entries.
                secondLevelFeedCommentDataMap[macheFeedComment.id] = SubFeedCommentData(totalCombinationSize, macheFeedComment.sub_comment?.data ?: ArrayList())
            }
        }
        // A duplicate still gets a row, using the empty item layout, so the comment keeps a slot
        // in the page order.
        firstLevelFeedCommentList.forEach { feedComment ->
            // 已经在上面插入的评论显示为空白Item
            if (alreadyShowFirstFeedCommentIdList.contains(feedComment.id)) {
                list.add(FeedCommentUIData(feedComment, R.layout.adapter_feed_empty_item,"动态评论 -> 空白一级评论Item "))
            } else {
                alreadyShowFirstFeedCommentIdList.add(feedComment.id)
                list.add(FeedCommentUIData(feedComment, R.layout.adapter_feed_comment_first_level,"动态评论 -> 一级评论"))
            }
            if (secondLevelFeedCommentDataMap.containsKey(feedComment.id)) {
                val insertSecondLevelFeedCommentList: List<FeedComment>? = secondLevelFeedCommentDataMap[feedComment.id]?.data
                insertSecondLevelFeedCommentList?.forEach { secondFeedComment ->
                    // 过滤已经在上面插入的评论
                    var isDistinct = false
                    // The labeled run lets return@breaked stop the scan at the first match.
                    // isDistinct ends up true only if some row already holds an equal comment, and
                    // only then is the reply skipped.
                    run breaked@{
                        list.forEach { feedCommentUIData ->
                            val feedCommentInternal = feedCommentUIData.feedComment
                            if (feedCommentInternal != null) {
                                isDistinct = secondFeedComment.isContentsTheSame(feedCommentInternal)
                                if (isDistinct)
                                    return@breaked
                            }
                        }
                    }
                    if (!isDistinct)
                        list.add(FeedCommentUIData(secondFeedComment, R.layout.adapter_feed_comment_second_level,"动态评论 -> 二级评论"))
                }
            } else {
                // With no cache entry, the replies shown are the server preview inside the comment
                // itself.
                val combinationSize: Int = feedComment.sub_comment?.total ?: 0
                val secondLevelFeedCommentList = feedComment.sub_comment?.data
                secondLevelFeedCommentList?.forEach { secondFeedComment ->
                    list.add(FeedCommentUIData(secondFeedComment, R.layout.adapter_feed_comment_second_level,"动态评论 -> 二级评论"))
                }
                // A "more" row follows only when the server total is above 1 and the preview is
                // not empty. For example, a total of 1 with one preview reply gives no "more" row,
                // and a total of 5 with 2 previews gives one.
                if (combinationSize > 1 && !secondLevelFeedCommentList.isNullOrEmpty()) {
                    list.add(FeedCommentUIData(feedComment, R.layout.adapter_bottom_sheet_comment_second_level_more,"动态评论 -> 展开二级x条评论"))
                }
            }
        }
        return list
    }

    /**
     * Forwards the flag to the recycler, which controls whether load-more can trigger again.
     */
    fun setNoMoreData(noMoreData: Boolean) {
        commentRecycleView?.setNoMore(noMoreData)
    }

    private fun notifyFeedCommentCountChange() {
        notifyFeedCommentCount()
    }

    /**
     * Writes displayCommentTotalCount into each feed_comment_header row and refreshes the recorded
     * one. return@forEachIndexed ends only the current lambda call, so the scan goes on and
     * position holds the last header found.
     */
    private fun notifyFeedCommentCount() {
        var position = -1
        currentDataList.forEachIndexed { index, feedCommentUIData ->
            if (feedCommentUIData.layoutId == R.layout.feed_comment_header) {
                feedCommentUIData.displayCommentCount = displayCommentTotalCount //所有的显示总评论数
                position = index
                return@forEachIndexed
            }
        }
        if (position >= 0) {
            // The offset here is a fixed +1 when the recycler reports a head view, instead of
            // headerViewSize.
            if (commentRecycleView != null && commentRecycleView!!.hasHeadView) { //表示有header
                adapter.notifyItemChanged(position + 1)
            } else {
                adapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * 加载一级评论 失败
     *
     * @param feedId(动态id)
     * @param message(错误信息)
     */
    override fun onLoadFeedFirstLevelCommentDataFailure(feedId: String, message: String?, queryOffset: Int) {
        if (destroy(this)) {
            return
        }
        commentLoadingView?.showContent()
        val commentListSize = firstLevelCommentCount
        if (commentListSize == 0) {
            // 如果评论为空显示Error View（评论错误：加载出错）
            val commentErrorList: MutableList<FeedCommentUIData> = ArrayList()
            val errorData = FeedCommentUIData(null, R.layout.adapter_feed_comment_error_message, "动态评论 -> 加载出错 ")
            errorData.message = message.orEmpty()
            // The no-network message is recognised by exact text match against the app string and
            // gets its own drawable. Any other message stores -1 as the drawable id.
            if (TextUtils.equals(message, BaseApplication.getInstance().getString(R.string.no_network_available))) {
                errorData.drawableId = R.drawable.no_network_available
            } else {
                errorData.drawableId = -1
            }
            commentErrorList.add(errorData)
            val list = currentDataList.filter {
                !it.isCommentViewType()
            }.toMutableList()
            val position = list.indexOfFirst {
                it.isStoryDetail()
            }
            if (position != -1) {
                list.addAll(position, commentErrorList)
            }
            // The adapter receives the one-row error list on its own, so every other row is
            // replaced by it.
            setAdapterData(commentErrorList)
        }
    }

    /**
     * 整体更新列表数据
     *
     * @param newList：新数据
     */
    fun setAdapterData(
        newList: MutableList<FeedCommentUIData>?,
        isAppendData: Boolean = false,
        noMoreData: Boolean? = null
    ) {
        LoggerManager.verbose("Adapter", "setAdapterData(newList.size:${newList?.size ?: 0},isAppendData:${isAppendData})")
        commentLoadingView?.showContent()
        if (noMoreData != null) {
            commentRecycleView?.setNoMore(noMoreData)
        } else {
            commentRecycleView?.loadMoreComplete()
        }
        commentRecycleView?.refreshComplete()
        val modifyList = newList ?: mutableListOf()
        val headerViewOffset = commentRecycleView?.headerViewSize ?: 0
        if (isAppendData) {
            if (modifyList.size > 0) {
                val insertIndex = currentDataList.size
                currentDataList.addAll(modifyList)
                adapter.notifyItemRangeInserted(insertIndex + headerViewOffset, modifyList.size)
            }
        } else {
            currentDataList = modifyList
            adapter.fillDataList(currentDataList)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 加载二级评论 成功
     *
     * @param feedId(动态id)
     * @param feedCommentParentId(一级评论id)
     * @param mutableList(二级评论数据)
     * @param secondLevelCommentTotalCount(二级评论总数（需排除屏蔽掉的评论）)
     * @param isTop(是否标识为最顶级评论)
     */
    override fun onLoadFeedSecondLevelCommentDataSuccess(
        feedId: String,
        feedCommentParentId: String?,
        mutableList: List<FeedComment>?,
        secondLevelCommentTotalCount: Int,
        isTop: Boolean
    ) {
        if (destroy(this)) {
            return
        }
        commentLoadingView?.showContent()
        // The parent id is unwrapped with !!, so the presenter must always return a non-null
        // parent id on success.
        secondFeedCommentLoadFinish(feedCommentParentId!!, mutableList.orEmpty(), isTop)
    }

    /**
     * 获取二级评论 成功
     *
     * @param feedCommentParentId(一级评论id)
     * @param topAssignFeedCommentList(二级评论数据)
     */
    private fun secondFeedCommentLoadFinish(
        feedCommentParentId: String,
        topAssignFeedCommentList: List<FeedComment>,
        isTop: Boolean
    ) {
        // The cache entry's count becomes the size of the loaded list, not a server total. Each
        // reply is stamped with isTop before its row is built.
        if (isDetached) return //不在activity中了 啥也不做了
        commentLoadingView?.showContent()
        //更新二级map
        secondLevelFeedCommentDataMap[feedCommentParentId] =
            SubFeedCommentData(topAssignFeedCommentList.size, topAssignFeedCommentList.toMutableList())
        val insertSecondLevelFeedCommentDataList: MutableList<FeedCommentUIData> = ArrayList()
        //添加二级评论
        topAssignFeedCommentList.forEach { secondFeedComment ->
            secondFeedComment.isTopComment = isTop
            insertSecondLevelFeedCommentDataList.add(FeedCommentUIData(secondFeedComment, R.layout.adapter_feed_comment_second_level,"动态评论 -> 二级评论"))
        }
        insertSecondFeedCommentList(feedCommentParentId, insertSecondLevelFeedCommentDataList)
    }

    /**
     * 删除二级评论
     *
     * @param feedCommentParentIdCheck(一级评论id)
     */
    private fun deleteSecondCommentList(feedCommentParentIdCheck: String, deleteParentComment: Boolean = false): Boolean {
        val feedCommentParentIndex = currentDataList.indexOfFirst {
            it.feedComment != null && it.layoutId == R.layout.adapter_feed_comment_first_level && TextUtils.equals(it.feedComment?.id, feedCommentParentIdCheck)
        }
        if (feedCommentParentIndex == -1) {
            return false
        }

        // 一级评论之后第一条非二级评论的位置
        val next = if (currentDataList.size > 1) {
            var nextFeedCommentIndex = -1
            for (i in feedCommentParentIndex + 1 until currentDataList.size) {
                val layoutId = currentDataList[i].layoutId
                if (layoutId != R.layout.adapter_feed_comment_second_level &&
                    layoutId != R.layout.adapter_bottom_sheet_comment_second_level_more) {
                    nextFeedCommentIndex = i
                    break
                }
            }
            // If no later row ends the run, the run reaches the end of the list.
            if (nextFeedCommentIndex == -1) {
                nextFeedCommentIndex = currentDataList.size
            }
            if (nextFeedCommentIndex <= feedCommentParentIndex) {
                return false
            }
            nextFeedCommentIndex
        } else {
            -1
        }
        // 要删除的起始位置
        var calcIndex = feedCommentParentIndex
        if (!deleteParentComment) {
            // 保留一级评论
            calcIndex += 1
        }
        val deleteSecondLevelList: MutableList<FeedCommentUIData> = ArrayList()
        // A list of one row takes this branch, and that single row is removed.
        if (next == -1 && currentDataList.size == 1) {
            // 只有一条数据时直接删除
            deleteSecondLevelList.add(currentDataList[0])
        } else {
            // 删除二级列表
            for (i in calcIndex until next) {
                deleteSecondLevelList.add(currentDataList[i])
            }
        }
        secondLevelFeedCommentDataMap.remove(feedCommentParentIdCheck)
        // removeAll removes rows by equality with the collected rows, then one range notification
        // covers the span.
        currentDataList.removeAll(deleteSecondLevelList)
        notifyItemRangeRemoved(calcIndex, deleteSecondLevelList.size)
        return true
    }

    /**
     * Swaps the rows under a parent for freshly loaded replies. It deletes the old run, then
     * inserts right after the parent, since the pre-increment makes the index parent + 1.
     */
    private fun insertSecondFeedCommentList(feedCommentParentId: String, feedCommentUIDataList: List<FeedCommentUIData>) {
        var feedCommentParentIndex =
            currentDataList.indexOfFirst { it.feedComment != null && it.layoutId == R.layout.adapter_feed_comment_first_level && TextUtils.equals(it.feedComment!!.id, feedCommentParentId) }
        //一级评论未找到
        if (feedCommentParentIndex == -1) {
            return
        }
        if (deleteSecondCommentList(feedCommentParentId, false)) {
            currentDataList.addAll(++feedCommentParentIndex, feedCommentUIDataList)
            notifyItemRangeInserted(feedCommentParentIndex, feedCommentUIDataList.size)
        }
    }

    private fun notifyItemRangeRemoved(position: Int, itemCount: Int = 1) {
        // After the removal, it rebinds every row from the start of the gap to the end, since
        // positions captured at bind time have moved. For example, with 10 rows left and a removal
        // at 4, rows 4 to 9 are refreshed, shifted by the header count.
        adapter.notifyItemRangeRemoved(position + (commentRecycleView?.headerViewSize ?: 0), itemCount)
        adapter.notifyItemRangeChanged(position + (commentRecycleView?.headerViewSize ?: 0), currentDataList.size - position)
    }

    private fun notifyItemRangeInserted(position: Int, itemCount: Int = 1) {
        // Inserted rows are not rebound. Rows after them keep the position they captured when they
        // were last bound.
        adapter.notifyItemRangeInserted(position + (commentRecycleView?.headerViewSize ?: 0), itemCount)
    }

    /**
     * 加载二级评论 失败
     *
     * @param feedId(动态id)
     * @param feedCommentParentId(一级评论id)
     * @param message(错误信息)
     */
    override fun onLoadFeedSecondLevelCommentDataFailure(feedId: String, feedCommentParentId: String?, message:
    String?) {
        if (destroy(this)) {
            return
        }
        commentLoadingView?.showContent()
        // Only a toast is shown. The rows under the parent stay as they were.
        customToastTopMessage(this@FeedCommentBottomSheetFragment, "二级评论加载失败")
    }

    /**
     * 点赞评论 成功
     *
     * @param createFeedComment(评论)
     */
    override fun onLikeFeedCommentSuccess(createFeedComment: FeedComment) {
        // Clears the loading cover and changes no rows. Row state for likes comes from
        // FeedCommentPraiseEvent.
        commentLoadingView?.showContent()
    }

    /**
     * 点赞评论 失败
     *
     * @param message(错误信息)
     */
    override fun onLikeFeedCommentFailure(message: String) {
        commentLoadingView?.showContent()
        toastMessage(this@FeedCommentBottomSheetFragment, message)
    }

    /**
     * 取消点赞评论 成功
     *
     * @param createFeedComment(评论)
     */
    override fun onDisLikeFeedCommentSuccess(createFeedComment: FeedComment) {
        commentLoadingView?.showContent()
    }

    /**
     * 取消点赞评论 失败
     *
     * @param message(错误信息)
     */
    override fun onDisLikeFeedCommentFailure(message: String) {
        commentLoadingView?.showContent()
        toastMessage(this@FeedCommentBottomSheetFragment, message)
    }

    /**
     * 删除评论 成功
     *
     * @param createFeedComment(删除的信息)
     */
    override fun onDeleteFeedCommentSuccess(createFeedComment: FeedComment) {
        // Changes no rows. The rows are removed when a FeedCommentDeleteEvent for this feed
        // arrives.
        commentLoadingView?.showContent()
        toastMessage(this@FeedCommentBottomSheetFragment, "评论删除成功")
        SHTracking("story_comment_deleted").send()
    }

    /**
     * 删除评论 失败
     *
     * @param message(错误信息)
     */
    override fun onDeleteFeedCommentFailure(message: String) {
        commentLoadingView?.showContent()
        toastMessage(this@FeedCommentBottomSheetFragment, message)
    }

    /**
     * 显示删除评论dialog
     *
     * @param feedComment(删除的信息)
     */
     internal fun showDeleteFeedCommentDialog(feedComment: FeedComment) {
        DialogUtils.showDialog(requireActivity(), "提示", "删除不可恢复，确认删除吗?", "确认", "取消", DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            deleteFeedComment(feedComment)
        }, BottomSheetDeleteDialogListener)
    }

    /**
     * 删除评论
     *
     * @param deleteFeedComment(删除的信息)
     */
    private fun deleteFeedComment(deleteFeedComment: FeedComment) {
        // With no feed, nothing happens and no loading cover is shown.
        if (feed != null) {
            commentLoadingView?.showCoverLoading()
            feedCommentOperationPresenter.deleteFeedComment(feed!!, deleteFeedComment)
        }
    }

    /**
     * 留言删除事件回调
     *
     * @param feedCommentDeleteEvent(评论删除事件信息)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedCommentDeleteEvent(feedCommentDeleteEvent: FeedCommentDeleteEvent) {
        // Events for other feeds are ignored, so several sheets can subscribe at once.
        if (TextUtils.equals(feedCommentDeleteEvent.feed.id, feed?.id)) {
            notifyFeedCommentDeleteById(feedCommentDeleteEvent.feedComment)
        }
    }

    /**
     * 留言删除事件回调
     *
     * @param deleteFeedComment(删除的留言信息)
     */
    private fun notifyFeedCommentDeleteById(deleteFeedComment: FeedComment) {
        //一级留言删除处理
        if (TextUtils.isEmpty(deleteFeedComment.parent_id)) {
            val firstList = currentDataList.firstOrNull {
                TextUtils.equals(
                    it.feedComment?.id,
                    deleteFeedComment.id
                ) && it.layoutId == R.layout.adapter_feed_comment_first_level
            }
            // 总数的计算结果（一级 + 更多二级评论）
            val totalCombinationSize = if (firstList != null) {
                (firstList.feedComment?.sub_comment?.total ?: 0) + 1
            } else {
                1
            }
            if (deleteSecondCommentList(deleteFeedComment.id, true)) {
                displayCommentTotalCount -= totalCombinationSize
                if (displayCommentTotalCount < 0) {
                    displayCommentTotalCount = 0
                }
                updateBottomSheetCommentTitle(displayCommentTotalCount)
                notifyFeedCommentCountChange()
                // Once no real first-level row is left, a full reload is started from offset 0.
                val isEmptyFirstComment = !currentDataList.any {
                    it.feedComment != null && it.layoutId == R.layout.adapter_feed_comment_first_level
                }
                if (isEmptyFirstComment) {
                    loadFirstFeedCommentData() //重新加载所有数据
                }
                if (displayCommentTotalCount == 0) {
                    // Closes this sheet when nothing is left to show. It is not reached when the
                    // parent row was not found.
                    dialog?.dismiss()
                    return
                }
            }
            return
        }
        //二级留言删除处理
        // 删除源数据中的二级评论
        val index = currentDataList.indexOfFirst { TextUtils.equals(deleteFeedComment.id, it.feedComment?.id) && it.layoutId == R.layout.adapter_feed_comment_second_level }
        if (index != -1) {
            currentDataList.removeAt(index)
            notifyItemRemoved(index)
            displayCommentTotalCount--
            if (displayCommentTotalCount < 0) {
                displayCommentTotalCount = 0
            }
            updateBottomSheetCommentTitle(displayCommentTotalCount)
            notifyFeedCommentCountChange()
        }
        // 删除二级评论在一级评论中的顺序
        if (secondLevelFeedCommentDataMap.containsKey(deleteFeedComment.parent_id)) {
            val filterSecondLevelFeedCommentList: MutableList<FeedComment> = secondLevelFeedCommentDataMap[deleteFeedComment.parent_id]?.data ?: ArrayList()
            val secondArrayListIndex = filterSecondLevelFeedCommentList.indexOfFirst { TextUtils.equals(deleteFeedComment.id, it.id) }
            if (secondArrayListIndex != -1) {
                //删除二级map数据
                secondLevelFeedCommentDataMap[deleteFeedComment.parent_id]?.data?.removeAt(secondArrayListIndex)
            }
        }
        // When the parent row is last, nothing follows it to check.
        val parentIndex = currentDataList.indexOfFirst { TextUtils.equals(deleteFeedComment.parent_id, it.feedComment?.id) && it.layoutId == R.layout.adapter_feed_comment_first_level }

        //加载更多二级留言
        if (parentIndex == currentDataList.size - 1) {
            return
        }
        val nextOriginalFeedComment: FeedCommentUIData = currentDataList[parentIndex + 1]
        // A "more" row directly after the parent makes the deleted reply trigger a reload of that
        // parent's replies, so the shown preview fills in again.
        if (TextUtils.equals(deleteFeedComment.parent_id, nextOriginalFeedComment.feedComment?.id) &&
            nextOriginalFeedComment.layoutId == R.layout.adapter_bottom_sheet_comment_second_level_more) {
            //加载更多二级评论
            loadSecondFeedCommentData(deleteFeedComment.parent_id)
        }
    }

    fun notifyItemRemoved(position: Int) {
        // Same shifting as notifyItemRangeRemoved, for a single row.
        adapter.notifyItemRemoved(position + (commentRecycleView?.headerViewSize ?: 0))
        adapter.notifyItemRangeChanged(position + (commentRecycleView?.headerViewSize ?: 0), currentDataList.size - position)
    }

    /**
     * Updates only the first first-level or reply row with the matching id: it copies the text,
     * sets the like flag, and moves likes by one, floored at 0. For example, likes 0 with an
     * unlike gives -1, which is clamped to 0.
     */
    private fun notifyFeedCommentPraiseById(praiseFeedComment: FeedComment, isLike: Boolean) {
        var notifyDataPosition = -1
        for ((index, feedCommentUIData) in currentDataList.withIndex()) {
            if (feedCommentUIData.feedComment != null &&
                (feedCommentUIData.layoutId == R.layout.adapter_feed_comment_first_level || feedCommentUIData.layoutId == R.layout.adapter_feed_comment_second_level) &&
                TextUtils.equals(feedCommentUIData.feedComment!!.id, praiseFeedComment.id)) {
                feedCommentUIData.feedComment!!.fComment = praiseFeedComment.fComment
                feedCommentUIData.feedComment!!.is_like = isLike
                feedCommentUIData.feedComment!!.likes = if (isLike) feedCommentUIData.feedComment!!.likes + 1 else feedCommentUIData.feedComment!!.likes - 1
                if (feedCommentUIData.feedComment!!.likes < 0) {
                    feedCommentUIData.feedComment!!.likes = 0
                }
                notifyDataPosition = index
                break
            }
        }
        if (notifyDataPosition >= 0) {
            // Uses the same fixed +1 head-view offset as notifyFeedCommentCount.
            if (commentRecycleView != null && commentRecycleView!!.hasHeadView) { //表示有header
                adapter.notifyItemChanged(notifyDataPosition + 1)
            } else {
                adapter.notifyItemChanged(notifyDataPosition)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedCommentAddEvent(feedCommentAddEvent: FeedCommentAddEvent) {
        if (TextUtils.equals(feedCommentAddEvent.feed.id, feed?.id)) {
            // Refreshes the input hint, since a new comment may have changed or cleared the cached
            // draft.
            fillCommentCache(feedExtra)
            // The title shows one more than the count before the add. addFirstComment and
            // addSecondComment then raise the stored count to match.
            updateBottomSheetCommentTitle(displayCommentTotalCount + 1)
            onFeedCommentAddCallback(feedCommentAddEvent.feed, feedCommentAddEvent.feedComment, feedCommentAddEvent.createFeedComment)
        }
    }
    /**
     * Shows the cached draft with its mentions when its text is non-empty. Otherwise it restores
     * the default hint with no mentions.
     */
    private fun fillCommentCache(feed: Feed?) {
        //从缓存拿到Feed评论数据
        val cacheFeedComment = FeedCommentManager.getCache(feed)
        if (cacheFeedComment != null && !TextUtils.isEmpty(cacheFeedComment.text)) {
            feedCommentInputHintText?.setAtText(cacheFeedComment.atUsers,  cacheFeedComment.text)
        } else {
            feedCommentInputHintText?.setAtText(ArrayList(), getString(R.string.feed_comment_input_hint))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedCommentViewHeightEvent(feedCommentViewHeightEvent: FeedCommentViewHeightEvent) {
        val currentPageUniqueId = (activity as? BaseActivity)?.pageUniqueId ?: ""
        // Acts only for events from the same page, matched by pageUniqueId, and only while the
        // list view exists.
        if (commentRecycleView == null || !TextUtils.equals(currentPageUniqueId, feedCommentViewHeightEvent.pageUniqueId)) {
            return
        }
        var feedCommentParentIndex =
            currentDataList.indexOfFirst { TextUtils.equals(it.feedComment?.id, feedCommentViewHeightEvent.feedComment?.id) }
        if (feedCommentParentIndex != -1) {
            val bottom = commentRecycleView
                ?.layoutManager?.findViewByPosition(feedCommentParentIndex)?.bottom ?: 0
            // Scrolls so the comment's bottom sits above the composer. For example, bottom 1500,
            // viewHeight 1000 and navigation bar 100 give a scroll of 600. A row that is not laid
            // out counts its bottom as 0.
            val offset = bottom - feedCommentViewHeightEvent.viewHeight + navigationBarHeight
            commentRecycleView?.scrollBy(0, offset)
        }
    }

    /**
     * A non-empty parent_id routes the comment to the reply path. A first comment on an empty list
     * reloads from the server instead of inserting.
     */
    private fun onFeedCommentAddCallback(feed: Feed, preFeedComment: FeedComment?, createFeedComment: FeedComment) {
        // 二级评论
        if (!TextUtils.isEmpty(createFeedComment.parent_id)) {
            addSecondComment(createFeedComment)
        } else {
            if (firstLevelCommentCount == 0) {
                loadFirstFeedCommentData() //重新加载所有一级数据
            } else {
                addFirstComment(createFeedComment)
                commentRecycleView?.scrollToPosition(0)
            }
        }
    }

    /**
     * Puts the new reply directly under its parent, ahead of older replies. If the parent row is
     * not in the list, nothing is inserted and the count stays the same. The cache map is not
     * updated.
     */
    private fun addSecondComment(createFeedComment: FeedComment) {
        val adapterData = FeedCommentUIData(createFeedComment, R.layout.adapter_feed_comment_second_level,"动态评论 -> 二级评论")
        //添加二级评论
        val secondLevelFeedCommentIndex: Int = currentDataList.indexOfFirst { it.layoutId == R.layout.adapter_feed_comment_first_level && TextUtils.equals(createFeedComment.parent_id, it.feedComment?.id) }
        if (secondLevelFeedCommentIndex >= 0) {
            currentDataList.add(secondLevelFeedCommentIndex + 1, adapterData)
            notifyItemRangeInserted(secondLevelFeedCommentIndex + 1)
            displayCommentTotalCount++
            notifyFeedCommentCountChange()
        }
    }

    /**
     * Inserts at index 0, ahead of every other row, including any detail rows that refreshes place
     * comments after.
     */
    private fun addFirstComment(createFeedComment: FeedComment) {
        val adapterData = FeedCommentUIData(createFeedComment, R.layout.adapter_feed_comment_first_level,"动态评论 -> 一级评论")
        //添加一级评论
        currentDataList.add(0, adapterData)
        notifyItemRangeInserted(0)
        displayCommentTotalCount++
        notifyFeedCommentCountChange()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedCommentPraiseEvent(feedCommentPraiseEvent: FeedCommentPraiseEvent) {
        // Events for other feeds are ignored.
        if (TextUtils.equals(feedCommentPraiseEvent.feed.id, feed?.id)) {
            notifyFeedCommentPraiseById(feedCommentPraiseEvent.feedComment, feedCommentPraiseEvent.isLike)
        }
    }

    /**
     * Built on first access, which is initViews. FeedCommentAdapterFactory receives this fragment
     * and is then invoked to produce the adapter.
     */
    private val adapter: BaseRecyclerAdapter<FeedCommentUIData> by lazy {
        FeedCommentAdapterFactory(this)()
    }

    /**
     * Always returns false.
     */
    fun supportDiffUtils(): Boolean {
        return false
    }
}
