/*
 * Shows a paged waterfall list of stories for the user in the fragment's tab-label extra, fetched
 * through queryMarkUserStory. Data is not loaded when the view is created. Instead, onResume
 * starts a pull refresh while the list is empty, and EventBus events for the matching user or a
 * published story refresh it again. Each response sets the no-more-data flag from the returned
 * total. The success, failure and connect-error callbacks all end in requestFinish, which shows an
 * error only when the adapter is empty. When hosted in a SellerPersonalFragment, the parent's
 * scroll listener is attached in initComponent and removed in onDestroyView.
 */
package com.zalnolix.android.app.user.fragment

import android.os.Bundle
import android.text.TextUtils

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.SimpleProxyActivity
import com.zalnolix.android.app.databinding.AdapterSearchStoryBinding
import com.zalnolix.android.app.story.PublishStoryEvent
import com.zalnolix.android.app.story.StoryWaterfallFlowFragment
import com.zalnolix.android.app.viewcontrol.mine.MineTabFragmentRefreshEvent
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.UserStoriesResponse
import com.zalnolix.android.data.UserTabLabel
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.PageLifeMode
import com.zalnolix.android.http.exception.HttpError

import io.reactivex.Observable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Response

class UserMarkStoriesFragment : StoryWaterfallFlowFragment<AdapterSearchStoryBinding, UserStoriesResponse>() {
    /**
     * Read from the arguments under this key and may be null, in which case the query falls back
     * to user id -1.
     */
    private val userTabLabel by extraDelegate<UserTabLabel>(
            "com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        setAutoTrackFragmentLife(PageLifeMode.VIEWPAGER)
        super.onActivityCreated(savedInstanceState)
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_search_story
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_mark_stories
    }

    override fun initComponent() {
        super.initComponent()
        initRecyclerView(false)
        supportWaterfallFlow()
        addSellerPersonalScrollListener()
    }

    override fun supportViewCreateAutoLoadData(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Since loading on view creation is turned off, the first resume with no items triggers
        // the initial fetch, while later resumes keep existing data.
        if (currentDataList.size == 0) {
            onPullRefresh()
        }
    }

    override val apiService: Observable<Response<UserStoriesResponse>> get() {
        // A missing label or user gives -1, and the id is sent as text together with the paging
        // offset from.
        val userId = userTabLabel?.user?.id ?: -1
        return WebService.getAPIService().queryMarkUserStory(userId.toString(), from)
    }

    override fun getResponseProductList(response: Response<UserStoriesResponse>): MutableList<Story>? {
        val total = response.body()?.total ?: 0
        val size = response.body()?.data?.size ?: 0
        // Example: total 25, 10 already shown and 15 returned gives 25 >= 25, so paging stops; a
        // missing body yields total 0, which also stops paging.
        setNoMoreData((size + currentDataList.size) >= total)
        // A null body or data yields an empty list rather than null.
        return response.body()?.data?.toMutableList() ?: mutableListOf()
    }

    override fun getEmptyMessage(): String {
        // Compares the tab user's id as text with the logged-in user id; a null id becomes the
        // text "null", so it falls to the third-person message.
        if (userTabLabel?.user?.id.toString().equals(UserAccountManager.getUserId())) {
            return "你还没有被好友标注过哟"
        } else {
            return "他（她）还没有被好友标注过哟"
        }
    }

    override fun onSuccess(response: Response<UserStoriesResponse>) {
        super.onSuccess(response)
        // Success passes an empty message, so requestFinish shows nothing.
        requestFinish("")
    }

    override fun onFailure(error: HttpError) {
        super.onFailure(error)
        requestFinish(error.message ?: "")
    }

    override fun onConnectError(message: String) {
        super.onConnectError(message)
        requestFinish(message)
    }

    private fun requestFinish(error: String) {
        // Error text appears only when the list has no items and the message is non-empty, so a
        // failed refresh over existing data stays silent.
        if (baseRecyclerAdapter.itemCount == 0 && !TextUtils.isEmpty(error)) {
            showMessage(error)
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMineTabFragmentRefreshEvent(event: MineTabFragmentRefreshEvent) {
        val userId = event.userId
        // Refreshes only for this tab's own user, and only when the outer tab position is 3.
        if (userId == userTabLabel?.user?.id) {
            if (event.outTabPosition == 3) {
                onPullRefresh()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishStoryEvent(event: PublishStoryEvent) {
        // Every instance refreshes on a published story except one on the seller center page.
        if (userTabLabel?.isSellerCenterPage == true) {
            return
        }
        onPullRefresh()
    }

    override fun onDestroyView() {
        // The parent's listener is detached first, then any remaining listeners are cleared before
        // the base teardown.
        removeSellerPersonalScrollListener()
        recyclerView?.clearOnScrollListeners()
        super.onDestroyView()
    }

    private fun addSellerPersonalScrollListener() {
        (activity as? SimpleProxyActivity)?.outsideFragment?.let {
            // Only a SellerPersonalFragment host supplies a listener; any other outside fragment
            // or a non-proxy activity leaves the list without one.
            val listener = if (it is SellerPersonalFragment) {
                it.childFragmentScrollListener
            } else {
                null
            }
            listener?.let {
                recyclerView?.addOnScrollListener(it)
            }
        }
    }

    /**
     * Mirrors addSellerPersonalScrollListener, so the same parent listener instance is looked up
     * and removed.
     */
    private fun removeSellerPersonalScrollListener() {
        (activity as? SimpleProxyActivity)?.outsideFragment?.let {
            val listener = if (it is SellerPersonalFragment) {
                it.childFragmentScrollListener
            } else {
                null
            }
            listener?.let {
                recyclerView?.removeOnScrollListener(it)
            }
        }
    }
}
