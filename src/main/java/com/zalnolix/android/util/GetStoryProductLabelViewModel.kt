/*
 * Fetches product tag data for a list of stories and merges it into those stories' images in
 * place. getStoryProductTags stores the list and the listener, joins the story ids into one
 * request and passes it to the shared observer. On a successful response the observer runs
 * mergeToSourceData in a coroutine and then reports "merge complete" on the main thread; every
 * error path reports "failure". The listener and the stored list are fields, so each new request
 * replaces those of the one before it, and clear or onDestroy drops both.
 */
package com.zalnolix.android.util

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.Story
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class GetStoryProductLabelViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl? = null) : BaseViewModel(
    lifecycleRegistry, viewModeImpl) {

    //故事列表源数据
    private var stashStoryList: List<Story>? = null

    /**
     * Receives "merge complete" or "failure"; it is read at call time, so a null listener silences
     * the result.
     */
    var onMergeCompleteListener: ((String) -> Unit)? = null

    /**
     * Built once on first use and bound to the lifecycle registry, so every request goes through
     * the same callback object.
     */
    private val productDataObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<BaseServiceData<List<StoryProductListData>?>>> {

            override fun onSuccess(response: Response<BaseServiceData<List<StoryProductListData>?>>) {
                if (response.isSuccessful) {
                    if (response.body()?.isSuccess == true) {
                        // Merges off the caller's thread, using the list stored when the request
                        // was made.
                        GlobalScope.launch {
                            mergeToSourceData(stashStoryList, response.body()?.data)
                            withContext(Dispatchers.Main) {
                                onMergeCompleteListener?.invoke("merge complete")
                            }
                        }
                    } else {
                        onMergeCompleteListener?.invoke("failure")
                    }
                } else onFailure(HttpError.getDefault())
            }

            override fun onFailure(error: HttpError) {
                onMergeCompleteListener?.invoke("failure")
            }

            override fun onConnectError(message: String) {
                onMergeCompleteListener?.invoke("failure")
            }
        }, lifecycleRegistry)
    }


    /**
     * Joins ids with commas and no trailing comma: ids 3, 7, 9 give "3,7,9", a single id 5 gives
     * "5", and a null or empty list gives an empty string.
     */
    fun getStoryIds(storyList: List<Story>?): String {
        var storyIdStr = ""

        if (storyList.isNullOrEmpty()) return storyIdStr

        for (i in 0 until storyList.size - 1)
            storyIdStr += "${storyList[i].id}" + ","
        storyIdStr += storyList[storyList.size - 1].id
        return storyIdStr
    }


    fun getStoryProductTags(storyList: List<Story>, listener: ((String) -> Unit)?) {
        onMergeCompleteListener = listener
        // An empty list reports failure at once and sends no request.
        if (storyList.isNullOrEmpty()) {
            onMergeCompleteListener?.invoke("failure")
            return
        }

        stashStoryList = storyList

        val storyIds = getStoryIds(storyList)

        LoggerManager.info("yanze_story", "storyids:$storyIds")

        toSubscribe(
            WebService.getAPIService().getStoryProductList(UserAccountManager.getUserId() ?: "", storyIds),
            productDataObserver
        )
    }


    /**
     * @param storys 故事源数据
     * @param productTagDatas  商品标签源数据
     * 合并两列表数据到源数据中，使源数据完整
     */
    suspend fun mergeToSourceData(
        storys: List<Story>?,
        productTagDatas: List<StoryProductListData>?
    ) {
        if (storys.isNullOrEmpty() || productTagDatas.isNullOrEmpty()) return

        // Changes the given Story objects. For each story, every tag entry whose story_id matches
        // adds the tags and products whose image key equals an image's key, appending them to that
        // image's lists and keeping what is already there.
        withContext(Dispatchers.IO) {
            storys.forEach { story ->
                val productData = productTagDatas.filter {
                    it.story_id == story.id
                }

                productData.forEach { productTagDatas ->
                    story.images?.forEach { imageInfo ->
                        val tags = productTagDatas.product_tags.filter {
                            it.imageKey == imageInfo.key
                        }

                        imageInfo.tagInfoList.addAll(tags)

                        val tagList = productTagDatas.product_list.filter {
                            it.image_key == imageInfo.key
                        }

                        imageInfo.tagProductList.addAll(tagList)
                    }
                }
            }
        }

    }

    fun clear(){
        // A merge still in flight finishes, but its completion call finds no listener.
        onMergeCompleteListener = null
        stashStoryList = null
    }


    override fun onDestroy() {
        super.onDestroy()
        clear()
    }
}
