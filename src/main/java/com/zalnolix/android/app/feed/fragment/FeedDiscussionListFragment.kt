/*
 * Shows a paged list of discussion topics. Each page load first paints a one-time cached copy of
 * the first page read from disk, then requests the page at offset `from` from the network. A
 * successful first network response replaces whatever is on screen and is written back to the same
 * cache key. Later pages are appended only when `from` is above zero. Comment-added events update
 * the matching rows in memory and patch the views of visible rows. Item views set up their danmaku
 * views through FeedDiscussionHelper when attached to the window and release them when detached.
 */
package com.zalnolix.android.app.feed.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterFeedDiscussionBindingImpl
import com.zalnolix.android.app.feed.FeedDiscussionHelper
import com.zalnolix.android.app.helper.FeedCommentManager
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.track.helper.StoryTrackHelper
import com.zalnolix.android.app.widget.MentionAtTextView
import com.zalnolix.android.cache.HSCacheManager
import com.zalnolix.android.data.DiscussionData
import com.zalnolix.android.data.FeedDiscussionServiceData
import com.zalnolix.android.data.HitComment
import com.zalnolix.android.event.TabRefreshPageEvent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.isTopActivity
import com.zalnolix.android.extensions.positionVisible
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import master.flame.danmaku.ui.widget.DanmakuView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

/**
 * Feed > 热议
 * */
class FeedDiscussionListFragment : BaseRecyclerFragment<DiscussionData>() {

    /**
     * Background coroutine that reads the cache. It is cancelled before a relaunch and again in
     * onDestroyView, so a pending read is dropped when the view is torn down.
     */
    private var offlineDataJob: Job? = null
    /**
     * Stays false until the first network body arrives. While it is false, cached rows may still
     * be shown, and the first network result replaces the list instead of appending to it. Once it
     * is true, a late cache result is ignored.
     */
    internal var netWorkDataReturned = false
    /**
     * Limits the cache read to once per fragment instance, even though loadDiscussionList runs for
     * every page request.
     */
    private var hasUsedOfflineData = false
    /**
     * Shared by the cache write in onSuccess and the cache read in loadDiscussionListOffline.
     * Changing it in one place without the other breaks the offline preview.
     */
    internal var CACHE_KEY: String = "/xapi/api/v1/stories/discussion"

    /**
     * Handles every discussion page response. It receives the fragment lifecycle as its last
     * argument.
     */
    private val queryDiscussionObserver = BaseObserver<Response<FeedDiscussionServiceData>>(object :
        RxHttpCallback<Response<FeedDiscussionServiceData>> {

        override fun onSuccess(response: Response<FeedDiscussionServiceData>) {
            val code = response.code()
            // Only 2xx codes are treated as data. Any other code is routed to onFailure with a
            // default error, which clears the list.
            if (code in 200..299) {
                showContent()
                val feedServiceData = response.body()
                // A missing body gives a total of 0. Then size >= total holds, so paging is marked
                // finished.
                val total = response.body()?.total ?: 0
                val responseSize = response.body()?.data?.let { it.size } ?: 0
                val size = responseSize + if (netWorkDataReturned && from > 0) currentDataList.size else 0
                // Counts rows already shown plus the rows just returned when this page is appended. With 20 shown, 10
                // returned and a total of 30, paging stops.
                setNoMoreData(size >= total)
                // A null body returns here, so neither the adapter update nor the cache write
                // below runs.
                feedServiceData?.let {
                    if (!netWorkDataReturned) {
                        netWorkDataReturned = true
                        // The first network result always replaces the list, whatever the offset,
                        // which discards any cached rows shown before it.
                        setAdapterData(it.data?.toMutableList(), false)
                    } else setAdapterData(it.data?.toMutableList(), from > 0)
                } ?: return
                if (null != feedServiceData && from == 0) {
                    // The first page's response is written to the cache off the main thread,
                    // under the same key that loadDiscussionListOffline reads.
                    GlobalScope.launch {
                        HSCacheManager.getInstance().addCache(CACHE_KEY, GsonManager.getGson().toJson(feedServiceData))
                    }
                }
            } else {
                onFailure(HttpError.getDefault())
            }
        }

        // Empties the adapter entirely, including any cached rows already shown.
        override fun onFailure(error: HttpError) {
            showContent()
            setAdapterData(arrayListOf())
        }

        // Leaves the current rows in place and only shows the message.
        override fun onConnectError(message: String) {
            showMessage(message)
        }
    }, lifecycle)

    /**
     * Lazy because requireContext throws until the fragment is attached.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //日志监控 首页-瞬间-探索页-访问量
        ComplexTrackHelper.homeStoryMomentExplorePv()
    }

    override fun initComponent() {
        super.initComponent()
        initRecyclerView(pullRefreshEnabled = true, loadingMoreEnabled = true)
        // Item spacing is given in dp and converted to pixels for the current screen density.
        setItemDecoration(LinearVerticalDecoration(requireContext().dip2px(15F), 0, requireContext().dip2px(0F), requireContext().dip2px(15F), requireContext().dip2px(15F), requireContext().dip2px(15F)))
        setLayoutManager(linearLayoutManager)
        // Retry shows the loading state and then runs a pull refresh.
        setRetryMessageClick(retryClickListener = View.OnClickListener {
            showLoading()
            onPullRefresh(true)
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedCommentAddEvent(feedCommentAddEvent: FeedCommentAddEvent) {
        currentDataList.forEachIndexed { index, data ->
            if (TextUtils.equals(feedCommentAddEvent.feed.id, data.compact_feeditem?.id)) {
                val hitComment = HitComment().apply {
                    id = feedCommentAddEvent.createFeedComment.id
                    commentator_id = feedCommentAddEvent.createFeedComment.commentator_id
                    comment = feedCommentAddEvent.createFeedComment.fComment
                    commentator_avatar_image = feedCommentAddEvent.createFeedComment.commentator?.avatar_image
                }
                // Copies into a new list, starting from an empty one when hit_comments is null,
                // and then assigns the result back. The old list object is therefore not modified.
                val hitComments: MutableList<HitComment> = (data.hit_comments ?: mutableListOf()).toMutableList()
                // This is the size before the append. It decides whether a danmaku entry is still
                // added below.
                val preSize = hitComments.size
                hitComments.add(hitComment)
                data.hit_comments = hitComments
                data.comments_count += 1
                // Only rows that are on screen have their existing views patched directly.
                if (null != recyclerView && recyclerView!!.positionVisible(index)) {
                    /**如果是显示的item  直接更新视图*/
                    val childAt: View? = recyclerView?.layoutManager?.findViewByPosition(index)
                    val danmaView = childAt?.findViewById<DanmakuView>(R.id.danmaView)
                    val discussionNumber = childAt?.findViewById<HSTextView>(R.id.discussion_number)
                    val tv_edit_hint = childAt?.findViewById<MentionAtTextView>(R.id.tv_edit_hint)
                    // A non-empty draft for this feed replaces the placeholder hint. The same rule
                    // is used in onAdapterBindViewHolder and fillCommentCache.
                    val feedCache = FeedCommentManager.getCache(data.compact_feeditem)
                    if (null != feedCache && !TextUtils.isEmpty(feedCache.text)) {
                        tv_edit_hint?.setAtText(feedCache.atUsers, feedCache.text)
                    } else tv_edit_hint?.setAtText(arrayListOf(), "说说你的想法...")

                    //更新讨论数总数
                    var discussionNumberValue = data.hit_comments?.size ?: -1
                    if (discussionNumberValue < 0) {
                        discussionNumberValue = 0
                    }
                    discussionNumber?.text = data.getDiscussionNumber()
                    if (data.showDiscussionNumber()) {
                        discussionNumber?.visibility = View.VISIBLE
                    } else {
                        discussionNumber?.visibility = View.GONE
                    }

                    // If the row should now show danmaku but has no visible danmaku view, the
                    // whole item is rebound rather than patched.
                    if (data.showDanmaView() && (danmaView == null || danmaView.visibility != View.VISIBLE)) {
                        recyclerView?.adapter?.notifyItemChanged(index)
                    }

                    //已有10条及以上评论时不再追加弹幕
                    if (preSize >= 10) return@forEachIndexed
                    if (danmaView != null) {
                        FeedDiscussionHelper.addCommentToDanmaTextAndImage(danmaView, hitComment, requireContext(), discussionNumberValue)
                    }
                }
            }
        }
    }

    /**
     * Binds the row through data binding and stores the row object in the view tag.
     */
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val discussionData = currentDataList[position]
        val discussionBinding = DataBindingUtil.bind<AdapterFeedDiscussionBindingImpl>(holder.itemView)
        discussionBinding?.discussion = discussionData
        discussionBinding?.executePendingBindings()
        // onAdapterViewAttachedToWindow reads this tag back. Views that have not yet been bound
        // are skipped there.
        holder.itemView.tag = discussionData

        val layout_join_discussion = holder.itemView.findViewById<ConstraintLayout>(R.id.layout_join_discussion)
        val tv_edit_hint = holder.itemView.findViewById<MentionAtTextView>(R.id.tv_edit_hint)
        val feedCache = FeedCommentManager.getCache(discussionData.compact_feeditem)
        if (null != feedCache && !TextUtils.isEmpty(feedCache.text)) {
            tv_edit_hint?.setAtText(feedCache.atUsers, feedCache.text)
        } else tv_edit_hint?.setAtText(arrayListOf(), "说说你的想法...")
        // The hint text and the join area open the same comment page with an empty emoji.
        tv_edit_hint.setOnClickListener {
            jumpToFeedComment("", discussionData)
        }

        val discussionImage = holder.itemView.findViewById<HSImageView>(R.id.discussion_image)
        discussionImage.loadRoundRectangleImage(discussionData.getDiscussionImageUrl(), requireContext().dip2px(5F))
        holder.itemView.setOnClickListener {
            //日志监控 热议-话题
            StoryTrackHelper.clickDiscussionTopic(discussionData.title
                    ?: "", discussionData.id)
            // Opens the detail screen and passes the whole DiscussionData as a Serializable extra.
            WhaleRouter.build("/activity/discussion")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/discussion/detail")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.DISCUSSION", discussionData)
                    .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                    .withString("title", "热议详情")
                    .navigate()
        }

        layout_join_discussion.setOnClickListener {
            jumpToFeedComment("", discussionData)
        }
    }

    /**
     * Users who are not logged in go to the login page and nothing else happens. Rows without a
     * compact_feeditem do nothing.
     */
    private fun jumpToFeedComment(emoji: String, discussionData: DiscussionData) {
        if (!UserAccountManager.isAuthenticated()) {//用户未登录-跳登录页
            WhaleRouter.build("/activity/login/main").navigate()
            return
        }
        val feed = discussionData.compact_feeditem ?: return

        WhaleRouter.build("/dialog/translucent")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/feed/add/comment/page")
                .withString("emoji", emoji)
                .withInt("windowSoftInputMode", WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                .withSerializable("EventTrackPage", TrackEventParameter("首页-热议页", discussionData.title
                        ?: "", discussionData.id))
                .withString("com.zalnolix.android.app.IntentExtra.PAGE_UNIQUE_ID", (activity as? BaseActivity)?.pageUniqueId
                        ?: "")
                .withSerializable("com.zalnolix.android.app.IntentExtra.FEED", feed)
                .navigate()
    }

    override fun onResume() {
        super.onResume()
        //日志监控 首页-瞬间-热议Tab-访问量
        if (isResumed && isVisible && isTopActivity()) {
            StoryTrackHelper.viewStoryPage("热议")
        }
        // Because automatic loading at view creation is off, the first load happens here on the
        // first resume.
        if (firstResume) {
            onPullRefresh(false)
            firstResume = false
        }
        //更新数据
        fillCommentCache()
        // Danmaku views are resumed, paused and destroyed in step with the fragment lifecycle.
        FeedDiscussionHelper.danmakuViewOnResume(recyclerView)
    }

    override fun onPause() {
        super.onPause()
        FeedDiscussionHelper.danmakuViewOnPause(recyclerView)
    }

    override fun onDestroy() {
        super.onDestroy()
        FeedDiscussionHelper.danmakuViewOnDestroy(recyclerView)
    }

    private var firstResume = true

    override fun onAdapterViewAttachedToWindow(holder: BaseViewHolder) {
        super.onAdapterViewAttachedToWindow(holder)
        LoggerManager.verbose("FeedDiscussionList", "onAdapterViewAttachedToWindow")
        // The cast fails for views whose holder was never bound, and they are skipped.
        val discussionData = holder.itemView.tag as? DiscussionData ?: return
        FeedDiscussionHelper.setFeedDiscussionView(holder.itemView, discussionData, this)
    }

    override fun onAdapterViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onAdapterViewDetachedFromWindow(holder)
        LoggerManager.verbose("FeedDiscussionList", "onAdapterViewDetachedFromWindow")
        //释放当前视图
        holder.itemView.findViewById<DanmakuView>(R.id.danmaView)?.release()
    }

    /**
     * Turns off loading at view creation, which makes onResume responsible for the first request.
     */
    override fun supportViewCreateAutoLoadData() = false

    override fun getLayoutId() = R.layout.fragment_feed_discussion

    override fun getPageList(pageNum: Int) {
        super.getPageList(pageNum)
        // Every page request goes through loadDiscussionList, which uses the current `from` as the
        // offset.
        loadDiscussionList()
    }

    override fun isRegisterEventBus() = true

    private fun loadDiscussionList() {
        // The cache preview is started first, but it does nothing after the first call. The
        // network request always follows.
        loadDiscussionListOffline()
        toSubscribe(WebService.getAPIService().searchDiscussion(from.toString()), queryDiscussionObserver)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabRefreshPageEvent(event: TabRefreshPageEvent) {
        // Reacts only to the tab refresh for the community main router, and only while this
        // fragment is alive, resumed and visible. It scrolls to the top and then refreshes.
        if (TextUtils.equals(event.fragmentRouter, "/fragment/community/main") && !destroy() && isResumed && isVisible) {
            //日志监控 首页-瞬间-热议Tab-访问量
            StoryTrackHelper.viewStoryPage("热议")
            recyclerView?.layoutManager?.scrollToPosition(0)
            onPullRefresh(true)
        }
    }

    /**检查可视数据是否有需要绑定已缓存的数据*/
    private fun fillCommentCache() {
        // Touches only the views of visible rows. Other rows get their hint the next time they are
        // bound.
        currentDataList.forEachIndexed { index, data ->
            if (null != recyclerView && recyclerView!!.positionVisible(index)) {
                val tvEditHint: MentionAtTextView? = recyclerView?.layoutManager?.findViewByPosition(index)?.findViewById<MentionAtTextView>(R.id.tv_edit_hint)
                val feedCache = FeedCommentManager.getCache(data.compact_feeditem)
                if (null != feedCache && !TextUtils.isEmpty(feedCache.text)) {
                    tvEditHint?.setAtText(feedCache.atUsers, feedCache.text)
                } else tvEditHint?.setAtText(arrayListOf(), "说说你的想法...")
            }
        }
    }

    private fun loadDiscussionListOffline() {
        // The flag is set before the read starts, so a failed or empty read is not retried.
        if (hasUsedOfflineData) return else hasUsedOfflineData = true
        offlineDataJob?.cancel()
        offlineDataJob = GlobalScope.launch {
            // A missing or empty cache entry gives null. A parse exception is printed and also
            // ends up as null.
            val discussionServiceData: FeedDiscussionServiceData? = (HSCacheManager.getInstance().getCache(CACHE_KEY))?.let {
                if (!TextUtils.isEmpty(it)) {
                    try {
                        return@let GsonManager.getGson().fromJson(it, FeedDiscussionServiceData::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return@let null
            }
            // Applies the result on the main thread. It skips the update if network data has
            // already arrived, so stale cached rows never replace fresher ones.
            withContext(Dispatchers.Main) {
                if (!netWorkDataReturned && null != discussionServiceData) {
                    // A cached body without a data list shows an empty list.
                    setAdapterData(discussionServiceData.data?.toMutableList() ?: arrayListOf(), false)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cancelled before the base view teardown runs.
        offlineDataJob?.cancel()
        super.onDestroyView()
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_feed_discussion
    }

    override fun getEmptyMessage(): String {
        return "暂无相关热议"
    }
}
