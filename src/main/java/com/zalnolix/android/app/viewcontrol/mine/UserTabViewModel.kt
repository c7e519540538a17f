/*
 * Manages the profile screen's tab strip, which has three tabs backed by a ViewPager: stories,
 * products and favourites, each titled with a count. `bindView` must run first to wire the
 * listeners and store the fragment manager. `fillTabData` builds the three labels once and then
 * hands off to `updateData`, which creates the adapter and styles the tab views; later calls only
 * rename the existing labels and restyle them. EventBus subscribers react to content changes by
 * requesting a new statistic summary, and `onUserTagNumberChangeEvent` stores the counts that feed
 * the tab titles. A one-time edit guide can also be shown over a target view.
 */
package com.zalnolix.android.app.viewcontrol.mine

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.google.android.material.tabs.TabLayout
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.order.fragment.CreateOrderCommentEvent
import com.zalnolix.android.app.story.PublishStoryEvent
import com.zalnolix.android.app.widget.adapter.UserTabViewPageAdapter
import com.zalnolix.android.app.widget.guideview.GuideUserEditComponent
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.data.UserTabLabel
import com.zalnolix.android.data.UserTagNumber
import com.zalnolix.android.event.DeleteProductEvent
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.ProductProfileChangeEvent
import com.zalnolix.android.event.PublishProductEvent
import com.zalnolix.android.event.ShelvesProductEvent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.presenter.FavouriteProductEvent
import com.zalnolix.android.presenter.StoryDeleteEvent
import com.zalnolix.android.presenter.StoryFavouriteChangeEvent
import com.zalnolix.android.presenter.UserTagNumberChangeEvent
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.HSViewPager
import com.zalnolix.android.widget.extensions.dip2px

import io.github.inflationx.calligraphy3.CalligraphyUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserTabViewModel(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl), ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener {

    @JvmField
    @BindView(R.id.mine_tabs)
    var tabLayout: TabLayout? = null

    @JvmField
    @BindView(R.id.mine_view_pager)
    var mineViewPager: HSViewPager? = null

    /**
     * Assigned only in `bindView`; reading it before then throws.
     */
    private lateinit var layoutInflater: LayoutInflater
    /**
     * Required by `updateData`, which asserts it is non-null, so `bindView` must come before the
     * first `fillTabData`.
     */
    private var childFragmentManager: FragmentManager? = null

    /**
     * Set once the first count event arrives while a tab switch is still pending.
     */
    private var checkedUserTagNumber = false
    /**
     * Holds only the id copied in `updateUserBean`; every count request and label uses this id.
     */
    private var currentUserBean: UserBean? = null
    /**
     * Latest counts from `onUserTagNumberChangeEvent`; while null, the tab titles show no number.
     */
    private var userTagNumber: UserTagNumber? = null
    /**
     * Exactly three labels once filled, in the order story, product, favourite; `fillTabData`
     * relies on the index to pick the title.
     */
    private var currentLabels: MutableList<UserTabLabel> = mutableListOf()
    private var listener: ClickTabListener? = null

    /**
     * Requested start tab, consumed and cleared by `checkInitTabParams`.
     */
    private var switchTab: String? = null
    /**
     * Passed unchanged to the pager adapter to pick a sub-tab inside a page.
     */
    private var childSwitchTab: String? = null

    /**
     * When true, every content-change subscriber below returns without requesting counts.
     */
    private var isSellerCenterPage:Boolean = false

    /**
     * Starts as a dp value and is replaced by its pixel size in `bindView`.
     */
    private var tabPadding = 6

    var userEditGuide: Guide? = null
    /**
     * Persisted flag, true until the guide has been shown once; `onShown` clears it.
     */
    private var showUserEditGuide by PreferenceDelegate(
        "user_edit_guide",
        true
    )

    fun getCurrentLabels(): MutableList<UserTabLabel> {
        return currentLabels
    }

    fun setCurrentLabels(currentLabels: MutableList<UserTabLabel>) {
        this.currentLabels = currentLabels
    }

    fun getListener(): ClickTabListener? {
        return listener
    }

    fun setListener(listener: ClickTabListener?) {
        this.listener = listener
    }

    /**
     * Calls super first so the bound tab and pager fields are populated before listeners are
     * attached to them.
     */
    fun bindView(view: View, fragmentManager: FragmentManager, isSellerCenterPage:Boolean = false) {
        super.bindView(view)
        this.isSellerCenterPage = isSellerCenterPage
        // Converts the 6 dp default to pixels for the current screen density.
        this.tabPadding = dip2px(view.context, this.tabPadding * 1.0F)
        layoutInflater = LayoutInflater.from(view.context)
        this.childFragmentManager = fragmentManager

        // Temporary limit; `updateData` resets it to the number of labels once the adapter exists.
        mineViewPager?.offscreenPageLimit = 3
        mineViewPager?.addOnPageChangeListener(this)
        tabLayout?.addOnTabSelectedListener(this)
    }

    /**
     * Maps the pending switch tab to a page index and returns it so `updateData` can style that
     * tab as selected. For example, "collection" gives page 2, while "stories", null or any other
     * value leaves the index at 0. Clearing `switchTab` afterwards means only the first call
     * honours the request.
     */
    private fun checkInitTabParams(): Int {
        var currentIndex = 0
        when (switchTab) {
            "products" -> {
                mineViewPager?.setInitItem(1)
                currentIndex = 1
            }
            "collection" -> {
                mineViewPager?.setInitItem(2)
                currentIndex = 2
            }
            "stories" -> {
            }
            else -> {
            }
        }
        switchTab = ""
        return currentIndex
    }

    /**
     * Fires a statistic summary request for the given user; this class only starts the request.
     */
    fun getUserStatisticSummary(userId: Int) {
        val getUserStatisticSummaryRequest = UserStatisticSummaryRequest()
        getUserStatisticSummaryRequest.getUserStatisticSummary(userId)
    }

    /**
     * A null user keeps the previous bean, but the summary is then requested for id 0.
     */
    fun updateUserBean(user: UserBean?) {
        if (null != user) {
            // Copies just the id into a new bean rather than keeping the caller's object.
            this.currentUserBean = UserBean(id = user.id)
        }
        LoggerManager.error("updateUserBean", "currentUserBean---" + currentUserBean?.id)
        // The argument is only logged and marks which caller triggered the refresh.
        fillTabData(3)
        getUserStatisticSummary(user?.id ?: 0)
    }

    /**
     * Must be called before the first `updateData`, which consumes these values.
     */
    fun setInitTabParams(switch_tab: String?, second_tab: String? = "") {
        this.switchTab = switch_tab
        this.childSwitchTab = second_tab
    }

    /**
     * Posts a refresh event carrying the user id and visible page on every call. The adapter and
     * tab views are built only on the first call, when the pager has no adapter yet.
     */
    fun updateData() {
        val id: Int? = currentUserBean?.id
        val currentItem = getCurrentItem()
        EventBusUtils.sendEvent(
            MineTabFragmentRefreshEvent(
                "刷新mineTab标签里面的fragment",
                id,
                currentItem
            )
        )

        // Runs on every call so the pending tab is consumed even when the adapter already exists.
        val checkInitTabParams = checkInitTabParams()
        if (mineViewPager?.adapter == null) {
            mineViewPager?.adapter =
                UserTabViewPageAdapter(childFragmentManager!!, currentLabels, childSwitchTab)
            // With three labels, all three pages stay alive, so switching tabs does not recreate
            // fragments.
            mineViewPager?.offscreenPageLimit = currentLabels.size
            // `setupWithViewPager` creates one tab per adapter page, which is why the loop below
            // can index `currentLabels` by tab position.
            tabLayout?.setupWithViewPager(mineViewPager)

            val count = tabLayout?.tabCount ?: 0
            for (index in 0 until count) {
                val tabLabel = currentLabels[index]
                val tabAt = tabLayout?.getTabAt(index)
                tabAt?.let { tab ->
                    tab.setCustomView(R.layout.mine_tab_layout)
                    val titleTextView =
                        tab.customView?.findViewById<HSTextView>(R.id.mine_tab_title)

                    titleTextView?.text = tabLabel.name

                    // The start tab gets the selected colour and medium font; all other tabs get
                    // the unselected colour and regular font.
                    if (index == checkInitTabParams) {
                        titleTextView?.setTextColor(Color.parseColor("#333333"))
                        titleTextView?.let {
                            val medium: String = context.getString(R.string.medium)
                            CalligraphyUtils.applyFontToTextView(
                                context,
                                it,
                                medium
                            )
                        }
                    } else {
                        titleTextView?.setTextColor(Color.parseColor("#999999"))
                        titleTextView?.let {
                            val regular: String = context.getString(R.string.regular)
                            CalligraphyUtils.applyFontToTextView(
                                context,
                                it,
                                regular
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns 0 when the pager is not bound.
     */
    private fun getCurrentItem(): Int {
        return mineViewPager?.currentItem ?: 0
    }

    /**
     * Re-applies titles and selected or unselected styling to existing tab views based on the
     * visible page. Tabs without a custom view are skipped through the null-safe lookup.
     */
    private fun updateTabLayout() {
        val currentItem = getCurrentItem()
        currentLabels.forEachIndexed { index, tab ->
            val titleTextView =
                tabLayout?.getTabAt(index)?.customView?.findViewById<HSTextView>(R.id.mine_tab_title)
            if (index == currentItem) {
                titleTextView?.setTextColor(Color.parseColor("#333333"))
                titleTextView?.let {
                    val medium: String = context.getString(R.string.medium)
                    CalligraphyUtils.applyFontToTextView(
                        context,
                        it,
                        medium
                    )
                }
            } else {
                titleTextView?.setTextColor(Color.parseColor("#999999"))
                titleTextView?.let {
                    val regular: String = context.getString(R.string.regular)
                    CalligraphyUtils.applyFontToTextView(
                        context,
                        it,
                        regular
                    )
                }
            }
            titleTextView?.let {
                it.text = tab.name
            }
        }
    }

    /**
     * 以下是订阅所有可能引起Tab数字发生变化的地方
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserTagNumberChangeEvent(event: UserTagNumberChangeEvent) {
        // Falls back to the logged-in account when no profile user has been set.
        val userBean = currentUserBean ?: UserAccountManager.getUserInfo()
        val id = userBean.id
        val userTagNumber = event.userTagNumber
        // The id is compared as a string because the event carries the user id as text; counts for
        // any other user are ignored.
        if (null != userTagNumber && TextUtils.equals(id.toString(), event.userId)) {
            this.userTagNumber = event.userTagNumber
            // Label count is already three at this point if the tabs were built, so this only
            // renames and restyles them.
            fillTabData(4)
            LoggerManager.error(
                "UserTagNumberChangeEvent",
                "UserTagNumberChangeEvent==" + this.userTagNumber?.isTheSame(userTagNumber) + "--userTagNumber==" + this.userTagNumber?.product_publish_count
            )
            if (!TextUtils.isEmpty(switchTab)) {
                if (!checkedUserTagNumber) {
                    checkedUserTagNumber = true
                }
            }
        }
    }

    /**
     * Returns the base title alone until counts arrive, then appends the story count after a
     * space.
     */
    private fun getStoryTabLabel(): String {
        var title = "笔记"
        userTagNumber?.let {
            val publish_count = it.story_publish_count
            title = "笔记 $publish_count"
        }
        return title
    }

    private fun getProductTabLabel(): String {
        var title = "商品"
        userTagNumber?.let {
            val publish_count = it.product_publish_count
            title = "商品 $publish_count"
        }
        return title
    }

    /**
     * The favourite figure comes from `getFavouriteTotalCount` rather than a single field.
     */
    private fun getFavoriteTabLabel(): String {
        var title = "收藏"
        userTagNumber?.let {
            val favourite_count = it.getFavouriteTotalCount()
            title = "收藏 $favourite_count"
        }
        return title
    }

    /**
     * On the first call the three labels are created in story, product, favourite order and
     * `updateData` builds the pager. Later calls only update the titles, so the adapter is never
     * rebuilt.
     */
    fun fillTabData(from: Int = -1) {
        LoggerManager.error("fillTabData", "from==$from")
        if (this.currentLabels.size == 0) {
            LoggerManager.error("fillTabData", "0")
            this.currentLabels.add(
                UserTabLabel(
                    isSellerCenterPage,
                    "1",
                    currentUserBean,
                    getStoryTabLabel(),
                    "/mine/tab/public_story"
                )
            )
            this.currentLabels.add(
                UserTabLabel(
                    isSellerCenterPage,
                    "2",
                    currentUserBean,
                    getProductTabLabel(),
                    "/user/products"
                )
            )
            this.currentLabels.add(
                UserTabLabel(
                    isSellerCenterPage,
                    "3",
                    currentUserBean,
                    getFavoriteTabLabel(),
                    "/mine/tab/collection"
                )
            )
            // Labels must exist before this call because the adapter is created from
            // `currentLabels`.
            updateData()
        } else {
            LoggerManager.error("fillTabData", "1")

            // Titles are chosen by position, so reordering the labels above would put counts on
            // the wrong tabs.
            currentLabels.forEachIndexed { index, tab ->
                tab.name = when (index) {
                    0 -> getStoryTabLabel()
                    1 -> getProductTabLabel()
                    2 -> getFavoriteTabLabel()
                    else -> ""
                }
            }
            updateTabLayout()
        }
    }

    /**
     * Each subscriber from here to `onProductProfileChangeEvent` follows one pattern. It skips the
     * seller center page, then re-requests counts for the shown user. It does nothing if no user
     * has been set yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShelvesProductEvent(event: ShelvesProductEvent) {
        if (isSellerCenterPage)
            return

        currentUserBean?.let { getUserStatisticSummary(it.id) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteProductEvent(event: DeleteProductEvent) {
        if (isSellerCenterPage)
            return

        currentUserBean?.let { getUserStatisticSummary(it.id) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishProductEvent(event: PublishProductEvent) {
        if (isSellerCenterPage)
            return

        currentUserBean?.let { getUserStatisticSummary(it.id) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavouriteProductEvent(event: FavouriteProductEvent) {
        if (isSellerCenterPage)
            return

        currentUserBean?.let { getUserStatisticSummary(it.id) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCleanFavouriteProductEvent(event: CleanFavouriteProductEvent) {
        if (isSellerCenterPage)
            return

        currentUserBean?.let { getUserStatisticSummary(it.id) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateOrderCommentEvent(event: CreateOrderCommentEvent) {
        if (isSellerCenterPage)
            return

        currentUserBean?.let { getUserStatisticSummary(it.id) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishStoryEvent(event: PublishStoryEvent) {
        if (isSellerCenterPage)
            return

        currentUserBean?.let { getUserStatisticSummary(it.id) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteStoryEvent(event: StoryDeleteEvent) {
        if (isSellerCenterPage)
            return

        currentUserBean?.let { getUserStatisticSummary(it.id) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavouriteStoryEvent(event: StoryFavouriteChangeEvent) {
        if (isSellerCenterPage)
            return

        currentUserBean?.let { getUserStatisticSummary(it.id) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductProfileChangeEvent(profileChangeEvent: ProductProfileChangeEvent) {
        if (isSellerCenterPage)
            return

        currentUserBean?.let { getUserStatisticSummary(it.id) }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Drops the listener and detaches this object from the tab strip and pager before the base
     * teardown.
     */
    override fun onDestroyView() {
        listener = null
        tabLayout?.removeOnTabSelectedListener(this)

        mineViewPager?.removeOnPageChangeListener(this)
        mineViewPager?.clearOnPageChangeListeners()
        super.onDestroyView()
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    /**
     * Forwards the newly visible page index to the click listener, if one is set.
     */
    override fun onPageSelected(position: Int) {
        listener?.clickTab(position)
    }

    /**
     * Safe to call when no guide exists; the reference is cleared either way.
     */
    fun hideUserEditGuidView() {
        userEditGuide?.dismiss()
        userEditGuide = null
    }

    /**
     * Shows the edit guide only when the activity is alive, a user is signed in, the profile
     * belongs to that user and the guide has not been shown before. If no profile user is set, the
     * ownership check is skipped.
     */
    fun showUserEditGuideView(
        activity: Activity,
        targetView: View,
        overlayView: ViewGroup? = null,
        fragment: BaseFragment
    ) {
        if (destroy(activity)) {
            return
        }
        if (!UserAccountManager.isAuthenticated) {
            return
        }
        currentUserBean?.let {
            val userId = UserAccountManager.getUserInfo().id
            if (userId == it.id) {
            } else {
                return
            }
        }
        if (!showUserEditGuide) {
            return
        }
        // The 500 ms delay lets the target view lay out. The activity and fragment checks are
        // repeated inside the callback because their state can change during the delay.
        targetView.postDelayed(
            {
                if (destroy(activity)) {
                    return@postDelayed
                }
                if (!fragment.isResumed) {
                    return@postDelayed
                }
                if (!fragment.isVisible) {
                    return@postDelayed
                }
                val builder = GuideBuilder()
                builder.setTargetView(targetView)
                    .setAlpha(150)
                    .setHighTargetCorner(dip2px(activity, 8.0f))
                    .setHighTargetPadding(0)
                builder.setOnVisibilityChangedListener(object :
                    GuideBuilder.OnVisibilityChangedListener {
                    // The flag is cleared only once the guide actually appears, so a skipped
                    // attempt leaves it available next time.
                    override fun onShown() {
                        showUserEditGuide = false
                    }

                    override fun onDismiss() {
                    }
                })
                builder.addComponent(GuideUserEditComponent())
                userEditGuide = builder.createGuide()
                // Asks the guide library to check the target's location in the window.
                userEditGuide?.setShouldCheckLocInWindow(true)
                // Without an overlay view the guide attaches to the activity; otherwise it is
                // placed inside the given container.
                if (overlayView == null) {
                    userEditGuide?.show(activity)
                } else {
                    userEditGuide?.show(activity, overlayView)
                }
            },
            500
        )
    }

    /**
     * Restyles the newly selected tab to match the selected style used in `updateData` and
     * `updateTabLayout`.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val titleTextView = tab?.customView?.findViewById<HSTextView>(R.id.mine_tab_title)
        titleTextView?.let {
            it.setTextColor(Color.parseColor("#333333"))
            titleTextView.let {
                val medium: String = context.getString(R.string.medium)
                CalligraphyUtils.applyFontToTextView(
                    context,
                    titleTextView,
                    medium
                )
            }
        }
    }

    /**
     * Mirrors `onTabSelected` with the unselected colour and regular font.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val titleTextView = tab?.customView?.findViewById<HSTextView>(R.id.mine_tab_title)
        titleTextView?.let {
            it.setTextColor(Color.parseColor("#999999"))
            titleTextView.let {
                val regular: String = context.getString(R.string.regular)
                CalligraphyUtils.applyFontToTextView(
                    context,
                    titleTextView,
                    regular
                )
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
