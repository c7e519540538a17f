/*
 * Shows a list of recommended users to follow, on a feed tab seen while logged out or while a
 * logged-in user follows fewer than a stored target count. getPageList first fills the list once
 * from a cached JSON copy, read in a background coroutine, and then asks FeedUnLoginViewModel for
 * the page. loadAttentionComplete replaces the cached rows with network data and saves a new first
 * page back to the cache. Follow events from EventBus update a per-account list of followed ids
 * and the stored follow count, and that count then picks which state the view model shows.
 */
package com.zalnolix.android.app.feed.fragment

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.reflect.TypeToken
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.feed.AttentionUserCallback
import com.zalnolix.android.app.feed.FeedUnLoginItemHelper
import com.zalnolix.android.app.helper.AppSchemeActionHelper
import com.zalnolix.android.app.viewcontrol.feed.FeedUnLoginViewModel
import com.zalnolix.android.app.viewcontrol.feed.LoadAttentionComplete
import com.zalnolix.android.cache.HSCacheManager
import com.zalnolix.android.data.RecommendFollowerUser
import com.zalnolix.android.event.TabRefreshPageEvent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.presenter.FollowUserEvent
import com.zalnolix.android.util.CommonUtils
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FeedUnLoginFragment :
    BaseRecyclerFragment<RecommendFollowerUser>(),
    LoadAttentionComplete,
    AttentionUserCallback {
    /**
     * Created on first access through getViewModel, so every later use in this fragment object
     * gets the same instance.
     */
    private val feedUnloginViewModel: FeedUnLoginViewModel by lazy {
        getViewModel(FeedUnLoginViewModel::class.java)
    }

    /**
     * The follow count and the two thresholds are backed by PreferenceDelegate under these keys,
     * with defaults of 0, 7 and 0.
     */
    private var followNums: Int by PreferenceDelegate("followNums", 0)
    private var targetNums: Int by PreferenceDelegate("targetNums", 7)
    private var allowVisitTargetNums: Int by PreferenceDelegate("allowVisitTargetNums", 0)

    @BindView(R.id.attention_appbar)
    lateinit var attentionAppbar: AppBarLayout
    /**
     * Set when the first network page arrives; after that, cached rows are never shown and the
     * adapter is not cleared again.
     */
    private var netWorkDataReturned = false
    /**
     * The key under which loadAttentionComplete stores the first page as JSON and
     * searchTimeStoryOffline reads it back.
     */
    private var CACHE_KEY = "xapi/api/v1/recommendations/followees"
    private var hasUsedOfflineData = false
    private var offlineDataJob: Job? = null
    /**
     * Each position gets its own view type, while getAdapterLayoutId returns the same layout for
     * any type.
     */
    override fun getAdapterItemViewType(position: Int): Int {
        return position
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_feed_recommend
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_attention_unlogin
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Loads only when logged out, or when logged in with followNums below targetNums; for example,
     * 3 followed of a target of 7 loads, while 7 of 7 skips both the cached and the network load.
     */
    override fun getPageList(pageNum: Int) {
        super.getPageList(pageNum)
        if (!UserAccountManager.isAuthenticated() || UserAccountManager.isAuthenticated() && followNums < targetNums) {
            searchTimeStoryOffline()
            feedUnloginViewModel.loadRecommendData(pageNum)
        }
    }

    override fun initComponent() {
        super.initComponent()
        initRecyclerView(true, true)
        setLayoutManager(linearLayoutManager)
        // requireView needs the fragment view to exist, so this must run after the view is
        // created; the view model receives this fragment, which implements LoadAttentionComplete.
        feedUnloginViewModel.bindView(requireView(), this)
        attentionAppbar.addOnOffsetChangedListener(onOffsetChangedListener)
        setRetryMessageClick {
            onPullRefresh(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // The view model is told to switch to the logged-out recommend state only while this
        // fragment is both resumed and shown.
        if (isResumed && isVisible) {
            feedUnloginViewModel.setUnLoginToLoadRecommend()
        }
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        // lastItem marks the final row; with 5 rows, only position 4 is true. The helper also gets
        // this fragment, which implements AttentionUserCallback.
        val lastItem: Boolean = position == currentDataList.size - 1
        val item = currentDataList[position]
        FeedUnLoginItemHelper.bindView(holder, item, layoutInflater, this, lastItem, requireActivity())
    }

    @OnClick(R.id.tv_login)
    fun clickToLogin(view: View) {
        // Opens the login screen only when logged out; the tag check below runs either way.
        if (!UserAccountManager.isAuthenticated()) {
            activity?.let {
                WhaleRouter.build("/activity/login/main").navigate(it)
            }
        }
        // A view tagged with the Int 2 also calls showLoginAttentionFragment on the parent when
        // that parent is a FeedAttentionFragment; any other tag or parent does nothing more.
        if (view.tag is Int && view.tag as Int == 2) {
            val iUnLoginView: Fragment? = parentFragment
            if (iUnLoginView is FeedAttentionFragment) {
                iUnLoginView.showLoginAttentionFragment()
            }
        }
    }

    @OnClick(R.id.tv_attention)
    fun clickAttention(view: View) {
        // Shares all of its logic with the login button, so the same login and tag rules apply.
        clickToLogin(view)
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        val item = currentDataList[position]
        // A row tap hands that item's jump_target to the app's scheme action handling.
        AppSchemeActionHelper.doSchemeUrlAction(item.jump_target)
    }

    override fun loadAttentionComplete(
        recommendData: List<RecommendFollowerUser>,
        totalCount: Int
    ) {
        // The first network result clears any rows filled from the cache, so cached and fresh
        // users are never mixed; later pages skip the clear.
        if (!netWorkDataReturned) {
            netWorkDataReturned = true
            clearAdapterData()
        }
        // The second argument is true for any page past the first, the same test on from that the
        // cache write below uses.
        setAdapterData(recommendData.toMutableList(), from > 0)
        // Paging stops once the shown count reaches the server total, for example 20 rows with a
        // total of 20.
        setNoMoreData(currentDataList.size >= totalCount)
        // Only a non-empty first page overwrites the cache, so an empty or later page never
        // replaces the last good list.
        if ((recommendData?.size ?: 0) > 0 && from == 0) {
            // Serialising and storing run in a GlobalScope coroutine, off the main thread and not
            // tied to the fragment's lifetime.
            GlobalScope.launch {
                HSCacheManager.getInstance().addCache(
                    CACHE_KEY,
                    recommendData?.let {
                        GsonManager.getGson().toJson(it)
                    }
                )
            }
        }
    }

    override fun loadAttentionError(errorMessage: String) {
        // With nothing on screen the error text is shown; otherwise the existing rows stay
        // visible.
        if (currentDataList.size == 0) {
            showMessage(errorMessage)
        } else {
            showContent()
        }
    }

    override fun progressFinish() {
        showContent()
    }

    override fun attentionUser(id: String?, isAttention: Boolean) {
        // A null id is sent as an empty string; the page name and the other arguments are the same
        // for every call from this list.
        followUser(
            id.orEmpty(),
            isAttention,
            "selected_users_page",
            false,
            "\u4e2d\u90e8"
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserEvent(followUserEvent: FollowUserEvent) {
        val userId = followUserEvent.userId
        val followed = followUserEvent.followed
        // Events without a user id are ignored.
        if (TextUtils.isEmpty(userId?.toString())) {
            return
        }
        val userId1 = UserAccountManager.getUserId()
        // Followed ids are kept in a shared map on FeedUnLoginItemHelper, keyed by the current
        // account's id, so each account has its own list.
        var attentionCurrentList = FeedUnLoginItemHelper.attentionList[userId1]
        if (followed) {
            if (attentionCurrentList == null) {
                attentionCurrentList = ArrayList()
            }
            // A repeated follow event for an id already in the list does not raise the count
            // again.
            if (attentionCurrentList.contains(userId?.toString()).not()) {
                attentionCurrentList.add(userId.toString())
                followNums += 1
            }
        } else {
            if (null != attentionCurrentList) {
                attentionCurrentList.remove(userId.toString())
                // An unfollow lowers the count whenever a list exists for this account; the clamp
                // below keeps the count from dropping under zero, so 0 minus 1 becomes 0.
                followNums -= 1
            }
        }
        if (followNums < 0) {
            followNums = 0
        }
        PreferenceDelegate("followNums", followNums)
        (FeedUnLoginItemHelper.attentionList).put(userId1!!, attentionCurrentList ?: ArrayList())
        // With 2 followed and allowVisitTargetNums of 5, this calls setFeedToLoginAttention(2,
        // targetNums). At 5 or more it vibrates if the fragment is shown and calls
        // setFeedToLoginRefresh. When logged out it calls setFeedToLogin.
        if (UserAccountManager.isAuthenticated()) {
            if (followNums < allowVisitTargetNums) {
                feedUnloginViewModel.setFeedToLoginAttention(followNums, targetNums)
            } else {
                if (isVisible && isResumed) {
                    CommonUtils.showVibrator(requireActivity())
                }
                feedUnloginViewModel.setFeedToLoginRefresh()
            }
        } else {
            feedUnloginViewModel.setFeedToLogin()
        }
        // Only rows whose id matches the event are rebound, so their follow state redraws without
        // reloading the list.
        currentDataList.forEachIndexed { index, it ->
            if (TextUtils.equals(userId?.toString(), it.id)) {
                baseRecyclerAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Writes the three counts into the preference-backed fields, then picks the view model state
     * with the same thresholds as onFollowUserEvent, but vibrates without checking visibility.
     */
    fun showText(followNums: Int, allowVisitTargetNums: Int, targetNums: Int) {
        this.followNums = followNums
        this.allowVisitTargetNums = allowVisitTargetNums
        this.targetNums = targetNums
        if (UserAccountManager.isAuthenticated()) {
            if (followNums < allowVisitTargetNums) {
                feedUnloginViewModel.setFeedToLoginAttention(followNums, targetNums)
            } else {
                CommonUtils.showVibrator(requireActivity())
                feedUnloginViewModel.setFeedToLoginRefresh()
            }
        } else {
            feedUnloginViewModel.setFeedToLogin()
        }
    }

    // Shows the attention status only once the app bar is fully collapsed
    private val onOffsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            swipeRefreshLayout?.isEnabled = verticalOffset >= 0
            // With a totalScrollRange of 300, an offset of -300 counts as fully collapsed and
            // shows the status view, while -120 hides it; visibility is set only when it changes.
            if (Math.abs(verticalOffset) >= attentionAppbar.totalScrollRange) {
                feedUnloginViewModel.attentionStatus?.let {
                    if (it.visibility != View.VISIBLE) {
                        it.visibility = View.VISIBLE
                    }
                }
            } else {
                feedUnloginViewModel.attentionStatus?.let {
                    if (it.visibility != View.GONE) {
                        it.visibility = View.GONE
                    }
                }
            }
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabRefreshPageEvent(event: TabRefreshPageEvent) {
        // Reacts only to refresh taps aimed at the community main route while the fragment is not
        // destroyed, and acts only when the fragment is resumed and shown.
        if (
            TextUtils.equals(event.fragmentRouter, "/fragment/community/main") &&
            !destroy()
        ) {
            if (isResumed && isVisible) {
                // Expands the app bar and scrolls to row 0 before refreshing, so the list is shown
                // from its top.
                attentionAppbar.setExpanded(true)
                recyclerView?.layoutManager?.scrollToPosition(0)
                onPullRefresh()
            }
        }
    }

    /**
     * Built on first use in initComponent, which needs the fragment to be attached to its
     * activity.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(
            requireActivity(), RecyclerView.VERTICAL, false
        )
    }

    // Shows cached recommendations once, until the network data has arrived
    private fun searchTimeStoryOffline() {
        // The flag is set before launching, so later pages and refreshes never read the cache
        // again in this fragment.
        if (hasUsedOfflineData) {
            return
        }
        hasUsedOfflineData = true
        if (offlineDataJob != null) {
            offlineDataJob?.cancel()
        }
        offlineDataJob = GlobalScope.launch {
            val cache = HSCacheManager.getInstance().getCache(CACHE_KEY)
            var recommendFollowerUserList: List<RecommendFollowerUser> = ArrayList()
            if (!TextUtils.isEmpty(cache)) {
                try {
                    // A parse failure is printed and leaves the list empty, so nothing from the
                    // cache is shown.
                    recommendFollowerUserList = GsonManager.getGson().fromJson(
                        cache,
                        object : TypeToken<List<RecommendFollowerUser>>() {}.type
                    )
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            withContext(Dispatchers.Main) {
                // Cached rows are dropped if the network page arrived during the read, and an
                // empty cache leaves the list untouched.
                if (!netWorkDataReturned && recommendFollowerUserList.size > 0) {
                    setAdapterData(recommendFollowerUserList.toMutableList(), false, false)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling before the view goes away stops a pending cache read from filling the adapter
        // afterwards.
        offlineDataJob?.cancel()
        super.onDestroyView()
    }
}
