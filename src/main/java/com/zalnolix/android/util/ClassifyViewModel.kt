/*
 * Builds the category list shown to the user by combining a locally held list with categories
 * fetched from the navigation API. getNewServiceData stores the caller's callback and the local
 * list, then subscribes one shared lazy observer to the request. The observer answers through that
 * callback with the merged list on success, or with the stashed local list on any failure. Both
 * fields are cleared on destroy, so a response that arrives afterwards calls nothing.
 */
package com.zalnolix.android.util

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.Classify
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModel

class ClassifyViewModel(private val lifecycleRegistry: LifecycleRegistry) :
    BaseViewModel(lifecycleRegistry) {
    /**
     * Replaced on every getNewServiceData call, so only the latest caller hears about a pending
     * response.
     */
    var onMergeCompleteListener: ((List<Classify>) -> Unit)? = null

    private var stashClassifyList: List<Classify>? = null

    private val dataObserver: BaseObserver<BaseServiceData<List<Classify>>> by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<List<Classify>>> {
            override fun onSuccess(result: BaseServiceData<List<Classify>>) {
                if (result.isSuccess) {
                    // A successful reply with empty data makes mergeToSourceData return an empty
                    // list, not the stash.
                    val list = mergeToSourceData(stashClassifyList, result.data)
                    onMergeCompleteListener?.invoke(list)
                } else {
                    // A reply not marked successful is handled like a network failure and falls
                    // back to the stashed list.
                    onFailure(HttpError.getDefault())
                }
            }

            override fun onFailure(error: HttpError) {
                onMergeCompleteListener?.invoke(stashClassifyList ?: ArrayList())
            }

            override fun onConnectError(errMsg: String) {
                onMergeCompleteListener?.invoke(stashClassifyList ?: ArrayList())
            }

        }, lifecycleRegistry)
    }

    fun getNewServiceData(
        classifies: List<Classify>,
        onMergeComplete: ((List<Classify>) -> Unit)?
    ) {
        onMergeCompleteListener = onMergeComplete
        // An empty input is answered at once with that same list, and no request is sent.
        if (classifies.isEmpty()) {
            onMergeCompleteListener?.invoke(classifies)
            return
        }
        stashClassifyList = classifies
        LoggerManager.info("baize_classify", "classify items:" + classifies.size)
        toSubscribe(
            WebService.getAPIService().queryNavigationsV2(),
            dataObserver
        )
    }

    private fun mergeToSourceData(
        originalClassifys: List<Classify>?, classifyDatas: List<Classify>?
    ): List<Classify> {
        // If either list is null or empty, the result is a new empty list.
        if (originalClassifys.isNullOrEmpty() || classifyDatas.isNullOrEmpty()) {
            return mutableListOf()
        }
        val list = mutableListOf<Classify>()
        // Only the first local entry whose reference_name and name are both "品牌" is kept; every
        // other local entry is dropped. Example: local [A, 品牌] and server [X, Y] give [品牌, X, Y,
        // 全部].
        val mallClassify = originalClassifys.find {
            it.reference_name == "品牌" && it.name == "品牌"
        }

        mallClassify?.let { list.add(it) }
        classifyDatas.forEach {
            list.add(it)
        }
        // A synthetic entry of type "category" is always appended last, after all server items.
        val allClassify = Classify()
        allClassify.apply {
            reference_name = "全部"
            name = "全部"
            type = "category"
        }
        list.add(allClassify)
        return list
    }

    fun clear() {
        onMergeCompleteListener = null
        stashClassifyList = null
    }

    override fun onDestroy() {
        super.onDestroy()
        clear()
    }
}
