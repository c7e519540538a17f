/*
 * Drives a paged RecyclerView list inside a fragment. onViewCreated attaches the adapter and, by
 * default, starts a refresh. onPullRefresh, onPullLoadMore and onPageReloadData set from, page and
 * loadingState, then call getPageList, which subclasses override to fetch data and pass the result
 * to setAdapterData. loadingState acts as a lock: a new pull is ignored until setAdapterData or
 * one of the show* methods sets it back to LOADING_EMPTY. Every adapter position adds the list's
 * header view count to the index in currentDataList.
 */
package com.zalnolix.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.widget.HSRecyclerView
import com.zalnolix.android.widget.R
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.adapter.DiffDataCallback
import com.zalnolix.android.widget.adapter.calculateDiff
import com.jcodecraeer.xrecyclerview.SuperRecyclerView

/**
 * 此类可理解为<Code>RecyclerView</Code>页面的基类。
 * 子类只需继承此类，并且指定数据类型，就可以直接调用setAdapterData来实现对数据的渲染。
 * 子类不要override配置分割线的函数 直接给recyclerView对象addItemDecoration即可
 *
 *
 * 子类可以调用initRecyclerView来开启或关闭下拉刷新以及上拉加载更多功能
 *
 *
 * 上拉加载更多的时候<Code>loadingState</Code>会被设为<code>LOADING_MORE</code>,
 * 下拉刷新的时候<code>loadingState</code>会被设为<code>LOADING_REFRESH</code>
 *
 *
 * <code>BaseRecyclerFragment</code>实现的上分页的管理策略，所以子类需要重写
 * <code>getPageList</code>方法，并且调用
 * <code>setAdapterData</code>方法来设置相关的数据。
 *
 *
 */
abstract class BaseRecyclerFragment<AdapterData : DiffDataCallback> : BaseFragment(),
    BaseRecyclerAdapter.OnItemClickListener, BaseAdapterDelegate {
    /**
     * Offset of the next request: 0 on refresh, or the number of items already loaded on
     * load-more. page counts pages starting from 1.
     */
    var from = 0
    var page = 1
    /**
     * In replace mode, setAdapterData assigns the caller's list object to this field. Append mode
     * adds to it in place.
     */
    var currentDataList: MutableList<AdapterData> = mutableListOf()
    /**
     * These four accessors all return the same list object, currentDataList.
     */
    @JvmName("currentDataListOf") fun getCurrentDataList(): MutableList<AdapterData> = currentDataList
    fun getDataList(): MutableList<AdapterData> = currentDataList
    val dataList: MutableList<AdapterData> @JvmName("dataListOf") get() = currentDataList
    fun getRecyclerDataList(): MutableList<AdapterData> = currentDataList
    /**
     * Placeholder item used in the header slots when diffing. It is computed once on the first
     * diff with headers and then reused.
     */
    private var diffHeaderViewData:AdapterData? = null

    val baseRecyclerAdapter: BaseRecyclerAdapter<AdapterData> by lazy {
        BaseRecyclerAdapter(this)
    }
    val swipeRefreshLayout: SwipeRefreshLayout?
        get() = view?.findViewById<SwipeRefreshLayout>(R.id.comment_swipe_refresh)

    private var lastRecycleView: HSRecyclerView? = null
    /**
     * Looks the view up by id on each access and remembers the last one found. Calls made while
     * view is null, such as from onDestroy, still reach the last list.
     */
    private val commentRecycleView: HSRecyclerView?
        get() {
            view?.findViewById<HSRecyclerView>(R.id.comment_recycle_view)?.let { lastRecycleView = it }
            return lastRecycleView
        }
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    private var recyclerViewLayoutManager: RecyclerView.LayoutManager? = null
    /**
     * Holds one of the companion constants. The show* methods write a literal 0, which equals
     * LOADING_EMPTY.
     */
    var loadingState = LOADING_EMPTY
    private var recyclerHeaderView: View? = null

    /**
     * True only when both values are at their start; after one onPullLoadMore, page is 2, so
     * isMorePage turns true.
     */
    fun isFirstPage(): Boolean {
        return from == 0 && page == 1
    }

    fun isMorePage(): Boolean {
        return from > 0 || page > 1
    }

    /**
     * Does nothing while any load is pending. State is set before getPageList because a subclass
     * may call setAdapterData from inside it, which resets loadingState. Setting it afterwards
     * would leave the lock closed. setNoMoreData(false) clears the footer's no-more state so
     * load-more works again.
     */
    open fun onPullRefresh(fromUserPullView: Boolean = false) {
        if(loadingState != LOADING_EMPTY)
            return
        from = 0
        page = 1
        loadingState = LOADING_REFRESH
        this.setNoMoreData(false)
        getPageList(from)
        LoggerManager.error("getPageList","onPullRefresh")
    }

    /**
     * Example: with 20 items loaded, from becomes 20 and page goes from 1 to 2 before the request.
     */
    open fun onPullLoadMore() {

        if(loadingState != LOADING_EMPTY)
            return

        loadingState = LOADING_MORE
        from = currentDataList.size
        page += 1
        getPageList(from)
        LoggerManager.error("getPageList","onPullLoadMore")
    }

    /**
     * Unlike onPullRefresh, this does not check loadingState, so it restarts from the first page
     * even while a load is pending.
     */
    override fun onPageReloadData() {
        showCoverLoading()
        from = 0
        page = 1
        loadingState = LOADING_REFRESH
        getPageList(0)
        LoggerManager.error("getPageList","onPageReloadData")
    }

    open fun initRecyclerViewComponent() {
        setRecyclerAdapterImpl()
    }

    open fun setItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        this.commentRecycleView?.addItemDecoration(itemDecoration)
    }

    /**
     * Stores the manager in a field so the layoutManager getter can return it even before the list
     * view exists.
     */
    open fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerViewLayoutManager = layoutManager
        commentRecycleView?.layoutManager = recyclerViewLayoutManager
    }
    /**
     * The setter applies !! to the value, so assigning null throws.
     */
    var layoutManager: RecyclerView.LayoutManager? @JvmName("layoutManagerOf") get() = recyclerViewLayoutManager
        @JvmName("layoutManagerTo") set(value) = setLayoutManager(value!!)

    /**
     * Registers this fragment as the click listener before the adapter is attached.
     */
    open fun setRecyclerAdapterImpl() {
        baseRecyclerAdapter.onItemClickListener = this
        commentRecycleView?.adapter = baseRecyclerAdapter
    }

    /**
     * 初始化recyclerView。此处没有设置recyclerView的Adapter。
     */
    @JvmOverloads
    protected fun initRecyclerView(
        pullRefreshEnabled: Boolean = false,
        loadingMoreEnabled: Boolean = true
    ) {
        // When a SwipeRefreshLayout exists, it handles pull-to-refresh and the list's own
        // pull-refresh is turned off, so only one refresh gesture is active. Without it, the
        // list's built-in pull-refresh takes the flag.
        swipeRefreshLayout?.isEnabled = pullRefreshEnabled
        commentRecycleView?.setLimitNumberToCallLoadMore(6)
        commentRecycleView?.loadingMoreEnabled = loadingMoreEnabled
        if (this.swipeRefreshLayout == null) {
            commentRecycleView?.pullRefreshEnabled = pullRefreshEnabled
        } else {
            commentRecycleView?.pullRefreshEnabled = false
        }
        commentRecycleView?.addOnScrollListener(scrollListener)
        // Both refresh sources call onPullRefresh(true), and its loadingState check keeps them
        // from starting two loads.
        commentRecycleView?.setLoadingListener(object : SuperRecyclerView.LoadingListener {
            override fun onRefresh() {
                this@BaseRecyclerFragment.onPullRefresh(true)
                LoggerManager.error("onPullRefresh", "onPullRefresh2")
            }

            override fun onLoadMore() {
                this@BaseRecyclerFragment.onPullLoadMore()
            }
        })
        swipeRefreshLayout?.setOnRefreshListener {
            this@BaseRecyclerFragment.onPullRefresh(true)
            LoggerManager.error("onPullRefresh", "onPullRefresh1")
        }
    }

    open fun getRecyclerView(): HSRecyclerView? {
        return commentRecycleView
    }
    val recyclerView: HSRecyclerView? @JvmName("recyclerView") get() = getRecyclerView()

    override fun getAdapterItemCount(): Int {
        return currentDataList.size
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {

    }

    open fun recyclerViewScrollStop(recyclerView: RecyclerView) {

    }

    open fun recyclerViewScrolling(recyclerView: RecyclerView, dx: Int, dy: Int) {

    }

    /**
     * Inflates the header at most once, and only when a subclass returns a layout id other than
     * -1. The list is passed as parent with attachToRoot false, so layout params are resolved
     * without attaching the view.
     */
    private fun initRecyclerHeadView() {
        if (getHeadViewId() == -1)
            return

        if (recyclerHeaderView != null)
            return
        recyclerHeaderView = LayoutInflater.from(context)
            .inflate(getHeadViewId(), getRecyclerView(), false)
    }

    open fun getRecyclerHeadView():View? {
        initRecyclerHeadView()
        return recyclerHeaderView
    }
    val recyclerHeadView: View? @JvmName("recyclerHeadViewOf") get() = getRecyclerHeadView()

    /**
     * Relies on getRecyclerHeadView having inflated the view, which the same -1 check guarantees.
     */
    open fun addRecyclerHeadView() {
        if(getHeadViewId() != -1)
            commentRecycleView?.addHeaderView(getRecyclerHeadView()!!)
    }

    open fun getHeadViewId() = -1
    /**
     * 获取相关页面下的list
     */
    open fun getPageList(pageNum: Int) {
        // Shows the cover loader only for a first-page load with nothing shown yet. Overrides that
        // want this behavior must call super.
        if (currentDataList.size <= 0 && page <= 1) {
            this.showCoverLoading()
        }
    }

    override fun onItemClickListener(view: View, position: Int) {
        // Ignores positions past the end of the data list. Otherwise the base class does nothing.
        if (position >= currentDataList.size)
            return
    }

    override fun onDestroyView() {
        // Detaches both listeners while the view can still be found, so scroll and loading
        // callbacks stop reaching this fragment.
        commentRecycleView?.removeOnScrollListener(scrollListener)
        commentRecycleView?.setLoadingListener(null)
        super.onDestroyView()

    }

    override fun onDestroy() {
        // Runs after onDestroyView, so the list comes from the cached lastRecycleView.
        commentRecycleView?.destroy()
        super.onDestroy()

    }

    fun setNoMoreData(noMoreData: Boolean) {
        commentRecycleView?.setNoMore(noMoreData)
    }

    fun setPullRefreshEnabled(enabled: Boolean) {
        commentRecycleView?.pullRefreshEnabled = enabled
    }

    @Deprecated("旧方法，没有考虑加载更多地步显示进度条，没有更多数据底部显示数据",ReplaceWith("Deprecated Method"))
    open fun setAdapterData(newList: MutableList<AdapterData>?, isAppendData: Boolean) {
        // Forwards with dataInsertHeader false and noMoreData null, so the footer only gets
        // loadMoreComplete.
        setAdapterData(newList, isAppendData, false, null)
    }

    fun clearAdapterData() {
        // Notifies only when there is something to clear, which avoids a needless full rebind on
        // an empty list.
        if(currentDataList.size > 0 || baseRecyclerAdapter.itemCount > 0) {
            currentDataList.clear()
            baseRecyclerAdapter.notifyDataSetChanged()
        }
    }

    open fun setAdapterData(
        newList: MutableList<AdapterData>?,
        isAppendData: Boolean = false,
        dataInsertHeader: Boolean = false,
        noMoreData: Boolean? = null
    ) {
        // Every call first ends the pending load: content is shown, the lock is released, and the
        // refresh and load-more indicators are stopped. A non-null noMoreData sets the footer's
        // no-more state; null just completes load-more.
        LoggerManager.verbose("Adapter", "setAdapterData(newList.size:${newList?.size ?: 0},isAppendData:$isAppendData)")
        this.showContent()
        this.loadingState = LOADING_EMPTY
        this.swipeRefreshLayout?.isRefreshing = false
        if(noMoreData != null)
            this.commentRecycleView?.setNoMore(noMoreData)
        else
            this.commentRecycleView?.loadMoreComplete()
        this.commentRecycleView?.refreshComplete()
        // Header offset for insert positions. Example: with 1 header and 20 items, appending 10
        // notifies an insert of 10 at 21.
        val headerViewSize = getRecyclerView()?.headerViewSize ?: 0
        val newDataList = newList ?: mutableListOf()
        // The adapter's current list serves as the old side of the diff.
        val dataList = baseRecyclerAdapter.dataList
        if (isAppendData) {
            if(dataInsertHeader) { //加载到头部
                if(newDataList.size > 0) {
                    this.currentDataList.addAll(0, newDataList)
                    baseRecyclerAdapter.notifyItemRangeInserted( headerViewSize + 0, newDataList.size)
                }
            }
            else {//加载到尾部
                if(newDataList.size > 0) {
                    val insertPosition = this.currentDataList.size
                    this.currentDataList.addAll(newDataList)
                    baseRecyclerAdapter.notifyItemRangeInserted( headerViewSize + insertPosition, newDataList.size)
                }
            }
        } else {
            // Diffing runs only when a subclass enables it, the new list has fewer than 2000 items
            // and the adapter already holds data. Otherwise the list is replaced with a full
            // rebind.
            if(supportDiffUtils() && newDataList.size < 2000  && dataList.size > 0) {
                // With header views, both lists are padded with the same placeholder once per
                // header, so diff positions match adapter positions. If diffHeaderViewData returns
                // null, this throws.
                val result = if(getRecyclerView()?.hasHeadView == true) {
                    if(this.diffHeaderViewData == null) {
                        this.diffHeaderViewData = diffHeaderViewData()
                    }
                    calculateDiff(
                            diffWitchHeaderData(this.diffHeaderViewData
                                    ?: throw Exception("you must override function diffHeaderViewData"), dataList),
                            diffWitchHeaderData(this.diffHeaderViewData!!, newDataList),
                            false)
                } else {
                    calculateDiff(dataList, newDataList, false)
                }
                // The diff is computed against the old data first; then the data is swapped in;
                // then the updates are dispatched. This order means the adapter already holds the
                // new items when it is notified.
                currentDataList = newDataList
                baseRecyclerAdapter.fillDataList(currentDataList)
                result.dispatchUpdatesTo(baseRecyclerAdapter)
            } else {
                currentDataList = newDataList
                baseRecyclerAdapter.fillDataList(currentDataList)
                baseRecyclerAdapter.notifyDataSetChanged()
            }

        }
        // The empty message appears only when the list is empty and no header view is present, so
        // a header stays visible over an empty list.
        if(supportAutoShowEmptyMessage()) {
            val hasHeaderView = commentRecycleView?.hasHeadView ?: false
            if (currentDataList.size == 0 && !hasHeaderView) {
                showMessage(getEmptyMessage(), getEmptyDrawable())
            }
        }
    }

    open fun supportDiffUtils() = false

    open fun diffHeaderViewData():AdapterData? = null

    /**
     * Example: with 2 headers and data [a, b], this returns [h, h, a, b].
     */
    private fun diffWitchHeaderData(diffHeaderViewData:AdapterData, dataList:List<AdapterData>):MutableList<AdapterData>{
        val diffList = mutableListOf<AdapterData>()
        val headerCount = getRecyclerView()?.headerViewSize ?: 0
        for (index in 0 until headerCount) {
            diffList.add(diffHeaderViewData)
        }

        dataList.forEach {
            diffList.add(it)
        }
        return diffList
    }

    open fun supportAutoShowEmptyMessage() = true

    /**
     * Like the two methods below, this releases the lock and stops the indicators, so a failed
     * load still allows later pulls. The message replaces the content only when nothing is loaded;
     * otherwise the existing items stay on screen.
     */
    override fun showMessage(message: String) {
        this.loadingState = 0
        this.commentRecycleView?.loadMoreComplete()
        this.commentRecycleView?.refreshComplete()
        this.swipeRefreshLayout?.isRefreshing = false
        if (currentDataList.size == 0) {
            super.showMessage(message)
        }
    }

    /**
     * Calls super first, then clears the loading state the same way as the message methods.
     */
    override fun showContent() {
        super.showContent()
        this.commentRecycleView?.loadMoreComplete()
        this.commentRecycleView?.refreshComplete()
        this.loadingState = 0
        this.swipeRefreshLayout?.isRefreshing = false
    }

    override fun showMessage(message: String, drawableId: Int) {
        this.loadingState = 0
        this.commentRecycleView?.loadMoreComplete()
        this.commentRecycleView?.refreshComplete()
        this.swipeRefreshLayout?.isRefreshing = false
        if (currentDataList.size == 0) {
            super.showMessage(message, drawableId)
        }
    }

    override fun showRetryMessage(message: String, drawableId: Int) {
        this.loadingState = 0
        this.commentRecycleView?.loadMoreComplete()
        this.commentRecycleView?.refreshComplete()
        this.swipeRefreshLayout?.isRefreshing = false
        if (currentDataList.size == 0) {
            super.showRetryMessage(message, drawableId)
        }
    }

    open fun getEmptyMessage(): String {
        return "没有相关数据"
    }

    open fun getEmptyDrawable(): Int {
        return -1
    }

    open fun setFootLoadingText(loading: String) {
        this.commentRecycleView?.setFootLoadingText(loading)
    }

    open fun setFootNoMoreText(noMore: String) {
        this.commentRecycleView?.setFootNoMoreText(noMore)
    }

    /**
     * 获取页码
     */
    fun getPage(pageSize: Int): String {
        val pageString: String
        if (from == 0) {
            pageString = "0"
        } else {
            var intPage = from / pageSize
            if (from % pageSize > 0) {
                intPage += 1
            }
            pageString = intPage.toString()
        }
        return pageString
    }

    /**
     * Created once per fragment, so the same instance can be added in initRecyclerView and removed
     * in onDestroyView.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            recyclerViewScrolling(recyclerView, dx, dy)

        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // Skips the callback once the activity or the fragment reports destroyed, so
            // subclasses never handle scroll stops on a dead page.
            if(activity?.let { destroy(it) } == true || this@BaseRecyclerFragment.destroy())
                return

            // recyclerViewScrollStop fires only when scrolling settles to idle, not on drag or
            // fling.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerViewScrollStop(recyclerView)
            }
        }
    }
    companion object {

        /**
         * Negative for refresh, positive for load-more, and zero when no load is pending.
         */
        const val LOADING_REFRESH = -1
        const val LOADING_EMPTY = 0
        const val LOADING_MORE = 1

    }

     /**
      * Takes an index into currentDataList. Example: with 1 header, position 3 notifies adapter
      * position 4.
      */
     fun notifyItemChanged(position: Int, itemCount: Int = 1) {
         val headerCount = getRecyclerView()?.headerViewSize ?: 0
         baseRecyclerAdapter.notifyItemRangeChanged(position + headerCount,itemCount)
     }

     fun notifyItemChanged(position: Int, itemCount: Int = 1, payload: Any) {
         val headerCount = getRecyclerView()?.headerViewSize ?: 0
         baseRecyclerAdapter.notifyItemRangeChanged(position + headerCount,itemCount,payload)
     }

    /**
     * Also rebinds every item from the removed position to the end. The count uses the current
     * list size, so removing from currentDataList before calling covers exactly the shifted items.
     * Example: 10 items, remove index 3, size becomes 9, and 6 items are rebound.
     */
    fun notifyItemRemoved(position: Int) {
        val headerCount = getRecyclerView()?.headerViewSize ?: 0
        val realPosition = position + headerCount
        baseRecyclerAdapter.notifyItemRemoved(realPosition)
        baseRecyclerAdapter.notifyItemRangeChanged(realPosition,currentDataList.size - position)
    }

    /**
     * Same shifted-range rebind as notifyItemRemoved, counted from the current list size.
     */
    fun notifyItemRangeRemoved(position: Int, itemCount: Int = 1) {
        val headerCount = getRecyclerView()?.headerViewSize ?: 0
        val realPosition = position + headerCount
        baseRecyclerAdapter.notifyItemRangeRemoved(realPosition,itemCount)
        baseRecyclerAdapter.notifyItemRangeChanged(realPosition,currentDataList.size - position)
    }

    fun notifyItemRangeInserted(position: Int, itemCount: Int = 1) {
        val headerCount = getRecyclerView()?.headerViewSize ?: 0
        baseRecyclerAdapter.notifyItemRangeInserted(position + headerCount,itemCount)
    }

    /**
     * Return false to stop onViewCreated from starting the first refresh.
     */
    open fun supportViewCreateAutoLoadData(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the first refresh, so the notifications sent by
        // setAdapterData reach an attached adapter.
        initRecyclerViewComponent()
        if(supportViewCreateAutoLoadData()) {
            this.onPullRefresh()
            LoggerManager.error("onPullRefresh","onPullRefresh3")
        }
    }

}
