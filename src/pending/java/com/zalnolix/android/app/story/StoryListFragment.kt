/*
 * Lists one user's stories in a paged waterfall fragment, for the user id in the "MineLabel" extra
 * or else the signed-in account. requestStories fetches each page, and parseStories turns a
 * missing body into an empty list. Success, connection errors and failures all reach
 * showEmptyHint, which shows text only when the adapter holds nothing. The header label gets its
 * count through OnStoryNumChange: initViews registers this fragment with UserProduceTagModel and
 * onDestroyView unregisters it.
 */
package com.zalnolix.android.app.story

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewcontrol.mine.MineTabFragmentRefreshEvent
import com.zalnolix.android.app.viewcontrol.mine.OnStoryNumChange
import com.zalnolix.android.app.viewcontrol.mine.UserProduceTagModel
import com.zalnolix.android.data.MineLabel
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.UserStoriesResponse
import com.zalnolix.android.extensions.extra
import com.zalnolix.android.fragment.PageLifeMode
import com.zalnolix.android.http.exception.HttpError
import com.tellalor.android.router.annotation.Router
import io.reactivex.Observable
import com.zalnolix.android.widget.HSTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

@Router
class StoryListFragment : StoryWaterfallFlowFragment(), OnStoryNumChange {
    private val mineLabel: MineLabel? by extra("MineLabel")
    /**
     * Looked up on every access; requireView throws if the fragment has no view.
     */
    private val tv_publish_story get() = requireView().findViewById<HSTextView>(R.id.tv_publish_story)
    private val userProduceTagModel: UserProduceTagModel by lazy {
        getViewModel(UserProduceTagModel::class.java)
    }

    override fun parseStories(response: Response<UserStoriesResponse>): List<Story>? {
        // A null body yields an empty list rather than null.
        return response.body()?.data ?: mutableListOf()
    }

    // Shows the hint only while the list has nothing to display
    private fun showEmptyHint(emptyHint: String) {
        if (getRecyclerAdapter().itemCount == 0 && !TextUtils.isEmpty(emptyHint)) {
            showEmptyMessage(emptyHint)
        }
    }

    override fun onDataLoaded(response: Response<UserStoriesResponse>) {
        super.onDataLoaded(response)
        // The empty string means a successful load never shows a hint here.
        showEmptyHint("")
    }

    override fun onConnectError(errorMsg: String) {
        super.onConnectError(errorMsg)
        showEmptyHint(errorMsg)
    }

    override fun onDestroyView() {
        // Cleared before super so a late count callback cannot reach tv_publish_story after the
        // view is gone.
        userProduceTagModel.onStoryNumChange = null
        super.onDestroyView()
    }

    override fun onFailure(error: HttpError) {
        super.onFailure(error)
        showEmptyHint(error.message ?: "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMineTabFragmentRefreshEvent(event: MineTabFragmentRefreshEvent) {
        // If mineLabel is null, only events whose userId is also null get through.
        if (event.userId != mineLabel?.userId) return
        if (event.outTabPosition == 1) {
            refreshData()
        }
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_search_story
    }

    override fun getEmptyText(): String {
        return "没有相关数据"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_storylist
    }

    override fun initViews() {
        super.initViews()
        tv_publish_story.text = "所有笔记"
        tv_publish_story.setSelected(true)
        userProduceTagModel.onStoryNumChange = this
        initRecyclerView(false)
        initData()
    }

    override fun isPullToRefreshEnabled(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Set before super so the mode is already in place while the base class handles
        // onActivityCreated.
        setPageLifeMode(PageLifeMode.VIEWPAGER)
        super.onActivityCreated(savedInstanceState)
    }

    override fun onPageChanged(newPageIndex: Int) {
        super.onPageChanged(newPageIndex)
        if (newPageIndex == 0) {
            // Uses the same id rule as requestStories; if neither id exists, an empty string is
            // sent.
            userProduceTagModel.queryTagNum((mineLabel?.userId?.toString() ?: UserAccountManager.getUserId()).orEmpty())
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onStoryNumChange(storyNum: Int) {
        // For example, a count of 12 makes the label end in "·12".
        tv_publish_story.text = "所有笔记·$storyNum"
        tv_publish_story.setSelected(true)
    }

    /**
     * Routes success through onDataLoaded so the empty-hint check runs too.
     */
    override fun onSuccess(response: Response<UserStoriesResponse>) {
        onDataLoaded(response)
    }

    /**
     * The page number comes from the base class's paging state.
     */
    override fun requestStories(): Observable<Response<UserStoriesResponse>> {
        return WebService.getApiService().getUserStories(
            (mineLabel?.userId?.toString() ?: UserAccountManager.getUserId()).orEmpty(),
            getCurrentPage()
        )
    }
}
