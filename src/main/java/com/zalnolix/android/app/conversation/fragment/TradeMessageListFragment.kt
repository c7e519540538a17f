/*
 * Shows a paged list of trade notices in a pull-to-refresh recycler, fetched with a cursor.
 * Refresh and retry load from cursor 0, while load-more passes the lastId saved from the previous
 * response, so each page must arrive before the next one can follow. Every request goes through
 * one lazily built observer. That observer reads the page, updates lastId, fills the adapter and
 * sets the no-more-data state. Each item carries its own layout id, which serves as both its view
 * type and the layout to inflate. Items are bound with data binding, and tapping one opens its
 * order or the login screen.
 */
package com.zalnolix.android.app.conversation.fragment

import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.conversation.TradeUIMessage
import com.zalnolix.android.app.databinding.AdapterTradeMessageListBinding
import com.zalnolix.android.app.track.helper.ConversationTrackHelper
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.TradeNoticeMessage
import com.zalnolix.android.data.TradeTabBean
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
import retrofit2.Response

class TradeMessageListFragment : BaseRecyclerFragment<TradeUIMessage>() {

    /**
     * Read from the fragment's extras; when this is absent or its type is null, loads ask for the
     * "buyer" type.
     */
    private val tradeMessageExtra by extraDelegate<TradeTabBean?>("TradeMessage")

    /**
     * Paging cursor for the next load-more. It is reset to 0 on refresh and replaced by last_id
     * from each successful response, falling back to 0 when the body, data or field is missing.
     */
    private var lastId = 0
    private var isStopped = false

    /**
     * Built once and reused by every load, so all responses share these callbacks. It is tied to
     * the fragment's lifecycle, which is cast to LifecycleRegistry and would throw if it were
     * another type.
     */
    private val tradeMessageContentObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<BaseServiceData<TradeNoticeMessage>>> {
            override fun onConnectError(message: String) {
                showContent()
                showMessage(message)
            }

            override fun onFailure(error: HttpError) {
                showContent()
                showMessage("消息加载失败")
            }

            override fun onSuccess(response: Response<BaseServiceData<TradeNoticeMessage>>) {
                showContent()
                // A response outside 2xx is treated like a failure with the default error, so it
                // shows the same load-failed message.
                if (response.code() !in 200..299) {
                    onFailure(HttpError.default)
                    return
                }
                val tradeNoticeMessage = response.body()?.data
                val hasNextPage = tradeNoticeMessage?.has_next_page ?: false
                val tradeUIMessages = mutableListOf<TradeUIMessage>()
                val items = tradeNoticeMessage?.items
                // Stored before the items are applied, so the next load-more continues from this
                // page even when the page has no items.
                this@TradeMessageListFragment.lastId = tradeNoticeMessage?.last_id ?: 0
                items?.forEach { tradeMessage ->
                    tradeUIMessages.add(TradeUIMessage(tradeMessage, R.layout.adapter_trade_message_list))
                }
                if (from == 0) {
                    setAdapterData(tradeUIMessages, false)
                } else {
                    setAdapterData(tradeUIMessages, true)
                }
                // A missing body or has_next_page counts as no next page, so further load-more is
                // turned off.
                setNoMoreData(!hasNextPage)
            }
        }, lifecycle as LifecycleRegistry)
    }

    override fun initComponent() {
        super.initComponent()
        initRecyclerView(pullRefreshEnabled = true, loadingMoreEnabled = true)
        setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        setItemDecoration(LinearVerticalDecoration(requireContext().dip2px(15f), Color.parseColor("#ffffff"), marginBottom = requireContext().dip2px(15f)))
        recyclerView?.setLimitNumberToCallLoadMore(5)
        // Retry starts again from the first page but, unlike pull refresh, leaves lastId unchanged
        // until the response overwrites it.
        setRetryMessageClick(retryClickListener = View.OnClickListener {
            loadTradeContentMessages(0)
        })
    }

    override fun onResume() {
        super.onResume()
        if (isStopped) {
            isStopped = false
        }
    }

    override fun onStop() {
        super.onStop()
        this.isStopped = true
    }

    override fun getLayoutId(): Int = R.layout.fragment_trade_message_list

    override fun getEmptyMessage(): String = "暂无任何消息"
    override fun getEmptyDrawable(): Int = R.drawable.conversation_empty

    override fun onPullRefresh(fromUserPullView: Boolean) {
        super.onPullRefresh(fromUserPullView)
        lastId = 0
        loadTradeContentMessages(0)
    }

    override fun onPullLoadMore() {
        super.onPullLoadMore()
        loadTradeContentMessages(lastId)
    }

    private fun loadTradeContentMessages(last_id: Int) {
        // The cover loading view stays until one of the observer's callbacks calls showContent.
        showCoverLoading()
        val type = tradeMessageExtra?.type ?: "buyer"
        toSubscribe(WebService.getTradeMessageService().queryTradeListData(type, last_id), tradeMessageContentObserver)
    }

    // The item's layout id doubles as its view type
    override fun getAdapterItemViewType(position: Int): Int = getCurrentDataList()[position].layout

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val tradeUIMessage = getCurrentDataList()[position]
        // Runs on every bind, so an unread item scrolled back into view reports the red dot again.
        if (tradeUIMessage.isUnRead()) {
            ConversationTrackHelper.conversationViewTransactionNotificationRedDot()
        }
        // Returns the binding already attached to a recycled item view instead of creating a new
        // one.
        val binding = DataBindingUtil.bind<AdapterTradeMessageListBinding>(holder.itemView)
        binding?.uiMessage = tradeUIMessage
        binding?.executePendingBindings()
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        val tradeUIMessage = getCurrentDataList()[position]
        ConversationTrackHelper.conversationClickTransactionNotification(tradeUIMessage.message)
        // Only the order id is filled in; the detail screen receives this Order as a serializable
        // extra.
        val order = Order(id = tradeUIMessage.message.order_id)
        // Signed-out users are sent to the login route instead, and the order is not opened.
        if (UserAccountManager.isAuthenticated()) {
            WhaleRouter
                .build("/activity/order")
                .withString("title", "订单详情")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/order/detail")
                .withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", order)
                .navigate(this)
        } else {
            WhaleRouter
                .build("/activity/login/main")
                .navigate(this)
        }
    }

    /**
     * Because getAdapterItemViewType returns each item's layout id, the view type is used directly
     * as the layout to inflate.
     */
    override fun getAdapterLayoutId(viewType: Int): Int = viewType

}
