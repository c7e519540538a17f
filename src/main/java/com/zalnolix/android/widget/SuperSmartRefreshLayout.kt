/*
 * Wraps SmartRefreshLayout so the layout is its own refresh and load-more listener and forwards
 * each event to one optional SmartRefreshLoadingListener. Callers turn the gestures on or off with
 * setPullRefreshEnabled and setLoadingMoreEnabled and handle onRefresh or onLoadMore. They then
 * call refreshComplete or loadMoreComplete to end that cycle.
 */
package com.zalnolix.android.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

open class SuperSmartRefreshLayout @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    SmartRefreshLayout(context, attrs), OnRefreshListener, OnLoadMoreListener {

    /**
     * Stays null until setSmartRefreshLoadingListener is called, and events fired before then are
     * dropped. Setting it again replaces the previous listener.
     */
    private var smartRefreshLoadingListener: SmartRefreshLoadingListener? = null

    init {
        setOnLoadMoreListener(this)
        setOnRefreshListener(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Registration also happens at construction. A later
        // setOnRefreshListener or setOnLoadMoreListener call bypasses
        // smartRefreshLoadingListener.
        setOnLoadMoreListener(this)
        setOnRefreshListener(this)
    }

    /**
     * 下拉刷新
     *
     * @param enabled
     */
    fun setPullRefreshEnabled(enabled: Boolean) {
        setEnableRefresh(enabled)
    }

    /**
     * 加载更多事件
     *
     * @param enabled
     */
    fun setLoadingMoreEnabled(enabled: Boolean) {
        setEnableLoadMore(enabled)
    }

    /**
     * 加载回调的监听器
     *
     * @param smartRefreshLoadingListener
     */
    fun setSmartRefreshLoadingListener(smartRefreshLoadingListener: SmartRefreshLoadingListener) {
        this.smartRefreshLoadingListener = smartRefreshLoadingListener
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (smartRefreshLoadingListener != null) {
            smartRefreshLoadingListener!!.onRefresh()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (smartRefreshLoadingListener != null) {
            smartRefreshLoadingListener!!.onLoadMore()
        }
    }

    /**
     * Ends the current load-more state through finishLoadMore; refreshComplete does the same for
     * refresh through finishRefresh.
     */
    fun loadMoreComplete() {
        finishLoadMore()
    }

    fun refreshComplete() {
        finishRefresh()
    }

    /**
     * Both callbacks take no arguments, so the RefreshLayout passed in by the library never
     * reaches the listener.
     */
    open interface SmartRefreshLoadingListener {
        fun onRefresh()
        fun onLoadMore()
    }
}
