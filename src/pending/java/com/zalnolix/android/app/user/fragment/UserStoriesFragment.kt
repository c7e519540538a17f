/*
 * Shows one user's published stories as a paged waterfall list, with the user read from the
 * USER_TAB_LABEL intent extra. setupViews registers with UserTagNumberStore, sets the header
 * label, loads the first page and hooks the parent's scroll listener, and onDestroyView undoes
 * each of these. Selecting page 0 asks the store for the user's statistics, and the answer arrives
 * in userTagNumberChange, which adds the story count to the header. Load errors show an empty view
 * only while the list has no items, and bus events for the same user trigger a refresh.
 */
package com.zalnolix.android.app.user.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.SimpleProxyActivity
import com.zalnolix.android.app.story.PublishStoryEvent
import com.zalnolix.android.app.story.StoryWaterfallFlowFragment
import com.zalnolix.android.app.viewcontrol.mine.MineTabFragmentRefreshEvent
import com.zalnolix.android.app.viewcontrol.mine.UserTagNumberChangeCallback
import com.zalnolix.android.app.viewcontrol.mine.UserTagNumberStore
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.UserStoriesResponse
import com.zalnolix.android.data.UserTabLabel
import com.zalnolix.android.data.UserTagNumber
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.PageLifeMode
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.annotation.Router
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

@Router
class UserStoriesFragment:
    StoryWaterfallFlowFragment(), UserTagNumberChangeCallback{

    private val userTabLabel by extraDelegate<UserTabLabel>("com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL")

    override fun getLayoutId(): Int = R.layout.fragment_user_stories

    override fun isLoadMoreEnabled(): Boolean = true

    private fun showEmptyMessage(text: String) {
        // Shows nothing if any item is already listed or the text is empty.
        if (getRecyclerAdapter().itemCount != 0 || TextUtils.isEmpty(text)) return
        showEmptyView(text)
    }

    private fun attachScrollListener() {
        val scrollListener =
            ((activity as? SimpleProxyActivity)?.getContentFragment() as? SellerPersonalFragment)?.getScrollListener() ?: return
        getRecyclerView()?.addOnScrollListener(scrollListener)
    }

    private fun detachScrollListener() {
        val scrollListener =
            ((activity as? SimpleProxyActivity)?.getContentFragment() as? SellerPersonalFragment)?.getScrollListener() ?: return
        getRecyclerView()?.removeOnScrollListener(scrollListener)
    }

    override fun onPageSelected(pageIndex: Int) {
        super.onPageSelected(pageIndex)
        if (pageIndex != 0) return
        // -1 stands in when the label or its user is missing.
        val userId = userTabLabel?.user?.id ?: -1
        UserTagNumberStore.getUserStatisticSummary(userId)
    }

    @SuppressLint("SetTextI18n")
    override fun userTagNumberChange(userId: Int, userTagNumber: UserTagNumber?) {
        // The store may report for other users too, so only matching ids update this header; a
        // missing user id never matches.
        if( userTabLabel?.user?.id != userId) return
        userTagNumber?.let {
            requireView().findViewById<HSTextView>(R.id.tv_publish_story).apply {
                // For a count of 12 the label reads "所有笔记·12".
                text = "所有笔记·${it.story_publish_count}"
                isSelected = true
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        UserTagNumberStore.register(this)
        // The label has no count until the store reports one.
        requireView().findViewById<HSTextView>(R.id.tv_publish_story).apply {
            text = "所有笔记"
            isSelected = true
        }
        loadData(false)
        initRecyclerView()
        attachScrollListener()
    }

    override fun getEmptyText(): String = "还没有发布过笔记"

    override fun getAdapterLayoutId(viewType: Int) = R.layout.adapter_search_story

    override fun createRequestObservable(): Observable<Response<UserStoriesResponse>> {
        val userId = userTabLabel?.user?.id ?: -1
        // The user id is sent as a string, "-1" when unknown, with the page index kept by the base
        // class.
        return WebService.getApiService().getUserStories(userId.toString(), getPageIndex())
    }

    override fun extractData(response: Response<*>): List<Story>? {
        val dataResponse = response.body() as UserStoriesResponse?
        return dataResponse?.data ?: ArrayList()
    }

    /**
     * The data must be a Response, or the cast throws.
     */
    override fun onSuccess(data: Any?) = onResponseLoaded(data as Response<*>)

    override fun onConnectError(message: String) {
        super.onConnectError(message)
        showEmptyMessage(message)
    }

    override fun onResponseLoaded(response: Response<*>) {
        super.onResponseLoaded(response)
        showEmptyMessage("")
    }

    override fun onFailure(error: HttpError) {
        super.onFailure(error)
        showEmptyMessage(error.message ?: "")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Set before super.onActivityCreated so the mode is already in place when the base
        // implementation runs.
        setAutoTrackFragmentLife(PageLifeMode.VIEWPAGER)
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        // Unregistering first stops store callbacks from calling requireView after the view is
        // gone.
        UserTagNumberStore.unregister(this)
        detachScrollListener()
        // Also drops any other scroll listeners still attached.
        getRecyclerView()?.clearOnScrollListeners()
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMineTabFragmentRefreshEvent(event: MineTabFragmentRefreshEvent) {
        if (event.userId != userTabLabel?.user?.id  ) return
        // Only the outer tab at position 1 refreshes this list.
        if (event.outTabPosition == 1) {
            refreshData()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishStoryEvent(event: PublishStoryEvent) {
        // On seller-center pages, publishing a story does not reload the list.
        if (userTabLabel?.isSellerCenterPage == true) return
        refreshData()
    }
}
