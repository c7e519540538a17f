/*
 * Shows a paged list of promotions the user has already bought, with one card each showing type,
 * period, purchase time, payment method and amount, plus a refund button whose text, colour and
 * action follow the refund status. The base recycler fragment drives paging through getPageList,
 * which asks the presenter for a page; the presenter answers through onSearchSuccess or
 * onSearchFailure. Confirming a refund calls the presenter's returnMoney, and a ReturnMoney event
 * received over EventBus calls onPullRefresh to reload the list. Tracking events go out when the
 * page shows, when refund buttons are bound and on clicks.
 */
package com.zalnolix.android.app.user.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnolix.android.app.R
import com.zalnolix.android.data.GOODS_HAS_RECOMMEND_LIST
import com.zalnolix.android.data.PaginationData
import com.zalnolix.android.data.RecommendOverInfo
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.presenter.GoodsRecommendOverCallback
import com.zalnolix.android.presenter.GoodsRecommendOverPresenter
import com.zalnolix.android.presenter.ReturnMoney
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as both the list screen and the presenter's callback, so results come back into this
 * fragment.
 */
class GoodsOverRecommendFragment: BaseRecyclerFragment<RecommendOverInfo>(), GoodsRecommendOverCallback {

    /**
     * Lazy, so the presenter is built on first use, once the fragment's lifecycle exists; the cast
     * throws ClassCastException if lifecycle is not a LifecycleRegistry.
     */
    private val goodsRecommendOverPresenter: GoodsRecommendOverPresenter by lazy {
        GoodsRecommendOverPresenter(lifecycle as LifecycleRegistry, this)
    }

    override fun initComponent() {
        super.initComponent()
        // Page impression for this tab, tagged with the tab label.
        SHTracking("app_product_promotion_page_imp").add("tab_name", "已推广").send()
        initRecyclerView(true)
        supportWaterfallFlow()
        // A tap on the retry view reloads through onPullRefresh.
        setRetryMessageClick {
            onPullRefresh()
        }
    }

    /**
     * Assigned only in supportWaterfallFlow; reading it before initComponent runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    fun supportWaterfallFlow() {
        linearLayoutManager = LinearLayoutManager(activity)
        setLayoutManager(linearLayoutManager)
        // A zero change duration stops a rebound card from cross-fading when its data changes.
        recyclerView?.itemAnimator?.changeDuration = 0
        recyclerView?.setLimitNumberToCallLoadMore(6)
        // The 12dp gap is converted to pixels for this device's density.
        setItemDecoration(LinearVerticalDecoration(requireContext().dip2px(12f), 0))
    }

    override fun getPageList(pageNum: Int) {
        super.getPageList(pageNum)
        showCoverLoading()
        // Requests page, not pageNum, so it relies on the value the base class holds after
        // super.getPageList.
        goodsRecommendOverPresenter.getRecommendList(page)

    }

    override fun onSearchSuccess(data: PaginationData<RecommendOverInfo>?) {
        // Null data gives false, not true; for example next_page 0 gives true and next_page 3
        // gives false.
        val noMorePage = data != null && data.next_page == 0
        // Clearing on the first page makes a refresh replace rows instead of appending to them.
        if (page == 1) {
            clearAdapterData()
        }
        setAdapterData(data?.items, isMorePage(), false, noMorePage)
        // Fires for null data or an empty items list on any page, a later page included.
        if (data?.items.isNullOrEmpty()) showMessage("没有找到符合条件的商品")
    }

    override fun onSearchFailure(message: String?) {
        // showContent lifts the loading cover; the retry view then shows while the list is empty.
        showContent()
        showRetryMessage(message ?: "数据加载失败")
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        if (currentDataList.isNullOrEmpty()) return
        val itemData = currentDataList[position] as RecommendOverInfo
    }

    @SuppressLint("SetTextI18n")
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        if (currentDataList.isNullOrEmpty()) return
        // The cast assumes each list entry is a RecommendOverInfo. In the text fields below, dates
        // have every hyphen changed to a dot, and the two ends of the period are then joined by
        // one hyphen.
        val itemData = currentDataList[position] as RecommendOverInfo
        //推广信息
        var pushMethodType = "日常推广"
        // These labels feed only tracking: type 0 means daily, anything else activity; sub_type 0
        // means smart, anything else fixed. For example, type 2 with sub_type 0 gives "活动推广-智能推广".
        if(itemData.type != 0){
            pushMethodType = "活动推广"
        }
        var pushMethod = "智能推广"
        if(itemData.sub_type != 0){
            pushMethod = "固定推广"
        }

        //推广类型
        holder.itemView.findViewById<HSTextView>(R.id.tv_recommend_type_content).text = itemData.type_description
        //推广时间
        holder.itemView.findViewById<HSTextView>(R.id.tv_recommend_time_content).text = itemData.begin_at.replace("-", ".") + "-" + itemData.end_at.replace("-", ".")
        //购买时间
        holder.itemView.findViewById<HSTextView>(R.id.tv_buy_time_content).text = itemData.pay_at.replace("-", ".")
        //支付方式
        holder.itemView.findViewById<HSTextView>(R.id.tv_pay_type_content).text = itemData.pay_method.toString()
        //支付金额
        holder.itemView.findViewById<HSTextView>(R.id.tv_pay_num_content).text = "¥"+itemData.amount

        val returnMoney = holder.itemView.findViewById<HSTextView>(R.id.tv_return_money)
        val arrow = holder.itemView.findViewById<HSTextView>(R.id.tv_recomend_goods_arrow)
        //查看推广商品
        arrow.setOnCustomClickListener {
            // Opens the trade activity hosting the coupon-list fragment route, filtered to this
            // promotion's id, with a white status bar.
            WhaleRouter.build("/activity/my/trade")
                    .withString("title", "推广商品")
                    .withString("goods_type", GOODS_HAS_RECOMMEND_LIST)
                    .withString("promotion_id", itemData.id)
                    .withString("com.zalnolix.android.app.IntentExtra.statusBarColor", "#FFFFFF")
                    .withString(
                            "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                            "/fragment/me/shop/couponlist"
                    ).navigate(this)
            SHTracking("app_product_promotion_page_promote_product_click").add("push_method", "$pushMethodType-$pushMethod").send()
        }
        // Statuses 0 to 3 are handled. Any other value changes nothing, so a recycled holder keeps
        // the previous row's text, visibility and click listener.
        when (itemData.refund_status) {
            //0:可退款、退款中、已退款、退款失败
            //退款
            0 ->{
                returnMoney.text = "退款"
                returnMoney.setTextColor(Color.parseColor("#999999"))
                returnMoney.setBackgroundResource(R.drawable.return_money_bg)
                // The listener is set even when the button is later hidden because can_refund is
                // false.
                returnMoney.setOnCustomClickListener {
                    // Only the confirm button starts the refund; both buttons dismiss the dialog.
                    DialogUtils.showDialog(
                            requireActivity(),
                            "退款操作",
                            "你是否确认要进行退款？",
                            "确认",
                            "取消",
                            { dialog, _ ->
                                goodsRecommendOverPresenter.returnMoney(itemData.id)
                                dialog.dismiss()
                            },
                            { dialog: DialogInterface, _: Int ->
                                dialog.dismiss()
                            }
                    )
                    SHTracking("app_product_promotion_page_refund_button_click").add("push_method", "$pushMethodType-$pushMethod").add("button_name", "退款").send()
                    }
                // The impression event goes out only when the button is visible, and again on
                // every bind of this row.
                if(itemData.can_refund){
                    returnMoney.visibility = View.VISIBLE
                    // These give the same labels as pushMethodType and pushMethod above.
                    val pushMethodTypeExposed = if (itemData.type != 0) "活动推广" else "日常推广"
                    val pushMethodExposed = if (itemData.sub_type != 0) "固定推广" else "智能推广"
                    SHTracking("app_product_promotion_page_refund_button_imp").add("push_method", "$pushMethodTypeExposed-$pushMethodExposed").add("button_name", "退款").send()
                }else{
                    returnMoney.visibility = View.GONE
                }
            }
            //1:退款中
            1 -> {
                returnMoney.text = "退款中"
                // Visibility is set on purpose, because this holder may be a recycled status-0 row
                // that hid the button.
                returnMoney.visibility = View.VISIBLE
                returnMoney.setTextColor(Color.parseColor("#FF4848"))
                returnMoney.setBackgroundResource(R.drawable.return_money_ing_bg)
                returnMoney.setOnCustomClickListener {
                    // An information dialog only: both actions just dismiss it.
                    DialogUtils.showDialog(
                            requireActivity(),
                            "退款中",
                            "退款正在审核中，请耐心等待",
                            "我知道了",
                            "",
                            { dialog: DialogInterface, _: Int ->
                                dialog.dismiss()
                            },
                            { dialog: DialogInterface, _: Int ->
                                dialog.dismiss()
                            }
                    )
                    SHTracking("app_product_promotion_page_refund_button_click").add("push_method", "$pushMethodType-$pushMethod").add("button_name", "退款中").send()
                }
                // Sent on every bind, so scrolling a row back into view sends it again.
                SHTracking("app_product_promotion_page_refund_button_imp").add("push_method", "$pushMethodType-$pushMethod").add("button_name", "退款中").send()
            }
            //退款成功：2:已退款
            2 -> {
                returnMoney.text = "已退款"
                returnMoney.visibility = View.VISIBLE
                returnMoney.setTextColor(Color.parseColor("#467FD2"))
                returnMoney.setBackgroundResource(R.drawable.return_money_end_bg)
                // For a completed refund, a tap only records tracking.
                returnMoney.setOnCustomClickListener {
                    SHTracking("app_product_promotion_page_refund_button_click").add("push_method", "$pushMethodType-$pushMethod").add("button_name", "已退款").send()
                }
                SHTracking("app_product_promotion_page_refund_button_imp").add("push_method", "$pushMethodType-$pushMethod").add("button_name", "已退款").send()
            }
            //退款失败：3:退款失败
            3 -> {
                returnMoney.text = "退款失败"
                returnMoney.visibility = View.VISIBLE
                returnMoney.setTextColor(Color.parseColor("#999999"))
                returnMoney.setBackgroundResource(R.drawable.return_money_error_bg)
                // For a failed refund, a tap also only records tracking.
                returnMoney.setOnCustomClickListener {
                    SHTracking("app_product_promotion_page_refund_button_click").add("push_method", "$pushMethodType-$pushMethod").add("button_name", "退款失败").send()
                }
                SHTracking("app_product_promotion_page_refund_button_imp").add("push_method", "$pushMethodType-$pushMethod").add("button_name", "退款失败").send()

            }
            else -> {
            }
        }
    }

    /**
     * Returning true lets the base class load the first page as soon as the view is created.
     */
    override fun supportViewCreateAutoLoadData(): Boolean {
        return true
    }
    /**
     * Registration is needed for returnMoneyEvent to receive ReturnMoney events.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }
    /**
     * Delivery on the main thread lets the refresh touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun returnMoneyEvent(event: ReturnMoney) {
        onPullRefresh()
    }
    /**
     * Every row uses this one layout, whatever the view type.
     */
    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.item_goods_recommend_over
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_goods_over_recommend
    }

}
