/*
 * Shows a paged list of orders, either the buyer list (extra "OrderListType" equal to 0) or the
 * seller list (any other value, including a missing one). Each page is requested with the id of
 * the last loaded order as a cursor, and one shared observer hands the results to the base
 * recycler adapter. Row buttons and their actions are delegated to OrderListButtonOperationHelper,
 * with a callback that decides when to cover the page with a loading view. EventBus events reload
 * the list from the start when an order status changes, or show a toast while the fragment is
 * resumed.
 */
package com.zalnolix.android.app.order.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterOrderNewListItemBinding
import com.zalnolix.android.app.viewcontrol.FraudTipsViewModel
import com.zalnolix.android.app.viewcontrol.order.OrderListButtonOperationHelper
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.data.OrderInfo
import com.zalnolix.android.data.OrderOperation
import com.zalnolix.android.event.OrderQueryAppraisalsEvent
import com.zalnolix.android.event.OrderStatusChangeToastMessageEventV2
import com.zalnolix.android.event.OrderStatusV2ChangeEvent
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

class ProductNewOrderListFragment : BaseRecyclerFragment<NewOrder>() {

    // 0 = buyer order list, otherwise seller order list
    private val orderListType: Int? by extraDelegate("OrderListType")

    /**
     * Paging cursor sent with every request: "0" for the first page, otherwise the id of the last
     * order already shown. loadOrderList recomputes it before each call.
     */
    private var last_id: String = "0"

    /**
     * Created on first use, which happens in initComponent once the view exists.
     */
    private val fraudTipsViewModel by lazy {
        getViewModel(FraudTipsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SHTracking("order_list_pv").send()
    }

    override fun initComponent() {
        super.initComponent()

        // requireView throws if there is no view yet, so this must run after the fragment's view
        // has been created.
        fraudTipsViewModel.bindView(requireView())

        // Only an exact 0 shows the anti-fraud tips; null and seller values hide them.
        if (0 == orderListType) {
            fraudTipsViewModel.showAntiFraudTipsLayout()
        } else {
            fraudTipsViewModel.goneAntiFraudTipsLayout()
        }
        initRecyclerView(true, true)
        setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        recyclerView?.setLimitNumberToCallLoadMore(5)

        // Retrying reuses the current paging offset, so a failed later page is requested again
        // with the same cursor.
        setRetryMessageClick { loadOrderList() }
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val order = currentDataList[position]
        // executePendingBindings pushes the order into the row's views right away, before the
        // helper below adjusts the two buttons.
        val binding = DataBindingUtil.bind<AdapterOrderNewListItemBinding?>(holder.itemView)
        binding?.data = order
        binding?.executePendingBindings()

        // When the type is missing, the helper does not set up the buttons here, but the click
        // listeners below are still attached.
        if (orderListType != null) {
            OrderListButtonOperationHelper.refreshOperationButton(orderListType!!, order, holder.getView(R.id.product_order_left_operation) as HSTextView?, holder.getView(R.id.product_order_right_operation) as HSTextView?)
        }

        // 点击 左按钮 执行操作
        (holder.getView(R.id.product_order_left_operation) as HSTextView?)?.setOnClickListener {
            // Listeners are set again on every bind, so each one holds the order at this position,
            // and the tracked title is the button's text at the moment of the click.
            SHTracking("order_list_left_click", false)
                    .add("from", trackFrom)
                    .add("title", (holder.getView(R.id.product_order_left_operation) as HSTextView?)!!.text.toString())
                    .send()
            orderLeftOperation(order)
        }

        // 点击 右按钮 执行操作
        (holder.getView(R.id.product_order_right_operation) as HSTextView?)?.setOnClickListener {
            SHTracking("order_list_right_click", false)
                    .add("from", trackFrom)
                    .add("title", (holder.getView(R.id.product_order_right_operation) as HSTextView?)!!.text.toString())
                    .send()
            orderRightOperation(order)
        }
    }

    /**
     * Opening details needs a signed-in user; otherwise the login screen is opened and the order
     * is not passed on.
     */
    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        // 点击 Item 进入订单详情
        val order = currentDataList[position]
        SHTracking("order_list_order_detail_click", false)
                .add("from", trackFrom)
                .send()
        if (UserAccountManager.isAuthenticated()) {
            WhaleRouter.build("/activity/order")
                    .withString("title", "订单详情")
                    .withBoolean("isFromOrderList", false)
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/new/order/detail")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", order)
                    .navigate(this)
        } else {
            WhaleRouter.build("/activity/login/main").navigate(this)
        }
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_order_new_list_item
    }

    override fun getPageList(pageNum: Int) {
        super.getPageList(pageNum)
        loadOrderList()
    }

    private fun loadOrderList() {
        // The full loading view appears only for an empty list, so loading another page keeps the
        // items already on screen.
        if (baseRecyclerAdapter.itemCount == 0) {
            showLoading()
        }
        // Relies on currentDataList having at least one item whenever from is positive. Example:
        // loaded ids a, b, c with from = 3 give last_id "c".
        last_id = if (from > 0) currentDataList[currentDataList.size - 1].id else "0"
        // orderListType 0 requests type "1"; null or any other value requests type "2".
        toSubscribe(if (null == orderListType || 0 != orderListType) WebService.getOrderService().queryOrdersList("2", last_id) else WebService.getOrderService().queryOrdersList("1", last_id), orderListObserver)
    }

    override fun getEmptyMessage(): String {
        return "当前暂无订单明细"
    }

    override fun getEmptyDrawable(): Int {
        return R.drawable.order_list_empty
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderCreateEvent(event: OrderStatusV2ChangeEvent) {
        // Any status change clears the current loading or message state and reloads from the first
        // page.
        showContent()
        onPullRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderStatusChangeToastMessageEvent(event: OrderStatusChangeToastMessageEventV2) {
        // Toasts only while resumed, so a list that is not in front stays silent.
        if (!isResumed()) {
            return
        }
        showContent()
        toastMessage(event.message)
    }

    // 订单列表右按钮操作
    private fun orderRightOperation(order: NewOrder) {
        activity?.let { activity ->
            OrderListButtonOperationHelper.operationButtonClick(orderListType, activity, order, false, false, orderOperationActionCallback)
        }
    }

    // 订单列表左按钮操作
    private fun orderLeftOperation(order: NewOrder) {
        activity?.let { activity ->
            OrderListButtonOperationHelper.operationButtonClick(orderListType, activity, order, true, false, orderOperationActionCallback)
        }
    }

    // 按钮操作点击行为
    private val orderOperationActionCallback = object : OrderListButtonOperationHelper.OrderOperationActionCallback {
        // Cover loading starts at once only for operations that want page loading but not refund
        // loading. Those others get it later, if the helper calls isShowDialog.
        override fun orderOperationAction(order: NewOrder, orderOperation: OrderOperation) {
            if (orderOperation.showPageLoading() && !orderOperation.showRequestRefundLoading()) {
                showCoverLoading()
            }
            OrderListButtonOperationHelper.doOrderOperation(getActivity(), order, orderOperation, null, object : OrderListButtonOperationHelper.ShowProgressDialogCallback {
                override fun isShowDialog() {
                    if (orderOperation.showPageLoading()) {
                        showCoverLoading()
                    }
                }
            })
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderQueryAppraisalsEvent(event: OrderQueryAppraisalsEvent) {
    }

    private fun hasOrder(orderId: String?): Boolean {
        if (TextUtils.isEmpty(orderId)) return false
        for (order in currentDataList) {
            if (TextUtils.equals(orderId, order.id)) return true
        }
        return false
    }

    /**
     * One observer is created lazily and reused for every page request.
     */
    private val orderListObserver: BaseObserver<Response<BaseServiceData<OrderInfo>>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<BaseServiceData<OrderInfo>>> {
            override fun onSuccess(response: Response<BaseServiceData<OrderInfo>>) {
                showContent()
                val statusCode = response.code()
                // A status outside 2xx is handled as a failure with the default error, which shows
                // the load-failure message.
                if (statusCode in 200..299) {
                    // Appends when from is positive and replaces otherwise, and a null body or
                    // list gives an empty list. The last flag is true only when have_next_page is
                    // exactly 0. A null body compares null with 0, so it gives false.
                    setAdapterData(response.body()?.data?.list?.toMutableList() ?: ArrayList(),
                            if (from > 0) true else false,
                            false,
                            if (response.body()?.data?.have_next_page == 0) true else false)
                } else {
                    onFailure(HttpError.getDefault())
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

    override fun getLayoutId(): Int
        = R.layout.fragment_order_list
    override fun isRegisterEventBus(): Boolean
        = true

    private val trackFrom: String
        get() = if (0 == orderListType) "buyer" else "seller"
}
