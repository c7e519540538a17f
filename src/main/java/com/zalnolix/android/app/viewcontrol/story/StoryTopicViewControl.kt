/*
 * Drives the topic picker shown while publishing a story. bindView sets up a wrapping flexbox
 * list, fetches hot topics, trims them to the configured recommendation count, and diffs them into
 * topicAdapter. The selection lives in topicSelectList. Adapter clicks, the
 * PublishStorySelectTopicEvent handler, updateSelectTopics and addSelectTopic all change it and
 * then call updateSelectTopicNumber, which switches between the chip list and a single
 * selected-topic label and refreshes the counter. selectTopic opens the full topic list screen and
 * passes along the first selected topic.
 */
package com.zalnolix.android.app.viewcontrol.story

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.AppConfigManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.story.PublishStorySelectTopicEvent
import com.zalnolix.android.data.Topic
import com.zalnolix.android.data.TopicServiceData
import com.zalnolix.android.database.ZalnoLixDatabase
import com.zalnolix.android.database.LatestJoinTopicData
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.adapter.calculateDiff
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

class StoryTopicViewControl(
    internal val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.story_select_topic_text)
    lateinit var storySelectTopicText: HSTextView

    @BindView(R.id.topic_select_list)
    lateinit var topicSelectRecyclerView: RecyclerView

    @BindView(R.id.topic_select_number)
    lateinit var topicSelectNumber: HSTextView

    //对应选中的话题
    private var topicSelectList: MutableList<Topic> = ArrayList()
    //默认话题列表
    private var currentTopicList: MutableList<Topic> = ArrayList()

    /**
     * Created lazily the first time loadTopicData uses it, and given lifecycleRegistry along with
     * the callback.
     */
    private val topicServiceDataObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<TopicServiceData>> {
            override fun onSuccess(response: Response<TopicServiceData>) {
                // Only 2xx responses update the list; any other status goes to onFailure with
                // HttpError.default. A null body is treated as an empty list.
                if (response.code() in 200..299) {
                    //存入过滤后的列表
                    val topics = response.body()?.data ?: ArrayList()
                    val newTopicList = mutableListOf<Topic>()
                    // Keeps topics in server order up to getRecommendTopicCount(). With a count of
                    // 10 and 25 returned topics, the first 10 are kept and the other 15 are
                    // visited but skipped.
                    topics.forEach {
                        if (newTopicList.size < getRecommendTopicCount()) {
                            newTopicList.add(it)
                        }
                    }
                    // An empty result skips the diff: currentTopicList becomes empty and a
                    // zero-length insert is signalled.
                    if (newTopicList.size == 0) {
                        currentTopicList = newTopicList
                        topicAdapter.fillDataList(currentTopicList)
                        topicAdapter.notifyItemRangeInserted(0, currentTopicList.size)
                    } else {
                        // The diff has to be computed before currentTopicList is reassigned,
                        // because it compares the old list with the new one. fillDataList runs
                        // before dispatchUpdatesTo so the adapter already holds the new data when
                        // it is notified.
                        val compare = calculateDiff(currentTopicList, newTopicList, false)
                        currentTopicList = newTopicList
                        topicAdapter.fillDataList(newTopicList)
                        compare.dispatchUpdatesTo(topicAdapter)
                    }

                    //当前无选中项时，显示分类列表，否则显示选中项
                    if (topicSelectList.size == 0) {
                        // The chip list is visible only while nothing is selected, which matches
                        // the rule in updateSelectTopicNumber.
                        topicSelectRecyclerView.visibility = View.VISIBLE
                    } else {
                        topicSelectRecyclerView.visibility = View.GONE
                    }
                } else {
                    onFailure(HttpError.default)
                }
            }

            override fun onConnectError(message: String) {

            }

            override fun onFailure(error: HttpError) {

            }

        }, lifecycleRegistry)
    }

    /**
     * The layout manager and adapter are attached before loadTopicData, so updates from the
     * observer reach a configured list. The final updateSelectTopicNumber sets the initial label
     * and counter, for example "(0/1)" when nothing is selected.
     */
    override fun bindView(view: View) {
        super.bindView(view)

        // A row-wise, wrapping flexbox aligned to the start, so topic chips flow across several
        // lines.
        val flexboxLayoutManager = FlexboxLayoutManager(view.context)
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.alignItems = AlignItems.STRETCH
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        topicSelectRecyclerView.layoutManager = flexboxLayoutManager
        topicSelectRecyclerView.adapter = topicAdapter

        loadTopicData()

        updateSelectTopicNumber()
    }

    /**
     * 获取推荐条数，默认为10条
     */
    fun getRecommendTopicCount(): Int {
        // Falls back to 10 when the app config, its recommendTopic or its count is null.
        return AppConfigManager.getAppConfig()?.recommendTopic?.count ?: 10
    }

    fun updateSelectTopicNumber() {
        // Works on a copy of the selection. The label shows only the first topic, even if more
        // than one is selected.
        val selectTopicList = getSelectTopicList()
        if (selectTopicList.size > 0) {
            topicSelectRecyclerView.visibility = View.GONE
            storySelectTopicText.text = selectTopicList[0].displayName()
            storySelectTopicText.visibility = View.VISIBLE
        } else {
            storySelectTopicText.text = ""
            topicSelectRecyclerView.visibility = View.VISIBLE
            storySelectTopicText.visibility = View.GONE
        }
        // With MAX_BRAND_COUNT = 1 and one selected topic, the counter reads "(1/1)".
        topicSelectNumber.text = "(" + selectTopicList.size + "/${MAX_BRAND_COUNT})"
    }

    @OnClick(R.id.story_select_topic)
    fun selectTopic() {
        // Builds a route to the topic list activity, telling it which fragment to host and,
        // further down, to hide its toolbar.
        val routerRequest = WhaleRouter.build("/activity/story/publish/topic/list")
            .withString(
                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                "/fragment/story/publish/topic/list"
            )
        val selectTopicList = getSelectTopicList()
        // The current first selection is attached only when there is one.
        if (selectTopicList.size > 0) {
            routerRequest.withSerializable("com.zalnolix.android.app.IntentExtra.TOPIC", selectTopicList[0])
        }
        routerRequest.withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
        routerRequest.navigate()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishStorySelectTopicEvent(publishStorySelectTopicEvent: PublishStorySelectTopicEvent) {
        // Replaces the whole selection with the event's topic, or clears it when the topic is
        // null, then refreshes the label and counter.
        val topic = publishStorySelectTopicEvent.selectTopic
        topicSelectList.clear()
        if (topic != null) {
            topicSelectList.add(topic)
        }
        updateSelectTopicNumber()
    }

    fun updateSelectTopics(topics: ArrayList<Topic>) {
        // Keeps the passed list itself rather than a copy, so later clears and adds in this class
        // also change the caller's list.
        topicSelectList = topics
        updateSelectTopicNumber()
    }

    /**
     * Linear scan by id; TextUtils.equals treats two null ids as equal.
     */
    fun hasTopic(id: String): Boolean {
        topicSelectList.forEach {
            if (TextUtils.equals(id, it.id)) {
                return true
            }
        }
        return false
    }

    /**
     * Requests the hot topic list with the argument "0" and delivers the response to
     * topicServiceDataObserver.
     */
    private fun loadTopicData() {
        toSubscribe(WebService.APIService.getSquareHotTopicList("0"), topicServiceDataObserver)
    }


    /**
     * 获取选中的话题列表
     */
    fun getSelectTopicList(): List<Topic> {
        // Returns a fresh list, so callers cannot change topicSelectList through the result.
        val result = mutableListOf<Topic>()
        topicSelectList.forEach {
            result.add(it)
        }
        return result
    }


    /**
     * 添加数据库
     * */
    fun insertSelectTopic() {
        // Performs one database insert for each selected topic.
        getSelectTopicList().forEach {
            ZalnoLixDatabase.getInstance().latestStoryTopic.insert(
                LatestJoinTopicData().apply {
                })
        }
    }

    fun addSelectTopic(topic: Topic) {
        // Skips duplicates by id, but unlike an adapter click it does not clear other selections.
        // The view is refreshed either way.
        if (!hasTopic(topic.id)) {
            topicSelectList.add(topic)
        }
        updateSelectTopicNumber()
    }

    /**
     * Created lazily on first access in bindView. It reads currentTopicList directly, so that list
     * should only be replaced together with fillDataList and a change notification.
     */
    private val topicAdapter: BaseRecyclerAdapter<Topic> by lazy {
        BaseRecyclerAdapter<Topic>(object : BaseAdapterDelegate {
            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_publish_story_hot_topic
            }

            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val adapterStoryTopicText =
                    holder.itemView.findViewById<HSTextView>(R.id.adapter_story_topic_text)
                // Selected chips get the highlighted background and light text; all others get the
                // default background and dark text.
                val topic = currentTopicList[position]
                adapterStoryTopicText.text = topic.displayName()
                if (hasTopic(topic.id)) {
                    adapterStoryTopicText.setBackgroundResource(R.drawable.adapter_story_topic_select_background)
                    adapterStoryTopicText.setTextColor(Color.parseColor("#ffffff"))
                } else {
                    adapterStoryTopicText.setBackgroundResource(R.drawable.adapter_publish_story_topic_background)
                    adapterStoryTopicText.setTextColor(Color.parseColor("#333333"))
                }
                // A click toggles a single selection: tapping the selected chip clears it, and
                // tapping another chip replaces it. notifyDataSetChanged restyles every chip
                // because the previously selected one changes too.
                adapterStoryTopicText.setOnClickListener {
                    SHTracking("bind_story_topic", false).send()
                    if (hasTopic(topic.id)) {
                        //已经存在则删除
                        topicSelectList.clear()
                    } else {
                        topicSelectList.clear()
                        topicSelectList.add(topic)
                    }
                    topicAdapter.notifyDataSetChanged()
                    updateSelectTopicNumber()
                }
            }

            override fun getAdapterItemCount(): Int {
                // The item count follows currentTopicList rather than any data held inside the
                // adapter.
                return currentTopicList.size
            }

        })
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * The upper bound shown in the counter text.
         */
        const val MAX_BRAND_COUNT = 1
    }
}
