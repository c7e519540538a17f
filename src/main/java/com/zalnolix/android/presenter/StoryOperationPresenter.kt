/*
 * Deletes a story through the API and reports the outcome. deleteStory stores the story, then
 * subscribes one lazily built observer to the delete request, which is tied to the lifecycle
 * through BasePresenter. A successful delete is published as a StoryDeleteEvent through
 * EventBusUtils. Failures and connection errors go to the optional callback, which onDestroy
 * clears.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.ServiceData
import com.zalnolix.android.data.Story
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import retrofit2.Response

class StoryOperationPresenter(private val lifecycleRegistry: LifecycleRegistry, private var storyOperationCallback: StoryOperationCallback? = null) : BasePresenter(lifecycleRegistry) {
    /**
     * Each deleteStory call overwrites this, and the shared observer reads it when a response
     * arrives.
     */
    private var currentStory: Story? = null

    private val deleteStoryObserver: BaseObserver<Response<ServiceData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<ServiceData>> {
            override fun onSuccess(response: Response<ServiceData>) {
                // Any status outside 200–299, such as 404, is sent to onFailure, which reports a
                // fixed message.
                if (200.rangeTo(299).contains(response.code()).not()) {
                    onFailure(HttpError.default)
                    return
                }

                currentStory ?: let { return }

                EventBusUtils.sendEvent(StoryDeleteEvent("笔记删除成功", currentStory!!.id, currentStory?.feed?.id))
            }

            override fun onFailure(error: HttpError) {
                storyOperationCallback?.onDeleteStoryFailure("笔记删除失败")
            }

            override fun onConnectError(message: String) {
                storyOperationCallback?.onDeleteStoryFailure(message)
            }
        }, lifecycleRegistry)
    }

    fun deleteStory(story: Story) {
        this.currentStory = story
        toSubscribe(WebService.aPIService.deleteStory(
            story.id
        ), deleteStoryObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Responses that arrive after this reach no callback, because every call uses ?. on it.
        this.storyOperationCallback = null
    }
}
