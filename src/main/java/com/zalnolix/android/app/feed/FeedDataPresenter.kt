/*
 * Loads feed pages, either the general feed or one user's feed, and reports them to
 * FeedDataCallback after marking entries from unfollowed users as ad feeds and fetching product
 * tags for each entry's first story. Each network response handler stores its result in the
 * presenter's fields and then calls onFeedDataLoad, which counts down requestNumber and reports
 * only when that count reaches zero. For the general feed, a cached copy of the first page is read
 * once per presenter and shown unless a network response has already arrived. A successful first
 * page is written back to that cache.
 */
package com.zalnolix.android.app.feed

import android.text.TextUtils
import androidx.lifecycle.LifecycleRegistry
import com.google.gson.GsonBuilder
import com.zalnolix.android.api.WebService
import com.zalnolix.android.cache.HSCacheManager
import com.zalnolix.android.data.FeedData
import com.zalnolix.android.data.FeedRecommendStoryData
import com.zalnolix.android.data.Story
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.presenter.BasePresenter
import com.zalnolix.android.util.GetStoryProductLabelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class FeedDataPresenter(private val lifecycleRegistry: LifecycleRegistry, private var feedDataCallback: FeedDataCallback? = null, private val pageNumber: Int = 30) : BasePresenter(lifecycleRegistry) {

    /**
     * Key under which the first page of the general feed is stored as JSON and read back by
     * getFeedsOffline.
     */
    var CACHE_KEY = "xapi/api/v3/feeds"

    private var feedRecommendStoryData: FeedRecommendStoryData? = null
    var currentFeedData: FeedData? = null
    var errorMessage: String? = null
    var max_key: Long? = null
    var reset_ad: Boolean? = null
    /**
     * Counts responses still expected before onFeedDataLoad reports. It is never raised above 1,
     * so any single response is enough to trigger a report.
     */
    private var requestNumber = 1
    /**
     * Set on the first successful network response and never cleared, so cached data that finishes
     * loading later is ignored.
     */
    var netWorkDataReturned: Boolean = false
    /**
     * Created on first use, which is the first report that has data.
     */
    val publishStoryViewModel: GetStoryProductLabelViewModel by lazy {
        GetStoryProductLabelViewModel(lifecycleRegistry)
    }

    /**
     * A null max_key requests the first page and clears the previous data. The cache read is
     * started before the network request, so cached data can be shown while the request is still
     * pending.
     */
    fun loadFeedData(max_key: Long? = null, reset_ad: Boolean? = null) {
        getFeedsOffline()
        if (max_key == null) {
            currentFeedData = null
        }
        this.reset_ad = reset_ad
        this.max_key = max_key
        getFeeds(max_key, reset_ad)
        // Reset after the request is started. Every handler, success or failure, ends in
        // onFeedDataLoad, which decrements this count.
        requestNumber = 1
    }

    fun loadUserFeedData(userId: String, max_key: Long? = null) {
        this.max_key = max_key
        if (max_key == null) {
            currentFeedData = null
        }

        getUserFeeds(userId, max_key)
        requestNumber = 1
    }

    private fun getUserFeeds(userId: String, max_key: Long?) {
        // The key sent is one below the one given. For example, max_key 500 requests with 499. A
        // null max_key sends null.
        val feedInfo = if (max_key != null) {
            WebService.feedService.getUserFeed(userId, max_key - 1, pageNumber.toString())
        } else {
            WebService.feedService.getUserFeed(userId, null, pageNumber.toString())
        }
        val callback = object : RxHttpCallback<Response<FeedData>> {
            override fun onSuccess(response: Response<FeedData>) {
                // A non-200 response goes to onFailure, which clears errorMessage and leaves
                // currentFeedData as it was.
                if (response.code() != 200) {
                    onFailure(HttpError.default)
                    return
                }
                netWorkDataReturned = true
                currentFeedData = response.body()
                initAdFeedStatus(currentFeedData)
                onFeedDataLoad()
            }

            override fun onFailure(error: HttpError) {
                errorMessage = null
                onFeedDataLoad()
            }

            override fun onConnectError(message: String) {
                errorMessage = message
                onFeedDataLoad()
            }
        }
        toSubscribe(feedInfo, BaseObserver(callback, lifecycleRegistry))
    }

    /**
     * The getFeedsOffline call here does nothing after the first call in this presenter, because
     * hasUsedOfflineData is already set.
     */
    private fun getFeeds(max_key: Long?, reset_ad: Boolean? = null) {
        getFeedsOffline()
        val feedInfo = if (max_key != null) {
            WebService.feedService.getFeeds(max_key - 1, pageNumber.toString(), reset_ad)
        } else {
            WebService.feedService.getFeeds(null, pageNumber.toString(), reset_ad)
        }
        val httpCallback = object : RxHttpCallback<Response<FeedData>> {
            override fun onSuccess(response: Response<FeedData>) {
                if (response.code() != 200) {
                    onFailure(HttpError.default)
                    return
                }
                netWorkDataReturned = true
                currentFeedData = response.body()
                initAdFeedStatus(currentFeedData)
                onFeedDataLoad()
                // The cache is written only for a non-null first-page body, after the callback has
                // been invoked. It runs in GlobalScope, so onDestroy does not cancel it.
                if (currentFeedData != null && max_key == null) {
                    GlobalScope.launch {
                        HSCacheManager.getInstance()
                            .addCache(CACHE_KEY, GsonManager.gson.toJson(currentFeedData))
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                errorMessage = null
                onFeedDataLoad()
            }

            override fun onConnectError(message: String) {
                errorMessage = message
                onFeedDataLoad()
            }
        }
        toSubscribe(feedInfo, BaseObserver(httpCallback, lifecycleRegistry))
    }

    /**
     * An entry with no user stays a non-ad feed. An entry whose user is not followed becomes an ad
     * feed. Entries are changed in place.
     */
    fun initAdFeedStatus(feedData: FeedData?) {
        // Feeds from users that are not followed are marked as ad feeds
        feedData?.data?.let { list ->
            list.forEach {
                val currentData = it
                val userData = currentData.user
                currentData.isAdFeed = (userData != null && !userData.followed)
            }
        }
    }

    private fun getFeedRecommendStory() {
        val recommendStory = WebService.feedService.getFeedRecommendStory()
        val callback = object : RxHttpCallback<Response<FeedRecommendStoryData>> {
            override fun onSuccess(response: Response<FeedRecommendStoryData>) {
                if (response.code() != 200) {
                    feedRecommendStoryData = null
                    onFailure(HttpError.default)
                } else {
                    feedRecommendStoryData = response.body()
                    onFeedDataLoad()
                }
            }

            override fun onFailure(error: HttpError) {
                errorMessage = null
                feedRecommendStoryData = null
                onFeedDataLoad()
            }

            override fun onConnectError(message: String) {
                errorMessage = message
                feedRecommendStoryData = null
                onFeedDataLoad()
            }
        }
        toSubscribe(recommendStory, BaseObserver(callback, lifecycleRegistry))
    }

    /**
     * Reports an error only when both the recommend data and the feed data are null. If the cache
     * result and a network response both arrive, each reports: with requestNumber at 1, the first
     * drops it to 0 and the second to -1, and both are at most 0.
     */
    fun onFeedDataLoad() {
        if (--requestNumber <= 0) {
            if (feedRecommendStoryData == null && currentFeedData == null) {
                feedDataCallback?.onFeedDataLoadError(errorMessage ?: "动态信息获取失败")
            } else {
                // Only the first story of each entry that has a non-empty storyList is sent for
                // tag lookup.
                val list = mutableListOf<Story>()
                currentFeedData?.data?.forEach {
                    if (it.storyList?.isNotEmpty() == true) {
                        list.add(it.storyList!![0])
                    }
                }
                publishStoryViewModel.getStoryProductTags(list) {
                    // The callback runs only after the tag lookup calls back. Its second argument
                    // is always null here.
                    feedDataCallback?.onFeedDataLoad(
                        feedRecommendStoryData, null,
                        currentFeedData, max_key, reset_ad
                    )
                }
            }
        }
    }

    /**
     * Ensures the cache is read at most once for the life of this presenter, even across repeated
     * loads.
     */
    private var hasUsedOfflineData = false
    private var offlineDataJob: Job? = null

    /**
     * Reads and parses the cache off the main thread, then applies it on Main. Cached data counts
     * as a first page, so max_key is set to null and reset_ad to true before it is reported.
     */
    private fun getFeedsOffline() {
        if (hasUsedOfflineData) {
            return
        }
        hasUsedOfflineData = true
        offlineDataJob?.cancel()
        offlineDataJob = GlobalScope.launch {
            var feedData: FeedData? = null
            try {
                val cache = HSCacheManager.getInstance().getCache(CACHE_KEY)
                if (!TextUtils.isEmpty(cache)) {
                    feedData = GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create()
                            .fromJson(cache, FeedData::class.java)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Checked on Main, where the network callbacks also set netWorkDataReturned. If
            // network data has already arrived, the cached copy is dropped and does not overwrite
            // it.
            withContext(Dispatchers.Main) {
                if (netWorkDataReturned) return@withContext
                feedData?.let {
                    currentFeedData = feedData
                    max_key = null
                    reset_ad = true
                    onFeedDataLoad()
                }
            }
        }
    }

    /**
     * Only the cache read is cancelled here. Network subscriptions are passed the
     * lifecycleRegistry through BaseObserver.
     */
    override fun onDestroy() {
        offlineDataJob?.cancel()
        super.onDestroy()
    }
}
