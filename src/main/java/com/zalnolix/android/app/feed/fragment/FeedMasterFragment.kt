/*
 * Builds the community tab's pager. The feed tab menu is cut down to the categories that have a
 * route in feedRouters. That same filtered list goes to the page adapter, sets the tab titles by
 * index and picks the first page. The status bar is given dark icons.
 */
package com.zalnolix.android.app.feed.fragment

import butterknife.BindView
import butterknife.OnClick
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.zalnolix.android.app.AppMenuNavigationManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.AppSchemeActionHelper
import com.zalnolix.android.app.widget.adapter.FeedMasterPageAdapter
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSViewPager

/**
 * The community tab: one page per feedTabMenu entry (关注 / 推荐 / 最新 / 围观), opening on the entry
 * marked default. The top-right icon leads to the recommended users to follow.
 */
class FeedMasterFragment : BaseFragment() {

    /**
     * Nullable fields are accessed with safe calls, so a missing view skips the step rather than
     * throwing.
     */
    @BindView(R.id.feed_master_tab)
    @JvmField
    var feedTabLayout: TabLayout? = null

    @BindView(R.id.feed_view_pager)
    @JvmField
    var feedViewPager: HSViewPager? = null

    @BindView(R.id.follow_more_user)
    lateinit var rightIcon: HSImageView

    /** The page route of each feed tab category. */
    private val feedRouters = hashMapOf(
        AppMenuNavigationManager.FEED_ATTENTION_CATEGORY_TYPE to "/fragment/attention/main",
        AppMenuNavigationManager.FEED_SQUARE_CATEGORY_TAB to "/fragment/square/list",
        AppMenuNavigationManager.FEED_LASTEST_CATEGORY_TAB to "/fragment/feed/story",
        AppMenuNavigationManager.FEED_DISCUSSION_CATEGORY_TAB to "/fragment/feed/discussion"
    )

    override fun getLayoutId(): Int = R.layout.fragment_feed_master

    override fun immersionBarEnabled(): Boolean = true

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun initComponent() {
        super.initComponent()
        // Menu entries whose category has no route are dropped, so the adapter is never given a
        // category it cannot map to a page.
        val categories = AppMenuNavigationManager.feedTabMenu.filter { feedRouters.containsKey(it.category) }
        feedViewPager?.adapter = FeedMasterPageAdapter(childFragmentManager, feedRouters, categories)
        // A limit equal to the page count keeps every feed page alive while the user switches
        // tabs.
        feedViewPager?.offscreenPageLimit = categories.size
        feedTabLayout?.setupWithViewPager(feedViewPager)
        // setupWithViewPager creates the tabs from the adapter; their titles are then replaced by
        // position with the category names.
        categories.forEachIndexed { index, category -> feedTabLayout?.getTabAt(index)?.text = category.name }
        // indexOfFirst gives -1 when no entry is marked default, and coerceAtLeast(0) turns that
        // into the first page; a default third entry gives index 2.
        feedViewPager?.currentItem = categories.indexOfFirst { it.default }.coerceAtLeast(0)
    }

    @OnClick(R.id.follow_more_user)
    fun toSubscriptionBanner() {
        // Opens the recommended-users page through the app's scheme handler rather than a direct
        // route.
        AppSchemeActionHelper.doSchemeUrlAction("heishiapp://users/selected")
    }
}
