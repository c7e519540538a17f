/*
 * Handles the recommended-feed response for a HomeFeedListFragment reached through its observer
 * initializer. A 2xx response takes the first story of each feed and asks publishStoryViewModel
 * for their product tags; only inside that callback are the offset advanced, cached and the feeds
 * passed to onSuccess as non-cached data. Every path first restores the content view.
 */
package com.zalnolix.android.app.story

import com.zalnolix.android.data.FeedData
import com.zalnolix.android.data.Story
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class FeedRecommendCallback internal constructor(private val observer: FeedRecommendObserverInitializer): RxHttpCallback<Response<FeedData>> {

    override fun onSuccess(response: Response<FeedData>) {
        observer.fragment.showContent()

        val responseCode = response.code()
        // Any code outside 200..299 is routed to onFailure with the default error; for example,
        // 304 or 500 shows an error instead of parsing a body.
        if (200 > responseCode || 299 < responseCode) {
            onFailure(HttpError.default)

        } else if (response.isSuccessful) {
            val feeds = response.body()?.data
            val storyList = mutableListOf<Story>()
            // Feeds with a null or empty storyList add nothing, so storyList can be shorter than
            // feeds.
            feeds?.forEach { feed ->
                feed.storyList?.let {
                    if (it.isNotEmpty()) {
                        storyList.add(feed.storyList!![0])
                    }
                }
            }
            observer.fragment.publishStoryViewModel.getStoryProductTags(storyList) {
                val total = response.body()?.total ?: 0

                // The offset grows by feed count, not story count: an offset of 20 with 10 feeds
                // becomes 30 before it is cached.
                observer.fragment.noPullRefreshOffset += (feeds?.size ?: 0)

                // 缓存当前偏移量
                observer.fragment.cacheSpecialOffset(observer.fragment.noPullRefreshOffset)

                observer.fragment.onSuccess(total, feeds?.toMutableList(), false)
            }
        }
    }

    override fun onFailure(error: HttpError) {
        observer.fragment.showContent()
        // The error is shown only when the list is empty, so a failed page load keeps the items
        // already on screen.
        if (observer.fragment.currentDataList.size == 0)
            observer.fragment.showMessage(error.showErrorMessage)
    }

    override fun onConnectError(message: String) {
        observer.fragment.showContent()
        if (observer.fragment.currentDataList.size == 0)
            observer.fragment.showMessage(message)
    }
}
