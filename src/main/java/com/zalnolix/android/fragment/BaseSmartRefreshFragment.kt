/*
 * Drives a paged list screen: the refresh layout, recycler view and header/footer views are looked
 * up by id on each access, and a lazily built adapter shows currentDataList. Load requests come
 * from onViewCreated or from the refresh layout's pull and load-more callbacks into onPullRefresh
 * or onPullLoadMore. These set loadingState and the item offset from, then call getPageList.
 * Subclasses fetch data there and report back through setAdapterData or showMessage. Both end the
 * refresh indicators and return loadingState to LOADING_EMPTY, so the next request can start.
 */
package com.zalnolix.android.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.widget.R
import com.zalnolix.android.widget.SmartRefreshFooterView
import com.zalnolix.android.widget.SmartRefreshHeadView
import com.zalnolix.android.widget.SuperSmartRecyclerView
import com.zalnolix.android.widget.SuperSmartRefreshLayout
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.adapter.DiffDataCallback
import com.zalnolix.android.widget.adapter.calculateDiff

abstract class BaseSmartRefreshFragment<AdapterData : DiffDataCallback> : BaseFragment(), BaseRecyclerAdapter.OnItemClickListener,BaseAdapterDelegate {

    /**
     * LOADING_EMPTY is the idle value that onPullRefresh and onPullLoadMore require before they
     * start; the other two mark which kind of request is in flight.
     */
    companion object {
        const val LOADING_REFRESH = -1
        const val LOADING_EMPTY = 0
        const val LOADING_MORE = 1
    }

    /**
     * Item offset handed to getPageList: 0 for a refresh or reload, otherwise the current list
     * size, so with 20 items loaded the next request starts from 20.
     */
    var from = 0

    /**
     * Looked up in the current view on each read, so a recreated view is the one used, and null
     * before the view exists.
     */
    private val superSmartRefreshLayout: SuperSmartRefreshLayout?
        get() = view?.findViewById<SuperSmartRefreshLayout>(R.id.comment_smart_refresh_view)

    /**
     * Read from the view each time, so calls made before onViewCreated, or after the view is gone,
     * do nothing.
     */
    private val superSmartRecyclerView: SuperSmartRecyclerView?
        get() = view?.findViewById<SuperSmartRecyclerView>(R.id.comment_recycle_view)
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    private var recyclerViewLayoutManager: RecyclerView.LayoutManager? = null

    open fun supportViewCreateAutoLoadData(): Boolean = true
    open fun supportDiffUtils(): Boolean = false

    open fun initRecyclerViewComponent() {
        setRecyclerAdapterImpl()
    }

    open fun setItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        superSmartRecyclerView?.addItemDecoration(itemDecoration)
    }

    /**
     * The manager is kept in the field even when no view exists yet, but it is only applied to a
     * recycler view that exists at call time.
     */
    open fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerViewLayoutManager = layoutManager
        superSmartRecyclerView?.layoutManager = layoutManager
    }

    /**
     * The adapter reports clicks back to this fragment, whose onItemClickListener subclasses
     * override.
     */
    open fun setRecyclerAdapterImpl() {
        baseRecyclerAdapter.onItemClickListener = this
        superSmartRecyclerView?.adapter = baseRecyclerAdapter
    }

    open fun getRecyclerView(): RecyclerView? {
        return superSmartRecyclerView
    }

    /**
     * Answers the adapter's delegate query with the size of currentDataList.
     */
    override fun getAdapterItemCount(): Int {
        return currentDataList.size
    }

    open fun supportAutoShowEmptyMessage(): Boolean {
        return true
    }

    /**
     * Current loading state: LOADING_EMPTY, LOADING_REFRESH or LOADING_MORE
     */
    var loadingState = 0
    private val smartRefreshHeadView: SmartRefreshHeadView?
        get() = view?.findViewById<SmartRefreshHeadView>(R.id.comment_recycle_head_view)
    private val smartRefreshFooterView: SmartRefreshFooterView?
        get() = view?.findViewById<SmartRefreshFooterView>(R.id.comment_recycle_footer_view)

    /**
     * Components are set up before the first load, so the adapter is attached when data arrives;
     * because loadingState starts idle, the automatic onPullRefresh is not blocked.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerViewComponent()
        if (supportViewCreateAutoLoadData()) {
            onPullRefresh()
        }
    }

    /**
     * Defaults leave pull refresh off and load more on; the overloads below call this with the
     * same defaults.
     */
    protected fun initRecyclerView(pullRefreshEnabled: Boolean = false, loadingMoreEnabled: Boolean = true) {
        superSmartRefreshLayout?.setEnableScrollContentWhenLoaded(false)
        //When the content cannot fill the screen: false does not trigger the loading and moring screen
        superSmartRefreshLayout?.setEnableLoadMoreWhenContentNotFull(false);
        superSmartRefreshLayout?.setEnableLoadMore(loadingMoreEnabled)//lmoadMore Enabled
        superSmartRefreshLayout?.setEnableRefresh(pullRefreshEnabled)//refresh Enabled

        // Both gestures go through the guarded methods, so a pull made while a request is in
        // flight is ignored.
        superSmartRefreshLayout?.setSmartRefreshLoadingListener(object : SuperSmartRefreshLayout.SmartRefreshLoadingListener {
            override fun onRefresh() {
                onPullRefresh()
            }

            override fun onLoadMore() {
                onPullLoadMore()
            }
        })
    }

    /**
     * Created on first access with this fragment as its delegate; as a fragment property it
     * outlives the view and is attached again by setRecyclerAdapterImpl.
     */
    val baseRecyclerAdapter: BaseRecyclerAdapter<AdapterData> by lazy {
        BaseRecyclerAdapter(this)
    }

    var currentDataList:MutableList<AdapterData> = arrayListOf()

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {

    }


    override fun onItemClickListener(view: View, position: Int) {

    }
    /**
     * Ignored unless idle, which drops duplicate requests; fromUserPullView is not read here.
     */
    open fun onPullRefresh(fromUserPullView:Boolean = false) {
        if (loadingState != LOADING_EMPTY) {
            return
        }
        from = 0
        loadingState = LOADING_REFRESH
        getPageList(from)
    }

    open fun onPullLoadMore() {
        if (loadingState != LOADING_EMPTY) {
            return
        }
        loadingState = LOADING_MORE
        // The offset equals the item count, so 30 items gives from = 30.
        from = currentDataList.size
        getPageList(from)
    }

    /**
     * Unlike the pull methods, this skips the idle check, so it restarts from offset 0 even while
     * a load is pending, and it always shows the covering loader.
     */
    override fun onPageReloadData() {
        showCoverLoading()
        from = 0
        loadingState = LOADING_REFRESH
        getPageList(from)
    }

    /**
     * The base version only shows the covering loader when nothing is listed yet. Overrides do the
     * fetch and must end with setAdapterData or showMessage, or loadingState stays busy and later
     * pulls are ignored.
     */
    open fun getPageList(pageNum: Int) {
        if (currentDataList.size <= 0) {
            showCoverLoading()
        }
    }

    fun setPullRefreshEnabled(pullRefreshEnabled: Boolean) {
        superSmartRefreshLayout?.setPullRefreshEnabled(pullRefreshEnabled)
    }

    /**
     * 清空列表数据
     */
    fun clearAdapterData() {
        // Checks both sizes so a notify happens when either side still holds items, and nothing is
        // notified when both are empty.
        if (currentDataList.size > 0 || baseRecyclerAdapter.itemCount > 0) {
            currentDataList.clear()
            baseRecyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * @param newList 没有数据可以置null
     * @param isAppendData false表示全量更新
     * @param dataInsertHeader 数据是否插入在上面
     */
    open fun setAdapterData(newList: MutableList<AdapterData>?, isAppendData: Boolean = false, dataInsertHeader: Boolean = false) {
        // A null list is treated as an empty result, which replaces the data and can trigger the
        // empty message.
        val newList = newList ?: arrayListOf()
        LoggerManager.verbose("Adapter", "setAdapterData(newList.size:${newList.size},isAppendData:${isAppendData})")
        showContent()
        loadingState = LOADING_EMPTY
        superSmartRefreshLayout?.refreshComplete()
        superSmartRefreshLayout?.loadMoreComplete()
        // Captured before fillDataList so that the diff compares the previous contents with the
        // new ones.
        val oldList = baseRecyclerAdapter.dataList
        if (isAppendData) {
            if (dataInsertHeader) {
                //数据全量插入的位置是顶部
                if (newList.size > 0) {
                    currentDataList?.addAll(0, newList)
                    baseRecyclerAdapter.notifyItemRangeInserted(0, newList.size)
                }
            } else {
                //数据全量插入的位置是底部
                if (newList.size > 0) {
                    // Taken before the add, so 20 shown items plus 10 new ones notify an insert of
                    // 10 at position 20.
                    val tempSize = baseRecyclerAdapter.itemCount
                    currentDataList?.addAll(newList)
                    baseRecyclerAdapter.notifyItemRangeInserted(tempSize, newList.size)
                }
            }
        } else {
            // The diff is skipped for 2000 or more new items and when nothing was shown before;
            // both cases fall back to notifyDataSetChanged.
            if (supportDiffUtils() && newList.size < 2000 && oldList.size > 0) {
                //DiffUtil计算差异数据
                var diffResult = calculateDiff(oldList, newList, false)
                currentDataList = newList
                baseRecyclerAdapter.fillDataList(currentDataList)
                diffResult.dispatchUpdatesTo(baseRecyclerAdapter)
            } else {
                currentDataList = newList
                baseRecyclerAdapter.fillDataList(currentDataList)
                //数据全量替换(清空数据 or 刷新数据)
                baseRecyclerAdapter.notifyDataSetChanged()
            }
        }
        // Dispatches to the two-argument showMessage, which again shows the message only while the
        // list is empty.
        if (supportAutoShowEmptyMessage() && currentDataList.size == 0) {
            showMessage(getEmptyMessage(), getEmptyDrawable())
        }
    }

    /**
     * Finishes the refresh and load-more indicators and frees loadingState even when data stays on
     * screen; the message itself is shown only for an empty list, with -1 as the drawable.
     */
    override fun showMessage(message: String) {
        loadingState = LOADING_EMPTY
        superSmartRefreshLayout?.refreshComplete()
        superSmartRefreshLayout?.loadMoreComplete()
        if (currentDataList.size == 0) {
            showMessage(message, -1)
        }
    }

    override fun showContent() {
        //更改为标准状态
        super.showContent()
        //关闭刷新和加载更多
        superSmartRefreshLayout?.refreshComplete()
        superSmartRefreshLayout?.loadMoreComplete()
        loadingState = LOADING_EMPTY
    }

    /**
     * Same reset as the one-argument form; with items present the message is dropped, so the list
     * stays visible.
     */
    override fun showMessage(message: String, drawableId: Int) {
        loadingState = LOADING_EMPTY
        superSmartRefreshLayout?.refreshComplete()
        superSmartRefreshLayout?.loadMoreComplete()
        if (currentDataList.size == 0) {
            //错误的情况下没有数据
            super.showMessage(message, drawableId)
        }
    }

    fun notifyItemChanged(position: Int, itemCount: Int = 1) {
        baseRecyclerAdapter.notifyItemRangeChanged(position, itemCount)
    }
    /**
     * Because itemCount has a default before payload, payload must be passed by name to use the
     * default count.
     */
    fun notifyItemChanged(position: Int, itemCount: Int = 1,payload:Any) {
        baseRecyclerAdapter.notifyItemRangeChanged(position, itemCount , payload)
    }

    fun notifyItemRemoved(position: Int) {
        baseRecyclerAdapter.notifyItemRemoved(position)
    }

    fun notifyItemRangeInserted(position: Int, itemCount: Int = 1) {
        baseRecyclerAdapter.notifyItemRangeInserted(position, itemCount)
    }

    open fun getEmptyMessage(): String = "暂时没有您需要的数据,请稍后重试"
    /**
     * Passed as drawableId to showMessage together with the empty message.
     */
    open fun getEmptyDrawable(): Int = -1
    /**
     * @return return unsure view id
     */
    open fun getHeadViewId(): Int = -1

    /**
     * Same as initRecyclerView(false, true): pull refresh off, load more on.
     */
    protected fun initRecyclerView() {
        initRecyclerView(false, true)
    }

    protected fun initRecyclerView(pullRefreshEnabled: Boolean) {
        initRecyclerView(pullRefreshEnabled, true)
    }


}
