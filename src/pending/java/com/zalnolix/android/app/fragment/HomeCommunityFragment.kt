/*
 * Hosts the community screen: a view pager of two routed child pages under a two-title tab strip,
 * plus buttons to publish a story and open search. initViews must run first, since it attaches the
 * pager adapter, links the tabs, creates the feed presenter and selects the second page. onShow
 * then refreshes the presenter and checks the user's login state. The feed callbacks pass straight
 * to the inherited implementations.
 */
package com.zalnolix.android.app.fragment

import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.AppConfigManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.feed.FeedDataCallback
import com.zalnolix.android.app.feed.FeedDataPresenter
import com.zalnolix.android.app.widget.CustomTabPageTitleView
import com.zalnolix.android.app.widget.TabPageTitle
import com.zalnolix.android.app.widget.adapter.CommunityPageAdapter
import com.zalnolix.android.data.FeedData
import com.zalnolix.android.data.FeedRecommendStoryData
import com.zalnolix.android.data.FeedRecommendUserData
import com.zalnolix.android.extensions.checkUserPhoneVerification
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.tracking.SHTrackingClickEvent
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSViewPager
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.annotation.Router
import com.tellalor.android.router.extension.navigate

@Router
class HomeCommunityFragment : BaseFragment(), FeedDataCallback {

    @BindView(R.id.home_community_viewpager)
    lateinit var hsViewPager: HSViewPager

    @BindView(R.id.home_community_tabs)
    lateinit var homeCommunityTabs: CustomTabPageTitleView

    @BindView(R.id.add_story_menu)
    lateinit var addStoryMenu: HSImageView

    /**
     * Route paths in tab order: index 0 goes with the title whose id is "0", and index 1 with "1".
     */
    private val pageUrls : MutableList<String> = mutableListOf<String>("/fragment/feed/list", "/fragment/square/list")

    /**
     * Built on first use, which happens in initViews, once the fragment is attached and
     * childFragmentManager is available.
     */
    private val communityPageAdapter by lazy { CommunityPageAdapter(childFragmentManager, pageUrls) }

    /**
     * Stays null until initViews runs; until then, the refresh call in onShow does nothing.
     */
    private var presenter: FeedDataPresenter? = null

    private fun setupTabTitles() {
        val titles = ArrayList<TabPageTitle>()
        titles.add(TabPageTitle("0", "关注"))
        titles.add(TabPageTitle("1", "发现"))
        homeCommunityTabs.setTitles(titles)
    }

    override fun getLayoutId(): Int = R.layout.fragment_community

    override fun initViews() {
        super.initViews()
        setupTabTitles()
        hsViewPager.adapter = communityPageAdapter
        homeCommunityTabs.setupViewPager(hsViewPager)
        // Hands this fragment, a FeedDataCallback, to the presenter.
        presenter = FeedDataPresenter(this, 10)
        // Opens on the "/fragment/square/list" page rather than the first page.
        hsViewPager.currentItem = 1
    }

    override fun onShow() {
        super.onShow()
        presenter?.refresh()
        checkUserLogin()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @OnClick(R.id.add_story_menu)
    fun publishStory() {
        val isFemaleStyle = AppConfigManager.isFemaleStyle
        // In female style, the publish activity receives the publish fragment route; otherwise a
        // translucent dialog receives the permission fragment route. In both cases, the route
        // travels in the FRAGMENT_ROUTER extra.
        val from = if (isFemaleStyle) "/fragment/story/publish" else "/fragment/story/get/permission"
        val fragmentRequest = if (isFemaleStyle) {
            WhaleRouter.of("/activity/story/publish")
        } else {
            WhaleRouter.of("/dialog/translucent")
        }
        val startupRequest = fragmentRequest.withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", from)
        startupRequest.navigate(this)
    }

    override fun onFeedDataLoaded(storyData: FeedRecommendStoryData?,
                                  userData: FeedRecommendUserData?,
                                  feedData: FeedData?,
                                  hasMore: Long?,
                                  hasMoreFD: Boolean?) {
        super.onFeedDataLoaded(storyData, userData, feedData, hasMore, hasMoreFD)
    }

    override fun onFeedError(errorMsg: String) {
        super.onFeedError(errorMsg)
    }

    override fun checkUserLogin() {
        if (checkUserPhoneVerification()) return

        if (!UserAccountManager.isLogin()) {

        }
    }

    @OnClick(R.id.search_story)
    fun searchStory() {
        // Records the search tap before navigating to the search route.
        SHTrackingClickEvent("moment_search_click").track()
        val startupRequest = WhaleRouter.of("/search")
        startupRequest.navigate(this)
    }
}
