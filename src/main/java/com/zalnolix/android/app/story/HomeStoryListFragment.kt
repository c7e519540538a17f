/*
 * Shows a paged waterfall feed of stories for one home label, loading pages from either the
 * heat-sorted search endpoint or the label recommend endpoint. The paging offset and a random seed
 * are persisted per label name, so a recreated fragment resumes at the same position with the same
 * seed. Each successful response is stored as JSON under cacheKey. On the next first request, that
 * stored copy is shown until the first network page arrives. Loading starts from the first
 * onResume, and reaching the reported total wraps the offset back to zero.
 */
package com.zalnolix.android.app.story

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View

import com.binioter.guideview.Guide
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.BuildConfig
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterCommonStoryBinding
import com.zalnolix.android.app.helper.SpecialOffsetCache
import com.zalnolix.android.app.helper.SpecialOffsetCacheHelper
import com.zalnolix.android.app.square.fragment.RefreshHomeStoryListEvent
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.track.helper.StoryTrackHelper
import com.zalnolix.android.cache.HSCacheManager
import com.zalnolix.android.data.BusinessAd
import com.zalnolix.android.data.HomeStoryLabel
import com.zalnolix.android.data.SearchStoryData
import com.zalnolix.android.data.Story
import com.zalnolix.android.event.HomeBottomMenuSelectEvent
import com.zalnolix.android.event.TabRefreshPageEvent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.isTopActivity
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder

import io.reactivex.Observable

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Response

class HomeStoryListFragment : StoryWaterfallFlowFragment<AdapterCommonStoryBinding, SearchStoryData>() {

    private var tvBottomAlter: HSTextView? = null
    /**
     * The recommend tab keys its response cache with the search path as written, while label tabs
     * append the label id to the recommend path.
     */
    private var CACHE_KEY_SEARCH_STORY = "/xapi/api/v2/stories/search?sort_by=heat"
    private var CACHE_KEY_RECOMMEND_LABEL_STORY = "/xapi/api/v2/stories/recommend?label="
    private var cacheKey = ""
    private val homeStoryLabelExtra by extraDelegate<HomeStoryLabel>("HomeStoryLabel")
    /**
     * Makes the stored response be read at most once per fragment instance, however often
     * apiService is read.
     */
    private var hasUsedOfflineData: Boolean = false
    private var offlineDataJob: Job? = null
    /**
     * Once set, late offline data is ignored, and the first network page clears any offline items
     * already shown.
     */
    private var netWorkDataReturned = false
    /**
     * Number of stories consumed so far, sent as the request offset. Each page's size is added to
     * it, and it is saved together with kotlinSeed after every change.
     */
    private var noPullRefreshOffset: Int = 0
    private var handler: Handler? = Handler()
    /**
     * Random value in [0, Int.MAX_VALUE) sent as the request seed. It is replaced by the saved
     * seed if one exists, or by a fresh value when a non-zero offset returns an empty page.
     */
    private var kotlinSeed: Int = Random.nextInt(0, Int.MAX_VALUE)
    /**
     * Counts refreshes; at the fifth or later with the bottom alert visible, the alert is hidden
     * and the count restarts.
     */
    private var refreshTimes: Int = 0
    private var firstResume = true
    private var storyGuide: Guide? = null

    /**
     * Only sent to the server in the test flavor, and set to false once the recommend tab first
     * reaches the end of its feed.
     */
    private var isNewlyInstalled: Boolean by PreferenceDelegate(
            name = "is_newly_installed",
            default = true
    )

    /**
     * Chooses a load-more limit of 0 until the recommend tab first reaches the end of the feed,
     * and 2 after that.
     */
    private var isFirstShowStoryLoadMore: Boolean by PreferenceDelegate(
            name = "is_first_show_story_load_more",
            default = true
    )

    override fun getLayoutId() = R.layout.fragment_home_story_list

    override val pageTrackName: String get() {
        return "社区-推荐页"
    }

    override fun isRegisterEventBus() = true

    override fun getEmptyDrawable(): Int {
        return R.drawable.following_empty
    }

    /**
     * Disabled so that the first load comes from the refresh in the first onResume.
     */
    override fun supportViewCreateAutoLoadData(): Boolean {
        return false
    }

    override fun getEmptyMessage(): String {
        return "没有相关数据"
    }

    override fun supportDiffUtils(): Boolean {
        return true
    }

    override fun supportToSellerPersonalPageWithFeed(): Boolean {
        return true
    }

    override val storyScene: String get() {
        return StoryScene.HOME_STORY_RECOMMEND
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ComplexTrackHelper.homeStoryMomentExplorePv()
    }

    override fun initComponent() {

        //获取标识符
        cacheKey = if (isRecommend()) {
            "${CACHE_KEY_SEARCH_STORY}"
        } else {
            "${CACHE_KEY_RECOMMEND_LABEL_STORY}${homeStoryLabelExtra?.id}"
        }

        // Restores the saved offset and seed before the base setup runs, so the first request
        // continues where the last session stopped.
        initStoryOffsetCache()

        super.initComponent()

        initRecyclerView(pullRefreshEnabled = false, loadingMoreEnabled = true)
        if (isFirstShowStoryLoadMore) {
            recyclerView?.setLimitNumberToCallLoadMore(0)
        } else {
            recyclerView?.setLimitNumberToCallLoadMore(2)

        }

        supportWaterfallFlow()

        tvBottomAlter = view?.findViewById(R.id.tv_bottom_alter)

        // Restarts the feed from the top with a full refresh and switches to the later load-more
        // limit of 2.
        tvBottomAlter?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                VdsAgent.onClick(this, v)
                showCoverLoading()
                tvBottomAlter?.visibility = View.GONE
                recyclerView?.layoutManager?.scrollToPosition(0)
                onPullRefresh()
                recyclerView?.setLimitNumberToCallLoadMore(2)
            }
        })

        setRetryMessageClick(retryClickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                VdsAgent.onClick(this, v)
                showCoverLoading()
                tvBottomAlter?.visibility = View.GONE
                recyclerView?.layoutManager?.scrollToPosition(0)
                onPullRefresh()
                recyclerView?.setLimitNumberToCallLoadMore(2)
            }
        })
    }

    /**
     * For example, an entry saved for label name "A" with offset 40 and seed 123 makes the next
     * request send offset=40 and seed=123. Without an entry, the offset is set to 0 and saved at
     * once together with a new seed.
     */
    private fun initStoryOffsetCache() {
        val offsetCache = getSpecialOffsetCache()
        if (null != offsetCache) {
            noPullRefreshOffset = offsetCache.offset
            kotlinSeed = offsetCache.seed
        } else {
            noPullRefreshOffset = 0
            kotlinSeed = Random.nextInt(0, Int.MAX_VALUE)
            cacheSpecialOffset(noPullRefreshOffset)
        }
    }

    /**
     * The offset is reset and saved before the base refresh runs, but the seed is kept, so the
     * same ordering starts again from its first page.
     */
    override fun onPullRefresh(fromUserPullView: Boolean) {
        noPullRefreshOffset = 0
        cacheSpecialOffset(noPullRefreshOffset)
        super.onPullRefresh(fromUserPullView)
        refreshTimes++
        if (refreshTimes >= 5 && tvBottomAlter?.visibility == View.VISIBLE) {
            refreshTimes = 0
            tvBottomAlter?.visibility = View.GONE
        }
        // Tracking is sent only for user-initiated refreshes while the page is actually shown.
        if (fromUserPullView && isResumed && isVisible) {
            ComplexTrackHelper.homeRefreshDiscoveryPage(getTrackLabel())
        }
    }

    private fun isRecommend(): Boolean {
        return homeStoryLabelExtra?.isRecommend() == true
    }

    override val adType: String get() {
        return if (homeStoryLabelExtra?.isRecommend() == true) {
            "home_story_recommend"
        } else {
            ""
        }
    }

    override fun onPullLoadMore() {
        super.onPullLoadMore()
        if (isResumed && isVisible) {
            ComplexTrackHelper.homeScrollDownDiscoveryPage(getTrackLabel())
        }
    }

    /**
     * Reading this property also starts the one-time offline load. newlyInstalled is true only in
     * the test flavor while the preference holds, and null otherwise. Labels flagged isEmptyData
     * use the heat search with no keyword, and all other labels use the recommend endpoint with
     * their id.
     */
    override val apiService: Observable<Response<SearchStoryData>> get() {
        loadHomeStoryOffline()
        val apiService = WebService.APIService
        val newlyInstalled = if (BuildConfig.TestFlavor && isNewlyInstalled) true else null
        return if (homeStoryLabelExtra?.isEmptyData == true) {
            //传null
            apiService.searchStory(
                null,
                seed = "${kotlinSeed}",
                offset = "$noPullRefreshOffset",
                sort_by = "heat",
                is_newly_installed = newlyInstalled
            )
        } else {
            apiService.recommendStory(
                offset = "$noPullRefreshOffset",
                label = "${homeStoryLabelExtra?.id}",
                seed = "${kotlinSeed}",
                is_newly_installed = newlyInstalled
            )
        }
    }

    /**
     * Advances the offset by the page size and saves it; for example, offset 20 with a 10-story
     * page becomes 30. A null body yields an empty list and leaves the offset unchanged.
     */
    override fun getResponseProductList(response: Response<SearchStoryData>): List<Story> {
        val data = response.body()?.data ?: arrayListOf()
        noPullRefreshOffset += data.size
        cacheSpecialOffset(noPullRefreshOffset)
        return data
    }

    /**
     * Shows the page only after product tags are fetched. It then writes the raw body as JSON to
     * the response cache on a background coroutine, unless the body is null. A non-successful
     * response is reported through the default HttpError.
     */
    override fun onSuccess(response: Response<SearchStoryData>) {
        if (response.isSuccessful) {
            val responseData = response.body()
            val totoal = responseData?.total ?: 0
            val productList = getResponseProductList(response)
            publishStoryViewModel.getStoryProductTags(productList) {
                onSuccess(totoal, productList, false)

                responseData ?:return@getStoryProductTags
                GlobalScope.launch {
                    HSCacheManager.getInstance().addCache(cacheKey, GsonManager.gson.toJson(response.body()))
                }
            }
        } else {
            onFailure(HttpError.getDefault())
        }
    }

    /**
     * Shared by network pages and the offline copy, which is flagged by offlineData. Nothing
     * happens if the fragment is already destroyed.
     */
    fun onSuccess(total: Int, storyList: List<Story>, offlineData: Boolean) {

        if (this@HomeStoryListFragment.destroy()) {
            return
        }

        // When from is 0 the list is replaced; otherwise the new stories are appended.
        if (from == 0) {
            clearAdapterData()
        }
        // The first network page always clears the list, even when appending, so offline items
        // never mix with live ones.
        if (!netWorkDataReturned && !offlineData) {
            netWorkDataReturned = true
            clearAdapterData()
        }


        val uiStories = UIStoryHelper.storiesToUIStories(storyList)
        setAdapterData(mergeBusinessAds(uiStories)?.toMutableList(), from > 0, false)

        var needAutoLoadMore = false

        // Wraps the feed around. For example, with total 50 and the offset at 50, the offset
        // returns to 0 and is saved. The first time this happens on the recommend tab, the bottom
        // alert is shown and both first-run preferences are cleared.
        if (noPullRefreshOffset >= total) {
            //首次安装应用,且在推荐Tab
            if (isRecommend() && isFirstShowStoryLoadMore) {
                isFirstShowStoryLoadMore = false
                isNewlyInstalled = false
                tvBottomAlter?.visibility = View.VISIBLE
            }

            noPullRefreshOffset = 0
            cacheSpecialOffset(noPullRefreshOffset)
        }

        // An empty page at a non-zero offset starts a fresh ordering with a new seed from offset 0
        // and triggers a refresh. After the wrap above the offset is already 0, so that case does
        // not come here.
        if (uiStories.isEmpty() && noPullRefreshOffset > 0) {
            noPullRefreshOffset = 0
            kotlinSeed = Random.nextInt(0, Int.MAX_VALUE)
            cacheSpecialOffset(noPullRefreshOffset)
            needAutoLoadMore = true
        }

        if(needAutoLoadMore){
            onPullRefresh(fromUserPullView = false)
        }
    }

    override fun onFailure(error: HttpError) {
        super.onFailure(error)
        requestFinish(null)
    }

    override fun onConnectError(message: String) {
        super.onConnectError(message)
        requestFinish(message)
    }

    /**
     * Falls back to a generic failure text when no message is given.
     */
    private fun requestFinish(message: String?) {
        showMessage(message ?: "数据加载失败")
    }

    override fun onResume() {
        super.onResume()
        // The first resume performs the initial load, counted as not user-initiated.
        if (firstResume) {
            onPullRefresh(fromUserPullView = false)
            firstResume = false
        }
        // A page view is recorded only while the fragment is shown in the top activity.
        if (isResumed && isVisible && this.isTopActivity()) {
            StoryTrackHelper.viewStoryPage(getTrackLabel())
        }

    }


    private fun getTrackLabel(): String {
        return "${getString(R.string.home_recomend)}-${homeStoryLabelExtra?.name}"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeBottomMenuSelectEvent(event: HomeBottomMenuSelectEvent) {
        // Reacts only when the community bottom tab is selected, and records a page view only for
        // the recommend label.
        if (TextUtils.equals(event.bottomMenu.router, "/fragment/community/main")
                && isResumed && isVisible
        ) {
            if (homeStoryLabelExtra?.isRecommend() == true) {
                StoryTrackHelper.viewStoryPage(getTrackLabel())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshHomeStoryListEvent(event: RefreshHomeStoryListEvent) {
        if (isResumed && isVisible) {
            onPullRefresh(fromUserPullView = true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabRefreshPageEvent(event: TabRefreshPageEvent) {
        if (TextUtils.equals(event.fragmentRouter, "/fragment/community/main") && !destroy()) {
            if (isResumed && isVisible) {
                showCoverLoading()
                recyclerView?.layoutManager?.scrollToPosition(0)
                onPullRefresh()
            }
        }
    }

    override fun onStoryClickListener(view: View, position: Int, story: Story) {
        super.onStoryClickListener(view, position, story)
        ComplexTrackHelper.homeStoryMomentExploreStoryClick(story.id)

        // Positions are reported 1-based.
        ComplexTrackHelper.homeStoryClickSocialPageStory(
            story.id,
            getTrackLabel(),
            position + 1,
            story.user_id.toString(),
            story.storyType
        )

        ComplexTrackHelper.homeStoryUMAIAnalyticsClickArticle(story)
    }

    override fun onStoryAdClickListener(view: View, position: Int, ad: BusinessAd) {
        super.onStoryAdClickListener(view, position, ad)
        ComplexTrackHelper.homeStoryClickStoryPageAd(ad.jump_target, offset = position + 1)
    }

    override fun onAdapterBindStoryViewHolder(holder: BaseViewHolder, position: Int, story: Story) {
        super.onAdapterBindStoryViewHolder(holder, position, story)

        // Sends a slide event at positions 0, 4, 8 and so on.
        if (position % 4 == 0){
            ComplexTrackHelper.homeStoryMomentStoryListSlide(position)
        }

        ComplexTrackHelper.homeStoryMomentStoryListExpose(story)
        ComplexTrackHelper.homeStoryHomepageStoryExpose(story, getTrackLabel(), position + 1)
    }

    /**
     * Entries are stored under one fixed group keyed by label name, so labels with a null name all
     * share the "" entry.
     */
    private fun getSpecialOffsetCache(): SpecialOffsetCache? {
        val homeStoryLabelName = homeStoryLabelExtra?.name ?: ""
        return SpecialOffsetCacheHelper.getSpecialOffsetCache("home_story_offset_cache", homeStoryLabelName)
    }

    private fun cacheSpecialOffset(offset: Int) {
        val homeStoryLabelName = homeStoryLabelExtra?.name ?: ""
        SpecialOffsetCacheHelper.cacheSpecialOffsetCache("home_story_offset_cache", homeStoryLabelName, offset, kotlinSeed)
    }

    /**
     * Cancels a pending offline load before the view goes away, then clears handler callbacks and
     * the guide.
     */
    override fun onDestroyView() {
        offlineDataJob?.cancel()
        super.onDestroyView()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        storyGuide?.dismiss()
        storyGuide = null
    }


    override val storySceneId: String get() {
        return homeStoryLabelExtra?.id ?: ""
    }

    /**
     * Runs once per fragment. It reads and parses the stored response in a background coroutine,
     * printing parse errors and ignoring them. It switches to the main thread to show the stories
     * only if the network has not answered yet and the list is non-empty.
     */
    private fun loadHomeStoryOffline(){
        if (hasUsedOfflineData) {
            return
        }
        hasUsedOfflineData = true

        offlineDataJob?.cancel()
        offlineDataJob = GlobalScope.launch {
            var storyList: SearchStoryData? = null
            val cacheData = HSCacheManager.getInstance().getCache(cacheKey)
            if (!TextUtils.isEmpty(cacheData)) {
                try {
                    storyList = GsonManager.gson.fromJson(cacheData, SearchStoryData::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            withContext(Dispatchers.Main) {
                val total = storyList?.total ?: 0
                val stories = storyList?.data

                if (!netWorkDataReturned && null != stories && stories.size > 0) {
                    //有缓存数据就显示
                    onSuccess(total, stories, offlineData = true)
                }
            }
        }
    }


}
