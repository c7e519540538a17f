/*
 * Acts as a factory: each invocation builds a new BaseObserver that wraps a fresh
 * FeedRecommendCallback and is tied to the fragment's lifecycle.
 */
package com.zalnolix.android.app.story

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.data.FeedData
import com.zalnolix.android.http.callback.BaseObserver
import retrofit2.Response

internal class FeedRecommendObserverInitializer(internal val fragment: HomeFeedListFragment)
    : () -> BaseObserver<Response<FeedData>> {
    override fun invoke(): BaseObserver<Response<FeedData>> {
        val callback = FeedRecommendCallback(this)
        // The cast throws if the fragment's lifecycle is not a LifecycleRegistry.
        val lifecycle = fragment.lifecycle as LifecycleRegistry
        return BaseObserver(callback, lifecycle)
    }

}
