/*
 * Shows a paged waterfall list of stories that match a search key, fetched by heat, and sends
 * tracking events for results, clicks and exposures. The key comes from the search scene extra,
 * and a main-thread SearchEvent replaces it, clears the exposure record and refreshes. Nothing
 * loads when the view is created; the first resume with an empty list starts the load. Each
 * response sets the no-more-data flag by comparing the reported total with the number of loaded
 * items.
 */
package com.zalnolix.android.app.search.fragment

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterSearchStoryBinding
import com.zalnolix.android.app.search.SearchScene
import com.zalnolix.android.app.story.StoryScene
import com.zalnolix.android.app.story.StoryWaterfallFlowFragment
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.track.helper.StoryTrackHelper
import com.zalnolix.android.data.SearchStoryData
import com.zalnolix.android.data.Story
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.widget.adapter.BaseViewHolder

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Response

class SearchStoryFragment : StoryWaterfallFlowFragment<AdapterSearchStoryBinding, SearchStoryData>() {
    private val searchSceneExtra by extraDelegate<SearchScene?>("com.zalnolix.android.app.IntentExtra.searchScene")

    /**
     * Holds the current query, which the request getter and every tracking call read.
     */
    private var realSearchKey = ""
    /**
     * Limits the automatic load in onResume to the first resume only.
     */
    private var isFirstResume = true
    /**
     * The value is stored as a preference that starts true and is written false on the first
     * click, so the first-click event is sent once for as long as that stored value lasts, not
     * once per search.
     */
    private var clickFirstSearchedStory by PreferenceDelegate("click_first_searched_story", true)
    private var recordViewProductMap = HashMap<String, Boolean>()

    override fun getLayoutId(): Int =
        R.layout.fragment_search_story
    override fun getEmptyDrawable(): Int =
        R.drawable.search_empty
    override fun getEmptyMessage(): String =
        "暂无结果"
    override val storySceneId: String
        get() = ""
    override val storyScene: String
        get() = StoryScene.SEARCH_STORY
    override fun isRegisterEventBus(): Boolean =
        true

    override fun getAdapterLayoutId(viewType: Int): Int = R.layout.adapter_search_story

    /**
     * Returning false leaves the first load to onResume.
     */
    override fun supportViewCreateAutoLoadData(): Boolean = false

    override fun initComponent() {
        // A missing extra or a null key gives an empty query.
        realSearchKey = searchSceneExtra?.searchKey ?: ""
        super.initComponent()
        initRecyclerView(pullRefreshEnabled = false, loadingMoreEnabled = true)
        supportWaterfallFlow()
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Show the parent's tabs again once the list is back at the top
                if (parentFragment is SearchResultFragment && !recyclerView.canScrollVertically(-1)) {
                    if (destroy()) {
                        return
                    }
                    (parentFragment as SearchResultFragment).showTab()
                }
            }
        })
        // The retry message refreshes with the true flag, unlike the plain refreshes elsewhere in
        // this class.
        setRetryMessageClick {
            onPullRefresh(true)
        }
    }

    override fun onConnectError(message: String) {
        super.onConnectError(message)
        // Empty or null messages are not shown to the user.
        if (TextUtils.isEmpty(message).not()) {
            showMessage(message)
        }
    }

    /**
     * The getter builds a new request on each access, so it picks up the current offset and any
     * key set by a search event.
     */
    override val apiService: Observable<Response<SearchStoryData>> get() =
        WebService.getAPIService().searchStory(
            query = realSearchKey,
            offset = from.toString(),
            sort_by = "heat",
            using_semantic_search = false
        )

    override fun getResponseProductList(response: Response<SearchStoryData>): List<Story> {
        val data = response.body()?.data ?: ArrayList()
        val total = response.body()?.total ?: 0
        // An offset of 0 means the first page, so the result-page events are sent only once per
        // load or refresh.
        if (from == 0) {
            ComplexTrackHelper.searchResultSearchStoryNewPv(realSearchKey, total)
            ComplexTrackHelper.searchResultFirstSearchSuccess(
                total,
                realSearchKey,
                "",
                "笔记",
                searchSceneExtra?.searchQueryId ?: ""
            )
        }
        // Paging stops once the loaded items plus this page reach the total, for example total 45,
        // 40 loaded and 5 new gives 45 <= 45. A missing body counts as total 0, which also stops
        // paging.
        setNoMoreData((response.body()?.total ?: 0) <= currentDataList.size + (response.body()?.data?.size
            ?: 0))
        return data
    }

    override fun onStoryClickListener(view: View, position: Int, story: Story) {
        // The flag is cleared before the event is sent, so later clicks skip this branch.
        if (clickFirstSearchedStory) {
            clickFirstSearchedStory = false
            ComplexTrackHelper.searchResultClickFirstSearchStory(
                realSearchKey,
                story,
                position + 1,
                searchSceneExtra?.searchQueryId ?: ""
            )
        }
        // Positions are reported starting at 1, so adapter position 0 is sent as 1.
        ComplexTrackHelper.searchResultClickSearchStory(
            realSearchKey,
            story,
            position + 1,
            searchSceneExtra?.searchQueryId ?: ""
        )
        ComplexTrackHelper.searchResultSearchStoryClick(realSearchKey, story)
        super.onStoryClickListener(view, position, story)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchEvent(event: SearchEvent) {
        // Clearing the map lets every position and id pair report its exposure again for the new
        // query.
        realSearchKey = event.searchKey
        recordViewProductMap.clear()
        onPullRefresh()
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        // Sends a slide event for every fourth bound position, such as 0, 4 and 8, each time that
        // row is bound again.
        if (position % 4 == 0) {
            ComplexTrackHelper.searchResultSearchStoryListSlide(position)
        }
    }

    override fun onAdapterBindStoryViewHolder(
        holder: BaseViewHolder,
        position: Int,
        story: Story
    ) {
        super.onAdapterBindStoryViewHolder(holder, position, story)
        ComplexTrackHelper.searchResultSearchStoryListExpose(story)

        // The key pairs position with id, so the same story at another position reports again.
        // Entries are added here and cleared on a new search, so each pair reports once per search.
        val monitorKey = "${position}_${story.id}"
        if (recordViewProductMap.containsKey(monitorKey).not()) {
            recordViewProductMap[monitorKey] = true
            StoryTrackHelper.searchResultStoryExpose(realSearchKey, story.by_bot, story.id, position)
        }
    }

    override fun onResume() {
        super.onResume()
        // Both checks are needed: a later resume with an empty list, or a first resume with data
        // already loaded, does not refresh.
        if (currentDataList.size == 0 && isFirstResume) {
            onPullRefresh()
        }
        isFirstResume = false
    }
}
