/*
 * Shows the paged list of users who liked a feed, with a follow button on each row. The base
 * recycler fragment drives loading: getService requests a page, getResponseList extracts its users
 * and decides when paging stops, and getMethod gives the reflective setter used to bind each row.
 * EventBus events keep the list current: a follow change patches one row in place, while like and
 * login changes reload everything. When a reload arrives while the fragment is not resumed,
 * needResumeRefreshPageData postpones it until onResume.
 */
package com.zalnolix.android.app.feed.fragment

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterFeedLikeUserBinding
import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.FeedLikeUsersData
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseDataBindRecyclerFragment
import com.zalnolix.android.presenter.FeedPraiseChangeEvent
import com.zalnolix.android.presenter.FollowUserEvent
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import io.reactivex.Observable

import java.lang.reflect.Method

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Response

/**
 * 类描述: 点赞用户列表
 */
class FeedLikeUserFragment : BaseDataBindRecyclerFragment<AdapterFeedLikeUserBinding, FeedLikeUsersData, UserBean>() {
    /**
     * Feed taken from the FEED extra; if it is missing, getService sends an empty ID.
     */
    private val feed: Feed? by extraDelegate("com.zalnolix.android.app.IntentExtra.FEED")
    /**
     * Lazy because requireActivity needs an attached fragment; initComponent hands it to the base
     * layoutManager.
     */
    private val linearLayoutManager by lazy {
        LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
    }
    /**
     * Set by a reload request while not resumed; several such requests still lead to one reload in
     * onResume.
     */
    private var needResumeRefreshPageData = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_follower_list
    }

    override fun initComponent() {
        super.initComponent()
        setToolbarTitle("点赞列表")
        initRecyclerView(pullRefreshEnabled = true, loadingMoreEnabled = true)
        recyclerView?.setLimitNumberToCallLoadMore(2)
        layoutManager = linearLayoutManager
    }

    override fun getService(): Observable<Response<FeedLikeUsersData>>? {
        return WebService.feedService.getFeedLikeUsers(feed?.id ?: "", from.toString())
    }

    override fun getMethod(dataBinding: AdapterFeedLikeUserBinding?): Method? {
        // Rows are bound by reflection through the binding's setUser(UserBean); a null binding
        // gives null.
        return dataBinding?.javaClass?.getMethod("setUser", UserBean::class.java)
    }

    override fun getResponseList(response: Response<FeedLikeUsersData>): MutableList<UserBean> {
        // Paging stops once total is at most the rows held plus this page: total 45 with 40 held
        // and 5 received gives 45 <= 45. A missing body counts as total 0 and also stops paging.
        setNoMoreData(((response.body()?.total ?: 0) <= currentDataList.size + (response.body()?.data?.size ?: 0)))
        return (response.body()?.data ?: mutableListOf()).toMutableList()
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_feed_like_user
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val userDetail = currentDataList[position]
        val followBtn = holder.itemView.findViewById<HSTextView>(R.id.feed_like_user_follow_btn)
        // Recycled rows keep old visibility, so both branches set it; only the signed-in user's
        // own row hides the button.
        if (UserAccountManager.isAuthenticated() && userDetail.id == UserAccountManager.getUserInfo().id) {
            followBtn.visibility = View.INVISIBLE
            VdsAgent.onSetViewVisibility(followBtn, View.INVISIBLE)
        } else {
            followBtn.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(followBtn, View.VISIBLE)
        }
        followBtn.isSelected = userDetail.followed
        followBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                VdsAgent.onClick(this, v)
                // Signed-out taps open login. Otherwise the current followed flag picks
                // User_unfollow or User_follow and is passed to followUser; the row itself only
                // changes later in onFollowUserEvent.
                if (UserAccountManager.isAuthenticated()) {
                    val userId = userDetail.id.toString()
                    SHTracking(if (userDetail.followed) {
                        "User_unfollow"
                    } else {
                        "User_follow"
                    }).add("user_id", userId).send()
                    followUser(userId, userDetail.followed, position = "中部")
                } else {
                    WhaleRouter.build("/activity/login/main").navigate(this@FeedLikeUserFragment)
                }
            }
        })
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        WhaleRouter.build("/activity/user")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
                .withSerializable("com.zalnolix.android.app.IntentExtra.USER", currentDataList[position])
                .navigate()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Updates the first row whose id matches event.userId and redraws just that row; an unknown
     * user leaves the list unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserEvent(event: FollowUserEvent) {
        showContent()
        var index = -1
        for ((i, user) in currentDataList.withIndex()) {
            if (user.id == event.userId) {
                index = i
                break
            }
        }
        if (index != -1 && index < currentDataList.size) {
            currentDataList[index].followed = event.followed
            baseRecyclerAdapter.notifyItemChanged(index)
        }
    }

    /**
     * Any like change reloads the whole list, now if resumed, otherwise on the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedPraiseChangeEvent(event: FeedPraiseChangeEvent) {
        showContent()
        if (isResumed) {
            onPullRefresh()
        } else {
            needResumeRefreshPageData = true
        }
    }

    /**
     * The flag is cleared before refreshing so a deferred reload runs once.
     */
    override fun onResume() {
        super.onResume()
        if (needResumeRefreshPageData) {
            needResumeRefreshPageData = false
            onPullRefresh()
        }
    }

    override fun supportDiffUtils(): Boolean {
        return true
    }

    /**
     * Sign-in state decides the own-row button and followed flags, so the list reloads, now or on
     * resume.
     */
    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)
        if (isResumed) {
            onPullRefresh()
        } else {
            needResumeRefreshPageData = true
        }
    }

    /**
     * After the base handling, restores the content view and toasts the server message.
     */
    override fun followUserFailure(userId: Int?, errorCode: Int?, message: String) {
        super.followUserFailure(userId, errorCode, message)
        showContent()
        toastMessage(message)
    }

    override fun getEmptyDrawable(): Int {
        return R.drawable.follow_empty
    }

    override fun getEmptyMessage(): String {
        return "还没有点赞用户"
    }

}
