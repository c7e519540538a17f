/*
 * Shows one topic's stories in a waterfall grid, sorted by heat or by time according to the
 * sort_by extra. That single extra picks the tracking page name, the story scene, the page-view
 * event, and whether an ad slot is requested. Any value other than heat or time yields empty
 * strings and no page-view event. Pages come from searchStory keyed by the topic id, and a
 * published story triggers a reload through EventBus.
 */
package com.zalnolix.android.app.topic

import android.os.Bundle
import android.view.View
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterSearchStoryBinding
import com.zalnolix.android.app.story.PublishStoryEvent
import com.zalnolix.android.app.story.StoryScene
import com.zalnolix.android.app.story.StoryWaterfallFlowFragment
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.data.BusinessAd
import com.zalnolix.android.data.SearchStoryData
import com.zalnolix.android.data.Story
import com.zalnolix.android.extensions.extraDelegate
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

class TopicStoryFragment: StoryWaterfallFlowFragment<AdapterSearchStoryBinding, SearchStoryData>() {

    private val sortByExtra by extraDelegate<String>("sort_by")

    override fun getLayoutId(): Int = R.layout.fragment_search_story

    override val pageTrackName: String get() = when (sortByExtra) {
        "heat" -> "话题-热门页"
        "time" -> "话题-最新页"
        else -> ""
    }

    override val storySceneId: String get() = topicExtra?.displayName() ?: ""

    override val apiService: Observable<Response<SearchStoryData>> get() {
        // Only the topic id, the paging offset and the sort order are passed; the other arguments
        // are null or false.
        return WebService.getAPIService().searchStory(
            null,
            null,
            topicExtra?.id,
            from.toString(),
            sortByExtra,
            null,
            false
        )
    }

    override val storyScene: String get() = when (sortByExtra) {
        "heat" -> StoryScene.TOPIC_HEAT_STORY
        "time" -> StoryScene.TOPIC_NEWS_STORY
        else -> ""
    }

    /**
     * Registration is needed for onPublishStoryEvent to receive events.
     */
    override fun isRegisterEventBus(): Boolean = true

    override fun initComponent() {
        super.initComponent()

        // The pull-to-refresh gesture is off, but onPublishStoryEvent still calls onPullRefresh
        // directly.
        initRecyclerView(pullRefreshEnabled = false, loadingMoreEnabled = true)
        supportWaterfallFlow()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        when (sortByExtra) {
            "heat" -> {
                ComplexTrackHelper.topicStoryTopicHotPv(topicExtra?.id?: "", topicExtra?.name ?: "")
            }
            "time" -> {
                ComplexTrackHelper.topicStoryTopicNewPv(topicExtra?.id?: "", topicExtra?.name ?: "")
            }
            else -> {

            }
        }
    }

    override fun getResponseProductList(response: Response<SearchStoryData>): MutableList<out Story>? {
        val total = response.body()?.total ?: 0
        // This flag is true once the received page plus the stories already held reach total, and
        // true ends paging. For total 30, 20 held and 10 received, it is true. A missing total
        // counts as 0, so the flag is then always true.
        val hasMore = (response.body()?.data?.size ?: 0) + currentDataList.size >= total
        setNoMoreData(hasMore)

        return response.body()?.data?.toMutableList() ?: arrayListOf()
    }

    override fun getEmptyMessage(): String {
        return "暂无相关话题笔记"
    }

    override fun onStoryClickListener(view: View, position: Int, story: Story) {
        super.onStoryClickListener(view, position, story)

        // Position is sent one-based, and the page name follows the sort order.
        ComplexTrackHelper.topicStoryClickTopicPageStory(
            story.id,
            pageTrackName,
            position + 1,
            topicExtra?.name ?: "",
            story.storyType
        )

        // A missing sort order is tracked as an empty string.
        ComplexTrackHelper.topicStoryTopicStoryClick(sortByExtra ?: "")
    }

    override fun onStoryAdClickListener(
        view: View,
        position: Int,
        ad: BusinessAd
    ) {
        super.onStoryAdClickListener(view, position, ad)

        ComplexTrackHelper.topicStoryClickTopicPageAd(topicExtra?.name ?: "", ad.jump_target)
    }

    /**
     * Only the heat sort requests ads, keyed by the topic id; other sorts send an empty type and
     * id.
     */
    override val adType: String get() {
        return if (sortByExtra == "heat") "topic_story_hot" else ""
    }

    override val adId: String get() {
        return if (sortByExtra == "heat") {
            topicExtra?.id ?: ""
        } else {
            ""
        }
    }

    override fun supportToSellerPersonalPageWithFeed(): Boolean = true

    /**
     * Runs on the main thread and reloads the list so that a newly published story can appear.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishStoryEvent(event: PublishStoryEvent) {
        onPullRefresh()
    }
}
