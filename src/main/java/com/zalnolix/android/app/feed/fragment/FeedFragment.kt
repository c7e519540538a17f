package com.zalnolix.android.app.feed.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.FeedUnReadMessageManager
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.feed.FeedUIData
import com.zalnolix.android.app.search.SearchPageHelper
import com.zalnolix.android.app.search.SearchScene
import com.zalnolix.android.app.story.StoryScene
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.track.helper.StoryTrackHelper
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.Topic
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.HomeBottomMenuSelectEvent
import com.zalnolix.android.event.TabRefreshPageEvent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.extensions.touchIn
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.ExpandableTextView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.HSViewPager
import com.zalnolix.android.widget.VideoManager
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import java.util.ArrayList
import java.util.HashMap
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FeedFragment : BaseFeedFragment() {

    @BindView(R.id.has_unread_info)
    lateinit var hasUnreadInfo: HSTextView

    override fun getStoryScene(): String {
        return StoryScene.HOME_FEED_FOLLOW
    }

    override fun getTrackPageName(): String {
        return "单列关注页"
    }

    override fun getStorySceneId(): String {
        return ""
    }

    /**
     * The base class must not load on view creation. initComponent starts the load, and only for a
     * logged-in user.
     */
    override fun supportViewCreateAutoLoadData(): Boolean {
        return false
    }

    /**
     * Logged-out users fall back to the base class user.
     */
    override fun getCurrentUserBean(): UserBean? {
        return if (UserAccountManager.isAuthenticated()) {
            UserAccountManager.getUserInfo()
        } else super.getCurrentUserBean()
    }

    override fun isRegisterEventBus(): Boolean {
        return true // for Subscribe
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Saved for authenticatedChanged to compare against.
        isAuthenticated = UserAccountManager.isAuthenticated()
    }

    private var isAuthenticated: Boolean = false

    override fun getPageRouter(): String {
        return "/fragment/feed/list"
    }

    private var parentViewPager: HSViewPager? = null

    override fun initComponent() {
        super.initComponent()

        val parentFragment = parentFragment
        // The outer pager is found only when this fragment sits in FeedAttentionFragment inside
        // FeedMasterFragment. Otherwise it stays null and the touch check is skipped.
        if (parentFragment is FeedAttentionFragment) {
            (parentFragment.parentFragment as? FeedMasterFragment)?.feedViewPager?.also {
                parentViewPager = it
            }
        }

        swipeRefreshLayout?.apply {
            // The refresh indicator is scaled and moves from -20 px to 100 px.
            setProgressViewOffset(true, -20, 100)
        }

        // 未登录View
        if (UserAccountManager.isAuthenticated()) {
            feedToLoginView.visibility = View.GONE
            // A logged-out user sees the login view, and no request is made.
            onPullRefresh()
        } else {
            feedToLoginView.visibility = View.VISIBLE
        }

        // 未读消息数
        FeedUnReadMessageManager.getFeedUnReadMessage().run {
            // The badge needs both has_unread and a count above 0. A null message or a null count
            // hides it.
            if (this != null && has_unread && (FeedUnReadMessageManager.getFeedUnReadMessage()?.unread_count
                    ?: 0) > 0
            ) {
                hasUnreadInfo.visibility = View.VISIBLE
            } else hasUnreadInfo.visibility = View.GONE
        }

        // 重新加载数据
        setRetryMessageClick {
            feedToLoginView.visibility = View.GONE
            onPullRefresh()
        }
    }

    override fun onClick(view: View, title: String, url: String) {
        (view as? ExpandableTextView)?.viewClickHandled = true
        // Only the "brand" link is handled. Any other url is ignored.
        when (url) {
            "brand" -> {
                activity?.apply {
                    SearchPageHelper.toSearchResult(
                        SearchScene.fromStoryBrandPage(
                            "/fragment/feed/list", title, Brand(en = title)
                        )
                    )
                }
            }
        }
    }

    override fun onFlavorProductClick(feed: Feed?, product: Product) {
        SHTracking("moment_savemoment_click")
            .add("product_id", product.id)
            .add("name", product.title)
            .add("category_name", product.category ?: "")
            .add("brand", product.brand ?: "")
            .add("seller_id", product.user?.id)
            .add("user_id", feed?.user_id)
            .send()
        WhaleRouter.build("/activity/product")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/product/detail")
            .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product)
            .navigate()
    }

    override fun onPublishProductClick(feed: Feed?, product: Product) {
        SHTracking("moment_product_click")
            .add("product_id", product.id)
            .add("name", product.title)
            .add("category_name", product.category ?: "")
            .add("brand", product.brand ?: "")
            .add("seller_id", product.user?.id)
            .add("user_id", feed?.user_id)
            .send()
        WhaleRouter.build("/activity/product")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/product/detail")
            .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product)
            .navigate(HSApplication.getInstance())
    }

    override fun onStoryClick(feed: Feed?, story: Story, position: Int) {
        activity?.also {
            SHTracking("moment_story_click")
                .add("moment_id", feed?.id)
                .add("story_id", story.id)
                .add("title", story.getRealDescription())
                .send()
            WhaleRouter.build("/activity/story")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/story/detail")
                .withSerializable("com.zalnolix.android.app.IntentExtra.STORY", story)
                .navigate(it)
        }
    }

    override fun onPriceDropProductClick(feed: Feed?, product: Product) {
        activity?.also {
            SHTracking("moment_discount_click")
                .add("product_id", product.id)
                .add("name", product.title)
                .add("category_name", product.category ?: "")
                .add("brand", product.brand ?: "")
                .add("seller_id", product.user?.id)
                .add("user_id", feed?.user_id)
                .send()
            WhaleRouter.build("/activity/product")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/product/detail")
                .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product)
                .navigate(it)
        }
    }

    override fun onFollowerUserClick(userBean: UserBean) {
        WhaleRouter.build("/activity/user")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
            .withString("switch_tab", "stories")
            .withSerializable("com.zalnolix.android.app.IntentExtra.USER", userBean)
            .navigate()
    }

    override fun onUserClick(feed: Feed?, userBean: UserBean) {
        activity?.also {
            WhaleRouter.build("/activity/user")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
                .withString("switch_tab", "stories")
                .withSerializable("com.zalnolix.android.app.IntentExtra.USER", userBean)
                .navigate(it)
        }
    }

    override fun onShareStoryClick(feed: Feed?, story: Story, position: Int) {
        // Sharing a story opens it the same way as clicking it, with the same tracking.
        onStoryClick(feed, story, position)
    }

    override fun onRecommendStoryClick(feed: Feed?, story: Story) {
        super.onRecommendStoryClick(feed, story)
        activity?.also {
            SHTracking("moment_recommend_story")
                .add("story_id", story.id)
                .add("title", story.getRealDescription())
                .send()
            WhaleRouter.build("/activity/story")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/story/detail")
                .withSerializable("com.zalnolix.android.app.IntentExtra.STORY", story)
                .navigate(it)
        }
    }

    override fun onShareProductClick(feed: Feed?, product: Product) {
        // 分享的点击和点击发布的效果一样
        onPublishProductClick(feed, product)
    }

    override fun onStoryBrandClick(feed: Feed, story: Story, brand: Brand) {
        activity?.apply {
            ComplexTrackHelper.storyDetailClickStoryBrand(brand.en)
            SearchPageHelper.toSearchResult(
                SearchScene.fromStoryBrandPage(
                    "/fragment/feed/list", brand.en, brand
                )
            )
        }
    }

    override fun onStoryTopicClick(feed: Feed, story: Story, topic: Topic) {
        activity?.also {
            ComplexTrackHelper.storyDetailClickStoryTopic(topic.name ?: "")
            WhaleRouter.build("/activity/topic/detail")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/topic/detail")
                .withSerializable("com.zalnolix.android.app.IntentExtra.TOPIC", topic)
                .navigate(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedUnReadMessageEvent(event: FeedUnReadMessageEvent) {
        if (event.hasUnReadFeed && event.getTotalNumber() > 0) {
            hasUnreadInfo.visibility = View.VISIBLE
        } else hasUnreadInfo.visibility = View.GONE
    }

    @OnClick(R.id.has_unread_info)
    fun clickUnreadInfo() {
        // Clears the list behind a cover loader and refreshes as a user pull, which also hides the
        // unread badge.
        showCoverLoading()
        setAdapterData(ArrayList())
        onPullRefresh(true)
    }

    override fun onPullRefresh(fromUserPullView: Boolean) {
        super.onPullRefresh(fromUserPullView)
        // Only a refresh the user asked for posts this no-unread event. This fragment's own
        // subscriber then hides the badge.
        if (fromUserPullView) EventBusUtils.sendEvent(
            FeedUnReadMessageEvent("没有未读动态信息", false)
        )
    }

    override fun setAdapterData(newList: MutableList<FeedUIData>?, isAppendData: Boolean) {
        super.setAdapterData(newList, isAppendData)
        // The scroll happens only on a replacing load. The flag is then reset, so it happens at
        // most once per request.
        if (!isAppendData && scrollToTop) {
            swipeRefreshLayout?.isRefreshing = true
            recyclerView?.layoutManager?.scrollToPosition(0)
            scrollToTop = false
        }
    }

    override fun refreshPage() {
        // Shows the refresh spinner before the base class starts loading.
        swipeRefreshLayout?.isRefreshing = true
        super.refreshPage()
    }

    private var scrollToTop = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabRefreshPageEvent(event: TabRefreshPageEvent) {
        // Only the visible, resumed and undestroyed page reacts. Hidden pages in the pager do not
        // reload from the first page.
        if (
            TextUtils.equals(event.fragmentRouter, "/fragment/community/main")
            && !destroy() && isResumed && isVisible
        ) {
            recyclerView?.layoutManager?.scrollToPosition(0)
            getPageList(0)
        }
    }

    override fun followUserFailure(userId: Int?, errorCode: Int?, message: String) {
        super.followUserFailure(userId, errorCode, message)
        // After a failed follow, the content is shown again and the server message is displayed.
        showContent()
        toastMessage(message)
    }

    override fun onPageReloadData() {
        super.onPageReloadData()
        // A logged-out user keeps the login view, and nothing reloads.
        if (!UserAccountManager.isAuthenticated()) return
        refreshPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        FeedUnReadMessageManager.stopLoadUnreadMessage()
    }

    @BindView(R.id.feed_to_login_view)
    lateinit var feedToLoginView: View

    @OnClick(R.id.feed_to_login_btn)
    fun feedToLogin() {
        SHTracking("moment_explore_login_click").send()
        activity?.apply {
            WhaleRouter.build("/activity/login/main").navigate(this)
        }
    }

    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)
        // The list is cleared and reloaded only when the new state differs from the one captured
        // in onActivityCreated. The login view is updated either way.
        if (this.isAuthenticated != isAuthenticated) {
            setAdapterData(ArrayList(), false)
            onPullRefresh()
        }
        if (isAuthenticated) {
            feedToLoginView.visibility = View.GONE
        } else {
            feedToLoginView.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Unread polling starts only once the list has items. onDestroy stops it.
        if (baseRecyclerAdapter.itemCount > 0) {
            FeedUnReadMessageManager.startLoadUnreadMessage()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeBottomMenuSelectEvent(event: HomeBottomMenuSelectEvent) {
        if (TextUtils.equals(
                event.bottomMenu.router,
                "/fragment/community/main"
            )
        ) {
            if (isResumed && isVisible) {
                // Reset before autoplay runs again on return to this tab.
                mCurPos = -1
                autoPlayVideo(recyclerView)
            }
        } else {
            // Switching to any other bottom tab releases every video. Returning to this tab and
            // being visible restarts autoplay.
            VideoManager.releaseAllVideo()
        }
    }

    private val recordViewFeedMap: HashMap<String, Boolean> = HashMap()

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)

        (currentDataList[position] as FeedUIData).apply {

            // Tracking uses a 1-based index, so position 0 is reported as 1.
            val num = position + 1

            // 首页故事曝光
            ComplexTrackHelper.homeStoryHomepageStoryExpose(
                feedData?.getStory(0),
                this@FeedFragment.getTrackPageName(),
                num
            )
            // 动态列表曝光
            feedData?.apply {
                // Fires on positions 1, 3, 5 and so on. Position 0 gives -1 % 2 == -1 in Kotlin,
                // so it is skipped. Position 5 reports page_new_num 2.
                if ((position - 1) % 2 == 0) {
                    SHTracking("moment_storylist_slide")
                        .add("page_new_num", (position - 1) / 2)
                        .add("moment_num", "2")
                        .send()
                }

                SHTracking("moment_storylist_expose")
                    .add("moment_id", feedData!!.id)
                    .add("user_id", feedData!!.user_id)
                    .send()
            }

            // 单列故事曝光，同一位置的故事只上报一次
            feedData?.let { feed ->
                var rowKey = "$position" + "_" + feed.getStory(0)?.id
                // The key joins the position and the first story id, so rebinding the same row on
                // scroll does not report again. The map is never cleared, so a refresh that puts
                // the same story at the same position also stays silent.
                if (!recordViewFeedMap.containsKey(rowKey)) {
                    recordViewFeedMap[rowKey] = true
                    StoryTrackHelper.singelRowStoryExpose(feed, "$num", "关注")
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        if (parentFragment?.isResumed == true && parentFragment?.isVisible == true) {
            parentViewPager?.run {
                // The decision is made only on ACTION_DOWN while the parent pager is on its first
                // page, so it is set once per gesture and kept for the later move events.
                if (currentItem == 0 && ev.action == MotionEvent.ACTION_DOWN && isResumed) {
                    parentViewPager?.interceptPagerEvent = (
                        isTouchRecyclerImageItem(ev.x, ev.y)
                    )
                }
            }
        }

        return super.onInterceptTouchEvent(ev)

    }

    private fun isTouchRecyclerImageItem(inX: Float, inY: Float): Boolean {
        var rootViewTmp: View
        var viewPagerTmp: HSViewPager
        // Needs the linear layout manager to be set. Otherwise this throws.
        val firstVisibleItemPosition = linearLayoutManager!!.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = linearLayoutManager!!.findLastVisibleItemPosition()
        if (firstVisibleItemPosition <= lastVisibleItemPosition) {
            for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                // Positions without an attached view are skipped.
                rootViewTmp = linearLayoutManager!!.findViewByPosition(i) ?: continue
                if (rootViewTmp.touchIn(inX, inY)) {
                    // 图片轮播在最后一页时由列表处理滑动
                    rootViewTmp.findViewById<HSViewPager>(R.id.feed_image_pager)?.also {
                        viewPagerTmp = it
                        if (viewPagerTmp.touchIn(inX, inY)) {
                            val itemCount = viewPagerTmp.adapter?.count ?: 0
                            val itemCurPos = viewPagerTmp.currentItem
                            // Touches on a multi-page image carousel return true only on its last
                            // page. With 3 images and currentItem 2, 2 + 1 == 3 gives true; on
                            // pages 0 and 1 it is false. A single image (count 1) or a missing
                            // adapter (count 0) never counts.
                            if (itemCount > 1 && itemCount == itemCurPos + 1) {
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }
}
