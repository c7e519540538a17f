/*
 * Sends the product tags attached to a story to the server, either as a first publish or as an
 * edit, and reports the outcome through onRequestListener. Callers stash the tags first and then
 * call publishProductTag or editProductTag with the story id. Both calls share getRequestBody,
 * which turns the stash into JSON, and one lazily built observer, which maps the response. Users
 * who are unauthenticated or off the white list, and empty stashes, get onSuccess with a reason
 * string instead of a request. clear, also run from onDestroy, drops the listener and the stash.
 */
package com.zalnolix.android.util

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.StoryImageTag
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.presenter.RequestCallBack
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

class PublishStoryProductViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl? = null) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    /**
     * Replaced wholesale by stashProductTag and not emptied after a request, so a second publish
     * or edit resends the same tags.
     */
    private val stashProductTags: MutableList<StoryImageTag> = arrayListOf()

    var onRequestListener: RequestCallBack<Any>? = null

    /**
     * Re-evaluated on each access; the && skips getUserInfo when the user is not authenticated.
     */
    val isWhiteListUser: Boolean
        get() = UserAccountManager.isAuthenticated() && UserAccountManager.getUserInfo().isSupportPublishProductTagWhiteUser

    /**
     * product tag request
     */
    private val productTagDataObserver by lazy {
        // Built on first use, bound to lifecycleRegistry, and then reused by both publish and
        // edit.
        BaseObserver(object : RxHttpCallback<Response<BaseServiceData<Any>>> {
            override fun onSuccess(response: Response<BaseServiceData<Any>>) {
                if (response.isSuccessful) {
                    // Success needs both an HTTP 2xx status and a body whose isSuccess is true;
                    // otherwise the listener gets -2 with the server message, or "".
                    if (response.body() != null && response.body()?.isSuccess() == true) {
                        onRequestListener?.onSuccess("success")
                    } else {
                        onRequestListener?.onFailure(-2, response.body()?.message ?: "")
                    }
                } else {
                    // Non-2xx responses go through this callback's own onFailure, so the listener
                    // receives the default error's code and message.
                    onFailure(HttpError.getDefault())
                }
            }

            override fun onFailure(error: HttpError) {
                onRequestListener?.onFailure(error.code, error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                // Listener codes: -1 for connection errors, -2 for server-side rejection,
                // otherwise the HttpError code.
                onRequestListener?.onFailure(-1, message)
            }

        }, lifecycleRegistry)
    }

    fun publishProductTag(storyId: String) {
        if (!isWhiteListUser) {
            onRequestListener?.onSuccess("no white user")
            return
        }
        val apiService = WebService.getAPIService()
        val requestBody = getRequestBody(storyId)
        // A null body means the stash is empty, which is reported as success, not failure.
        if (requestBody == null) {
            onRequestListener?.onSuccess("no tags")
        } else {
            LoggerManager.info("publish_story", requestBody.jsonToString().toString())
            toSubscribe(apiService.publishStoryProductTag(requestBody.build()), productTagDataObserver)
        }
    }

    fun editProductTag(storyId: String) {
        if (!isWhiteListUser) {
            onRequestListener?.onSuccess("no white user")
            return
        }
        val apiService = WebService.getAPIService()
        val requestBody = getRequestBody(storyId)
        if (requestBody == null) {
            onRequestListener?.onSuccess("no tags")
        } else {
            LoggerManager.info("publish_story", requestBody.jsonToString().toString())
            toSubscribe(apiService.editStoryProductTag(requestBody.build()), productTagDataObserver)
        }

    }

    fun stashProductTag(productTags: List<StoryImageTag>) {
        // Clearing before addAll replaces rather than appends; an empty list makes later calls
        // report "no tags".
        stashProductTags.clear()
        stashProductTags.addAll(productTags)
    }

    fun clear() {
        // Responses that arrive after this point reach no listener.
        onRequestListener = null;
        stashProductTags.clear()
    }

    private fun getRequestBody(storyId: String): RequestJsonBody? {
        val requestJson: RequestJsonBody
        // Each tag becomes one JSON object of nine fields under product_tags, in stash order, next
        // to story_id.
        if (stashProductTags.isNotEmpty()) {
            requestJson = RequestJsonBody()

            requestJson.add("story_id", storyId)

            val productTagList = JSONArray()
            for (tag in stashProductTags) {
                val productTag = JSONObject()
                productTag.put("image_key", tag.imageKey)
                productTag.put("content_type", tag.content_type)
                productTag.put("x", tag.x)
                productTag.put("y", tag.y)
                productTag.put("position", tag.position)
                productTag.put("text", tag.text)
                productTag.put("content_id", tag.content_id)
                productTag.put("is_goods", tag.is_goods)
                productTag.put("product_id", tag.product_id)

                productTagList.put(productTag)
            }
            requestJson.add("product_tags", productTagList)

        } else {
            return null
        }

        return requestJson
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown, so the listener is dropped once the view model is
        // destroyed.
        clear()
    }

}
