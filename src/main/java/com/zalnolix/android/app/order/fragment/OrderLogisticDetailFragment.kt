/*
 * Shows an order's shipping track as a recycler list in which each row's layout id is also its
 * view type. initComponent picks one of two sources. When a NEW_ORDER extra is present, rows are
 * built at once from its display address. Otherwise the presenter queries by order id, and
 * onSuccess builds rows from the returned stages and their traces. Both paths end in
 * setAdapterData, and onAdapterBindViewHolder binds each row through data binding according to its
 * layout id, wiring the copy and appraisal buttons.
 */
package com.zalnolix.android.app.order.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterOrderLogisticAppraiseContentItemBindingImpl
import com.zalnolix.android.app.databinding.AdapterOrderLogisticContentItemBindingImpl
import com.zalnolix.android.app.databinding.AdapterOrderLogisticTopItemBindingImpl
import com.zalnolix.android.app.helper.OrderUIHelper
import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.OrderLogistic
import com.zalnolix.android.data.OrderLogisticStage
import com.zalnolix.android.data.OrderLogisticStageTrace
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.presenter.OrderLogisticPresenter
import com.zalnolix.android.presenter.RequestCallBack
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.util.ClipboardUtils
import com.zalnolix.android.widget.StickyRecyclerItemDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.listener.CustomClickListener
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import java.util.Locale

class OrderLogisticDetailFragment : BaseRecyclerFragment<UIOrderLogisticTrack>(), RequestCallBack<OrderLogistic> {

    /**
     * Order read from the intent extras; may be null. Its id is the query key, and it is forwarded
     * to the appraisal detail screen.
     */
    private val orderExtra by extraDelegate<Order>("com.zalnolix.android.app.IntentExtra.ORDER")

    /**
     * When non-null, initComponent builds rows locally from this order instead of querying the
     * presenter.
     */
    private val newOrder by extraDelegate<NewOrder>("com.zalnolix.android.app.IntentExtra.NEW_ORDER")

    /**
     * Bound by ButterKnife and handed to StickyRecyclerItemDecoration as the container for the
     * pinned header row.
     */
    @BindView(R.id.order_logistic_header_item)
    lateinit var logisticHeaderView: View

    /**
     * Created lazily on the first query, with this fragment as the RequestCallBack that receives
     * onSuccess or onFailure. The cast throws if the fragment's lifecycle is not a
     * LifecycleRegistry.
     */
    private val orderLogisticPresenter by lazy {
        OrderLogisticPresenter(lifecycle as LifecycleRegistry, this@OrderLogisticDetailFragment)
    }

    /**
     * Set only in onSuccess and attached to every row built there; the local build path reads it
     * as it stands.
     */
    private var orderLogistic : OrderLogistic? = null

    override fun getLayoutId() = R.layout.fragment_order_logistic

    /**
     * Only stage title rows stick to the top while their traces scroll beneath them.
     */
    override fun isStickyItemByType(type: Int): Boolean {
        return type == R.layout.adapter_order_logistic_top_item
    }

    // The layout id of each item doubles as its view type
    override fun getAdapterItemViewType(position: Int): Int = getCurrentDataList()[position].layoutId

    /**
     * The view type is already a layout resource id, so it is returned unchanged for inflation.
     */
    override fun getAdapterLayoutId(viewType: Int) = viewType

    override fun supportDiffUtils(): Boolean = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbarTitle("物流信息")
    }

    override fun initComponent() {
        super.initComponent()
        // Pull-refresh and load-more are off because the list comes from a single fetch or a
        // single local build.
        initRecyclerView(
            pullRefreshEnabled = false,
            loadingMoreEnabled = false
        )
        setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false))
        // The decoration needs logisticHeaderView, so the view must already be bound when this
        // runs.
        setItemDecoration(StickyRecyclerItemDecoration(logisticHeaderView as ViewGroup))
        if(newOrder == null) {
            refreshLogisticInfo()
        } else {
            refreshLogisticInfoV2()
        }
    }

    private fun refreshLogisticInfoV2() {
        // No loading cover is shown here because nothing is fetched.
        showContent()
        val uiOrderLogisticList = arrayListOf<UIOrderLogisticTrack>()

        val displayAddressList = newOrder?.getDisplayAddress()
        // If the order has no display address, an empty list is still set, which leaves the
        // adapter empty.
        if(displayAddressList != null) {
            // This stage only carries carrier number and company name so the top row can show and
            // copy them.
            val topLogisticStage = OrderLogisticStage().apply {
                carrier_num = displayAddressList.express_no.toString()
                carrier_cn = displayAddressList.express_company_name.toString()
            }
            val topUI = UIOrderLogisticTrack(
                R.layout.adapter_order_logistic_top_item,
                newOrder?.getLogisticDetailTitle(),
                topLogisticStage,
                isSeller = newOrder?.userIsOrderSeller() == true,
                orderLogistic = orderLogistic
            )
            uiOrderLogisticList.add(topUI)

            // Sizes the list for the first and last flags. With 3 items, index 0 is first and
            // index 2 is last; a single item is both.
            val itemsSize = displayAddressList.express_detail?.items?.size ?: 0
            displayAddressList.express_detail?.items?.withIndex()?.forEach { (index, detailItem) ->
                val orderLogisticStage = OrderLogisticStage().apply {
                    created_at = detailItem.time
                }
                val orderLogisticStageTrace = OrderLogisticStageTrace().apply {
                    event = detailItem.content
                }
                // Every detail row uses the appraise layout, so binding also wires its appraisal
                // button.
                val uiOrderLogisticTrack = UIOrderLogisticTrack(
                    R.layout.adapter_order_logistic_appraise_content_item,
                    null,
                    orderLogisticStage,
                    isSeller = newOrder?.userIsOrderSeller() == true,
                    orderLogisticStageTrace = orderLogisticStageTrace,
                    isLastInfo = index == itemsSize - 1,
                    isFirstInfo = index == 0
                )
                uiOrderLogisticList.add(uiOrderLogisticTrack)
            }
        }
        setAdapterData(uiOrderLogisticList)
    }

    private fun refreshLogisticInfo() {
        // The cover stays up until the presenter calls onSuccess or onFailure.
        showCoverLoading()
        // With no order extra, the query is sent with an empty id.
        orderLogisticPresenter.queryOrderLogistic(orderExtra?.id ?: "")
    }

    override fun onPullRefresh(fromUserPullView: Boolean) {
        super.onPullRefresh(fromUserPullView)
    }

    override fun onSuccess(response: OrderLogistic) {
        showContent()
        orderLogistic = response

        val currentUserId = UserAccountManager.getUserId()
        // Both ids are compared as strings, so a null current id only matches if seller_id also
        // reads as null.
        val userIsSeller = TextUtils.equals(currentUserId, orderLogistic?.seller_id.toString())
        val uiOrderLogisticList = arrayListOf<UIOrderLogisticTrack>()

        // The progress header is added only for orders that need appraisal. Step 2 and step 3 get
        // their own layouts; any other step falls back to header_0.
        if (response.appraisal_required) {
            val layoutResId = when (OrderUIHelper.getLogisticStageStep(response)) {
                2 -> R.layout.adapter_order_logistic_header_2
                3 -> R.layout.adapter_order_logistic_header_3
                else -> R.layout.adapter_order_logistic_header_0
            }
            uiOrderLogisticList.add(
                UIOrderLogisticTrack(
                    layoutResId,
                    null,
                    null,
                    isSeller = userIsSeller,
                    orderLogistic = orderLogistic
                )
            )
        }

        // Each stage adds one title row followed by one row per trace, keeping the stage order of
        // the response.
        response
            .getLogisticStages()
            ?.forEach { traceStage ->
                uiOrderLogisticList.add(
                    UIOrderLogisticTrack(
                        R.layout.adapter_order_logistic_top_item,
                        getLogisticStageTitle(traceStage),
                        traceStage,
                        isSeller = userIsSeller,
                        orderLogistic = orderLogistic
                    )
                )

                // The first and last flags count across all traces of this stage, whichever layout
                // each trace gets.
                val traceSize = traceStage.getLogisticStageTraces()?.size ?: 0
                traceStage.getLogisticStageTraces()?.withIndex()?.forEach { (index, trace) ->
                    if (!TextUtils.isEmpty(trace.offline_appraisal_id)) {
                        uiOrderLogisticList.add(
                            UIOrderLogisticTrack(
                                R.layout.adapter_order_logistic_appraise_content_item,
                                null,
                                traceStage,
                                isSeller = userIsSeller,
                                orderLogistic = orderLogistic,
                                orderLogisticStageTrace = trace,
                                isLastInfo = index == traceSize - 1,
                                isFirstInfo = index == 0
                            )
                        )
                    } else {
                        val uiOrderLogisticTrack = UIOrderLogisticTrack(
                            R.layout.adapter_order_logistic_content_item,
                            null,
                            traceStage,
                            isSeller = userIsSeller,
                            orderLogistic = orderLogistic,
                            orderLogisticStageTrace = trace,
                            isLastInfo = index == traceSize - 1,
                            isFirstInfo = index == 0
                        )
                        uiOrderLogisticList.add(uiOrderLogisticTrack)
                    }
                }
            }
        // The whole list is replaced; with supportDiffUtils on, the base class can diff it against
        // the previous list.
        setAdapterData(uiOrderLogisticList)
    }

    override fun onFailure(code: Int, message: String) {
        // Only a message is shown; the list keeps whatever it held before.
        showMessage(message)
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        // Captured per bind so the click lambdas below act on the row that was bound at this
        // position.
        val currentTrack = getCurrentDataList()[position]
        when (getCurrentDataList()[position].layoutId) {
            R.layout.adapter_order_logistic_top_item -> {
                // bind may return null, in which case no data is set, but the click listener is
                // still attached.
                DataBindingUtil.bind<AdapterOrderLogisticTopItemBindingImpl>(holder.itemView)?.let {
                    it.setData(currentTrack)
                    it.executePendingBindings()
                }
                // The listener is replaced on each bind, so a recycled holder copies the carrier
                // number of its current row.
                holder.holderView.findViewById<View>(R.id.order_logistic_copy)?.setOnClickListener {
                    SHTracking("order_detail_ship_detail_copy").send()
                    ClipboardUtils.copy("物流信息:",currentTrack.getCarrierNum())
                    this.toastMessage("物流信息已复制到剪贴板")
                }
            }
            R.layout.adapter_order_logistic_content_item -> {
                DataBindingUtil.bind<AdapterOrderLogisticContentItemBindingImpl>(holder.itemView)?.let {
                    it.setData(currentTrack)
                    it.executePendingBindings()
                }
            }
            R.layout.adapter_order_logistic_appraise_content_item -> {
                DataBindingUtil.bind<AdapterOrderLogisticAppraiseContentItemBindingImpl>(holder.itemView)?.let {
                    it.setData(currentTrack)
                    it.executePendingBindings()
                }

                val btnAppraise = holder.holderView.findViewById<View>(R.id.order_logistic_appraise_btn)
                // The selected state comes from the track itself and is reapplied on every bind,
                // because holders are recycled.
                btnAppraise.isSelected = currentTrack.logisticAppraisalBtnSelected()
                btnAppraise.setOnCustomClickListener(object : CustomClickListener() {
                    override fun onSingleClick(v: View) {
                        // Open the offline appraisal detail for this order
                        orderExtra?.let {
                            // Does nothing on the local build path when no ORDER extra was passed.
                            WhaleRouter.build("/activity/offline/appraisal/detail")
                                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/offline/appraisal/detail")
                                .withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", it)
                                .navigate()
                        }
                    }
                })

            }
        }
    }

    /**
     * Maps a stage to its title row text. Delivery stages are titled by receiver, matched
     * case-insensitively; appraisal stages get a fixed title; any other type or receiver gives an
     * empty string.
     */
    private fun getLogisticStageTitle(orderLogisticStage: OrderLogisticStage): String {
        return when(orderLogisticStage.stage_type) {
            "delivery" -> {
                // Locale.US keeps lowercasing the same on every device locale, so receiver values
                // still match the literals below.
                when(orderLogisticStage.receiver.lowercase(Locale.US)) {
                    "buyer" -> "发往买家"
                    "seller" -> "发往卖家"
                    "appraisal_service" -> "发往鉴定中心"
                    else -> ""
                }
            }
            "appraisal" -> {
                "商品鉴定"
            }
            else -> {
                ""
            }
        }
    }

}
