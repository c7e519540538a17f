/*
 * Loads a paged list of stories from a request supplied by a subclass, wraps them as UIStory rows
 * and shows them in a two-column staggered grid that can mix in business ads. Data moves from
 * getPageList to loadStories, which subscribes apiService through storyObserver. onSuccess then
 * fetches product tags through publishStoryViewModel and hands the rows to setAdapterData, merging
 * ads only for the two adType values that enable them. Ads are requested separately on pull
 * refresh and arrive in onWaterfallFlowAdSuccess, which rebuilds the current list with ads
 * inserted at their positions. Event-bus handlers keep rows in step with whitelist, like and
 * delete events, and clicks route to story detail, user pages, ad actions or login.
 */
package com.zalnolix.android.app.story

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.extensions.toUIStory
import com.zalnolix.android.app.helper.AdActionHelper
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.track.helper.StoryTrackHelper
import com.zalnolix.android.app.viewcontrol.StoryWhitelistEvent
import com.zalnolix.android.app.widget.StaggeredGridLayoutManagerWrapper
import com.zalnolix.android.data.BusinessAd
import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.Topic
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.presenter.FeedOperationCallback
import com.zalnolix.android.presenter.FeedOperationPresenter
import com.zalnolix.android.presenter.FeedPraiseChangeEvent
import com.zalnolix.android.presenter.OnWaterfallFlowAdCallback
import com.zalnolix.android.presenter.StoryDeleteEvent
import com.zalnolix.android.presenter.WaterfallFlowAdPresenter
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.tracking.UMAIAnalytics
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.util.GetStoryProductLabelViewModel
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.extensions.getWidthInPx
import com.umeng.airec.RecAgent
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import io.reactivex.Observable
import java.lang.reflect.Method
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

/**
 * T is the item binding type whose generated setStory setter is called by reflection. ServiceData
 * is the response body type that subclasses turn into stories through getResponseProductList.
 */
abstract class StoryWaterfallFlowFragment<T : ViewDataBinding, ServiceData> : BaseRecyclerFragment<UIStory>(),
    RxHttpCallback<Response<ServiceData>>, FeedOperationCallback, OnWaterfallFlowAdCallback {

    protected val topicExtra by extraDelegate<Topic>("com.zalnolix.android.app.IntentExtra.TOPIC")

    /**
     * Created on first use with this fragment as its callback, so ad results come back through
     * onWaterfallFlowAdSuccess and onWaterfallFlowAdFailure.
     */
    private val waterfallFlowAdPresenter by lazy {
        WaterfallFlowAdPresenter(lifecycle as LifecycleRegistry, this)
    }

    /**
     * Holds the ads from the latest successful ad request, so that later pages passed through
     * mergeBusinessAds reuse them. While it is empty, no ads are merged.
     */
    private var businessAds: List<BusinessAd> = emptyList()

    /**
     * Set only by supportWaterfallFlow and stays null until a subclass calls it.
     */
    private var staggeredGridLayoutManagerWrapper: StaggeredGridLayoutManagerWrapper? = null

    val publishStoryViewModel by lazy {
        GetStoryProductLabelViewModel(lifecycle as LifecycleRegistry, this)
    }

    /**
     * One observer serves every page request. It is built with this fragment as the callback
     * together with its lifecycle, so results land in this class's onSuccess, onFailure and
     * onConnectError.
     */
    private val storyObserver by lazy { getBaseObserver() }

    private val feedOperationPresenter by lazy {
        FeedOperationPresenter(lifecycle as LifecycleRegistry, this)
    }

    private var longClickProductId: String = ""

    /**
     * Caches the reflective setStory(Story) lookup from the first item that is bound and reuses it
     * for every later item, so all item bindings are expected to share that binding class.
     */
    var setStoryMethod: Method? = null

    /**
     * Handles the result of the limit request. On HTTP 200 with a body it replaces the story in
     * the row at selectPos and redraws that row. Any other status goes to onFailure, which here
     * only logs.
     */
    private val limitStoryObserver: BaseObserver<Response<Story>> by lazy {
        return@lazy BaseObserver(object : RxHttpCallback<Response<Story>> {
            override fun onSuccess(response: Response<Story>) {
                if (response.code() != 200) {
                    onFailure(HttpError.getDefault())
                } else {
                    response.body()?.let {
                        // The range check keeps the write inside the list in case rows changed
                        // between the tap and the response.
                        if (selectPos != -1 && selectPos < currentDataList.size) {
                            currentDataList[selectPos].story = it
                            notifyItemChanged(selectPos)
                            toastMessage("限流成功")
                        }
                    }
                    LoggerManager.verbose("TAG", "onsuccess")
                }
            }

            override fun onFailure(error: HttpError) {
                LoggerManager.verbose("TAG", "onFailure")
            }

            override fun onConnectError(message: String) {
                LoggerManager.verbose("TAG", "onConnectError")
            }
        })
    }

    /**
     * Set when login state changes while the fragment is not resumed, so the refresh waits for the
     * next onResume.
     */
    private var needResumeRefreshPageData = false

    private var adapterPosition: Int = -1
    /**
     * Row index of the last story chosen for limiting; -1 means none.
     */
    var selectPos = -1
    var clickStoryEventId: String = ""

    /**
     * The full-cover loading view shows only while the adapter is empty, so a refresh or a later
     * page keeps the existing rows on screen.
     */
    private fun loadStories() {
        if (baseRecyclerAdapter.itemCount == 0) {
            showCoverLoading()
        }
        toSubscribe(apiService, storyObserver)
    }

    private fun getBaseObserver(): BaseObserver<Response<ServiceData>> {
        return BaseObserver(this, lifecycle)
    }

    override fun initComponent() {
        super.initComponent()
        initRecyclerView(false, false)
    }

    /**
     * The base class handles the page number; this only starts the request, and apiService is
     * expected to reflect the page being loaded.
     */
    override fun getPageList(pageNum: Int) {
        super.getPageList(pageNum)
        loadStories()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    fun supportLoadingMoreEnabled() = true

    fun supportPullRefreshEnabled() = true

    /**
     * Read on every loadStories call, so a getter can return a request built for the current
     * paging state.
     */
    abstract val apiService: Observable<Response<ServiceData>>

    /**
     * A null result is treated as an empty list in onSuccess.
     */
    abstract fun getResponseProductList(response: Response<ServiceData>): List<Story>?

    override fun getAdapterItemViewType(position: Int) = currentDataList[position].type.let {
        // Ad rows use the ad layout; story rows and any unknown type fall back to the story
        // layout. The layout id also serves as the view type, see getAdapterLayoutId.
        if (it == UIStoryType.AD.type) {
            R.layout.adapter_common_ad
        } else if (it == UIStoryType.STORY.type) {
            R.layout.adapter_common_story
        } else {
            R.layout.adapter_common_story
        }
    }

    override fun getAdapterLayoutId(viewType: Int) = viewType

    /**
     * Replaces every row whose story id matches with the event's story, but redraws only the last
     * matching row. A row with no story matches when the event has no detail, because both sides
     * are then null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun notifyStoryWhitelist(event: StoryWhitelistEvent) {
        val updateListItems = ArrayList<UIStory>()
        var startPos = -1

        for ((index, uiStory) in currentDataList.withIndex()) {
            if (uiStory.story?.id == event.storyDetail?.id) {
                uiStory.story = event.storyDetail
                startPos = index
                updateListItems.add(uiStory)
            }
        }

        if (startPos != -1) {
            recyclerView?.adapter?.notifyItemChanged(startPos)
        }
    }

    /**
     * Switches to a vertical two-column staggered grid. A change duration of 0 makes
     * notifyItemChanged updates, such as like counts or a limited story, swap in at once instead
     * of cross-fading.
     */
    open fun supportWaterfallFlow() {
        staggeredGridLayoutManagerWrapper = StaggeredGridLayoutManagerWrapper(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        layoutManager = staggeredGridLayoutManagerWrapper!!
        recyclerView?.setLimitNumberToCallLoadMore(6)
        recyclerView?.itemAnimator?.changeDuration = 0
    }

    /**
     * Dispatches by row type. A story row with no story, or an ad row with no ad, keeps only what
     * super bound.
     */
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val uiStory = currentDataList[position]
        val type = uiStory.type
        if (type == UIStoryType.STORY.type) {
            val story = uiStory.story ?: return
            onAdapterBindStoryViewHolder(holder, position, story)
        } else if (type == UIStoryType.AD.type) {
            val ad = uiStory.businessAd
            ad?.let {
                onAdapterBindADViewHolder(holder, position, ad)
            }
        }
    }

    /**
     * Subclasses return false to make mergeBusinessAds return each page unchanged.
     */
    open fun setAdapterDataWithAd() = true

    /**
     * Binds the shared item views through CommonStoryItemHelper, with callbacks for like, user,
     * long-click and limit taps. It then pushes the story into the item's data binding through
     * reflection.
     */
    open fun onAdapterBindStoryViewHolder(holder: BaseViewHolder, position: Int, story: Story) {
        CommonStoryItemHelper.onAdapterBindStoryViewHolder(
            holder,
            position,
            story,
            supportStoryFrame(),
            supportLongClick(),
            object : CommonStoryItemClickListener {
                override fun onPraiseFeedClick(
                    story: Story,
                    position: Int,
                    storyFeedLikeIcon: View
                ) {
                    story.feed?.let { praiseFeed(it, storyFeedLikeIcon, story) }
                }

                override fun onUserClick(story: Story, position: Int) {
                    story.user?.let { this@StoryWaterfallFlowFragment.onUserClick(it) }
                }

                override fun onItemLongClick(position: Int, story: Story) {
                    adapterPosition = position
                    longClickProductId = story.id
                }

                override fun onLimitingStoryClick(position: Int, story: Story) {
                    selectPos = position
                    loadLimitingStory(story.id)
                }

            })
        // 自动bind数据
        val binding = DataBindingUtil.bind<T>(holder.itemView)
        bindProductFiledToViewDataBinding(binding, story)
        // Applies the binding now, so the recycled view shows this story before it is drawn rather
        // than on a later frame.
        binding?.executePendingBindings()
    }

    /**
     * Sizes the ad image to one grid column: half of the screen width less 20dp, with height set
     * by the ad's ratio. For example, a 1080px screen at density 3 gives (1080 − 60) × 0.5 = 510px
     * wide. A dimensionRatio of 0.75 then gives 510 / 0.75 = 680px tall.
     */
    open fun onAdapterBindADViewHolder(holder: BaseViewHolder, position: Int, businessAd: BusinessAd) {
        val imageView = holder.getView<View>(R.id.ad_image) as HSImageView
        val debugTextView = holder.getView<View>(R.id.debug_pos_text) as HSTextView

        val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        val widthPixel = requireContext().getWidthInPx()
        val widthPx = (widthPixel - requireContext().dip2px(20f)) * 0.5f
        val heightPx = widthPx / businessAd.dimensionRatio()
        layoutParams.width = widthPx.toInt()
        layoutParams.height = heightPx.toInt()
        imageView.layoutParams = layoutParams

        imageView.loadImage(businessAd.image_url)
    }

    /**限流**/
    private fun loadLimitingStory(storyId: String) {
        val jsonBuilder =
            RequestJsonBody()
        jsonBuilder.add("boost", "0")
        toSubscribe(WebService.getAPIService().limitStory(storyId, jsonBuilder.build()), limitStoryObserver)
    }

    /**
     * The method is found once from the first binding's class and then invoked on each binding.
     * When dataBinding is null the lookup yields null and nothing is set.
     */
    private fun bindProductFiledToViewDataBinding(dataBinding: T?, story: Story) {
        if (setStoryMethod == null) setStoryMethod = dataBinding?.javaClass?.getMethod(
            "setStory",
            Story::class.java
        )
        setStoryMethod?.isAccessible = true
        setStoryMethod?.invoke(dataBinding, story)
    }

    /**
     * Opens the user activity on the user main fragment. Subclasses that enable
     * supportToSellerPersonalPageWithFeed also preselect the stories tab.
     */
    private fun onUserClick(user: UserBean) {
        WhaleRouter.build("/activity/user")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
            .withSerializable("com.zalnolix.android.app.IntentExtra.USER", user)
            .apply {
                if (supportToSellerPersonalPageWithFeed()) {
                    withString("switch_tab", "stories")
                }
            }.navigate()
    }

    open fun supportStoryFrame() = false

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        // Positions past the data list, such as extra rows the base adapter adds, are ignored.
        if (position >= currentDataList.size) {
            return
        }
        val uiStory = currentDataList[position]
        val type = uiStory.type
        if (type == UIStoryType.STORY.type) {
            val story = uiStory.story ?: return
            onStoryClickListener(view, position, story)
        } else if (type == UIStoryType.AD.type) {
            val ad = uiStory.businessAd
            ad?.let {
                onStoryAdClickListener(view, position, ad)
            }
        }
    }

    /**
     * Ad taps act only when supportItemClick is true; story taps do not check it.
     */
    open fun onStoryAdClickListener(view: View, position: Int, ad: BusinessAd) {
        if (supportItemClick()) {
            AdActionHelper.doAction(ad)
        }
    }

    /**
     * Reports a click event, then builds a StoryScene under a key made of the page id plus
     * storySceneId. When the scene supports a story list, the current story ids are stored under
     * that key, and the offset becomes this story's place in that list.
     */
    open fun onStoryClickListener(view: View, position: Int, story: Story) {
        UMAIAnalytics.onRectEventClick(
            story.id,
            UMAIAnalytics.ItemType.ARTICLE.type,
            RecAgent.BHV_EVT_TYPE.click,
            "1",
            "101", "1"
        )
        val pageUUID = (activity as? BaseActivity)?.pageUniqueId ?: ""
        // For example, page id "p1" with scene id "s2" gives the key "p1s2".
        val storySceneKey = "${pageUUID}${storySceneId}"
        val scene = StoryScene.formStoryWaterfallFlow(
            storyScene,
            storySceneId,
            0,
            storySceneKey
        )
        if (scene.supportSceneWithStoryList()) {
            StoryScene.fillSceneStory(storySceneKey, this.getCurrentStoryIdList())
            scene.offset = StoryScene.queryStoryPosition(storySceneKey, story)
        }

        WhaleRouter.build("/activity/story")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/story/detail")
            .withSerializable("com.zalnolix.android.app.IntentExtra.STORY", story)
            .withSerializable("StoryScene", scene)
            .navigate()
    }

    /**
     * These default to empty; subclasses override them for tracking and scenes. Only adType values
     * "home_story_recommend" and "topic_story_hot" turn ads on, and the latter also sends adId.
     */
    open val pageTrackName: String
        get() = ""

    open val storyScene: String
        get() = ""

    open val storySceneId: String
        get() = ""

    open val adType: String
        get() = ""

    open val adId: String
        get() = ""

    /**
     * A failed ad request only logs; the rows stay as they are.
     */
    override fun onWaterfallFlowAdFailure(message: String?) {
        LoggerManager.verbose("Adapter", "Ad:$message")
    }

    override fun onWaterfallFlowAdSuccess(ads: List<BusinessAd>) {
        // 3. 把广告数据添加到数据源中
        LoggerManager.verbose("Adapter", "Ad:" + ads.size)
        businessAds = ads
        refreshAdapterWithAd()
    }

    /**
     * Drops the ad rows already in the list, then inserts each ad at position − 1 (clamped to 0),
     * in list order, so an earlier insert shifts the later ones. With 10 stories and ad positions
     * 3 and 6, the first ad lands at index 2 and the second at index 5 of the now 11-row list. An
     * index equal to or beyond the list size is skipped, and nothing happens when there are no
     * stories.
     */
    private fun refreshAdapterWithAd() {
        val allUIStories = ArrayList<UIStory>()
        currentDataList.forEach {
            if (it.type == UIStoryType.STORY.type) {
                allUIStories.add(it)
            }
        }
        if (allUIStories.size == 0) {
            return
        }
        businessAds.forEach {
            var index = it.position - 1
            if (index < 0) {
                index = 0
            }
            if (index < allUIStories.size) {
                allUIStories.add(index, it.toUIStory())
            }
        }
        setAdapterData(allUIStories, false, false, null)
    }

    /**
     * Strips ad rows from a newly loaded page and inserts only the ads whose position falls inside
     * that page, offset by the rows already shown. With 20 rows shown, an ad at position 25 goes
     * to index 24 − 20 = 4 of the new page. Ads before or past the page are skipped.
     * currentDataList.size also counts ad rows already shown, and the page is returned unchanged
     * when there are no ads.
     */
    fun mergeBusinessAds(newList: List<UIStory>?): List<UIStory>? {
        if (!setAdapterDataWithAd()) {
            return newList
        }
        if (!businessAds.isNullOrEmpty()) {
            // 1. 把上一次插入的广告去除
            if (newList.isNullOrEmpty()) {
                return newList
            }
            val allUIStories = ArrayList<UIStory>()
            newList.forEach {
                if (it.type == UIStoryType.STORY.type) {
                    allUIStories.add(it)
                }
            }
            // 2. 插入新广告
            businessAds.forEach {
                var index = it.position - 1
                if (index < 0) {
                    index = 0
                }
                index = index - currentDataList.size
                if (index < allUIStories.size && index >= 0) {
                    allUIStories.add(index, it.toUIStory())
                }
            }
            return allUIStories
        }
        return newList
    }

    private fun supportAd() = (adType == "home_story_recommend" || adType == "topic_story_hot")

    /**
     * Asks for ads alongside the list refresh. The ad result is applied to whatever rows are
     * present when it arrives.
     */
    override fun onPullRefresh(fromUserPullView: Boolean) {
        super.onPullRefresh(fromUserPullView)
        if (adType == "home_story_recommend") {
            // 1. 请求广告数据
            waterfallFlowAdPresenter.getFeedRecommendAd()
        }
        if (adType == "topic_story_hot") {
            waterfallFlowAdPresenter.getTopicHotAd(adId)
        }
    }

    /**
     * With nothing loaded and no header, the error message replaces the list. With a header or
     * with rows already loaded, the content stays visible.
     */
    override fun onFailure(error: HttpError) {
        if (currentDataList.size == 0) {
            // 回显数据为空， 有头部时显示头部
            if (recyclerHeadView == null) {
                showMessage(showFailureMessage(error))
            } else {
                showContent()
            }
        } else {
            showContent()
        }
    }

    open fun showFailureMessage(error: HttpError) = error.showErrorMessage

    /**
     * Uses the same rule as onFailure, but shows the raw connection message.
     */
    override fun onConnectError(message: String) {
        if (currentDataList.size == 0) {
            // 回显数据为空， 有头部时显示头部
            if (recyclerHeadView == null) {
                showMessage(message)
            } else {
                showContent()
            }
        } else {
            showContent()
        }
    }

    /**
     * A 2xx response is turned into rows; 404 is treated as an empty page; any other code goes to
     * onFailure with the default error. The second setAdapterData argument is whether from is
     * above zero. When ads are enabled, the page first goes through mergeBusinessAds.
     */
    override fun onSuccess(response: Response<ServiceData>) {
        when (response.code()) {
            in 200..299 -> {
                val responseProductList = getResponseProductList(response) ?: ArrayList()
                // Rows are set only inside this callback, so the page shows after the product-tag
                // lookup finishes.
                publishStoryViewModel.getStoryProductTags(responseProductList) {
                    if (supportAd()) {
                        val uiStories = UIStoryHelper.storiesToUIStories(responseProductList)
                        setAdapterData(mergeBusinessAds(uiStories)?.toMutableList(), from > 0, false)
                    } else {
                        setAdapterData(UIStoryHelper.storiesToUIStories(responseProductList), from > 0)
                    }
                }
            }
            404 -> {
                //无数据,不绑定任何数据
                val productList = arrayListOf<Story>()
                if (supportAd()) {
                    val uiStories = UIStoryHelper.storiesToUIStories(productList)
                    setAdapterData(mergeBusinessAds(uiStories)?.toMutableList(), from > 0, false)
                } else {
                    setAdapterData(UIStoryHelper.storiesToUIStories(productList), from > 0)
                }
            }
            else -> {
                onFailure(HttpError.getDefault())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseFeedPraiseChangeEvent(productFeed: FeedPraiseChangeEvent) {
        notifyFeedById(productFeed.feed)
    }

    /**
     * Removes the first story row whose id matches. If that leaves the list empty, it pulls a
     * refresh to reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseStoryDeleteEvent(event: StoryDeleteEvent) {
        // 当前数据为空直接返回
        if (currentDataList.isNullOrEmpty()) {
            return
        }
        val deletePosition = currentDataList.indexOfFirst {
            it.type == UIStoryType.STORY.type && it.story?.id == event.storyId
        }
        if (deletePosition in 0 until currentDataList.size) {
            notifyItemRemoved(deletePosition)
            currentDataList.removeAt(deletePosition)
            // 数据删空后重新刷新
            if (currentDataList.isNullOrEmpty()) {
                onPullRefresh()
            }
        }
    }

    /**
     * Refreshes at once when resumed; otherwise it flags the refresh for onResume, since the data
     * depends on the login state.
     */
    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)
        if (isResumed) {
            onPullRefresh()
        } else {
            needResumeRefreshPageData = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (needResumeRefreshPageData) {
            onPullRefresh()
            needResumeRefreshPageData = false
        }
    }

    /**
     * A logged-in user gets the pulse animation, a like tracking event and the toggle through
     * feedOperationPresenter. feed.liked being false is taken to mean this tap is a like, so only
     * likes are reported to trackingFeedLike. A user who is not logged in is sent to the login
     * page.
     */
    open fun praiseFeed(feed: Feed, view: View, story: Story) {
        if (UserAccountManager.isAuthenticated()) {
            praiseFeedBtnAnimal(view)
            SHTracking("moment_moment_like")
                .add("moment_id", feed.id)
                .add("user_id", feed.user_id)
                .send()
            feedOperationPresenter.praiseFeed(feed, story)
            if (!feed.liked) {
                //点赞才需要上报数据
                trackingFeedLike(feed, story)
            }
        } else {
            WhaleRouter.build("/activity/login/main").navigate()
        }
    }

    /**
     * The story id comes from the given story, or from the feed's first story when that id is
     * missing or empty. The story type is always taken from the feed's first story.
     */
    private fun trackingFeedLike(feed: Feed, story: Story?) {
        var storyId: String? = null
        story?.let {
            storyId = it.id
            ComplexTrackHelper.feedMasterUMAIAnalyticsStoryLike(it.id)
        }
        if (storyId.isNullOrEmpty() && (feed?.storyList?.size ?: 0) > 0) {
            storyId = feed.storyList?.get(0)?.id
        }
        val storyType = feed.storyList?.getOrNull(0)?.storyType
        StoryTrackHelper.feedMasterClickLikeStory(storyId, pageTrackName, storyType)
    }

    /**
     * Collects the ids of story rows in display order, skipping ad rows and rows without a story.
     * It feeds the scene list in onStoryClickListener.
     */
    private fun getCurrentStoryIdList(): List<String> {
        val storyList = mutableListOf<String>()
        currentDataList.forEach {
            if (UIStoryType.STORY.type == it.type) {
                val story = it.story
                if (story != null) {
                    storyList.add(story.id)
                }
            }
        }
        return storyList
    }

    /***通知Feed更新***/
    private fun notifyFeedById(targetFeed: Feed) {
        val currentLoadDataSize = currentDataList.size
        // 通知 feed change
        var notifyItemPosition = -1
        for (posIndex in 0 until currentLoadDataSize) {
            val story = currentDataList[posIndex].story
            if (story != null) {
                if (story.feed?.id == targetFeed.id) {
                    story.feed?.liked = targetFeed.liked
                    story.feed?.likes = targetFeed.likes
                    story.feed?.likes_count = targetFeed.likes_count
                    notifyItemPosition = posIndex
                    break
                }
            }
        }
        if (notifyItemPosition >= 0) {
            if (recyclerHeadView != null) {
                //通知更新数据源
                baseRecyclerAdapter.notifyItemChanged(notifyItemPosition + 1)
            } else {
                //通知更新数据源
                baseRecyclerAdapter.notifyItemChanged(notifyItemPosition)
            }
        }
    }

    private fun praiseFeedBtnAnimal(view: View) {
        // Both axes pulse 1 → 1.3 → 0.9 → 1.15 → 1 together over 500ms.
        val animatorX = ObjectAnimator.ofFloat(view, "ScaleX", 1f, 1.3f, 0.9f, 1.15f, 1f)
        val animatorY = ObjectAnimator.ofFloat(view, "ScaleY", 1f, 1.3f, 0.9f, 1.15f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.duration = 500
        animatorSet.start()
    }


//<editor-fold desc="Feed详情">
    override fun deleteFeedSuccess(feed: Feed) {
        // These callbacks only delegate to super. In this fragment, a row's like state changes
        // through onBaseFeedPraiseChangeEvent.
        super.deleteFeedSuccess(feed)
    }

    override fun deleteFeedFailure(feed: Feed, code: Int?, message: String) {
        super.deleteFeedFailure(feed, code, message)
    }

    override fun praiseFeedSuccess(feed: Feed) {
        super.praiseFeedSuccess(feed)
    }

    override fun praiseFeedFailure(feed: Feed, code: Int?, message: String) {
        super.praiseFeedFailure(feed, code, message)
    }
//</editor-fold>


//<editor-fold desc="Scene">

    open fun supportToSellerPersonalPageWithFeed() = false

    override fun onDestroyView() {
        // Clears the scene stories stored under this page's id, reading the activity before super
        // tears the view down.
        val pageUUID = (activity as? BaseActivity)?.pageUniqueId ?: ""
        StoryScene.clearSceneStory(pageUUID)
        super.onDestroyView()
    }
//</editor-fold>


//<editor-fold desc="Item Style support" >
    open fun supportItemClick() = true

    /**
     * Passed to the item helper on each bind; subclasses return true to enable the long-click
     * callback.
     */
    open fun supportLongClick() = false

}
