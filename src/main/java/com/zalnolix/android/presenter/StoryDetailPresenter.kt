/*
 * Loads one story's details and reports them to StoryDetailCallback after
 * GetStoryProductLabelViewModel fills in product tags. queryStoryDetail subscribes
 * storyDetailsObserver. When ABTestFeatureManager.isFeaturesB("refactor") holds and the story has
 * a user, the story is parked in storyDetail while UserStatisticSummaryPresenter fetches the
 * user's counts, and userTagNumberChange finishes the report. A 404 arrives as a success with a
 * null story; other failures arrive as an error message. onDestroy drops the callback and any
 * parked story, so late results go nowhere.
 */
package com.zalnolix.android.presenter

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.UserTagNumber
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.util.GetStoryProductLabelViewModel
import retrofit2.Response

/**
 * 笔记详情
 */
class StoryDetailPresenter(
    private val lifecycleRegistry: LifecycleRegistry,
    var storyDetailCallback: StoryDetailCallback? = null
) : BasePresenter(lifecycleRegistry), UserTagNumberChangeCallback {

    private val userStatisticSummaryPresenter: UserStatisticSummaryPresenter by lazy {
        // Passes this presenter as the UserTagNumberChangeCallback, which is how the user's counts
        // reach userTagNumberChange.
        UserStatisticSummaryPresenter(lifecycleRegistry, this)
    }

    val publishStoryViewModel: GetStoryProductLabelViewModel by lazy {
        GetStoryProductLabelViewModel(lifecycleRegistry)
    }

    var storyDetail: Story? = null

    /**
     * Second half of the refactor path: copies product_publish_count into the parked story's user,
     * loads tags, then reports a fixed code 200 because the HTTP code is not kept; a null
     * userTagNumber still reports, only without the count.
     */
    override fun userTagNumberChange(userId: String, userTagNumber: UserTagNumber?) {
        storyDetail?.let { story->
            userTagNumber?.let {
                story.user?.apply {
                    this.products = it.product_publish_count
                }
            }
            publishStoryViewModel.getStoryProductTags(mutableListOf(story)) {
                storyDetailCallback?.onStoryDetailSuccess(200, story)
            }
        }
        // Cleared at once, so a later count change with nothing parked does nothing; the tag
        // lambda already holds the story.
        storyDetail = null
    }

    @SuppressLint("CheckResult")
    fun queryStoryDetail(storyId: String) {
        WebService.getAPIService().loadStoryDetail(storyId)
            .toSubscribe(storyDetailsObserver)
    }

    private val storyDetailsObserver: BaseObserver<Response<Story>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<Story>> {
            override fun onSuccess(response: Response<Story>) {
                // A 404 means the story does not exist and is reported through the success
                // callback with a null story; any other non-2xx status becomes the generic
                // failure.
                if (response.code() !in 200..299) {
                    if (response.code() == 404) {
                        storyDetailCallback?.onStoryDetailSuccess(response.code(), null)
                    } else {
                        onFailure(HttpError.default)
                    }
                } else {
                    // A 2xx response with a null body also ends in onFailure.
                    response.body()?.let { story ->
                        if (ABTestFeatureManager.isFeaturesB("refactor") && (story.user != null)) {
                            this@StoryDetailPresenter.storyDetail = story
                            userStatisticSummaryPresenter.getUserStatisticSummary("${story.user!!.id}")
                        } else {
                            publishStoryViewModel.getStoryProductTags(mutableListOf(story)) {
                                storyDetailCallback?.onStoryDetailSuccess(response.code(), story)
                            }
                        }
                    } ?: onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                // The HttpError is ignored, so the message is always the same.
                storyDetailCallback?.onStoryDetailFailure("笔记加载失败")
            }

            override fun onConnectError(message: String) {
                storyDetailCallback?.onStoryDetailFailure(message)
            }
        }, lifecycleRegistry)
    }

    override fun onDestroy() {
        super.onDestroy()
        this.storyDetailCallback = null
        storyDetail = null
    }
}
