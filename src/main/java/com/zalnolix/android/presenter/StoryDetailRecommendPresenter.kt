/*
 * Keeps an ordered local list of stories for paging from a detail view and grows it from the
 * server. fillStoryList seeds the list with id-only stories. loadStorySceneList stores direction
 * and previewMode in fields; the shared queryStorySceneListObserver then merges returned stories
 * by id, appending UP results and pushing others onto the front, and forwards the raw list to
 * OnRecommendStoryCallback. The position helpers and previewMoreData all search this list.
 */
package com.zalnolix.android.presenter

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.Story
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class StoryDetailRecommendPresenter(
    private val lifecycleRegistry: LifecycleRegistry,
    var onRecommendStoryCallback: OnRecommendStoryCallback? = null
) : BasePresenter(lifecycleRegistry) {
    private var storyId = ""

    /**
     * 当前加载的方向，向上或向下
     */
    private var direction = ""
    private var previewMode = false
    /**
     * Set when a non-UP load returns fewer than 20 stories; isLastStory requires it unless told to
     * use local data only.
     */
    private var downNoData = false

    /**
     * Loads add only ids not already present, so each id has one entry unless fillStoryList was
     * given duplicates.
     */
    private var storyDataSource = mutableListOf<Story>()

    @SuppressLint("CheckResult")
    fun loadStoryAirecsList(storyId: String, limit: Int = 20) {
        // Does not set direction or previewMode, so the shared observer handles this result with
        // whatever the last loadStorySceneList left, initially "" and false, which means the
        // non-UP branch and the recommend callback.
        WebService.getAPIService().loadStoryAirecsList(limit)
            .toSubscribe(queryStorySceneListObserver)
    }

    /**
     * 加载笔记场景列表
     * storyId: 当前笔记的Id
     * scene: 查询场景，用于生成指定场景内的笔记列表数据
     * sceneId: 场景id(如user的userId)
     * limit: 每次查询的数量限制
     */
    @SuppressLint("CheckResult")
    fun loadStorySceneList(
        storyId: String,
        scene: String,
        sceneId: String,
        direction: String,
        limit: Int = 20,
        previewMode: Boolean = false
    ) {
        // These fields must be set before the request, because the observer reads them when the
        // response arrives instead of receiving them as arguments.
        this.storyId = storyId
        this.direction = direction
        this.previewMode = previewMode
        WebService.getAPIService().loadStorySceneList(
            story_id = storyId,
            scene = scene,
            scene_id = sceneId,
            direction = direction,
            offset = getStoryOffset(direction),
            limit = limit
        ).toSubscribe(queryStorySceneListObserver)
    }

    private fun getStoryOffset(direction: String): Int {
        when (direction) {
            // UP asks for stories after those already held, e.g. 7 held gives offset 7; every
            // other direction uses 1.
            UP -> {
                return this.storyDataSource.size
            }
            DOWN -> {
                return 1
            }
            else -> {
                return 1
            }
        }
    }

    private val queryStorySceneListObserver: BaseObserver<Response<List<Story>>> =
        BaseObserver(object : RxHttpCallback<Response<List<Story>>> {
            override fun onSuccess(response: Response<List<Story>>) {
                if (response.code() !in 200..299) {
                    onFailure(HttpError.default)
                } else {
                    val list = response.body() ?: mutableListOf()
                    if (TextUtils.equals(direction, UP)) {
                        // 上；
                        for (x in list) {
                            val index = storyDataSource.indexOfFirst { TextUtils.equals(x.id, it.id) }
                            if (index == -1) {
                                // 直接在下面追加
                                storyDataSource.add(x)
                            }
                        }
                    } else {
                        // 下
                        if (list.size < 20) {
                            // 下面没有数据
                            downNoData = true
                        }
                        // Each new story is inserted at index 0 in turn, so a batch lands
                        // reversed: [a, b] in front of [x] gives [b, a, x]. The check above uses
                        // the fixed 20, not the limit that was passed in.
                        for (x in list) {
                            val index = storyDataSource.indexOfFirst { TextUtils.equals(x.id, it.id) }
                            if (index == -1) {
                                // 插入到最前面
                                storyDataSource.add(0, x)
                            }
                        }
                    }
                    // The callback gets the whole server list, including stories skipped as
                    // duplicates.
                    if (previewMode) {
                        onRecommendStoryCallback?.onPreviewStorySuccess(list, direction)
                    } else {
                        onRecommendStoryCallback?.onRecommendStorySuccess(list, direction)
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                onRecommendStoryCallback?.onRecommendStoryFailure(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                onRecommendStoryCallback?.onRecommendStoryFailure(message)
            }
        }, lifecycleRegistry)

    fun fillStoryList(storyDataList: MutableList<String>) {
        storyDataSource.clear()
        for (x in storyDataList) {
            storyDataSource.add(Story().apply {
                id = x
            })
        }
    }

    fun isFirstStory(storyId: String): Boolean {
        return storyDataSource.indexOfFirst {
            TextUtils.equals(storyId, it.id)
        } == 0
    }

    fun isLastStory(storyId: String, justUseLocalData: Boolean = false): Boolean {
        val temp = storyDataSource.indexOfLast {
            TextUtils.equals(storyId, it.id)
        }
        return if (justUseLocalData) {
            // On an empty list both sides are -1, so the result is true; an absent id in a
            // non-empty list gives false.
            temp >= storyDataSource.size - 1
        } else {
            temp >= storyDataSource.size - 1 && downNoData
        }
    }

    /**
     * offset 偏移量，0表示的当前找到的Story
     */
    fun getPreviousStory(storyId: String, offset: Int = 1): Story? {
        val currentIndex = storyDataSource.indexOfFirst {
            TextUtils.equals(storyId, it.id)
        }
        // Uses the first match; the bounds check also rejects negative offsets that run past the
        // end.
        if (currentIndex != -1) {
            val newIndex = currentIndex - offset
            if (newIndex >=0 && storyDataSource.size > newIndex) {
                return storyDataSource[newIndex]
            }
        }
        return null
    }

    /**
     * offset 偏移量，0表示的当前找到的Story
     */
    fun getNextStory(storyId: String, offset: Int = 1): Story? {
        // Walks backwards from the end to find the last match, as isLastStory does; after
        // previous() returns it, nextIndex() is that element's index, e.g. b in [a, b, c] gives 1,
        // and offset 1 then returns c.
        val iterator = storyDataSource.listIterator(storyDataSource.size)
        var currentIndex = -1
        while (iterator.hasPrevious()) {
            if (TextUtils.equals(storyId, iterator.previous().id)) {
                currentIndex = iterator.nextIndex()
                break
            }
        }
        if (currentIndex != -1) {
            val newIndex = currentIndex + offset
            if (newIndex >=0 && storyDataSource.size > newIndex) {
                return storyDataSource[newIndex]
            }
        }
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        storyDataSource.clear()
        this.onRecommendStoryCallback = null
    }

    /**
     * 预加载更多数据，继续再向上，或者下，预先加载20个数据
     * direction，预加载的方向，向上/向下
     */
    fun previewMoreData(storyId: String, scene: String, sceneId: String, direction: String) {
        val shouldPreview = when (direction) {
            // UP grows the end, so a load starts when no story sits three places after the current
            // one, e.g. current index 2 of 5 needs index 5, which is absent; DOWN checks three
            // places before.
            UP -> getNextStory(storyId, 3) == null
            DOWN -> getPreviousStory(storyId, 3) == null
            else -> false
        }
        if (shouldPreview) {
            loadStorySceneList(
                storyId = storyId,
                scene = scene,
                sceneId = sceneId,
                direction = direction,
                previewMode = true
            )
        }
    }

    companion object {
        const val UP = "up"
        const val DOWN = "down"
    }
}
