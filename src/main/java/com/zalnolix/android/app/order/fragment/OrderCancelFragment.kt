/*
 * Shows a fixed list of cancellation reasons for an order, lets the user pick one, and sends the
 * close request. The `refactor` A/B flag decides everything downstream: which order extra decides
 * seller or buyer reasons, which `OrderManager` call is made, and which callback handles the
 * reply. The legacy `closeV2Order` path reports to the fragment's own `RxHttpCallback` methods.
 * The `closeOrder` path reports to the lazily built `cancelOrderObserver`. The selected reason is
 * kept as text in `cancelOrderReason`, and rows compare against it when they are bound.
 */
package com.zalnolix.android.app.order.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.OnClick
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.OrderManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterOrderCancelReasonBinding
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.OrderOperation
import com.zalnolix.android.data.ServiceErrorData
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.NewOrderDetailRefreshEvent
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import retrofit2.Response

/**
 * 订单取消原因
 */

class OrderCancelFragment :
    BaseRecyclerFragment<CancelOrderReason>(),
    RxHttpCallback<Response<BaseServiceData<List<String>>>> {
    /**
     * Read from the screen's extras; `extraOrder` is used only when the flag is on, `orderDetail`
     * only when it is off.
     */
    private val extraOrder by extraDelegate<Order>("com.zalnolix.android.app.IntentExtra.ORDER")
    private val orderDetail by extraDelegate<NewOrder>("com.zalnolix.android.app.IntentExtra.ORDERV2")

    //订单操作
    private val extraOrderOperation by extraDelegate<OrderOperation>("OrderOperation")
    override fun getLayoutId() = R.layout.fragment_order_cancel_reason

    //取消订单理由
    private var cancelOrderReason = ""

    /**
     * 原来的接口
     */
    override fun onSuccess(response: Response<BaseServiceData<List<String>>>) {
        // Any status outside 200..299 goes to this fragment's `onFailure`, so a 404 shows the
        // generic failure toast and the screen stays open.
        if (200 > response.code() || 299 < response.code()) {
            onFailure(HttpError.default)
        } else {
            //处理返回结果
            activity?.finish()
            // The detail refresh event is sent only when the "refactor" flag is off, and only when a
            // NewOrder extra is present.
            if (!ABTestFeatureManager.isFeaturesA("refactor")){
                //事件通知来刷新详情
                orderDetail?.let {
                    EventBusUtils.sendEvent(NewOrderDetailRefreshEvent("取消订单刷新详情",it))
                }
            }
            // A 2xx reply can still carry a negative body code; the screen is finished anyway and
            // the server message is toasted. A missing body or code counts as 0, so no toast is
            // shown.
            if ((response.body()?.code ?: 0) < 0) {
                response.body()?.let {
                    it.message?.let { message -> toastMessage(message) }
                }
            }
        }
    }

    //new 接口
    private val cancelOrderObserver by lazy {
        // Built once on first use, in `cancelOrder`, and given the fragment's lifecycle; it
        // handles only replies from `OrderManager.closeOrder`.
        BaseObserver(object : RxHttpCallback<Response<Order>> {
            override fun onSuccess(response: Response<Order>) {
                // Hides the cover loading started in `cancelOrder` before any outcome is handled.
                showContent()
                if (200 > response.code() || 299 < response.code()) {
                    // 403 shows a fixed message and returns without finishing the screen.
                    if (response.code() == 403) {
                        toastMessage("您的账号已被禁用订单功能，如有疑问请联系edge客服")
                        return
                    }
                    // For 400 the error body is parsed; an empty `error` field falls back to the
                    // generic failure toast.
                    if (response.code() == 400) {
                        try {
                            val errorMsgData =
                                HSResponseErrorUtils.parseJsonObject(response)
                            if (TextUtils.isEmpty(errorMsgData?.error)) {
                                toastMessage("订单取消失败")
                            } else {
                                toastMessage(errorMsgData?.error ?: "")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A parse exception routes to this anonymous callback's `onFailure`,
                            // not the fragment's.
                            onFailure(HttpError.default)
                        }
                    } else {
                        // Other non-2xx codes, for example 500, show the generic failure toast.
                        onFailure(HttpError.default)
                    }
                } else {
                    //处理返回结果
                    activity?.finish()
                }
            }
            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage("订单取消失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }, lifecycle)
    }

    override fun initComponent() {
        super.initComponent()
        setToolbarTitle("取消订单")
        initRecyclerView(pullRefreshEnabled = false, loadingMoreEnabled = false)
        setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        setItemDecoration(LinearVerticalDecoration(
            requireContext().dip2px(1f),
            Color.parseColor("#f0f0f0"),
            requireContext().dip2px(10f),
            requireContext().dip2px(10f)
        ))
        // When the extra for the active flag branch is absent, the user is treated as a buyer.
        val isSeller = if (ABTestFeatureManager.isFeaturesA("refactor")){
            extraOrder?.isOrderSeller() ?: false
        } else{
            orderDetail?.isOrderSeller() ?: false
        }
        // Sellers get six reasons and buyers eight; no text appears twice within one list, so at
        // most one row matches the selection.
        if (isSeller) {
            currentDataList.add(CancelOrderReason("无库存"))
            currentDataList.add(CancelOrderReason("邮费问题"))
            currentDataList.add(CancelOrderReason("无法联系对方"))
            currentDataList.add(CancelOrderReason("地址问题"))
            currentDataList.add(CancelOrderReason("不想卖了"))
            currentDataList.add(CancelOrderReason("买家态度问题"))
        } else {
            currentDataList.add(CancelOrderReason("尺码问题"))
            currentDataList.add(CancelOrderReason("价格问题"))
            currentDataList.add(CancelOrderReason("卖家一直不发货"))
            currentDataList.add(CancelOrderReason("卖家一直不回复"))
            currentDataList.add(CancelOrderReason("邮费问题"))
            currentDataList.add(CancelOrderReason("拍错"))
            currentDataList.add(CancelOrderReason("不想要了"))
            currentDataList.add(CancelOrderReason("卖家态度问题"))
        }

        setAdapterData(currentDataList, false)
    }

    override fun getAdapterLayoutId(viewType: Int) =
        R.layout.adapter_order_cancel_reason

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)

        // Rows map one-to-one to `currentDataList`, which is filled once in `initComponent`.
        val bean = currentDataList[position]

        // Binds the data-binding layout to the recycled row view and pushes the reason into it at
        // once, so the text updates before the icon is set.
        val layoutBinding: AdapterOrderCancelReasonBinding? =
            DataBindingUtil.bind(holder.itemView)
        layoutBinding?.setCancelOrderReason(bean)

        layoutBinding?.executePendingBindings()
        val imageView = holder.getView<HSImageView>(R.id.order_cancel_reason_image)
        // Selection is matched by text, so the row whose reason equals `cancelOrderReason` gets
        // the selected icon and every other row the unselected one.
        if (cancelOrderReason == bean.text) {
            imageView?.setImageResource(R.drawable.report_reason_select)
        } else {
            imageView?.setImageResource(R.drawable.report_reason_unselect)
        }
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        // Storing the text and then redrawing every row is what clears the icon on the row that
        // was picked before.
        cancelOrderReason = currentDataList[position].text
        baseRecyclerAdapter.notifyDataSetChanged()
    }

    @OnClick(R.id.cancel_order_btn)
    fun cancelOrder() {
        // An empty string means no reason has been picked yet.
        if (cancelOrderReason.isEmpty()) {
            toastMessage("请选择取消原因")
            return
        }
        showCoverLoading()
        if (ABTestFeatureManager.isFeaturesA("refactor")){
            // Both the order operation and the order extra must be present for this path, although
            // only the order is passed on.
            if (extraOrderOperation == null || extraOrder == null) return
            OrderManager.closeOrder(extraOrder!!,cancelOrderReason,cancelOrderObserver)
        } else {
            if (orderDetail == null) return
            // Passes the fragment itself as the callback, so the reply arrives in `onSuccess`,
            // `onFailure` or `onConnectError` above and below.
            OrderManager.closeV2Order(orderDetail!!,cancelOrderReason,this)
        }
    }

    /**
     * Handles failures of the legacy `closeV2Order` request, including non-2xx replies forwarded
     * from `onSuccess`.
     */
    override fun onFailure(error: HttpError) {
        showContent()
        toastMessage("订单取消失败")
    }

    override fun onConnectError(message: String) {
        showContent()
        toastMessage(message)
    }
}
