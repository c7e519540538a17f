/*
 * Shows one tab of the user's created coupons as a paged list. getPageList asks
 * CreatedCouponListPresenter for the page, using the type from the tab label passed in the extras.
 * The presenter answers through onSearchSuccess or onSearchFailure, which fill the adapter or show
 * the empty view. onAdapterBindViewHolder then turns each CreateCouponListInfo into a row. A
 * CreatedCouponsEvent whose type matches this tab's label reloads the list from the top.
 */
package com.zalnolix.android.app.user.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewcontrol.mine.CreatedCouponsViewModel
import com.zalnolix.android.data.CouponCreatedTag
import com.zalnolix.android.data.CreateCouponListInfo
import com.zalnolix.android.data.PaginationData
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.presenter.CreatedCouponListCallback
import com.zalnolix.android.presenter.CreatedCouponListPresenter
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreatedCouponsTabFragment : BaseRecyclerFragment<CreateCouponListInfo>(), CreatedCouponListCallback {

    @BindView(R.id.layout_empty_data)
    lateinit var layout_empty_data: View

    @BindView(R.id.layout_empty_text)
    lateinit var layout_empty_text: HSTextView

    /**
     * The presenter is created lazily, on first use, from the fragment's lifecycle cast to
     * LifecycleRegistry. This fragment is passed in to receive its success and failure callbacks.
     */
    private val createdCouponListPresenter: CreatedCouponListPresenter by lazy {
        CreatedCouponListPresenter(lifecycle as LifecycleRegistry, this@CreatedCouponsTabFragment)
    }

    /**
     * The label type decides both which list is requested and which empty-state tip is shown. The
     * label is nullable.
     */
    private val couponsLabel: CouponCreatedTag? by extraDelegate("com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL")

    override fun getLayoutId(): Int {
        return R.layout.fragment_created_coupon_list
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_created_coupon_item
    }

    override fun supportViewCreateAutoLoadData(): Boolean {
        return true
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun initComponent() {
        super.initComponent()
        initRecyclerView(false)
        setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        // Retry goes through the same path as a pull-to-refresh.
        setRetryMessageClick(retryClickListener = View.OnClickListener { onPullRefresh() })
    }

    override fun getPageList(pageNum: Int) {
        super.getPageList(pageNum)
        showCoverLoading()
        // The request uses the base class's page field and is sent only when the label has a type.
        couponsLabel?.type?.let { type ->
            createdCouponListPresenter.getCreatedCouponList(
                type,
                page
            )
        }
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        // Rows are bound only while the data list is non-empty. The title suffix depends on
        // usage_limit: "1" adds the store-wide suffix, "2" adds the product-coupon suffix, and any
        // other value leaves the title untouched.
        if (!currentDataList.isNullOrEmpty()) {
            val data = currentDataList!![position] as CreateCouponListInfo
            val couponsTitle = holder.getView(R.id.tv_title) as TextView?
            if (data.usage_limit == "1") {
                couponsTitle?.text = data.title + "（店铺通用券）"
            } else if (data.usage_limit == "2") {
                couponsTitle?.text = data.title + "（商品优惠券）"
            }
            val createCouponsNum = holder.getView(R.id.tv_create_coupons_num) as TextView?
            createCouponsNum?.text = data.num
            val getCouponsNum = holder.getView(R.id.tv_get_coupons_num) as TextView?
            getCouponsNum?.text = data.received_num
            val useCouponsNum = holder.getView(R.id.tv_use_coupons_num) as TextView?
            useCouponsNum?.text = data.used_num
            val stateTv = holder.getView(R.id.tv_tag) as TextView?
            if (data.tag == "pending_start") {
                stateTv?.text = "待开始"
                stateTv?.setTextColor(Color.parseColor("#FF9848"))
                stateTv?.setBackgroundResource(R.drawable.coupons_state_unstart_bg)
            } else if (data.tag == "underway") {
                stateTv?.text = "进行中"
                stateTv?.setTextColor(Color.parseColor("#467FD2"))
                stateTv?.setBackgroundResource(R.drawable.coupons_state_starting_bg)
            } else if (data.tag == "expired") {
                stateTv?.text = "已过期"
                stateTv?.setTextColor(Color.parseColor("#FF4848"))
                stateTv?.setBackgroundResource(R.drawable.coupons_state_timeover_bg)
            } else if (data.tag == "sold_out") {
                stateTv?.text = "已售罄"
                stateTv?.setTextColor(Color.parseColor("#999999"))
                stateTv?.setBackgroundResource(R.drawable.coupons_state_finish_bg)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun myTradeEvent(event: CreatedCouponsViewModel.CreatedCouponsEvent) {
        LoggerManager.error(
            "myTradeEvent",
            "couponsLabel==" + couponsLabel?.type + "--event==" + event.type
        )
        if (event.type == couponsLabel?.type) {
            onPullRefresh()
        }
    }

    override fun onSearchSuccess(data: PaginationData<CreateCouponListInfo>) {
        // A page with at least one item hides the empty view.
        if (data?.items != null && data?.items?.size!! > 0) {
            layout_empty_data.visibility = View.GONE
            // A next_page of 0 marks the last page. In that case noMoreData is true and load-more
            // stops.
            val isNextPage = data?.next_page == 0
            // Page 1 clears the adapter first, so a refresh does not keep rows from an earlier
            // load.
            if (page == 1) {
                clearAdapterData()
            }
            setAdapterData(
                data?.items,
                isMorePage(),
                noMoreData = isNextPage
            )

            if (data?.items != null && !data.items.isNullOrEmpty()) {
                showContent()
            } else {
                showMessage("没有找到符合条件的商品")
                showContent()
            }
        } else {
            // A later empty page keeps the loaded rows and ends paging.
            if (page > 1) {
                setAdapterData(data?.items, isMorePage(), noMoreData = true)
                showContent()
                return
            }
            // An empty first page shows the generic text, unlike onSearchFailure, which uses the
            // tab-specific text.
            layout_empty_data.visibility = View.VISIBLE
            layout_empty_text.text = "还没有创建优惠券哦～"
            showContent()
        }
    }

    /**
     * The error message is ignored; on the first page the empty view with the tab's own tip is
     * shown instead, and on later pages the loaded rows stay.
     */
    override fun onSearchFailure(message: String) {
        showContent()
        if (page > 1) {
            // Passing an empty list with noMoreData false keeps the loaded rows and leaves
            // load-more available for another attempt.
            setAdapterData(ArrayList<CreateCouponListInfo>(), isMorePage(), noMoreData = false)
            return
        }
        layout_empty_data.visibility = View.VISIBLE
        layout_empty_text.text = getEmptyTips()
    }

    private fun getEmptyTips(): String {
        // A missing type or any type not listed falls back to the same text as "all".
        return when (couponsLabel?.type) {
            "all" -> "还没有创建优惠券"
            "pending_start" -> "暂无待开始的优惠券"
            "underway" -> "暂无进行中的优惠券"
            "expired" -> "暂无已过期的优惠券"
            "sold_out" -> "暂无已售罄的优惠券"
            else -> "还没有创建优惠券"
        }
    }
}
