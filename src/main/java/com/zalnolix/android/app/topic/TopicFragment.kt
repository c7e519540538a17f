/*
 * Shows a topic page with a header image, title and description in a collapsing app bar, above a
 * two-tab pager of the topic's content, plus share and publish-story controls. initComponent binds
 * the user, attaches the pager and app-bar listeners, then requests the topic detail. The response
 * observer fills the header and only then builds the pager through updateTabLayout. App-bar offset
 * changes and collapsing-toolbar scrim changes both go through changeTopViewState, whose collapsed
 * flag turns repeat calls into no-ops. EventBus events on the main thread send album selections to
 * an image tag editor and reopen the permission dialog.
 */
package com.zalnolix.android.app.topic

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.AppConfigManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentTopicBinding
import com.zalnolix.android.app.extensions.toPublishStoryPage
import com.zalnolix.android.app.feed.FeedDataCallback
import com.zalnolix.android.app.story.StoryGuidCloseEvent
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.widget.AppBarState
import com.zalnolix.android.app.widget.CustomTabPageTitleView
import com.zalnolix.android.app.widget.HSCollapsingToolbarLayout
import com.zalnolix.android.app.widget.TabPageTitle
import com.zalnolix.android.app.widget.adapter.TopicPageAdapter
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.Topic
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.ui.AlbumSelectFileEvent
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.util.ShareIconManager
import com.zalnolix.android.util.ShareScenes
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.HSViewPager
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

class TopicFragment : BaseFragment(), FeedDataCallback, ViewPager.OnPageChangeListener {

    /**
     * Topic passed in the fragment arguments. Its id drives the detail request, and it stands in
     * for topicDetail until a response arrives.
     */
    private val topicExtra: Topic? by extraDelegate("com.zalnolix.android.app.IntentExtra.TOPIC")

    /**
     * Per-topic flags keyed by topic id in a private preferences file. A missing key reads as
     * true, meaning the page has not been opened yet for that topic.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        BaseApplication.getInstance()
            .getSharedPreferences("zalnolix_topic", Context.MODE_PRIVATE)
    }

    /**
     * When true, the publish-story entry stays hidden even for enabled topics; null or false lets
     * it show.
     */
    internal val disablePublishStoryExtra: Boolean? by extraDelegate("DisablePublishStory")

    @BindView(R.id.activity_back_button)
    lateinit var activityBackButton: HSImageView

    @BindView(R.id.tab_layout)
    lateinit var tabLayout: CustomTabPageTitleView

    @BindView(R.id.nested_scroll_view)
    lateinit var nestedScrollView: NestedScrollView

    @BindView(R.id.topic_background)
    lateinit var topicImage: HSImageView

    @BindView(R.id.topic_title)
    lateinit var topicTitle: HSTextView

    @BindView(R.id.topic_description)
    lateinit var topicDescription: HSTextView

    @BindView(R.id.app_bar)
    lateinit var appBarLayout: AppBarLayout

    @BindView(R.id.collapsing_toolbar_layout)
    lateinit var hsCollapsingToolbarLayout: HSCollapsingToolbarLayout

    @BindView(R.id.view_pager)
    lateinit var hsViewPager: HSViewPager

    @BindView(R.id.fragment_title)
    lateinit var fragmentTitle: HSTextView

    @BindView(R.id.topic_share)
    lateinit var topicShare: HSImageView

    @BindView(R.id.topic_publish_story_view)
    lateinit var topicPublishStoryView: View

    @BindView(R.id.topic_publish_user_photo)
    lateinit var topicPublishUserPhoto: HSImageView

    /**
     * Replaced with a new adapter on every successful detail load.
     */
    private var topicPageAdapter: TopicPageAdapter? = null

    /**
     * Last state applied by changeTopViewState: true means the toolbar is treated as collapsed. It
     * starts false, so the first call with false does nothing.
     */
    private var collapsed = false

    /**
     * Range the app bar offset was last in, so the offset listener calls changeTopViewState only
     * when the range changes.
     */
    private var mCurrentState: AppBarState = AppBarState.IDLE

    /**
     * Tab titles in pager order. Index 0 and 1 also pick the tracking label in onPageSelected, and
     * index 0 is the label used in updateTabLayout.
     */
    private val tabTitleArray = arrayOf("热门", "最新")

    /**
     * Set only from a successful response with a body. Sharing and page tracking do nothing while
     * it is null.
     */
    internal var topicDetail: Topic? = null

    /**
     * Reassigns the layout params only when the margin differs. The cast requires the scroll
     * view's parent to be a CoordinatorLayout.
     */
    private fun dynamicNetScrollViewMargin(topMargin: Int) {
        val layoutParams = nestedScrollView.layoutParams as CoordinatorLayout.LayoutParams
        if (topMargin != layoutParams.topMargin) {
            layoutParams.topMargin = topMargin
            nestedScrollView.layoutParams = layoutParams
        }
    }

    /**
     * Lazy, so every queryTopic call, retries included, reuses this one observer.
     */
    private val topicDetailObserver: BaseObserver<Response<Topic>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<Topic>> {
            override fun onSuccess(response: Response<Topic>) {
                showContent()
                // Any 2xx code counts as success. A 2xx with a null body falls through to
                // onFailure through the elvis operator.
                if (200.rangeTo(299).contains(response.code())) {
                    response.body()?.let {
                        topicDetail = it
                        ShareIconManager.updateButtonState(
                            ShareScenes.SEXY_GIRL_CHANNEL,
                            topicShare
                        )
                        topicImage.loadImage(topicDetail?.image ?: "")
                        topicTitle.text = it.displayName()
                        topicDescription.text = it.description
                        fragmentTitle.text = it.displayName()
                        // Disabled topics hide both share and publish controls. Enabled topics
                        // show publish unless the extra disables it.
                        if (it.enabled) {
                            if (disablePublishStoryExtra == true) {
                                topicPublishStoryView.visibility = View.GONE
                            } else {
                                topicPublishStoryView.visibility = View.VISIBLE
                            }
                            ShareIconManager.updateButtonState(
                                ShareScenes.SEXY_GIRL_CHANNEL,
                                topicShare
                            )
                        } else {
                            topicShare.visibility = View.GONE
                            topicPublishStoryView.visibility = View.GONE
                        }
                        // The pager is built only here, so the adapter gets the fetched topic
                        // rather than the argument one.
                        updateTabLayout()
                    } ?: onFailure(HttpError.getDefault())
                } else if (404 == response.code()) {
                    // A 404 shows a message with the empty-search drawable and leaves the header
                    // untouched.
                    showMessage("此话题已过时", R.drawable.search_empty)
                } else {
                    onFailure(HttpError.getDefault())
                }
            }

            // Clears the header so no topic text is left on screen, but still shows the content
            // view.
            override fun onFailure(error: HttpError) {
                showContent()
                topicImage.loadImage("")
                topicTitle.text = (""); fragmentTitle.text = ("");topicDescription.text = ("")
            }

            // Unlike onFailure, shows the connection message, where the retry handler set in
            // initComponent can rerun the query.
            override fun onConnectError(message: String) {
                showMessage(message)
                topicImage.loadImage("")
                topicTitle.text = (""); fragmentTitle.text = ("");topicDescription.text = ("")
            }
        })
    }

    /**
     * Each title gets its index as id, and only index 0 starts selected, e.g. ("0", first title,
     * true) and ("1", second title, false).
     */
    private fun setupTabLayout() {
        tabLayout.mode = 1
        tabLayout.textSelectFontPath = resources.getString(R.string.medium)
        tabLayout.textNormalFontPath = resources.getString(R.string.regular)
        tabLayout.textNormalColor = Color.parseColor("#AAAABB")
        tabLayout.textSelectColor = Color.parseColor("#000000")
        val tabTitles: ArrayList<TabPageTitle> = arrayListOf()
        var index = 0
        for (title in tabTitleArray) {
            tabTitles.add(TabPageTitle("$index", title, index == 0))
            index++
        }
        tabLayout.setTitles(tabTitles)
    }

    /**
     * Loading is shown and the listeners are attached before queryTopic, so offset and scrim
     * events that follow the load are handled. The retry click reruns the same query.
     */
    override fun initComponent() {
        super.initComponent()
        showCoverLoading()
        refreshViewData()
        hsViewPager.addOnPageChangeListener(this)
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener)
        hsCollapsingToolbarLayout.setOnCollapsingToolbarScrimsListener(object :
            HSCollapsingToolbarLayout.OnCollapsingToolbarScrimsListener {
            override fun onScrimsStateChange(shown: Boolean) {
                changeTopViewState(shown)
            }
        })
        queryTopic()
        updateTopicBottomUserPhoto()
        setRetryMessageClick(retryClickListener = View.OnClickListener { queryTopic() })
    }

    /**
     * Signed-out users see the default avatar drawable instead of their own.
     */
    private fun updateTopicBottomUserPhoto() {
        if (UserAccountManager.isAuthenticated()) {
            topicPublishUserPhoto.loadRoundImage(UserAccountManager.getUserInfo().avatar_image)
        } else {
            topicPublishUserPhoto.setImageResource(R.drawable.appraise_avatr_default)
        }
    }

    private fun refreshViewData() {
        // Binds the view that already exists. A null binding is tolerated. executePendingBindings
        // applies the user right away instead of on the next frame.
        val binding: FragmentTopicBinding? = DataBindingUtil.bind(requireView())
        if (UserAccountManager.isAuthenticated() && binding != null) {
            binding.user = UserAccountManager.getUserInfo()
        }

        binding?.executePendingBindings()
    }

    /**
     * Runs after each successful detail load. The first visit for a topic id opens tab 0, sends a
     * tracking event and stores false. Later visits open tab 1. Example: topic "abc" reads true,
     * so tab 0 opens and abc=false is written. The next load reads false, so tab 1 opens. commit
     * writes synchronously.
     */
    internal fun updateTabLayout() {
        topicPageAdapter =
            TopicPageAdapter(childFragmentManager, getTopic(), tabTitleArray)
        hsViewPager.adapter = topicPageAdapter
        tabLayout.setupViewPager(hsViewPager)
        setupTabLayout()
        if (sharedPreferences.getBoolean(getTopic()?.id, true)) {
            ComplexTrackHelper.topicListViewTopicPage("热门", getTopic()?.name)
            sharedPreferences.edit().putBoolean(getTopic()?.id, false).commit()
            hsViewPager.currentItem = 0
        } else {
            hsViewPager.currentItem = 1
        }
    }

    override fun getLayoutId() = R.layout.fragment_topic

    override fun isRegisterEventBus() = true

    /**
     * Both the scrim listener and the offset listener call this, and the early return drops calls
     * that repeat the current state. Collapsed gives dark status bar text, a visible title, a zero
     * margin and dark grey icons. Otherwise the text is light, the title hidden, the scroll view
     * pulled up by 10dp and the icons white.
     */
    private fun changeTopViewState(shown: Boolean) {

        if (collapsed == shown) {
            return
        }
        collapsed = shown

        if (shown) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
            fragmentTitle.visibility = View.VISIBLE
            dynamicNetScrollViewMargin(0)
            activityBackButton.setColorFilter(Color.parseColor("#333333"))
            topicShare.setColorFilter(Color.parseColor("#333333"))
        } else {
            ImmersionBar.with(this).statusBarDarkFont(false).init()
            fragmentTitle.visibility = View.INVISIBLE
            dynamicNetScrollViewMargin(-(requireContext().dip2px(10F)))
            activityBackButton.setColorFilter(Color.parseColor("#ffffff"))
            topicShare.setColorFilter(Color.parseColor("#ffffff"))
        }
    }

    /**
     * An offset of 0 means fully expanded. An absolute offset of at least totalScrollRange means
     * collapsed, and anything between is IDLE, handled as not collapsed. Example: range 300 and
     * offset -150 give IDLE, and changeTopViewState(false) runs once on entering it.
     */
    private val onOffsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset == 0) {
                if (mCurrentState != AppBarState.EXPANDED) {
                    changeTopViewState(false)
                }
                mCurrentState = AppBarState.EXPANDED
            } else if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                if (mCurrentState != AppBarState.COLLAPSED) {
                    changeTopViewState(true)
                }
                mCurrentState = AppBarState.COLLAPSED
            } else {
                if (mCurrentState != AppBarState.IDLE) {
                    changeTopViewState(false)
                }
                mCurrentState = AppBarState.IDLE
            }
        }

    /**
     * Refreshes the current user config each time the page returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        AppConfigManager.refreshCurrentUserBean()
    }

    /**
     * Prefers the fetched detail and falls back to the argument topic.
     */
    private fun getTopic(): Topic? = if (topicDetail != null) topicDetail else topicExtra

    private fun queryTopic() {
        val apiService = WebService.getAPIService()
        // Always queries by the argument topic's id. A missing argument sends an empty id.
        toSubscribe(apiService.queryTopicDetail(topicExtra?.id ?: ""), topicDetailObserver)
    }

    @OnClick(R.id.activity_back_button)
    fun activityBackButtonClick() {
        activity?.finish()
    }

    @OnClick(R.id.topic_share)
    fun shareBtnClick() {
        // Does nothing until the detail has loaded, so the share screen always gets the fetched
        // topic.
        topicDetail?.also {
            ComplexTrackHelper.productDetailClickShare("话题页")
            WhaleRouter.build("/activity/share")
                .withSerializable("com.zalnolix.android.app.IntentExtra.TOPIC", it)
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/share/topic")
                .navigate()
        }
    }

    /**
     * Signed-out users go to login. Signed-in users without publish permission get the translucent
     * dialog with the permission fragment.
     */
    @OnClick(R.id.topic_publish_story_view)
    fun publishStoryView() {
        if (UserAccountManager.isAuthenticated()) {
            if (AppConfigManager.enablePublishStory()) {
                toPublishStoryPage()
            } else {
                WhaleRouter.build("/dialog/translucent")
                    .withString(
                        "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                        "/fragment/story/get/permission"
                    )
                    .navigate(this)
            }
        } else {
            WhaleRouter.build("/activity/login/main")
                .navigate()
        }
    }

    /**
     * Skips selections from other pages by comparing the event's page id with the host activity's.
     * If the host is not a BaseActivity its id is null, which matches only a null event id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlbumSelectFileEvent(event: AlbumSelectFileEvent) {
        if (!TextUtils.equals(event.pageUniqueId, (activity as? BaseActivity)?.pageUniqueId)) {
            return
        }
        val files = event.selectPhotonFiles
        // An empty selection does nothing. Otherwise each file is wrapped, and the editor opens at
        // position 0 with the topic attached when one is known.
        if (files.isNotEmpty()) {
            val list = arrayListOf<AttachFileBean>()
            files.forEach { list.add(AttachFileBean(it)) }
            val request = WhaleRouter.build("/activity/image/tag/edit")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/image/tag/edit")
                .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                .withInt("Position", 0)
                .withBoolean("FromPublishStoryPage", false)
                .withSerializable("AttachFileBeanList", list)
            getTopic()?.also { topic ->
                request.withSerializable("com.zalnolix.android.app.IntentExtra.TOPIC", topic)
            }
            request.navigate()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStoryGuidCloseEvent(event: StoryGuidCloseEvent) {
        // Closing the story guide opens the same permission dialog that publishStoryView opens
        // when permission is missing.
        WhaleRouter.build("/dialog/translucent")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/story/get/permission")
            .navigate(this)
    }

    /**
     * Listeners are removed before super, while the bound views are still reachable.
     */
    override fun onDestroyView() {
        hsViewPager.removeOnPageChangeListener(this)
        appBarLayout.removeOnOffsetChangedListener(onOffsetChangedListener)
        super.onDestroyView()
    }

    /**
     * Rebinds the user and the bottom avatar whenever sign-in state changes.
     */
    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)
        refreshViewData()
        updateTopicBottomUserPhoto()
    }

    /**
     * Not used; required by the page change listener interface.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Nothing is tracked before the detail loads. Positions past 1 would track an empty label.
     */
    override fun onPageSelected(position: Int) {
        topicDetail?.also {
            val currentTab = when (position) {
                0 -> tabTitleArray[0]
                1 -> tabTitleArray[1]
                else -> ""
            }
            ComplexTrackHelper.topicListViewTopicPage(currentTab, it.name)
        }
    }

    /**
     * Not used; required by the page change listener interface.
     */
    override fun onPageScrollStateChanged(state: Int) {
    }
}
