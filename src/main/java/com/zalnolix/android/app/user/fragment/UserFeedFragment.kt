/*
 * Shows one user's feed as a pager tab and opens detail screens from its items. Loading is driven
 * by `loadFeedData`, which asks `feedDataPresenter` for the first page or for the page after the
 * last item's sorted key. Reloads happen through `onPullRefresh` in three cases: on resume with an
 * empty list, on `refreshPage`, and on a matching `MineTabFragmentRefreshEvent` while the tab is
 * selected. A scroll listener borrowed from an enclosing `SellerPersonalFragment` is attached in
 * `initComponent` and detached in `onDestroyView`. Click handlers send tracking events, with names
 * picked by `isSellerCenterPage`, and then navigate through `WhaleRouter`.
 */
package com.zalnolix.android.app.user.fragment

import android.os.Bundle
import android.view.View
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.SimpleProxyActivity
import com.zalnolix.android.app.feed.fragment.BaseFeedFragment
import com.zalnolix.android.app.search.SearchPageHelper
import com.zalnolix.android.app.search.SearchScene
import com.zalnolix.android.app.track.helper.HSPageTrackEventHelper
import com.zalnolix.android.app.viewcontrol.mine.MineTabFragmentRefreshEvent
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.Topic
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.data.UserTabLabel
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.PageLifeMode
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.ExpandableTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserFeedFragment: BaseFeedFragment() {
    /**
     * Read from the fragment's extras and may be null; its user id chooses whose feed is loaded
     * and filters refresh events.
     */
    private val userTabLabel: UserTabLabel? by extraDelegate("com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL")

    /**
     * Tracks whether this tab is the one selected in the pager. It starts true, so a refresh event
     * that arrives before any select callback still reloads.
     */
    private var fragmentSelect = true
    /**
     * Pull-to-refresh and auto-load on view creation are both off, so the first load comes from
     * `onResume` seeing an empty list.
     */
    override fun supportPullRefreshEnabled() = false
    override fun supportViewCreateAutoLoadData() = false
    override fun getPageRouter() = "/mine/tab/feeds"
    override fun getTrackPageName() = "用户主页-动态"
    override fun isPersonalPage() = true
    override fun getLayoutId(): Int = R.layout.fragment_user_feed
    override fun getCurrentUserBean() = if (UserAccountManager.isAuthenticated()) UserAccountManager.getUserInfo() else null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Set before `super.onActivityCreated`, so the base class already has the ViewPager life
        // mode when it handles activity creation.
        setAutoTrackFragmentLife(PageLifeMode.VIEWPAGER)
        super.onActivityCreated(savedInstanceState)
    }

    override fun initComponent() {
        super.initComponent()
        // Runs after the base setup; if there is no `recyclerView` or no listener, nothing is
        // attached, since both lookups are null-safe.
        addSellerPersonalScrollListener()
    }

    override fun loadFeedData(pageNum: Int) {
        val userId = this.userTabLabel?.user?.id.toString()
        // Page 0 and a missing sorted key both load from the start without a cursor. Any later
        // page passes the last item's sorted key as the cursor.
        if (pageNum == 0) {
            feedDataPresenter?.loadUserFeedData(userId)
        } else if (findLastFeedDataSortedKey() == null) {
            feedDataPresenter?.loadUserFeedData(userId)
        } else {
            // 有下一页数据
            feedDataPresenter?.loadUserFeedData(userId, findLastFeedDataSortedKey())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMineTabFragmentRefreshEvent(event: MineTabFragmentRefreshEvent) {
        // Events for other users are dropped by comparing user ids; when the label or its user is
        // null, the left side is null.
        if (event.userId != this.userTabLabel?.user?.id) {
            return
        }
        // Reloads only for outer tab position 2 while this tab is selected. For example, an event
        // for this user with `outTabPosition` 1, or arriving after `fragmentUnSelect`, does
        // nothing.
        if (event.outTabPosition == 2 && fragmentSelect) {
            onPullRefresh()
        }
    }

    override fun getEmptyMessage() = "还没有发布过动态"

    override fun getEmptyDrawable() = R.drawable.following_empty

    override fun refreshPage() {
        super.refreshPage()
        // After the base refresh, the data is reloaded from the first page through
        // `onPullRefresh`.
        onPullRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when the list is empty, so coming back to a filled list keeps its data and
        // scroll position.
        if (getCurrentDataList().size == 0) {
            onPullRefresh()
        }
    }

    override fun fragmentSelect() {
        super.fragmentSelect()
        this.fragmentSelect = true
        return
    }

    override fun fragmentUnSelect() {
        super.fragmentUnSelect()
        this.fragmentSelect = false
        return
    }

    override fun isRegisterEventBus() = true

    override fun onDestroyView() {
        removeSellerPersonalScrollListener()
        // The seller listener is removed first, then every remaining listener is cleared, all
        // before the base class tears the view down.
        recyclerView?.clearOnScrollListeners()
        super.onDestroyView()
    }

    private fun addSellerPersonalScrollListener() {
        // The listener is found only when the hosting `SimpleProxyActivity`'s `outsideFragment` is
        // a `SellerPersonalFragment`. In any other host, no scroll events are forwarded.
        val listener = (activity as? SimpleProxyActivity)?.outsideFragment
                ?.let { it as? SellerPersonalFragment }
                ?.getChildFragmentScrollListener()
        listener?.let {l ->
            recyclerView?.addOnScrollListener(l)
        }
    }

    private fun removeSellerPersonalScrollListener() {
        // The lookup is repeated here, so removal only matches if `getChildFragmentScrollListener`
        // returns the same object that was added.
        val listener = (activity as? SimpleProxyActivity)?.outsideFragment
                ?.let { it as? SellerPersonalFragment }
                ?.getChildFragmentScrollListener()
        listener?.let {l ->
            recyclerView?.removeOnScrollListener(l)
        }
    }

    override fun onFollowerUserClick(userBean: UserBean) {
        // Signed-out users are sent to login instead of to the profile.
        if (!UserAccountManager.isAuthenticated()) {
            WhaleRouter.build("/activity/login/main").navigate()
            return
        }
        activity?.let {
            // Opens the user page on its "stories" tab, carrying the tapped `UserBean`.
            WhaleRouter.build("/activity/user")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
                    .withString("switch_tab", "stories")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.USER", userBean)
                    .navigate(it)
        }
    }

    override fun onFlavorProductClick(feed: Feed?, product: Product) {
        activity?.let {
            // Seller-center labels use the "user_detail_" event name. Any other case, including a
            // null label, uses "personal_center_".
            val pageName: String = if (this.userTabLabel != null && this.userTabLabel!!.isSellerCenterPage) {
                "user_detail_momentproduct_click"
            } else {
                "personal_center_momentproduct_click"
            }
            // The fragment's arguments become the page params, or an empty `Bundle` when there are
            // none.
            val params: Bundle = arguments ?: Bundle()
            HSPageTrackEventHelper.addPage(pageName, "/mine/tab/feeds", params)
            // Null category and brand are sent as empty strings, while seller and user ids are
            // passed as they are, possibly null.
            SHTracking(pageName)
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

    /**
     * Same tracking and product-detail navigation as `onFlavorProductClick`.
     */
    override fun onPublishProductClick(feed: Feed?, product: Product) {
        activity?.let {
            val pageName: String = if (this.userTabLabel != null && this.userTabLabel!!.isSellerCenterPage) {
                "user_detail_momentproduct_click"
            } else {
                "personal_center_momentproduct_click"
            }
            val params: Bundle = arguments ?: Bundle()
            HSPageTrackEventHelper.addPage(pageName, "/mine/tab/feeds", params)
            SHTracking(pageName)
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

    /**
     * Same tracking and product-detail navigation as `onFlavorProductClick`.
     */
    override fun onPriceDropProductClick(feed: Feed?, product: Product) {
        activity?.let {
            val pageName: String = if (this.userTabLabel != null && this.userTabLabel!!.isSellerCenterPage) {
                "user_detail_momentproduct_click"
            } else {
                "personal_center_momentproduct_click"
            }
            val params: Bundle = arguments ?: Bundle()
            HSPageTrackEventHelper.addPage(pageName, "/mine/tab/feeds", params)
            SHTracking(pageName)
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

    override fun onShareProductClick(feed: Feed?, product: Product) {
        // A shared product is handled exactly like a published one, so it logs the same event
        // name.
        this.onPublishProductClick(feed, product)
    }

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
     * Logs the moment id, story id and description, then opens story detail. Nothing happens when
     * the fragment has no activity.
     */
    override fun onStoryClick(feed: Feed?, story: Story, position: Int) {
        activity?.let {
            val pageName: String = if (this.userTabLabel != null && this.userTabLabel!!.isSellerCenterPage) {
                "user_detail_momentstory_click"
            } else {
                "personal_center_momentstory_click"
            }
            SHTracking(pageName)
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

    override fun onShareStoryClick(feed: Feed?, story: Story, position: Int) {
        // A shared story goes through the same tracking and navigation as a story tap.
        onStoryClick(feed, story, position)
    }

    override fun onStoryBrandClick(feed: Feed, story: Story, brand: Brand) {
        // Ignored when detached; otherwise it searches using the brand's `en` field as the
        // keyword.
        if (activity == null) return
        SearchPageHelper.toSearchResult(SearchScene.fromStoryBrandPage("/mine/tab/feeds", brand.en, brand))
    }

    override fun onStoryTopicClick(feed: Feed, story: Story, topic: Topic) {
        activity?.let {
            WhaleRouter.build("/activity/topic/detail")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/topic/detail")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.TOPIC", topic)
                    .navigate(it)
        }
    }

    override fun onClick(view: View, title: String, url: String) {
        when (view) {
            is ExpandableTextView -> {
                // Flags the click on an `ExpandableTextView` as handled before the link is acted
                // on.
                view.setViewClickHandled(true)
            }
        }
        // Only the "brand" url is acted on, building a `Brand` from the title; any other url is
        // ignored.
        when (url) {
            "brand" -> {
                // title = brand name
                SearchPageHelper.toSearchResult(SearchScene.fromStoryBrandPage("/mine/tab/feeds", title, Brand(title)))
            }
        }
    }
}
