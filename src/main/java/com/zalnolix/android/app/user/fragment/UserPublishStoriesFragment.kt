/*
 * Shows a user's published stories in a waterfall list, loading each page from the story API by
 * user id and offset and ending paging once the total is reached. Each successful load updates an
 * empty-state view, whose message and publish button depend on whether the signed-in user owns the
 * profile; failures show an error only while the list is empty. A selection flag kept by the tab
 * callbacks decides which event-bus events trigger a refresh. When the fragment is hosted in a
 * seller personal page, it forwards its scrolling to that parent's listener and detaches it before
 * the view is destroyed.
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
import com.zalnolix.android.app.helper.ScreenShotImageHelper
import com.zalnolix.android.app.router.activitySlideBottomInAnimal
import com.zalnolix.android.app.story.PublishStoryEvent
import com.zalnolix.android.app.story.StoryScene
import com.zalnolix.android.app.story.StoryWaterfallFlowFragment
import com.zalnolix.android.app.track.helper.StoryTrackHelper
import com.zalnolix.android.app.viewcontrol.ClickPublishListener
import com.zalnolix.android.app.viewcontrol.EmptyDataViewModel
import com.zalnolix.android.app.viewcontrol.mine.MineTabFragmentRefreshEvent
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.UserStoriesResponse
import com.zalnolix.android.data.UserTabLabel
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.HomeBottomMenuSelectEvent
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.PageLifeMode
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.presenter.StoryDeleteEvent
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import io.reactivex.Observable

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Response

/**
 * 发布的笔记
 */
class UserPublishStoriesFragment : StoryWaterfallFlowFragment<AdapterSearchStoryBinding, UserStoriesResponse>(), ClickPublishListener {

    /**
     * Without a label, the user id falls back to -1 in both the scene id and the request.
     */
    private val userTabLabel: UserTabLabel? by extraDelegate("com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL")
    /**
     * Starts true, so bus-triggered refreshes work before any tab callback arrives; fragmentSelect
     * and fragmentUnSelect flip it.
     */
    private var fragmentSelect = true
    private val emptyDataViewModel by lazy { getViewModel(EmptyDataViewModel::class.java) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Set before super.onActivityCreated so the view-pager mode is already in place when the
        // base setup runs.
        setAutoTrackFragmentLife(PageLifeMode.VIEWPAGER)
        super.onActivityCreated(savedInstanceState)
    }

    override val storyScene: String get() {
        return StoryScene.PUBLISH_STORY
    }

    override val storySceneId: String get() {
        return (userTabLabel?.user?.id ?: -1).toString()
    }

    override fun initComponent() {
        super.initComponent()
        // requireView throws if this runs before the view exists.
        emptyDataViewModel.bindView(requireView())
        emptyDataViewModel.listener = this
        initRecyclerView(false)
        supportWaterfallFlow()
        addSellerPersonalScrollListener()
        setRetryMessageClick { onPullRefresh() }
    }

    override val apiService: Observable<Response<UserStoriesResponse>> get() {
        return WebService.APIService.queryUserStory((userTabLabel?.user?.id ?: -1).toString(), from)
    }

    override fun getResponseProductList(response: Response<UserStoriesResponse>): MutableList<Story> {
        // Paging ends when this page plus the items already shown reaches the total: 10 new items
        // plus 20 shown against a total of 30 gives 30 >= 30. A missing body compares 0 with 0 and
        // also stops paging.
        setNoMoreData((response.body()?.data?.size ?: 0) + currentDataList.size >= (response.body()?.total
                ?: 0))
        return response.body()?.data?.toMutableList() ?: ArrayList()
    }

    override fun onSuccess(response: Response<UserStoriesResponse>) {
        super.onSuccess(response)
        requestFinish("")
        val user = userTabLabel?.user

        var showBtn = false
        // The button and publish prompt appear only for a signed-in viewer whose id matches the
        // profile user while the list is empty; everyone else gets the follow prompt without a
        // button.
        val emptyMsg = if (UserAccountManager.isAuthenticated && user != null && user.id == UserAccountManager.userInfo?.id
                && currentDataList.isEmpty()) {
            showBtn = true
            "+ 去发布一篇笔记吧"
        } else {
            "TA 还没发布笔记哦\n先关注一下吧"
        }
        // The empty state shows only when the first page (offset 0) comes back empty.
        emptyDataViewModel.updateView(response.body()?.data?.isEmpty() == true && from == 0, null, emptyMsg, R.drawable.icon_empty_publish_story, "favouriteStory", showBtn)
    }

    override fun onFailure(error: HttpError) {
        super.onFailure(error)
        requestFinish(error.message ?: "")
    }

    override fun onConnectError(message: String) {
        super.onConnectError(message)
        requestFinish(message)
    }

    /**
     * An error shows only when the adapter is empty and the message is non-empty, so onSuccess,
     * which passes an empty string, never shows one.
     */
    private fun requestFinish(error: String) {
        if (baseRecyclerAdapter.itemCount == 0 && !TextUtils.isEmpty(error)) {
            showMessage(error)
        }
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_search_story
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_stories_publish
    }

    override val pageTrackName: String get() {
        return "用户主页-发布"
    }

    override fun fragmentSelect() {
        super.fragmentSelect()
        fragmentSelect = true
    }

    override fun fragmentUnSelect() {
        super.fragmentUnSelect()
        fragmentSelect = false
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeBottomMenuSelectEventEvent(t: HomeBottomMenuSelectEvent) {
        // Refreshes only when the bottom menu switches to the mine page and this tab is selected.
        if (t.bottomMenu.router != "/fragment/mine/main")
            return
        if (!fragmentSelect)
            return
        onPullRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMineTabFragmentRefreshEvent(t: MineTabFragmentRefreshEvent) {
        if (t.userId != userTabLabel?.user?.id)
            return
        // Refreshes only if the event's user matches this profile, the outer tab is at position 0
        // and this tab is selected.
        if (t.outTabPosition == 0 && this.fragmentSelect) {
            onPullRefresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishStoryEvent(t: PublishStoryEvent) {
        onPullRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteStoryEvent(t: StoryDeleteEvent) {
        // Deletions that arrive while the fragment is not resumed are ignored.
        if (isResumed) {
            onPullRefresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetUserPublishStoriesLocationEvent(t: GetUserPublishStoriesLocationEvent) {
        // Posted so the position is read after pending layout; the window coordinates go back over
        // the event bus as floats.
        recyclerView?.post {
            val location = IntArray(2)
            recyclerView?.getLocationInWindow(location)
            val x = location[0]
            val y = location[1]
            EventBusUtils.sendEvent(UserPublishStoriesLocationEvent("发布笔记Fragment的顶部", x * 1f, y * 1f))
        }
    }

    override fun onDestroyView() {
        // Removes the parent's listener, then any remaining scroll listeners, before super tears
        // down the view.
        removeSellerPersonalScrollListener()
        recyclerView?.clearOnScrollListeners()
        super.onDestroyView()
    }

    private fun addSellerPersonalScrollListener() {
        (activity as? SimpleProxyActivity)?.apply {
            (outsideFragment as? SellerPersonalFragment)?.let {
                // Scrolling is forwarded only when the activity is a SimpleProxyActivity hosting a
                // SellerPersonalFragment.
                val listener = it.getChildFragmentScrollListener()
                listener?.let { scrollListener -> recyclerView?.addOnScrollListener(scrollListener) }
            }
        }
    }

    private fun removeSellerPersonalScrollListener() {
        (activity as? SimpleProxyActivity)?.apply {
            (outsideFragment as? SellerPersonalFragment)?.let {
                // The listener is looked up again, so removal only matches if the parent returns
                // the same instance that was added.
                val listener = it.getChildFragmentScrollListener()
                listener?.let { scrollListener -> recyclerView?.removeOnScrollListener(scrollListener) }
            }
        }
    }

    override fun onStoryClickListener(view: View, position: Int, story: Story) {
        super.onStoryClickListener(view, position, story)
        // A null user becomes the string "null", and comparing it with the signed-in id picks the
        // other-user or own-story tracking call.
        val userId = userTabLabel?.user?.id.toString()
        if (!TextUtils.equals(userId, UserAccountManager.userId)) {
            StoryTrackHelper.sellerPersonalClickOthersPublishedStory(userId, story.storyType)
        } else {
            StoryTrackHelper.sellerPersonalClickMyPublishedStory(story.storyType)
        }
    }

    override fun clickToPublish() {
        // The blurred background is generated from the current activity before the publish entry
        // screen slides in from the bottom.
        ScreenShotImageHelper.generateScreenBlurBg(requireActivity())
        WhaleRouter.build("/activity/publish/entry")
                .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/publish/entry")
                .activitySlideBottomInAnimal().navigate(this)
    }
}
