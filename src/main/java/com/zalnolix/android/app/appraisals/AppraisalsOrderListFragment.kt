/*
 * Lists the signed-in user's orders for the brand given in the fragment's extras, so that one can
 * be picked. getPageList calls loadOrderList, which queries the appraisals service and sends the
 * result to a single shared observer. That observer turns the response into adapter data and sets
 * the no-more-data flag from has_next. Tapping a row posts an AppraisalsOrderSelectEvent carrying
 * that order and finishes the activity. An OrderStatusChangeEvent from the event bus reloads the
 * list from the first page.
 */
package com.zalnolix.android.app.appraisals

import android.graphics.Color
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterAppraisalsOrderListItemBinding
import com.zalnolix.android.data.AppraisalsBrand
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.OrderListServiceData
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.OrderStatusChangeEvent
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px

import java.net.HttpURLConnection

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Response

class AppraisalsOrderListFragment : BaseRecyclerFragment<Order>() {
    /**
     * Read under the key "AppraisalsBrand" and may be null; in that case loadOrderList sends an
     * empty brand name.
     */
    private val appraisalsBrand by extraDelegate<AppraisalsBrand>("AppraisalsBrand")

    /**
     * Created once and reused for every page request, so all loads report through these same
     * callbacks.
     */
    private val orderListObserver by lazy {
        BaseObserver<Response<OrderListServiceData>>(object : RxHttpCallback<Response<OrderListServiceData>> {
            override fun onSuccess(value: Response<OrderListServiceData>) {
                // Called before the status check so the loading view is cleared on both the
                // success path and the failure path.
                showContent()
                // Any code other than 200, for example 204, is handled as a failure with the
                // default error, and the list stays as it was.
                if (value.code() != HttpURLConnection.HTTP_OK) {
                    onFailure(HttpError.default)
                    return
                }

                // A missing body or data gives an empty list and has_next false, which ends
                // paging.
                val dataList = value.body()?.data?.items ?: mutableListOf()
                val hasNext = value.body()?.data?.has_next ?: false

                setNoMoreData(!hasNext)
                // The second argument is true only when from is above 0, that is, on any request
                // past the first.
                setAdapterData(dataList.toMutableList(), from > 0)
            }

            override fun onFailure(error: HttpError) {
                showMessage(error.showErrorMessage)
                showContent()
            }

            override fun onConnectError(errorMessage: String) {
                showMessage(errorMessage)
                showContent()
            }
        })
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_appraisals_order_list_item
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_appraisals_order_list
    }

    override fun getEmptyDrawable(): Int {
        return R.drawable.order_list_empty
    }

    override fun getEmptyMessage(): String {
        return "当前暂无订单"
    }

    override fun initComponent() {
        super.initComponent()

        initRecyclerView(pullRefreshEnabled = true, loadingMoreEnabled = true)

        recyclerView?.setLimitNumberToCallLoadMore(2)

        setItemDecoration(LinearVerticalDecoration(
                lineHeight = dip2px(context!!, 0.5f),
                lineColor = Color.parseColor("#dddddd"),
                paddingLeft = dip2px(context!!, 96f)
        ))

        setLayoutManager(LinearLayoutManager(context!!, RecyclerView.VERTICAL, false))
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val order = currentDataList[position]
        // Binds the row view, or reuses its existing binding, and runs it at once so the order
        // shows in this bind pass.
        val binding = DataBindingUtil.bind<AdapterAppraisalsOrderListItemBinding>(holder.itemView)
        binding?.data = order
        binding?.executePendingBindings()
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        val order = currentDataList[position]
        // The event is posted before finish, so its receiver gets the chosen order as this screen
        // closes.
        EventBusUtils.sendEvent(AppraisalsOrderSelectEvent(order))
        activity?.finish()
    }

    override fun getPageList(page: Int) {
        super.getPageList(page)
        loadOrderList()
    }

    private fun loadOrderList() {
        // The full loader shows only while the list is empty; loads on a non-empty list keep the
        // rows visible.
        if (baseRecyclerAdapter.itemCount == 0) {
            showLoading()
        }

        // The user id is sent as text, and getPage(20) supplies the paging value for a page size
        // of 20.
        val id = UserAccountManager.userInfo.id
        toSubscribe(WebService.getAppraisalsService().queryAppraisalsOrders(
                "$id",
                appraisalsBrand?.brand_name ?: "",
                true,
                getPage(20)
        ), orderListObserver)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderCreateEvent(orderStatusChangeEvent: OrderStatusChangeEvent) {
        // Any order status change reloads from the first page.
        onPullRefresh()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
