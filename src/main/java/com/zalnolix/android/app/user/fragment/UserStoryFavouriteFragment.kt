/*
 * Shows a grid of the stories that one user has favourited, loading them page by page from the
 * favourites query for that user's id and the current offset `from`. The base
 * StoryWaterfallFlowFragment runs the loading; this class builds the request, pulls out each
 * page's list, decides whether more pages remain and switches the empty view after each success.
 * It reloads from EventBus events for any favourite change, or for a refresh event for this user
 * while it is selected. It also attaches the enclosing SellerPersonalFragment's scroll listener to
 * its list and removes it before the view is destroyed.
 */
package com.zalnolix.android.app.user.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.SimpleProxyActivity
import com.zalnolix.android.app.databinding.AdapterSearchStoryBinding
import com.zalnolix.android.app.story.StoryScene
import com.zalnolix.android.app.story.StoryWaterfallFlowFragment
import com.zalnolix.android.app.track.helper.StoryTrackHelper
import com.zalnolix.android.app.viewcontrol.EmptyDataViewModel
import com.zalnolix.android.app.viewcontrol.mine.MineTabFragmentRefreshEvent
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.UserStoriesResponse
import com.zalnolix.android.data.UserTabLabel
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.PageLifeMode
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.presenter.StoryFavouriteChangeEvent
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

class UserStoryFavouriteFragment : StoryWaterfallFlowFragment<AdapterSearchStoryBinding, UserStoriesResponse>() {

    /**
     * Read from the fragment arguments; when the label or its user is missing, the request and the
     * scene id both use -1 as the user id.
     */
    private val userTabLabel: UserTabLabel? by extraDelegate("com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL")

    /**
     * True while this tab is visible; refresh events only reload when it is set. It starts true,
     * so a newly added child counts as selected without any fragmentSelect call.
     */
    private var fragmentSelect: Boolean = true

    override fun getLayoutId() = R.layout.fragment_user_stories_favourite

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Called before super.onActivityCreated, so the mode is already set when the base class
        // handles that callback.
        setAutoTrackFragmentLife(PageLifeMode.VIEWPAGER)
        super.onActivityCreated(savedInstanceState)
    }

    override fun initComponent() {
        super.initComponent()
        LoggerManager.verbose("devuser", "\u7b14\u8bb0\u6536\u85cf\u4e86")
        // requireView() throws until the view exists, so this must stay in initComponent and not
        // move earlier.
        emptyDataViewModel.bindView(requireView())
        initRecyclerView(false)
        supportWaterfallFlow()
        // Retrying after an error reloads from the first page.
        setRetryMessageClick {
            onPullRefresh()
        }
        addSellerPersonalScrollListener()
    }

    override val pageTrackName: String get() = "用户主页-收藏"

    override fun isRegisterEventBus() = true

    override val storyScene: String get() = StoryScene.FAVOURITES_STORY

    override val storySceneId: String get() = (userTabLabel?.user?.id?: -1).toString()

    override val apiService: Observable<Response<UserStoriesResponse>> get() {
        return WebService.APIService.queryUserFavouriteStory((userTabLabel?.user?.id?: -1).toString(), from)
    }

    override fun getResponseProductList(response: Response<UserStoriesResponse>): List<Story>{
        // More pages remain only while total exceeds the items already listed plus this page, e.g.
        // total 25, listed 20, page 5 gives 25 <= 25, so loading stops. A missing body counts as
        // total 0, which also stops loading.
        setNoMoreData((response.body()?.total ?: 0) <= (response.body()?.data?.size ?: 0) + currentDataList.size)
        return response.body()?.data ?: ArrayList()
    }

    override fun getEmptyMessage(): String {
        // The own-profile message appears only when signed in and the label's user id equals the
        // account's id; a missing label always gets the other-user message.
        return if (UserAccountManager.isAuthenticated() && userTabLabel?.user?.id == UserAccountManager.getUserInfo().id){
            "暂无收藏\n快去首页和商城逛逛吧"
        } else{
            "TA 还没有收藏任何内容\n去看看其他用户吧"
        }
    }

    override fun getEmptyDrawable(): Int {
        return R.drawable.icon_user_empty_collection
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_search_story
    }

    override fun onSuccess(response: Response<UserStoriesResponse>) {
        super.onSuccess(response)
        // The empty view appears only when the first page (from == 0) comes back empty. A null
        // body or null data gives false, so the empty view stays hidden.
        emptyDataViewModel.updateView(response.body()?.data?.isEmpty() == true && from == 0, null, getEmptyMessage(), getEmptyDrawable())
    }

    override fun onFailure(error: HttpError) {
        super.onFailure(error)
        // A null message becomes empty, and requestFinish then shows nothing.
        requestFinish(error.message ?: "")
    }

    override fun onConnectError(message: String) {
        super.onConnectError(message)
        requestFinish(message)
    }

    private fun requestFinish(error: String) {
        // The error is shown only when the list holds no items, so a failed later page keeps the
        // loaded items and shows no message.
        if (baseRecyclerAdapter.itemCount == 0){
            if (!TextUtils.isEmpty(error)) {
                showMessage(error)
            }
        }
    }

    override fun fragmentSelect() {
        super.fragmentSelect()
        fragmentSelect = true
    }

    override fun fragmentUnSelect() {
        super.fragmentUnSelect()
        fragmentSelect = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMineTabFragmentRefreshEvent(event: MineTabFragmentRefreshEvent) {
        // Events for other users are ignored; with no label, the id compared is null.
        if (event.userId != userTabLabel?.user?.id){
            return
        }
        // Outer tab position 2 belongs to this list, and only a selected tab reloads.
        if (event.outTabPosition == 2) {
            if (fragmentSelect) {
                onPullRefresh()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavouriteStoryEvent(event: StoryFavouriteChangeEvent) {
        // Any favourite change reloads the list, whatever the user and whether or not the tab is
        // visible.
        onPullRefresh()
    }

    private val emptyDataViewModel: EmptyDataViewModel by lazy {
        getViewModel(EmptyDataViewModel::class.java)
    }

    override fun onDestroyView() {
        // The listener is removed before super.onDestroyView, while recyclerView can still be
        // reached; any listeners left over are then cleared.
        removeSellerPersonalScrollListener()
        recyclerView?.clearOnScrollListeners()
        super.onDestroyView()
    }

    private fun addSellerPersonalScrollListener() {
        // A listener is attached only when the host is a SimpleProxyActivity whose outsideFragment
        // is a SellerPersonalFragment; otherwise nothing is added.
        val outsideFragment = ((activity as? SimpleProxyActivity)?.outsideFragment as? SellerPersonalFragment)
        val childFragmentScrollListener = outsideFragment?.childFragmentScrollListener
        if (childFragmentScrollListener != null) {
            recyclerView?.addOnScrollListener(childFragmentScrollListener)
        }
    }

    private fun removeSellerPersonalScrollListener() {
        val outsideFragment = ((activity as? SimpleProxyActivity)?.outsideFragment as? SellerPersonalFragment)
        val childFragmentScrollListener = outsideFragment?.childFragmentScrollListener
        if (childFragmentScrollListener != null) {
            recyclerView?.removeOnScrollListener(childFragmentScrollListener)
        }
    }

    override fun onStoryClickListener(view: View, position: Int, story: Story) {
        super.onStoryClickListener(view, position, story)
        val sellerId = userTabLabel?.user?.id.toString()
        // Clicks on another user's favourites are tracked with that user's id as seller id; clicks
        // on the viewer's own favourites are tracked without it.
        if (!TextUtils.equals(userTabLabel?.user?.id.toString(), UserAccountManager.getUserId())) {
            StoryTrackHelper.sellerPersonalClickOthersFavoredStory(sellerId, story.storyType)
        } else {
            StoryTrackHelper.sellerPersonalClickMyFavoredStory(story.storyType)
        }
    }

}
