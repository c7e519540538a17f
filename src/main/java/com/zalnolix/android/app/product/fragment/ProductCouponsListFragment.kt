/*
 * Shows a paged list of the user's coupons for one status (used, expired or unused, chosen from
 * the "couponType" extra) inside a view pager. initComponent sets up the list and starts the first
 * load. loadProductCouponList shows a loading cover and subscribes one shared, lazily built
 * observer to the coupon request for the current page and status. The observer clears the adapter
 * on page 1, adds the returned items, and shows the empty view or an error message.
 * Pull-to-refresh sets page back to 1 before reloading, while load-more and retry reload with
 * whatever page the base class holds. Tapping an unused coupon either posts an event or opens a
 * goods list for that coupon.
 */
package com.zalnolix.android.app.product.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterProductCouponBindingImpl
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.viewcontrol.CouponEmptyDataViewModel
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh
import com.zalnolix.android.data.BaseServicePaginationData
import com.zalnolix.android.data.TYPE_GOODS_COUPONS_LIST
import com.zalnolix.android.data.UnUsedCouponsClickEvent
import com.zalnolix.android.data.UserCouponsListInfo
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class ProductCouponsListFragment: BaseRecyclerFragment<UserCouponsListInfo>() {
    @BindView(R.id.coupon_swipe_refresh)
    lateinit var couponSwipeRefreshLayout: IgnoreHorizontalActionSwipeToRefresh

    override fun getLayoutId(): Int
        = R.layout.fragment_coupon_list

    override fun isViewPageChildFragment(): Boolean = true

    override fun getAdapterLayoutId(viewType: Int): Int = R.layout.adapter_product_coupon

    /**
     * Each bind recomputes the status from the extra and sends an impression track event, so a row
     * that is recycled and bound again is tracked again.
     */
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val item = currentDataList[position]
        ComplexTrackHelper.appCouponListPageCouponImp(item)
        val binding = DataBindingUtil.bind<AdapterProductCouponBindingImpl>(holder.itemView)
        binding?.coupon = item
        binding?.couponStatus = getCouponStatus()
        binding?.executePendingBindings()
    }

    /**
     * Tab label from the fragment's extras; null or any label that matches neither branch falls
     * back to the unused status and unused messages.
     */
    internal val couponTypeExtras: String? by extraDelegate("couponType")

    /**
     * The observer's updateView calls rely on bindView having run in initComponent first.
     */
    internal val emptyDataViewModel by lazy { getViewModel(CouponEmptyDataViewModel::class.java) }

    override fun initComponent() {
        super.initComponent()

        emptyDataViewModel.bindView(requireView())

        // The base class's pull refresh is off because couponSwipeRefreshLayout drives refreshing
        // instead.
        initRecyclerView(pullRefreshEnabled = false)
        setLayoutManager((LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)))
        setItemDecoration(LinearVerticalDecoration(dip2px(requireContext(), 15f), Color.parseColor("#ffffff"), dip2px(requireContext(), 15f), dip2px(requireContext(), 15f), marginBottom = dip2px(requireContext(), 15f)))
        recyclerView?.setLimitNumberToCallLoadMore(5)
        loadProductCouponList()
        // Only this listener resets page to 1; the retry handler below reloads with the page value
        // as it stands.
        couponSwipeRefreshLayout.setOnRefreshListener {page = 1; loadProductCouponList()}
        setRetryMessageClick {
            loadProductCouponList()
        }
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        // Clicks do nothing for used or expired coupons.
        if (getCouponStatus() == "unused" && currentDataList != null && currentDataList.isNotEmpty()) {
            val info = currentDataList[position]
            // Global coupons only post an UnUsedCouponsClickEvent for another component to handle.
            // Any other coupon, including a null entry, opens the trade activity listing goods for
            // its coupon_id, with a white status bar and the coupon-list fragment route.
            if (info?.is_global == true) {
                EventBusUtils.sendEvent(UnUsedCouponsClickEvent("未使用"))
                ComplexTrackHelper.appCouponListPageCouponClick(info)
            } else {
                WhaleRouter.build("/activity/my/trade")
                        .withString("title", "优惠券商品")
                        .withString("goods_type", TYPE_GOODS_COUPONS_LIST)
                        .withString("coupon_id", info?.coupon_id)
                        .withString(
                                "com.zalnolix.android.app.IntentExtra.statusBarColor",
                                "#FFFFFF")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/me/shop/couponlist")
                        .navigate()
                ComplexTrackHelper.appCouponListPageCouponClick(info)
            }
        }
    }

    /**
     * Built once and reused for every page request. The cast requires the fragment's lifecycle to
     * be a LifecycleRegistry.
     */
    private val couponObserver by lazy {
        BaseObserver(object : RxHttpCallback<BaseServicePaginationData<UserCouponsListInfo>> {
            override fun onSuccess(response: BaseServicePaginationData<UserCouponsListInfo>) {
                // Every callback stops the swipe spinner and removes the cover shown by
                // loadProductCouponList.
                couponSwipeRefreshLayout.isRefreshing = false
                showContent()
                if (response.isSuccess) {
                    // A missing or zero next_page marks the last page; for example, next_page 3
                    // gives nomore false, so load-more stays active.
                    val nomore = (response.data?.next_page ?: 0) == 0
                    // Only the first page replaces the list; later pages append.
                    if (page == 1) {
                        clearAdapterData()
                    }
                    setAdapterData(response.data?.items, isMorePage(), false, nomore)
                    ComplexTrackHelper.appCouponListPageImp(couponTypeExtras, (response.data?.items?.size ?: 0) > 0)
                    // Judged on this response's items alone, not on the list built up so far.
                    if (response.data?.items == null || response.data?.items!!.isEmpty()) {
                        emptyDataViewModel.updateView(true,null,getEmptyMessageString(),R.drawable.icon_empty_coupon)
                    }
                } else {
                    // A response that is not a success shows the empty view rather than an error
                    // message.
                    emptyDataViewModel.updateView(true,null,getEmptyMessageString(),R.drawable.icon_empty_coupon)
                }
            }

            override fun onFailure(error: HttpError) {
                couponSwipeRefreshLayout.isRefreshing = false
                showContent()
                // A message appears only when nothing is listed yet; with items on screen, a
                // failed load just stops the spinner.
                if (currentDataList.size == 0) {
                    showMessage(showFailureMessage(error))
                }
            }

            override fun onConnectError(message: String) {
                couponSwipeRefreshLayout.isRefreshing = false
                showContent()
                if (currentDataList.size == 0) {
                    showMessage(message)
                }
            }

        }, lifecycle as LifecycleRegistry)
    }

    private fun loadProductCouponList() {
        showCoverLoading()
        // page and the status are read at call time, so a reset made just before the call applies
        // to this request.
        toSubscribe(WebService.orderService.getProductCouponV2(page, getCouponStatus()), couponObserver)
    }

    override fun onPullLoadMore() {
        super.onPullLoadMore()
        loadProductCouponList()
    }

    // Maps the tab label passed in the extras to the status value the API expects
    private fun getCouponStatus():String {
        return if (TextUtils.equals(couponTypeExtras, "已使用")) {
            "used"
        } else if (TextUtils.equals(couponTypeExtras, "已失效")) {
            "expired"
        } else {
            "unused"
        }
    }

    /**
     * Empty-state text per tab label, matched the same way as getCouponStatus.
     */
    internal fun getEmptyMessageString(): String {
        return if (TextUtils.equals(couponTypeExtras, "已使用")) {
            "暂无已使用优惠券"
        } else if (TextUtils.equals(couponTypeExtras, "已失效")) {
            "暂无已失效优惠券"
        } else {
            "暂无可用优惠券"
        }
    }

    /**
     * The message depends only on the tab label, with the same fallback to unused.
     */
    fun showFailureMessage(error: HttpError): String {
        return if (TextUtils.equals(couponTypeExtras, "已使用")) {
            "获取已使用优惠券信息失败"
        } else if (TextUtils.equals(couponTypeExtras, "已失效")) {
            "获取已失效优惠券信息失败"
        } else {
            "获取未使用优惠券信息失败"
        }
    }
}
