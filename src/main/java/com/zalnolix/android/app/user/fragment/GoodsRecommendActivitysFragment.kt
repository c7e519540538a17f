/*
 * Shows a list of recommended activities and lets the user pick one to send back. initComponent
 * sets up a vertical list and asks the presenter for data. The presenter answers through
 * onSearchSuccess or onSearchFailure. A tap stores the row in defaultIndex and redraws every row
 * so only that row shows the selected icon. The confirm button posts the chosen item as a
 * RecommendActivityEvent and closes the host activity.
 */
package com.zalnolix.android.app.user.fragment

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.OnClick
import com.zalnolix.android.app.R
import com.zalnolix.android.data.PaginationData
import com.zalnolix.android.data.RecommendActivityInfo
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.presenter.RecommendActivityPresenter
import com.zalnolix.android.presenter.RecommendActivitysCallback
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px

class GoodsRecommendActivitysFragment : BaseRecyclerFragment<RecommendActivityInfo>(),
    RecommendActivitysCallback {

    /**
     * Stays null until supportWaterfallFlow runs from initComponent.
     */
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Built lazily on its first use in initComponent, with this fragment's lifecycle and this
     * fragment as the callback that receives results.
     */
    private val recommendActivityPresenter: RecommendActivityPresenter by lazy {
        RecommendActivityPresenter(lifecycle as LifecycleRegistry, this)
    }

    /**
     * Position of the chosen row in currentDataList; -1 means nothing is chosen yet, and selectOk
     * ignores presses until a row is tapped.
     */
    var defaultIndex = -1

    /**
     * The list must be set up before getRecommendList runs, because the results are handed to the
     * adapter as soon as they arrive.
     */
    override fun initComponent() {
        super.initComponent()
        SHTracking("app_push_event_list_page_imp", false).send()
        //初始化默认的列表
        initRecyclerView(false, false)
        //设置为瀑布流
        supportWaterfallFlow()
        //加载网络数据
        recommendActivityPresenter.getRecommendList()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend_activitys
    }

    //设置为瀑布流
    fun supportWaterfallFlow() {
        // A plain vertical LinearLayoutManager, so each row fills the width.
        linearLayoutManager = LinearLayoutManager(activity)
        setLayoutManager(linearLayoutManager!!)
        //屏蔽下拉刷新会闪烁问题
        recyclerView?.itemAnimator?.apply {
            // Setting this to zero removes the change fade that notifyDataSetChanged in
            // onItemClickListener would otherwise play on every row.
            changeDuration = 0
        }
        //最后还剩下6个的时候请求数据
        recyclerView?.setLimitNumberToCallLoadMore(6)
        //重写ItemDecoration
        val spanSpace: Int = dip2px(requireContext(), 12F)
        // 12dp of vertical spacing between rows, converted to pixels for the current screen
        // density.
        setItemDecoration(LinearVerticalDecoration(spanSpace, 0))
    }

    override fun onItemClickListener(view: View, itemPosition: Int) {
        super.onItemClickListener(view, itemPosition)
        // A full refresh is needed so the row chosen earlier also rebinds and goes back to the
        // unselected icon.
        defaultIndex = itemPosition
        baseRecyclerAdapter?.notifyDataSetChanged()
    }

    override fun onAdapterBindViewHolder(holderSH: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holderSH, position)
        // Stops the indexing below when a bind comes before any data has loaded.
        if (currentDataList == null || currentDataList.isEmpty()) return
        val recommendActivityInfo = currentDataList[position]

        holderSH.itemView.findViewById<HSImageView>(R.id.img_select).apply {
            if (position == defaultIndex) {
                setImageResource(R.drawable.img_recommend_activity_select)
            } else {
                setImageResource(R.drawable.img_recommend_activity_unselect)
            }
        }

        holderSH.itemView.findViewById<HSImageView>(R.id.img_cover).apply {
            loadImage(recommendActivityInfo.img_url)
        }
    }

    override fun onSearchSuccess(data: PaginationData<RecommendActivityInfo>) {
        // isMorePage() decides whether loading more is still allowed.
        setAdapterData(data?.items, isMorePage(), false, false)
        if (data?.items == null || data?.items?.isEmpty() == true) {
            showMessage("暂无活动", R.drawable.img_empty_activity)
        }
    }

    @OnClick(R.id.ll_select_ok)
    fun selectOk() {
        // No row chosen yet, so nothing is sent and the screen stays open.
        if (defaultIndex == -1) return
        SHTracking("app_push_event_list_page_confirm_button_click", false).send()
        val recommendActivityInfo = currentDataList[defaultIndex]
        // The event is sent before finish so the receiver gets the chosen item as this screen
        // closes.
        EventBusUtils.sendEvent(
            RecommendActivityEvent(
                "选好了",
                recommendActivityInfo
            )
        )
        activity?.finish()
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.item_recommend_activity
    }

    override fun onSearchFailure(message: String) {
        showMessage(message)
    }
}
