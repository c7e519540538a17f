/*
 * Lets the user pick a topic for a story being published, or choose none or create one by name.
 * With an empty search box, updateLatestTopic reports back through viewModelCallBack (event code
 * 100), which lists recently joined topics and then calls loadRecommendStoryTopicData;
 * topicObserver appends each recommended page to currentDataList. Typing routes afterTextChanged
 * through doSearch to queryStoryTopic, and queryTopicObserver replaces the whole list with
 * results. Every selection path sends a PublishStorySelectTopicEvent over the event bus and then
 * finishes the hosting activity.
 */
package com.zalnolix.android.app.story

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterPublishStoryTopicBinding
import com.zalnolix.android.app.viewmodel.LatestTopicViewModel
import com.zalnolix.android.app.viewmodel.NotJoinOrCreateTopicViewModel
import com.zalnolix.android.app.viewmodel.OnClickCreateTopicListener
import com.zalnolix.android.data.Topic
import com.zalnolix.android.data.TopicServiceData
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.util.CommonUtils
import com.zalnolix.android.util.KeyBoardUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

/**
 * Implements TextWatcher so each edit of the search box switches the list mode, and
 * OnClickCreateTopicListener so the create-topic view model can hand back a typed name through
 * onClickCreateTopic.
 */
class PublishStoryTopicListFragment: BaseRecyclerFragment<PublishStoryTopicUI>() , TextWatcher, OnClickCreateTopicListener{

    @BindView(R.id.search_edit)
    lateinit var searchEdit: AppCompatEditText

    @BindView(R.id.search_edit_delete_icon)
    lateinit var searchEditDeleteBtn: HSImageView

    // 搜索键是否处于焦点
    private var searchEditFocus = false

    // 已加载的话题条数
    internal var topicCount = 0

    /**
     * Lazily obtained on first use in initComponent; its updateLatestTopic result arrives in
     * viewModelCallBack rather than as a return value.
     */
    private val latestTopicViewModel: LatestTopicViewModel by lazy {
        getViewModel<LatestTopicViewModel>(LatestTopicViewModel::class.java)
    }

    /**
     * Drives the not-joined and create-topic layouts that doSearch, afterTextChanged and
     * queryTopicObserver show or hide.
     */
    internal val notJoinOrCreateTopicViewModel: NotJoinOrCreateTopicViewModel by lazy {
        getViewModel<NotJoinOrCreateTopicViewModel>(NotJoinOrCreateTopicViewModel::class.java)
    }

    // 选择话题
    private val topicExtra: Topic? by extraDelegate("com.zalnolix.android.app.IntentExtra.TOPIC")

    private val linearLayoutManager: LinearLayoutManager by lazy {
        // requireActivity() throws when the fragment is detached, so this must first be touched
        // after attach; initComponent is the first place that does so.
        LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
    }

    /**
     * 是否支持当前 Fragment 在创建后自动加载数据
     */
    override fun supportViewCreateAutoLoadData(): Boolean {
        // Auto-load is off because initComponent starts loading itself through updateLatestTopic.
        return false
    }

    /**
     * 加载数据的布局layout
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_list
    }

    /**
     * adapter布局layout ID
     */
    override fun getAdapterLayoutId(viewType: Int): Int {
        // The view type is the layout resource id, since getAdapterItemViewType returns each
        // item's layout taken from getLayout.
        return viewType
    }

    /**
     * 初始化组件
     */
    override fun initComponent() {
        super.initComponent()
        // The view model receives the root view here, before any of its layout methods can be
        // reached from the search callbacks registered below.
        notJoinOrCreateTopicViewModel.bindView(requireView())

        notJoinOrCreateTopicViewModel.onClickCreateTopicListener = this

        KeyBoardUtils.closeKeyBoard(requireActivity())

        // Removed again in onDestroyView, so a new watcher is added each time the view is rebuilt.
        searchEdit.addTextChangedListener(this)
        searchEdit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                searchEdit.requestFocus()
                // Focus is requested first, then the keyboard opens 100 ms later; destroy() skips
                // this if the fragment went away during the delay.
                searchEdit.postDelayed({
                    if (destroy()) {
                        return@postDelayed
                    }
                    KeyBoardUtils.showKeyBoard(searchEdit)
                }, 100)
            }
        })

        searchEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is consumed; returning false for others leaves them to
                // the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    var searchKey = searchEdit.text.toString()
                    searchKey = searchKey.trim()
                    doSearch(searchKey)
                    KeyBoardUtils.closeKeyBoard(requireActivity())
                    return true
                }
                return false
            }
        })
        searchEdit.onFocusChangeListener = object :View.OnFocusChangeListener{
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                VdsAgent.onFocusChange(this,view,hasFocus)
                searchEditFocus = hasFocus
            }
        }

        initRecyclerView(true, true)
        recyclerView?.setLimitNumberToCallLoadMore(2)
        setLayoutManager(linearLayoutManager)

        // 更新最近参与的话题
        latestTopicViewModel.updateLatestTopic()
    }

    override fun viewModelCallBack(eventCode: Int, eventMessage: String) {
        super.viewModelCallBack(eventCode, eventMessage)
        // Callbacks can arrive after the view is destroyed, when touching the list would be
        // invalid.
        if (destroy()) {
            return
        }
        // 最近参与的话题加载完成后先添加到列表，再拉取推荐话题
        if (eventCode == 100 && latestTopicViewModel.latestTopicDataList.size > 0) {
            val latestJoinTopicUIList = ArrayList<PublishStoryTopicUI>()
            latestJoinTopicUIList.add(PublishStoryTopicUI(type= TYPE_TOPIC_TEXT_TITLE, title = "最近参与", topic_title_drawable_id = R.drawable.icon_topic_lastest_join, layout = getLayout(TYPE_TOPIC_TEXT_TITLE) ))
            for ((i, obj) in latestTopicViewModel.latestTopicDataList.withIndex()) {
                val latestJoinTopicData =obj
                // Every row but the last shows a divider: with three latest topics, indexes 0, 1,
                // 2 get true, true, false.
                val isShowLine = latestTopicViewModel.latestTopicDataList.size - 1 != i
                latestJoinTopicUIList.add(PublishStoryTopicUI(type= TYPE_TOPIC, topic = Topic(id = latestJoinTopicData.topic_id, name = latestJoinTopicData.name, description = latestJoinTopicData.description, recommended_position_image = latestJoinTopicData.recommended_position_image), layout = getLayout(TYPE_TOPIC), isShowLine = isShowLine  ))
            }
            // Replaces the adapter data, so recommended topics loaded next are appended after
            // these rows.
            setAdapterData(latestJoinTopicUIList, false, false)
        } else if (eventCode == 100) {
            // With no latest topics the list is cleared, so loadRecommendStoryTopicData sees an
            // empty list and shows the cover loading.
            setAdapterData(ArrayList<PublishStoryTopicUI>(), false, false)
        }
        // 取话题推荐数据
        loadRecommendStoryTopicData()
    }

    /**
     * 执行搜索
     */
    private fun doSearch(searchKey: String) {
        if (TextUtils.isEmpty(searchKey)) {
            toastMessage("请输入检索话题内容")
            return
        }
        // Keys over 20 characters send no request and hide both the create layout and the list; a
        // 21-character key shows nothing.
        if (searchKey.length > 20) {
            notJoinOrCreateTopicViewModel.goneNotJoinAndCreateTopicLayout()
            recyclerView?.visibility = View.GONE
            return
        } else {
            recyclerView?.visibility = View.VISIBLE
        }

        // The create option is shown before the query; queryTopicObserver hides it again when a
        // result's name equals the key.
        notJoinOrCreateTopicViewModel.showCreateTopicLayout(searchKey)
        queryStoryTopic(searchKey)
    }

    @OnClick(R.id.search_edit_delete_icon)
    fun searchDelete() {
        // Clearing the text triggers afterTextChanged, which restores the latest-topic mode.
        searchEdit.setText("")
    }

    @OnClick(R.id.search_cancel)
    fun searchCancel() {
        activity?.finish()
    }

    private fun queryStoryTopic(topicName: String) {
        toSubscribe(WebService.getAPIService()
                .queryTopicHotStoryList(topicName), queryTopicObserver)
    }

    override fun onPullRefresh(fromUserPullView: Boolean) {
        super.onPullRefresh(fromUserPullView)
        // Refresh follows the current mode: an empty box reloads latest plus recommended with
        // paging on, otherwise the search reruns with paging off, since search results are a
        // single unpaged list.
        val searchText = searchEdit.text.toString().trim()
        if (TextUtils.isEmpty(searchText)) {
            recyclerView?.setLoadingMoreEnabled(true)
            latestTopicViewModel.updateLatestTopic()
        } else {
            recyclerView?.setLoadingMoreEnabled(false)
            doSearch(searchText)
        }
    }

    override fun onPullLoadMore() {
        super.onPullLoadMore()
        // Paging only fetches recommended topics; afterTextChanged and onPullRefresh disable it
        // while a search is shown.
        loadRecommendStoryTopicData()
    }

    override fun onDestroyView() {
        // Removed before the base teardown, while searchEdit is still bound.
        searchEdit.removeTextChangedListener(this)
        super.onDestroyView()
    }

    /**
     * 选择不关联话题
     */
    @OnClick(R.id.select_empty_topic)
    fun onSelectEmptyTopic() {
        // A null topic in the event means the story is published without a topic.
        EventBusUtils.sendEvent(PublishStorySelectTopicEvent("发布笔记选择话题", null))
        activity?.finish()
    }

    /**
     * 获取话题推荐
     */
    private fun loadRecommendStoryTopicData() {
        // The cover loading shows only when the list is empty or still holds the placeholder row
        // from an empty search; otherwise existing rows stay visible while the next page loads.
        if (currentDataList.size == 0) {
            showCoverLoading()
        } else {
            if (TextUtils.equals(TYPE_TOPIC_EMPTY, currentDataList[0].type)) {
                showCoverLoading()
            }
        }
        toSubscribe(WebService.getAPIService()
                .getTopicHotStoryList(from.toString(), "10"), topicObserver)
    }

    override fun getAdapterItemViewType(position: Int): Int {
        return currentDataList[position].layout
    }

    internal fun getLayout(type: String): Int {
        // Unknown types give -1, which would also become the view type.
        var layout = -1
        when(type){
            TYPE_TOPIC_TEXT_TITLE ->{
                layout = R.layout.adapter_publish_story_topic_title
            }
            TYPE_TOPIC ->{
                layout = R.layout.adapter_publish_story_topic
            }
            TYPE_TOPIC_EMPTY ->{
                layout = R.layout.adapter_topic_empty_item
            }
        }
        return layout
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val publishStoryTopicUI = currentDataList[position]
        when(publishStoryTopicUI.type){
            TYPE_TOPIC -> {
                // 话题分割线
                val topicLine = holder.getView<View>(R.id.topic_line)
                // 话题名称
                val topicName = holder.getView(R.id.publish_story_topic_name) as HSTextView?
                topicName?.text = CommonUtils.matcherSearchText(Color.parseColor("#FF4C4C"), publishStoryTopicUI.topic?.displayNameWithPrefix() ?: "", searchEdit.text.toString().trim())
                // 话题图片
                val ivImg = holder.getView(R.id.publish_story_topic_image) as HSImageView?
                ivImg?.loadRoundRectangleImage(publishStoryTopicUI.topic?.recommended_position_image ?: "", requireContext().dip2px(3f), R.drawable.icon_default_publish_topic)
                // 选择判断
                val selectBtn = holder.getView(R.id.publish_story_select_topic) as HSTextView?
                if (publishStoryTopicUI.isShowLine) {
                    topicLine?.visibility = View.VISIBLE
                } else {
                    topicLine?.visibility = View.GONE
                }
                // The topic passed in through the intent extra shows as already selected, in grey
                // with the selected background.
                if (TextUtils.equals(topicExtra?.id, publishStoryTopicUI.topic?.id)) {
                    selectBtn?.text = "已选择"
                    selectBtn?.setTextColor(Color.parseColor("#cccccc"))
                    selectBtn?.setBackgroundResource(R.drawable.adapter_publish_story_topic_select_background)
                } else {
                    selectBtn?.text = "选择"
                    selectBtn?.setTextColor(Color.WHITE)
                    selectBtn?.setBackgroundResource(R.drawable.adapter_publish_story_topic_unselect_background)
                }

                // Tapping the button selects this row's topic and closes the screen; a tap
                // elsewhere on the row opens its detail page instead.
                selectBtn?.setOnCustomClickListener {
                    EventBusUtils.sendEvent(PublishStorySelectTopicEvent("发布笔记选择话题", publishStoryTopicUI.topic))
                    activity?.finish()
                }

                val binding = DataBindingUtil.bind<AdapterPublishStoryTopicBinding>(holder.itemView)
                binding?.topic = publishStoryTopicUI.topic
                // Executing immediately applies the new topic during this bind, before the
                // recycled row is drawn.
                binding?.executePendingBindings()
            }

            TYPE_TOPIC_TEXT_TITLE -> {
                val publishStoryTopicTitleImage = holder.getView(R.id.publish_story_topic_title_image) as HSImageView?
                val publishStoryTopicTitleName = holder.getView(R.id.publish_story_topic_title_name) as HSTextView?
                publishStoryTopicUI.topic_title_drawable_id?.toInt()?.let { publishStoryTopicTitleImage?.setImageResource(it) }
                publishStoryTopicTitleName?.text = publishStoryTopicUI.title
            }
        }
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        // Only topic rows react; title and empty placeholder rows fall through to the empty
        // branch.
        val publishStoryTopicUI = currentDataList[position]
        when(publishStoryTopicUI.type){
            TYPE_TOPIC -> {
                if (publishStoryTopicUI != null) {
                    val topic = publishStoryTopicUI.topic
                    if (topic != null) {
                        WhaleRouter.build("/activity/topic/detail")
                                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/topic/detail")
                                .withSerializable("com.zalnolix.android.app.IntentExtra.TOPIC", topic)
                                .withBoolean("DisablePublishStory", true)
                                .navigate()
                    }
                }
            }
            else -> {

            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * 无输入时显示最近参与话题，有输入时搜索话题
     */
    override fun afterTextChanged(editable: Editable?) {
        val searchText = searchEdit.text.toString().trim()
        // This fires on every edit, so each keystroke with non-blank text starts a new search
        // request.
        if (TextUtils.isEmpty(searchText)) {
            searchEditDeleteBtn.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
            recyclerView?.setLoadingMoreEnabled(true)
            notJoinOrCreateTopicViewModel.showNotJoinTopicLayout()
            // Reloading the latest topics also reloads recommendations, through viewModelCallBack.
            latestTopicViewModel.updateLatestTopic()
        } else {
            recyclerView?.setLoadingMoreEnabled(false)
            searchEditDeleteBtn.visibility = View.VISIBLE
            doSearch(searchText)
        }
    }

    /**
     * 推荐话题分页
     */
    private val topicObserver: BaseObserver<retrofit2.Response<TopicServiceData>> by lazy { BaseObserver(object : RxHttpCallback<retrofit2.Response<TopicServiceData>> {
        override fun onSuccess(response: retrofit2.Response<TopicServiceData>) {
            showContent()
            val responseCode = response.code()
            // Any status outside 200 to 299 is routed to onFailure with the default error.
            if (200 > responseCode || 299 < responseCode) {
                onFailure(HttpError.getDefault())
                return
            }
            val topicServiceData = response.body()
            // A missing body gives a total of 0, and then topicCount >= totalCount stops further
            // paging.
            val totalCount = topicServiceData?.total ?: 0
            val topicServiceDataArray = topicServiceData?.data
            val nextDataList = ArrayList<PublishStoryTopicUI>()
            val currentDataList = currentDataList
            // 首页数据时添加推荐标题
            if (from == 0) {
                // The recommended title row is added only when no existing row passes
                // isRecommendTopicViewType, so a refresh does not add a second one.
                val recommendList = currentDataList.filter { it.isRecommendTopicViewType() }
                if (recommendList.isEmpty()) {
                    // 添加推荐VIew对象
                    nextDataList.add(PublishStoryTopicUI(type= TYPE_TOPIC_TEXT_TITLE, title = "推荐", topic_title_drawable_id = R.drawable.icon_recommend_topic, layout = getLayout(TYPE_TOPIC_TEXT_TITLE)))
                }
                // topicCount counts server items, including duplicates skipped below: with a total
                // of 25 and pages of 10 it reaches 10, 20, then 25, and the third page ends
                // paging.
                topicCount = topicServiceDataArray?.size ?: 0
            } else {
                topicCount += topicServiceDataArray?.size ?: 0
            }

            topicServiceDataArray?.forEach { topic ->
                var isExistence = false
                // Topics already listed, such as a recently joined one, are skipped when
                // isContentsTheSame matches, so a topic appears only once.
                currentDataList.forEach {
                    if (it.topic!=null && it.topic.isContentsTheSame(topic)){
                        isExistence = true
                    }
                }
                if (!isExistence){
                    nextDataList.add(PublishStoryTopicUI(type= TYPE_TOPIC, topic = topic, layout = getLayout(TYPE_TOPIC)))
                }
            }

            // The adapter is only updated when the page adds at least one new row.
            if (nextDataList.size > 0) {
                currentDataList.addAll(nextDataList)
                setAdapterData(currentDataList, false, false)
            }
            setNoMoreData(topicCount >= totalCount)
        }

        override fun onFailure(error: HttpError) {
            showContent()
            showMessage("消息加载失败")
        }

        override fun onConnectError(message: String) {
            showContent()
            showMessage(message)
        }

    }, lifecycle as LifecycleRegistry) }

    /**
     * 搜索话题
     */
    private val queryTopicObserver: BaseObserver<retrofit2.Response<List<Topic>>> by lazy { BaseObserver(object : RxHttpCallback<retrofit2.Response<List<Topic>>> {
        override fun onSuccess(data: retrofit2.Response<List<Topic>>) {
            showContent()
            val code = data.code()
            if (200 > code || 299 < code) {
                onFailure(HttpError.getDefault())
                return
            }
            // A null body leaves the current list unchanged.
            val topicList = data.body() ?: return
            val nextDataList = ArrayList<PublishStoryTopicUI>()
            // No results gives a single empty placeholder row, which loadRecommendStoryTopicData
            // later treats like an empty list.
            if (topicList.isNotEmpty()) {
                nextDataList.add(PublishStoryTopicUI(type = TYPE_TOPIC_TEXT_TITLE, title = "推荐", topic_title_drawable_id = R.drawable.icon_recommend_topic, layout = getLayout(TYPE_TOPIC_TEXT_TITLE)))
                topicList.forEach {
                    // This compares against the trimmed text, as the query used the trimmed key.
                    // An exact match hides the create option.
                    if (TextUtils.equals(it.name,searchEdit.text.toString().trim())){
                        notJoinOrCreateTopicViewModel.goneNotJoinAndCreateTopicLayout()
                    }
                    nextDataList.add(PublishStoryTopicUI(type= TYPE_TOPIC, topic = it, layout = getLayout(TYPE_TOPIC)))
                }
            } else {
                nextDataList.add(PublishStoryTopicUI(type= TYPE_TOPIC_EMPTY, layout = getLayout(TYPE_TOPIC_EMPTY)))
            }

            // Search results replace the whole list, unlike recommended pages, which are appended.
            setAdapterData(nextDataList, false, false)
        }

        override fun onFailure(error: HttpError) {
            showContent()
            showMessage("话题查询失败")
        }

        override fun onConnectError(message: String) {
            showContent()
            showMessage(message)
        }

    }, lifecycle as LifecycleRegistry) }

    /**
     * These strings are the values of PublishStoryTopicUI.type; getLayout maps each one to its row
     * layout.
     */
    companion object{
        // 布局 头部的条目
        const val TYPE_TOPIC_TEXT_TITLE = "topic_text_title"
        // 布局 话题的条目
        const val TYPE_TOPIC = "topic_list"
        // 布局 空数据的条目
        const val TYPE_TOPIC_EMPTY = "topic_empty"
    }

    override fun onClickCreateTopic(topicName: String) {
        // A new topic carries only the typed name; it is sent as the selection like an existing
        // topic.
        val topic = Topic().apply {
            name = topicName
        }
        EventBusUtils.sendEvent(PublishStorySelectTopicEvent("发布笔记选择话题",topic))
        activity?.finish()
    }
}
