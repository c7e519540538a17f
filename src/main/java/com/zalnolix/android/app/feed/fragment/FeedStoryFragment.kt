/*
 * Shows stories sorted by time in a waterfall list, and fills it with cached stories until the
 * first network page arrives. Reading apiService starts a one-time background read of the cache
 * and returns the search request sorted by "time". getResponseProductList writes each first-page
 * body back to the cache under CACHE_KEY. The netWorkDataReturned flag links the two paths: the
 * cached stories are shown only while it is false, and the first onSuccess sets it and clears the
 * adapter, so cached items are replaced rather than shown twice. Loading starts on the first
 * onResume and on matching tab refresh events.
 */
package com.zalnolix.android.app.feed.fragment

import android.text.TextUtils
import android.view.View

import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterSearchStoryBinding
import com.zalnolix.android.app.story.StoryScene
import com.zalnolix.android.app.story.StoryWaterfallFlowFragment
import com.zalnolix.android.app.story.UIStoryHelper
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.track.helper.StoryTrackHelper
import com.zalnolix.android.cache.HSCacheManager
import com.zalnolix.android.data.SearchStoryData
import com.zalnolix.android.data.Story
import com.zalnolix.android.event.TabRefreshPageEvent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.isTopActivity
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.widget.adapter.BaseViewHolder

import io.reactivex.Observable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Response

/**
 * 社区-最新页
 */
class FeedStoryFragment: StoryWaterfallFlowFragment<AdapterSearchStoryBinding, SearchStoryData>() {
    /**
     * Holds the cache-read coroutine so that onDestroyView, or a new read, can cancel it.
     */
    private var offlineDataJob: Job? = null
    /**
     * Lets searchTimeStoryOffline run once per fragment, so cached data can appear only before the
     * first request.
     */
    private var hasUsedOfflineData: Boolean = false
    /**
     * The first onResume starts the initial load, because supportViewCreateAutoLoadData returns
     * false.
     */
    private var firstResume: Boolean = true
    override fun initComponent() {
        super.initComponent()
        initRecyclerView(true, true)
        supportWaterfallFlow()
        setRetryMessageClick { onPullRefresh() }
    }

    /**
     * This getter runs for every request, but it calls searchTimeStoryOffline, which does nothing
     * after its first call.
     */
    override val apiService: Observable<Response<SearchStoryData>> get() {
        // 先加载本地缓存的离线数据
        searchTimeStoryOffline()
        return WebService.getAPIService().searchStory(null, null, null, from.toString(), "time", null, false, null)
    }


    override fun getResponseProductList(response: Response<SearchStoryData>): List<Story> {
        val responseData = response.body()
        // Only a first-page response body is written to the cache on a background coroutine. The next cold
        // start reads it back under the same key.
        if (from == 0) {
            GlobalScope.launch {
                HSCacheManager.getInstance().addCache(CACHE_KEY, GsonManager.gson.toJson(response.body()))
            }
        }
        // A null body gives an empty list instead of an error.
        return responseData?.data ?: ArrayList()
    }

    override fun onSuccess(response: Response<SearchStoryData>) {
        // Runs once: later pages must append, so the adapter is not cleared again.
        if (!netWorkDataReturned) {
            netWorkDataReturned = true
            // 网络数据首次返回时清除已显示的离线数据，避免重复
            clearAdapterData()
        }
        super.onSuccess(response)
    }

    override fun onAdapterBindStoryViewHolder(holder: BaseViewHolder, position: Int, story: Story) {
        super.onAdapterBindStoryViewHolder(holder, position, story)
        ComplexTrackHelper.homeStoryHomepageStoryExpose(story, "最新", position + 1)
    }

    override fun onResume() {
        super.onResume()
        if (isResumed && isVisible && isTopActivity()) {
            StoryTrackHelper.viewStoryPage("最新")
        }
        if (firstResume) {
            onPullRefresh(false)
            firstResume = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabRefreshPageEvent(event: TabRefreshPageEvent) {
        // Reacts only to the community route, and only while the view is not destroyed and is
        // visible. It scrolls to the top before refreshing.
        if (TextUtils.equals(event.fragmentRouter, "/fragment/community/main") && !destroy()) {
            if (isResumed && isVisible) {
                StoryTrackHelper.viewStoryPage("最新")
                recyclerView?.layoutManager?.scrollToPosition(0)
                onPullRefresh(true)
            }
        }
    }

    /**
     * @param view: 点击的View
     * @param position: 点击的位置
     * @param story: 点击的故事数据
     */
    override fun onStoryClickListener(view: View, position: Int, story: Story) {
        super.onStoryClickListener(view, position, story)
        ComplexTrackHelper.homeStoryClickSocialPageStory(story.id, "最新", position + 1, story.user_id.toString(), story.storyType)
    }

    override val storyScene: String get() {
        return StoryScene.HOME_NEWS_STORY
    }

    override val pageTrackName: String get() {
        return "社区-最新页"
    }

    override val storySceneId: String get() {
        return "-1"
    }

    override fun supportViewCreateAutoLoadData(): Boolean {
        return false
    }

    override fun supportLongClick(): Boolean {
        return true
    }

    override fun getEmptyMessage(): String {
        return "暂无相关笔记"
    }

    private var netWorkDataReturned = false
    /**
     * A first-page write and the read on the next start both use this key, so they must match.
     */
    private var CACHE_KEY = "xapi/api/v2/stories?sort_by=\"time\""
    private fun searchTimeStoryOffline() {
        if (hasUsedOfflineData) {
            return
        }
        hasUsedOfflineData = true
        offlineDataJob?.cancel()
        offlineDataJob = GlobalScope.launch {
            val responseData = HSCacheManager.getInstance().getCache(CACHE_KEY)
            var responseStoryData: SearchStoryData? = null
            // An empty or missing cache skips parsing. A parse failure is logged and leaves data
            // null, so nothing is shown.
            if (!TextUtils.isEmpty(responseData)) {
                try {
                    responseStoryData = GsonManager.gson.fromJson(responseData, SearchStoryData::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val data = responseStoryData
            // The flag is checked on the main thread, so if network data has already arrived, the
            // cached stories are dropped instead of overwriting it.
            withContext(Dispatchers.Main) {
                if (!netWorkDataReturned && data != null) {
                    setAdapterData(mergeBusinessAds(UIStoryHelper.storiesToUIStories(data.data))?.toMutableList(), false, false)
                }
            }
        }

    }

    override fun onDestroyView() {
        // Cancels a pending cache read so that it cannot fill the adapter after the view is gone.
        offlineDataJob?.cancel()
        super.onDestroyView()
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_search_story
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_story
    }

    override fun supportToSellerPersonalPageWithFeed(): Boolean {
        return true
    }
}
