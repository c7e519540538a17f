/*
 * Shows a horizontal strip of topics on the square screen, filled first from a cached JSON copy
 * and then from a network request. `bindView` must run first, since it wires the recycler view to
 * the adapter; `refreshSquareTopic` then starts the cache read and the network call together. Both
 * paths end in `serviceDataLoadSuccess`, which puts an optional config-driven topic first, caps
 * the list, applies it to the adapter and shows or hides the strip. The `netWorkDataReturned` flag
 * stops a late cache read from overwriting network data, and each successful response is written
 * back to the cache.
 */
package com.zalnolix.android.app.viewcontrol

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.AppConfigManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterSquareTopicItemBinding
import com.zalnolix.android.app.helper.AppSchemeActionHelper
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView
import com.zalnolix.android.cache.HSCacheManager
import com.zalnolix.android.data.Topic
import com.zalnolix.android.data.TopicServiceData
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.adapter.calculateDiff
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * 广场的话题部分
 */
class SquareTopicViewControl(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseImageViewModel(lifecycleRegistry, viewModeImpl) {

    private var selectTopicRecyclerView: SlidingHorizontalRecyclerView? = null
    /**
     * Created lazily on first use and bound to `lifecycleRegistry`. A 2xx response reports success
     * through `viewModelCallBack(0, "")`. Any other status goes through `onFailure` with
     * `HttpError.default`, so the caller receives that error's message.
     */
    private val topicServiceDataObserver: BaseObserver<Response<TopicServiceData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<TopicServiceData>> {
            override fun onSuccess(response: Response<TopicServiceData>) {
                val statusCode = response.code()
                if (statusCode in 200..299) {
                    // Set before the list is applied, so an offline read that finishes later sees
                    // the flag and leaves the network list in place.
                    netWorkDataReturned = true
                    val serviceData = response.body()
                    // The returned value is the raw body, not the combined list, so the cache
                    // stores server topics without the config topic. A null body skips the cache
                    // write but still clears the strip.
                    val topicServiceData = serviceDataLoadSuccess(serviceData)
                    // 写入缓存
                    if (topicServiceData != null) {
                        // Runs on a coroutine that is not tied to this view, so `onDestroyView`
                        // does not cancel the write.
                        GlobalScope.launch {
                            HSCacheManager.getInstance().addCache(CACHE_KEY, GsonManager.gson.toJson(topicServiceData))
                        }
                    }
                    viewModelCallBack(0, "")
                } else {
                    onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                viewModelCallBack(0, error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                viewModelCallBack(0, message)
            }
        }, lifecycleRegistry)
    }
    /**
     * Used only as the cache key for the stored JSON.
     */
    private var CACHE_KEY = "xapi/api/v1/topics/selected"
    private var offlineDataJob: Job? = null // 离线任务，为了不重复任务，每次加载之前cancel
    private var hasUsedOfflineData = false // 离线数据只使用一次
    private var netWorkDataReturned = false // 是否已经返回网络数据，返回后不再使用离线数据
    // 当前的话题列表
    private var currentTopicList: List<Topic> = mutableListOf()
    private val topicAdapter: BaseRecyclerAdapter<Topic> by lazy {
        BaseRecyclerAdapter<Topic>(object : BaseAdapterDelegate {
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                // `currentTopicList` is replaced in step with `fillDataList`, so the item count
                // and the row being bound come from the same list.
                val topic = currentTopicList[position]
                DataBindingUtil.bind<AdapterSquareTopicItemBinding>(holder.itemView)?.apply {
                    this.topic = topic
                }?.executePendingBindings()
                holder.itemView.setOnCustomClickListener {
                    // The position captured here is the one at bind time.
                    onTopicClick(position, topic)
                }
            }

            override fun getAdapterItemCount(): Int {
                return currentTopicList.size
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_square_topic_item
            }
        })
    }


    /**
     * 话题加载成功
     */
    private fun serviceDataLoadSuccess(serviceData: TopicServiceData?): TopicServiceData? {
        // A null body or a null `data` field both become an empty list, which ends up hiding the
        // strip.
        val realTopicList = serviceData?.data ?: mutableListOf()
        val combinedServiceData = mutableListOf<Topic>()

        //加入推荐话题
        getRecommendDynamicTopic()?.let {
            combinedServiceData.add(it)
        }

        realTopicList.forEach {
            // The loop visits every server topic but adds them only while under the cap. With a
            // count of 3 and no config topic, a list of 5 keeps the first 3.
            if (combinedServiceData.size < getRecommendTopicCount()) {
                combinedServiceData.add(it)
            }
        }

        //刷新数据到UI上面
        if (combinedServiceData.size == 0) {
            currentTopicList = combinedServiceData
            topicAdapter.fillDataList(currentTopicList)
            topicAdapter.notifyDataSetChanged()
        } else {
            // The diff must be computed before `currentTopicList` is replaced, because it compares
            // the old list with the new one.
            val diffResult = calculateDiff(currentTopicList, combinedServiceData, false)
            currentTopicList = combinedServiceData

            // 更新UI
            topicAdapter.fillDataList(combinedServiceData)
            diffResult.dispatchUpdatesTo(topicAdapter)
        }

        if (currentTopicList.size <= 0) {
            selectTopicRecyclerView?.visibility = View.GONE
        } else {
            selectTopicRecyclerView?.visibility = View.VISIBLE
        }

        return serviceData
    }

    private fun getRecommendTopicCount(): Int {
        // Falls back to 10 when the config or its `recommendTopic` section is missing.
        return AppConfigManager.getAppConfig()?.recommendTopic?.count ?: 10
    }

    /**
     * 获取推荐的动态话题
     */
    private fun getRecommendDynamicTopic(): Topic? {
        // Plain `.let` runs even on null, so the check inside returns null when no config topic
        // exists. The empty `id` marks the result as synthetic, and `onTopicClick` relies on that
        // to choose the scheme-URL path.
        return AppConfigManager.getAppConfig()?.recommendTopic?.recommendDynamicTopic.let {
            if (it == null) {
                return@let null
            }
            val topic = Topic()
            topic.id = ""
            topic.recommended_position_topic_name = it.title
            topic.recommended_position_image = it.image_url
            topic.target_content = it.target_content
            topic
        }
    }

    /**
     * 读取广场热门话题列表
     */
    private fun loadSquareTopic() {
        // The cache read and the network call run concurrently and may finish in either order;
        // `netWorkDataReturned` decides which result wins.
        loadSquareTopicOffline()
        toSubscribe(WebService.getAPIService().getSquareHotTopicList("0"), topicServiceDataObserver)
    }

    /**
     * 离线加载热门话题
     */
    private fun loadSquareTopicOffline() {
        // The cache is read at most once per instance, so later refreshes go only to the network.
        if (hasUsedOfflineData) {
            return
        }
        hasUsedOfflineData = true
        // Cancels any earlier read so that two reads never apply the list at once.
        offlineDataJob?.cancel()
        offlineDataJob = GlobalScope.launch {
            var topicData: TopicServiceData? = null
            try {
                // Read and parse errors are caught and printed; `topicData` stays null, so nothing
                // is applied.
                val cache = HSCacheManager.getInstance().getCache(CACHE_KEY)
                if (!TextUtils.isEmpty(cache)) {
                    topicData = GsonManager.gson.fromJson(cache, TopicServiceData::class.java)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The adapter and views are touched only on the main thread. The network flag is
            // checked there, after the read has finished.
            withContext(Dispatchers.Main) {
                if (!netWorkDataReturned && topicData != null) {
                    this@SquareTopicViewControl.serviceDataLoadSuccess(topicData)
                }
            }
        }
    }

    /**
     * 跳转到话题内容
     */
    private fun onTopicClick(position: Int, topic: Topic) {
        //如果是全部话题跳转到链接话题内容
        if (TextUtils.isEmpty(topic.id)) {
            // Reached for the synthetic config topic, whose `id` is empty. It is tracked under a
            // fixed label and opens `target_content` as a scheme URL, or an empty string when that
            // is null.
            ComplexTrackHelper.topicStoryClickTopic("全部话题")
            AppSchemeActionHelper.doSchemeUrlAction(topic.target_content
                    ?: "", topic.displayName())
            return
        }
        //跳转到话题内容
        ComplexTrackHelper.topicStoryClickTopic(topic.name)
        ComplexTrackHelper.topicStoryMomentExploreTopicClick(topic.name, topic.id)
        // Any real topic opens the detail screen, with the topic passed as a serializable extra.
        WhaleRouter.build("/activity/topic/detail")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/topic/detail")
                .withSerializable("com.zalnolix.android.app.IntentExtra.TOPIC", topic)
                .navigate()
    }

    override fun bindView(view: View) {
        super.bindView(view)

        // Every later step is null-safe. If the layout lacks this id, no adapter is attached and
        // the visibility changes in `serviceDataLoadSuccess` do nothing.
        selectTopicRecyclerView = view.findViewById(R.id.square_topic_recycle_view)
        selectTopicRecyclerView?.let {
            //去除下拉刷新
            it.setPullRefreshEnabled(false)
        }
        selectTopicRecyclerView?.let {
            //去除加载更多
            it.setLoadingMoreEnabled(false)
        }

        selectTopicRecyclerView?.let {
            //横向,不反转
            it.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        }

        selectTopicRecyclerView?.let {
            // The spacing values are given in dp and converted to pixels for the current display.
            it.addItemDecoration(LinearHorizontalDecoration(view.context.dip2px(5f),
                    0,
                    view.context.dip2px(15f),
                    view.context.dip2px(15f)))
        }

        selectTopicRecyclerView?.let {
            // Reading `topicAdapter` here creates the lazy adapter, which then renders whatever
            // `currentTopicList` holds.
            it.adapter = topicAdapter
        }
    }

    fun refreshSquareTopic() {
        loadSquareTopic()
    }

    override fun onDestroyView() {
        // Cancels a pending cache read so that it cannot update the list after the view is gone.
        offlineDataJob?.cancel()
        super.onDestroyView()
    }

    /**
     * 判断话题数据是否为空
     */
    fun dataIsEmpty() = currentTopicList.size == 0

}
