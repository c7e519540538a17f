/*
 * Shows the signed-in user's orders as a paged, pull-to-refresh list, picking buyer or seller
 * orders from the OrderListType extra. getPageList calls loadOrderList, which requests a page with
 * getPage(20) and hands the response to orderListObserver, and that observer fills or appends the
 * adapter. Each row binds its Order and wires its left, right and more buttons to
 * OrderOperationHelper, which reports the chosen actions back through
 * orderOperationActionCallback. EventBus subscribers reload the list on status changes, and handle
 * appraisal, toast and story events only while the fragment is resumed. onActivityResult shows a
 * deposit success dialog when the returned order is in the list.
 */
package com.zalnolix.android.app.order.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterOrderListItemBindingImpl
import com.zalnolix.android.app.deposit.DepositRequestCode
import com.zalnolix.android.app.viewcontrol.FraudTipsViewModel
import com.zalnolix.android.app.viewcontrol.order.OrderOperationActionCallback
import com.zalnolix.android.app.viewcontrol.order.OrderOperationHelper
import com.zalnolix.android.app.viewcontrol.order.ShowProgressDialogCallback
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.OrderListServiceData
import com.zalnolix.android.data.OrderOperation
import com.zalnolix.android.event.GainPublishStoryEvent
import com.zalnolix.android.event.OrderQueryAppraisalsEvent
import com.zalnolix.android.event.OrderStatusChangeEvent
import com.zalnolix.android.event.OrderStatusChangeToastMessageEvent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import java.io.Serializable
import java.net.HttpURLConnection

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Response

/**
 * Rows are Order items kept by the base class in currentDataList, and row binding, hasOrder and
 * findTargetOrder all read from that list.
 */
class ProductOrderListFragment :
    BaseRecyclerFragment<Order>() {
    // 0 means the buyer's order list, anything else the seller's
    private val orderListType: Int? by extraDelegate("OrderListType")

    /**
     * Lazy, so it is first created in initComponent, which binds it with requireView() and so
     * needs the view to exist.
     */
    private val fraudTipsViewModel by lazy { getViewModel(FraudTipsViewModel::class.java) }
    /**
     * One observer is shared by every page request, so the first load, a refresh and a load-more
     * all go through the same success and failure handling.
     */
    private val orderListObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<OrderListServiceData>> {
            override fun onSuccess(response: Response<OrderListServiceData>) {
                showContent()
                val code = response.code()
                // Only 2xx codes (200 through 299) count as success, and any other code, such as
                // 404, goes to onFailure.
                if (HttpURLConnection.HTTP_OK <= code && HttpURLConnection.HTTP_MULT_CHOICE > code) {
                    // A missing body or item list becomes an empty list, and a missing has_next
                    // counts as no more data, so paging stops. The page is appended when the base
                    // class's from is above zero and replaces the list otherwise.
                    setAdapterData(
                        newList = response.body()?.data?.items?.toMutableList() ?: arrayListOf(),
                        isAppendData = from > 0,
                        noMoreData = !(response.body()?.data?.has_next ?: false)
                    )
                } else {
                    // Non-2xx responses reuse the failure path, so the user sees the same
                    // load-failed message as for an HttpError.
                    onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                showMessage("订单列表加载失败")
            }

            override fun onConnectError(message: String) {
                showMessage(message)
            }
        })
    }

    private val orderOperationActionCallback = object : OrderOperationActionCallback {
        override fun orderOperationAction(order: Serializable, orderOperation: OrderOperation) {
            // The cover loading appears at once only for operations that want page loading and not
            // refund-request loading. The helper can ask for it later through isShowDialog.
            if (orderOperation.showPageLoading() && orderOperation.showRequestRefundLoading().not()) {
                showCoverLoading()
            }
            // Only Order values are passed to the helper, and any other Serializable is not acted
            // on.
            if (order is Order) {
                OrderOperationHelper.doOrderOperation(activity, order, orderOperation, null, object : ShowProgressDialogCallback {
                    override fun isShowDialog() {
                        if (orderOperation.showPageLoading()) {
                            showCoverLoading()
                        }
                    }
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracking
        SHTracking("order_list_pv").send()
    }

    override fun initComponent() {
        super.initComponent()

        fraudTipsViewModel.bindView(requireView())
        // A missing OrderListType hides the anti-fraud tips, just as a non-zero seller type does.
        // Only the buyer list (0) shows them.
        orderListType?.let {
            if (it == 0) {
                fraudTipsViewModel.showAntiFraudTipsLayout()
            } else {
                fraudTipsViewModel.goneAntiFraudTipsLayout()
            }
        } ?: let {
            fraudTipsViewModel.goneAntiFraudTipsLayout()
        }

        initRecyclerView(pullRefreshEnabled = true, loadingMoreEnabled = true)
        recyclerView?.setLimitNumberToCallLoadMore(5)

        setItemDecoration(LinearVerticalDecoration(requireContext().dip2px(10f), Color.parseColor("#f4f4f4"), 0))
        setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val orderBean = currentDataList[position]
        // Binding and executePendingBindings run before refreshOperationButton, so a recycled row
        // shows the new order's data at once.
        val binding = DataBindingUtil.bind<AdapterOrderListItemBindingImpl>(holder.itemView)
        binding?.setData(orderBean)
        binding?.executePendingBindings()
        OrderOperationHelper.refreshOperationButton(
            orderBean,
            holder.getView<HSTextView>(R.id.product_order_left_operation),
            holder.getView(R.id.product_order_right_operation),
            holder.getView(R.id.product_order_operation_more_btn)
        )
        // Listeners are set again on every bind and capture this row's orderBean, so a recycled
        // holder acts on the order it now shows.
        holder.getView<HSTextView>(R.id.product_order_left_operation)?.let { leftBtn ->
            leftBtn.setOnClickListener {
                SHTracking("order_list_left_click").add("from", trackFrom).add("title", leftBtn.text.toString()).send()
                orderLeftOperation(orderBean)
            }
        }
        holder.getView<HSTextView>(R.id.product_order_right_operation)?.let { rightBtn ->
            rightBtn.setOnClickListener {
                SHTracking("order_list_right_click").add("from", trackFrom).add("title", rightBtn.text.toString()).send()
                orderRightOperation(orderBean)
            }
        }
        holder.getView<View>(R.id.product_order_operation_more_btn)?.setOnClickListener {
            orderMoreOperation(it, orderBean)
        }
    }

    /**
     * The detail page gets the order itself as a Serializable extra. Signed-out users go to login
     * instead.
     */
    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        val order = currentDataList[position]

        SHTracking("order_list_order_detail_click").add("from", trackFrom).send()

        if (UserAccountManager.isAuthenticated()) {
            WhaleRouter.build("/activity/order")
                .withString("title", "订单详情")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/order/detail")
                .withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", order)
                .navigate(this)
        } else {
            WhaleRouter.build("/activity/login/main").navigate(this)
        }
    }

    override fun getPageList(pageNum: Int) {
        super.getPageList(pageNum)
        loadOrderList()
    }

    private fun loadOrderList() {
        // The full-page loading shows only when the adapter has no rows, so a refresh or load-more
        // over existing rows keeps them on screen.
        if (baseRecyclerAdapter?.itemCount == 0) {
            showLoading()
        }
        val currentId: Int = UserAccountManager.getUserInfo().id

        // A null OrderListType is not 0, so it loads seller orders. This matches trackFrom, which
        // reports "seller" for null.
        val eventObservable = if (orderListType == 0) {
            WebService.orderService.queryBuyOrders(currentId.toString(), getPage(20))
        } else {
            WebService.orderService.querySellOrders(currentId.toString(), getPage(20))
        }
        toSubscribe(eventObservable, orderListObserver)
    }

    override fun getEmptyDrawable(): Int {
        return R.drawable.order_list_empty
    }

    override fun getEmptyMessage(): String {
        return "当前暂无订单明细"
    }

    /**
     * Any status change reloads the list from the top through onPullRefresh. showContent first
     * clears any loading or empty state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderCreateEvent(event: OrderStatusChangeEvent) {
        showContent()
        onPullRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderQueryAppraisalsEvent(event: OrderQueryAppraisalsEvent) {
        // A fragment that is not in the foreground ignores the event, and orders not in this list
        // are ignored too, so only the visible list that holds the order opens a dialog.
        if (!this.isResumed) return
        if (!hasOrder(event.order.id)) return
        // A non-null appraisalsBrand picks the appraisals dialog. Otherwise the generic order
        // dialog runs the operation through orderOperationActionCallback.
        if (event.appraisalsBrand != null) {
            OrderOperationHelper.showOrderAppraisalsDialog(requireActivity(), event)
        } else {
            OrderOperationHelper.showOrderDialog(
                this,
                event.order,
                event.orderOperation,
                orderOperationActionCallback
            )
        }
    }

    /**
     * A null or empty id never matches, so it returns false without scanning. Otherwise it is a
     * linear scan over currentDataList by id.
     */
    private fun hasOrder(orderId: String?): Boolean {
        if (TextUtils.isEmpty(orderId)) return false
        for (order: Order in currentDataList) {
            if (TextUtils.equals(orderId, order.id)) return true
        }
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderStatusChangeToastMessageEvent(event: OrderStatusChangeToastMessageEvent) {
        // The toast shows only while resumed, and showContent also clears a cover loading that an
        // operation may have started.
        if (!this.isResumed) return
        showContent()
        toastMessage(event.message)
    }

    private fun orderRightOperation(order: Order) {
        activity?.let {
            OrderOperationHelper.operationButtonClick(
                it,
                order,
                isLeftButton = false,
                isChat = false,
                operationCallback = orderOperationActionCallback
            )
        }
    }

    private fun orderLeftOperation(order: Order) {
        activity?.let {
            OrderOperationHelper.operationButtonClick(
                it,
                order,
                isLeftButton = true,
                isChat = false,
                operationCallback = orderOperationActionCallback
            )
        }
    }

    private fun orderMoreOperation(anchor: View, order: Order) {
        activity?.let {
            OrderOperationHelper.operationMoreButtonClick(it, order, false, anchor, orderOperationActionCallback)
        }
    }

    /**
     * The tracking source for row clicks: 0 gives "buyer", and any other value or null gives
     * "seller".
     */
    private val trackFrom: String
        get() = orderListType?.let {
            if (it == 0) "buyer" else "seller"
        } ?: "seller"

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_order_list_item
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored for every request code.
        if (Activity.RESULT_OK != resultCode)
            return

        when (requestCode) {
            DepositRequestCode.ORDER -> {
                if (this.destroy()) return
                // The deposit flow must return the order under the ORDER extra, or nothing
                // happens.
                if (data == null || !data.hasExtra("com.zalnolix.android.app.IntentExtra.ORDER")) return
                val order = data.getSerializableExtra("com.zalnolix.android.app.IntentExtra.ORDER")
                if (order is Order) {
                    val targetOrder = findTargetOrder(order)
                    // The dialog receives the list's own entry with the matching id, not the
                    // deserialized copy from the Intent.
                    if (targetOrder is Order && TextUtils.equals(order.id, targetOrder.id)) {
                        OrderOperationHelper.showOrderDepositSuccessDialog(requireActivity(), targetOrder)
                    }
                }
            }
        }

    }

    /**
     * Returns the first list entry whose id equals order.id, or null if none does.
     * TextUtils.equals treats two null ids as equal.
     */
    private fun findTargetOrder(order: Order): Order? {
        for (candidate: Order in currentDataList) {
            if (TextUtils.equals(order.id, candidate.id)) {
                return candidate
            }
        }
        return null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGainPublishStory(event: GainPublishStoryEvent) {
        // The story dialog opens only while the fragment is resumed, and not once destroy()
        // reports true.
        if (this.destroy() || !this.isResumed) return
        WhaleRouter.build("/dialog/translucent")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "fragment/gain/publish/story")
            .withSerializable("com.zalnolix.android.app.IntentExtra.AuthorizeByPublishStory", event.authorizeByPublishStory)
            .navigate()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_list
    }

}
