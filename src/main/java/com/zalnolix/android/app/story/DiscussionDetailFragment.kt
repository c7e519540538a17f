/*
 * Shows a discussion topic's detail screen: one header row for the topic, followed by the
 * first-level comments of the feed item attached to it. It is built on FeedCommentFragment's list
 * and comment-loading machinery. Setup draws the header from the intent extra, shows a cover
 * loading state and asks DiscussionDetailPresenter for fresh data. The success callback stores
 * that data, redraws the header and loads comments from offset 0. The discussionDetail getter
 * prefers fetched data over the extra, and the input hint either opens the comment dialog or
 * mirrors a locally cached draft.
 */
package com.zalnolix.android.app.story

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.DiscussionDetailHeaderBinding
import com.zalnolix.android.app.feed.FeedCommentUIData
import com.zalnolix.android.app.feed.fragment.FeedCommentFragment
import com.zalnolix.android.app.feed.fragment.TrackEventParameter
import com.zalnolix.android.app.helper.FeedCommentManager
import com.zalnolix.android.app.track.helper.StoryTrackHelper
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.widget.MentionAtTextView
import com.zalnolix.android.data.DiscussionData
import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.FeedComment
import com.zalnolix.android.extensions.customToastTopMessage
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.presenter.DiscussionDetailCallback
import com.zalnolix.android.presenter.DiscussionDetailPresenter
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class DiscussionDetailFragment: FeedCommentFragment(), DiscussionDetailCallback {

    override fun isDiscussionDetailPage(): Boolean {
        return true
    }

    override fun supportAddCommonView(): Boolean {
        return false
    }

    @BindView(R.id.tv_edit_hit)
    @JvmField
    var feedCommentInputHintText: MentionAtTextView? = null

    /**
     * 页面传入的热议数据
     */
    private val discussionDataExtra: DiscussionData? by extraDelegate(
        "com.zalnolix.android.app.IntentExtra.DISCUSSION"
    )

    /**
     * 最新の討論データ
     */
    private var currentDiscussionData: DiscussionData? = null

    /**
     * Lazy, so requireActivity runs only on first use in initComponent, when the fragment is
     * already attached.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
    }

    /**
     * AndroidX fragments back their lifecycle with a LifecycleRegistry, which is what makes this
     * cast hold; the presenter reports results back through this fragment's
     * DiscussionDetailCallback methods.
     */
    private val discussionDetailPresenter by lazy {
        DiscussionDetailPresenter(
            this.lifecycle as LifecycleRegistry,
            this
        )
    }

    override fun loadingMoreEnabled(): Boolean {
        return false
    }

    /**
     * Auto-loading is off because comments can only be fetched once the detail query has supplied
     * the feed item; initComponent starts that query itself.
     */
    override fun supportViewCreateAutoLoadData(): Boolean {
        return false
    }

    /**
     * Deliberately empty: the first comment page is requested from onDiscussionDetailSuccess
     * instead.
     */
    override fun initFeedCommentData() {
        // 何もしない
    }

    override fun getFeedCommentEmptyUIData(): FeedCommentUIData? {
        // 空のデータ状態の取得
        return null
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_discussion_detail
    }

    override fun initComponent() {
        // Retrying repeats the detail query; the id falls back to an empty string when neither
        // fetched data nor the extra exists.
        setRetryMessageClick {
            discussionDetailPresenter.queryDiscussionDetail(discussionDetail?.id ?: "")
        }
        initRecyclerView(true, false)
        setLayoutManager(linearLayoutManager)
        // Drawing the header from the extra before the network answers lets it appear at once;
        // with no extra, nothing is added here.
        refreshDiscussionHead()
        showCoverLoading()
        discussionDetailPresenter.queryDiscussionDetail(discussionDetail?.id ?: "")

        //输入框点击
        feedCommentInputHintText?.setOnClickListener {
            jumpToFeedComment("", discussionDetail)
        }
    }

    /**
     * ディスカッショントピックヘッダーのデータ更新
     */
    private fun refreshDiscussionHead() {
        // The header is a single FeedCommentUIData row that carries the topic, and its layout id
        // is what onAdapterBindViewHolder switches on.
        discussionDetail?.takeIf { it != null }?.let { discussionData ->
            val discussionHeaderUIData = arrayListOf<FeedCommentUIData>()
            val discussionUIData =
                FeedCommentUIData(
                    layoutId = R.layout.discussion_detail_header,
                    viewType = "热议详情页 -> 热议详情"
                ).apply {
                    discussionDetail = discussionData
                }
            discussionHeaderUIData.add(discussionUIData)
            setAdapterData(discussionHeaderUIData, false, false)
        }
    }

    override fun onPullRefresh(fromUserPullView: Boolean) {
        super.onPullRefresh(fromUserPullView)
        // A refresh goes back through the detail query, whose success reloads comments from offset
        // 0.
        discussionDetailPresenter.queryDiscussionDetail(discussionDetail?.id ?: "")
    }

    override fun getCurrentDiscussionDetail(): DiscussionData? {
        return discussionDetail
    }

    @OnClick(R.id.tv_edit_hit)
    fun clickAddComment() {
        jumpToFeedComment("", discussionDetail)
    }

    /**
     * Callers here always pass an empty emojiName. A logged-in user gets a translucent dialog
     * hosting the add-comment page with the keyboard forced open, tracking info, the page id and
     * the feed. If the topic has no compact_feeditem, nothing opens.
     */
    private fun jumpToFeedComment(emojiName: String, discussionData: DiscussionData?) {
        if (UserAccountManager.isAuthenticated()) {
            discussionData?.compact_feeditem?.also { feed ->
                WhaleRouter.build("/dialog/translucent")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/feed/add/comment/page")
                    .withString("emoji", emojiName).withInt("windowSoftInputMode", WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN )
                    .withSerializable("EventTrackPage", TrackEventParameter("热议详情页", discussionDetail?.title?:"", discussionDetail?.id?:""))
                    .withString(
                        "com.zalnolix.android.app.IntentExtra.PAGE_UNIQUE_ID", (activity as? BaseActivity)?.pageUniqueId ?: ""
                    )
                    .withSerializable("com.zalnolix.android.app.IntentExtra.FEED", feed).navigate()
            }
        } else {
            WhaleRouter.build("/activity/login/main")
                .navigate()
        }
    }

    private fun setStaggerManageIsFullSpan(holder: BaseViewHolder, isFullSpan: Boolean) {
        with(holder) {
            // Replaces the item's layout params outright, with match-parent width, wrap-content
            // height and the requested full-span flag.
            val layoutParams = StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.isFullSpan =
                isFullSpan
            itemView.layoutParams = layoutParams
        }
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Positions beyond the data list are left unbound, and the base class is not called for
        // them either.
        if (position >= currentDataList.size) {
            return
        }
        val uiData = currentDataList[position] as FeedCommentUIData
        // Rows that are not related stories are made full span before the base class binds them.
        if (!uiData.isRelatedStory()) {
            setStaggerManageIsFullSpan(holder, true)
        }
        super.onAdapterBindViewHolder(holder, position)
        when (uiData.layoutId) {
            R.layout.discussion_detail_header -> {
                val discussionDetail = discussionDetail
                val discussionDetailHeaderBinding =
                    DataBindingUtil.bind<DiscussionDetailHeaderBinding>(holder.itemView)
                discussionDetailHeaderBinding?.setDiscussion(discussionDetail)
                discussionDetailHeaderBinding?.executePendingBindings()
                val masterImageView =
                    holder.itemView.findViewById<HSImageView>(R.id.discussion_image)
                // The 5f corner radius is converted from dp to pixels for the current screen
                // density.
                masterImageView.loadRoundRectangleImage(discussionDetail?.getDiscussionImageUrl() ?: "",
                    requireContext().dip2px(5f))
            }
            R.layout.adapter_feed_comment_first_level_more -> {
                // 一级评论查看更多
                holder.itemView.findViewById<HSTextView>(R.id.adapter_feed_comment_show_more)
                    .apply {
                        // With displayCommentTotalCount 12 this reads "查看全部12条评论" ("view all 12
                        // comments").
                        text = "查看全部${displayCommentTotalCount}条评论"
                        setOnClickListener {
                            val id = R.id.adapter_feed_comment_show_more
                            // Clicks that ViewUtils.checkClick rejects for this view id are
                            // dropped.
                            if (!ViewUtils.checkClick(id)) {
                                return@setOnClickListener
                            }
                            discussionDetail?.takeIf {
                                it?.compact_feeditem?.id != null
                            }?.let {
                                // The next page starts at the count already shown: with 10 of 25
                                // loaded, loading resumes at offset 10; at 25 of 25 nothing is
                                // requested.
                                val firstLevelCommentCount = getFirstLevelCommentCount()
                                if (firstLevelCommentTotalCount > firstLevelCommentCount) {
                                    loadFirstFeedCommentData(firstLevelCommentCount)
                                }
                            }
                        }
                    }
            }
        }
    }

    override fun onFeedCommentAddCallback(
        feed: Feed,
        feedComment: FeedComment?,
        createFeedComment: FeedComment,
    ) {
        // After a new comment, the header is redrawn and the hint is reset to the cached draft or
        // the placeholder, before the base class handles the new comment.
        notifyHeaderView()
        fillCommentCache(currentDiscussionData ?: discussionDataExtra)
        super.onFeedCommentAddCallback(feed, feedComment, createFeedComment)
    }

    private fun notifyHeaderView() {
        // The header is found by its flag rather than assumed to sit at position 0; -1 means no
        // header row exists yet.
        val headerPosition = currentDataList.indexOfFirst {
            it.isDiscussionDetail()
        }
        if (headerPosition != -1) {
            notifyItemChanged(headerPosition)
        }
    }

    @OnClick(R.id.btn_toolbar_back)
    public fun onToolbarBack() {
        activity?.finish()
    }

    override fun onLoadFeedFirstLevelCommentDataSuccess(
        feedId: String,
        mutableList: List<FeedComment>?,
        firstLevelCommentTotalCount: Int,
        displayCommentTotalCount: Int,
        queryOffset: Int,
        topAssignFirstFeedComment: FeedComment?,
    ) {
        // Both comment outcomes clear the cover loading shown in initComponent.
        showContent()
        super.onLoadFeedFirstLevelCommentDataSuccess(
            feedId,
            mutableList,
            firstLevelCommentTotalCount,
            displayCommentTotalCount,
            queryOffset,
            topAssignFirstFeedComment
        )
    }

    override fun onLoadFeedFirstLevelCommentDataFailure(
        feedId: String,
        message: String?,
        queryOffset: Int,
    ) {
        showContent()
        super.onLoadFeedFirstLevelCommentDataFailure(feedId, message, queryOffset)
    }

    override fun getFirstLevelMoreUIData(): FeedCommentUIData?
        {
            // The "view more" row carries the display total current at the moment it is built.
            return FeedCommentUIData(
                layoutId = R.layout.adapter_feed_comment_first_level_more,
                viewType = "动态评论 -> 一级评论查看更多"
            ).apply {
                displayCommentCount = displayCommentTotalCount
            }
        }

    override fun getFeedCommentHeaderUIData(): FeedCommentUIData? {
        return super.getFeedCommentHeaderUIData()
    }

    /**
     * Fetched data wins over the extra, so after a successful query every reader sees the newest
     * copy.
     */
    private val discussionDetail: DiscussionData?
        get() = currentDiscussionData ?: discussionDataExtra

    override fun getFeed(): Feed? =
        discussionDetail?.compact_feeditem

    override fun onResume() {
        super.onResume()
        // Coming back from the comment dialog may have changed the header data and the draft
        // cache, so both are refreshed.
        notifyHeaderView()
        fillCommentCache(currentDiscussionData ?: discussionDataExtra)
    }

    override fun onDiscussionDetailSuccess(responseCode: Int, discussionData: DiscussionData?) {
        showContent()
        // A 404 means the topic was deleted: a toast says so, the activity closes and no data is
        // stored.
        if (responseCode == 404) {
            showContent()
            customToastTopMessage("当前热议已被删除")
            activity?.finish()
            return
        }
        currentDiscussionData = discussionData
        // The tracking event uses the just-stored data, or the extra if the response carried none.
        StoryTrackHelper.viewDiscussionTopicDetail(discussionDetail?.title ?: "", discussionDetail?.id ?: "")

        fillCommentCache(currentDiscussionData ?: discussionDataExtra)

        refreshDiscussionHead()
        // Comments start from offset 0 only after the header shows the confirmed topic.
        loadFirstFeedCommentData(0)
    }

    override fun onDiscussionDetailFailure(message: String?) {
        // A null message is shown as an empty string.
        showMessage(message.orEmpty())
    }

    /**
     * 本地的にキャッシュされたコメントを指定
     */
    private fun fillCommentCache(discussionData: DiscussionData?) {
        (FeedCommentManager.getCache(discussionData?.compact_feeditem) ?: null)?.let { cache ->
            if (!TextUtils.isEmpty(cache.text)) {
                feedCommentInputHintText?.setAtText(cache.atUsers, cache.text)
                return
            }
        }
        feedCommentInputHintText?.setAtText(arrayListOf(), "说说你的想法...")
    }
}
