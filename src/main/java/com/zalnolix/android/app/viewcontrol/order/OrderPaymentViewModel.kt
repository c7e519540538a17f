/*
 * Runs the payment part of an order page, where the user picks Alipay, WeChat, account balance
 * ("point") or an installment plan ("huabei"). paymentType holds the chosen method, and the three
 * radio images' isSelected and selectHuaBeSplit show it on screen. onResume reloads the account,
 * and the answer updates the balance label. refreshHuabeByPrice loads the plans for the current
 * price into allHuaBeSplits, which huaBeSplitAdapter shows as a horizontal list. Each selection
 * first clears all radios and the plan, then sets the new method, so that order of steps must be
 * kept.
 */
package com.zalnolix.android.app.viewcontrol.order

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterPaymentHuabeSplitBinding
import com.zalnolix.android.data.Account
import com.zalnolix.android.data.HuaBeServiceData
import com.zalnolix.android.data.HuaBeSplit
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import retrofit2.Response

/**
 * The constructor arguments go straight to OrderBaseViewModel. lifecycleRegistry is also kept so
 * that both HTTP observers are tied to the page lifecycle.
 */
class OrderPaymentViewModel(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : OrderBaseViewModel(lifecycleRegistry, viewModeImpl) {

    @JvmField
    @BindView(R.id.order_payment)
    var orderPaymentView: LinearLayout? = null

    @JvmField
    @BindView(R.id.pay_huabe_view)
    var pay_huabe_view: ConstraintLayout? = null

    @JvmField
    @BindView(R.id.pay_yue_label)
    var payYueLabel: HSTextView? = null

    @JvmField
    @BindView(R.id.pay_zhifubao_radio)
    var payZhiFuBaoRadioBtn: HSImageView? = null

    @JvmField
    @BindView(R.id.pay_weixin_radio)
    var payWeiXinRadioBtn: HSImageView? = null

    @JvmField
    @BindView(R.id.pay_yue_radio)
    var payYuERadioBtn: HSImageView? = null

    @JvmField
    @BindView(R.id.huabe_recyclerview)
    var payHuaBeRecyclerview: RecyclerView? = null

    /**
     * The chosen installment plan, or null when another method is chosen. The adapter compares its
     * split_num with each row's split_num, so rows with equal split_num would all be highlighted.
     */
    private var selectHuaBeSplit: HuaBeSplit? = null

    /**
     * Starts as alipay to match the radio that bindView selects. changeSelectHuaBeSplit(null) sets
     * it to empty, so callers must assign their own value after calling it.
     */
    var paymentType: String = "alipay"
    private var allHuaBeSplits: List<HuaBeSplit> = ArrayList()
    /**
     * Seeded from the cached account, so the label and payYueIsEnough work before loadAccountInfo
     * answers.
     */
    private var myAccount: Account? = UserAccountManager.userInfo.account
    /**
     * Only HTTP 200 replaces the account. Other codes and errors keep the previous value and the
     * current label.
     */
    private val queryMyAccountObserver: BaseObserver<Response<Account>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<Account>> {
            override fun onSuccess(response: Response<Account>) {
                if (response.code() == 200) {
                    myAccount = response.body()
                    refreshAccount()
                } else {
                    onFailure(com.zalnolix.android.http.exception.HttpError.default)
                }
            }

            override fun onFailure(error: com.zalnolix.android.http.exception.HttpError) {}

            override fun onConnectError(message: String) {}
        }, lifecycleRegistry)
    }

    private val huaBeSplitPriceObserver: BaseObserver<Response<HuaBeServiceData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<HuaBeServiceData>> {
            override fun onSuccess(response: Response<HuaBeServiceData>) {
                // Any 2xx status counts as success
                if (response.code() in 200..299) {
                    // A missing body gives an empty list, which hides every row but leaves the
                    // current selection as it was.
                    allHuaBeSplits = response.body()?.huaBeSplits ?: ArrayList()
                    huaBeSplitAdapter.notifyDataSetChanged()
                } else {
                    onFailure(HttpError.default)
                }
            }

            // On failure the plans are emptied and any selected plan is dropped, so a plan from an
            // earlier price can't remain chosen. This also clears all radios and leaves
            // paymentType empty.
            override fun onFailure(error: HttpError) {
                allHuaBeSplits = ArrayList()
                huaBeSplitAdapter.notifyDataSetChanged()
                clearRadioBtnCheckState()
                changeSelectHuaBeSplit(null)
            }

            override fun onConnectError(message: String) {
                allHuaBeSplits = ArrayList()
                huaBeSplitAdapter.notifyDataSetChanged()
                clearRadioBtnCheckState()
                changeSelectHuaBeSplit(null)
            }
        }, lifecycleRegistry)
    }

    /**
     * The delegate reads allHuaBeSplits on every call, so any code that replaces the list must
     * call notifyDataSetChanged afterwards.
     */
    internal val huaBeSplitAdapter: BaseRecyclerAdapter<HuaBeSplit> by lazy {
        BaseRecyclerAdapter<HuaBeSplit>(object : BaseAdapterDelegate {
            override fun getAdapterItemCount(): Int {
                return allHuaBeSplits.size
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_payment_huabe_split
            }

            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val huaBeSplit = allHuaBeSplits[position]
                // Data binding fills the row from the plan, and executePendingBindings applies it
                // at once instead of waiting for the next frame.
                val bind = DataBindingUtil.bind<AdapterPaymentHuabeSplitBinding>(holder.itemView)
                bind?.data = huaBeSplit
                bind?.executePendingBindings()

                val numTextView =
                    holder.itemView.findViewById<HSTextView>(R.id.pay_huabe_split_number)
                val fyTextView =
                    holder.itemView.findViewById<HSTextView>(R.id.pay_huabe_split_fy)

                // Rows are recycled, so both branches set text color and isSelected explicitly.
                // Dropping one branch would carry a highlight over to a different plan.
                if (selectHuaBeSplit?.split_num == huaBeSplit.split_num) {
                    changeItemSelectState(numTextView, true)
                    changeItemSelectState(fyTextView, true)
                    holder.itemView.isSelected = true
                } else {
                    changeItemSelectState(numTextView, false)
                    changeItemSelectState(fyTextView, false)
                    holder.itemView.isSelected = false
                }

                // The tap clears the radios and makes this plan the choice. changeSelectHuaBeSplit
                // then redraws every row to move the highlight.
                holder.itemView.setOnClickListener {
                    clearRadioBtnCheckState()
                    changeSelectHuaBeSplit(huaBeSplit)
                }
            }

            private fun changeItemSelectState(textView: TextView, selected: Boolean) {
                if (selected) {
                    textView.setTextColor(Color.parseColor("#000000"))
                } else {
                    textView.setTextColor(Color.parseColor("#333333"))
                }
            }
        })
    }

    /**
     * Fills the balance label from the cached account, sets up the horizontal plan list and marks
     * Alipay selected, matching the initial paymentType.
     */
    override fun bindView(view: View) {
        super.bindView(view)
        refreshAccount()
        payHuaBeRecyclerview?.let {
            it.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        }
        payHuaBeRecyclerview?.adapter = huaBeSplitAdapter
        // Spacing values are given in dp and converted to pixels for the screen density.
        payHuaBeRecyclerview?.addItemDecoration(LinearHorizontalDecoration(view.context.dip2px(8f), 0, 0, view.context.dip2px(15f)))
        payZhiFuBaoRadioBtn?.isSelected = true
    }

    fun refreshAccount() {
        payYueLabel?.text = "余额支付（${myAccount?.getBalanceMoney()}）"
    }

    /**
     * Each resume sets weixinInstall to false on whichever of the three bindings exist and flushes
     * each one. It then queries the account again, so the balance reflects changes made while the
     * page was away.
     */
    override fun onResume() {
        super.onResume()
        if (fragmentProductOrderBinding != null) {
            fragmentProductOrderBinding?.weixinInstall = false
            fragmentProductOrderBinding?.executePendingBindings()
        }
        if (fragmentProductOrderBindingV2 != null) {
            fragmentProductOrderBindingV2?.weixinInstall = false
            fragmentProductOrderBindingV2?.executePendingBindings()
        }
        if (fragmentGoodsNotRecommendBinding != null) {
            fragmentGoodsNotRecommendBinding?.weixinInstall = false
            fragmentGoodsNotRecommendBinding?.executePendingBindings()
        }
        loadAccountInfo()
    }

    /**
     * The reset has to come before the assignment. changeSelectHuaBeSplit(null) empties
     * paymentType, so calling it later would wipe out "alipay".
     */
    @OnClick(R.id.pay_zhifubao_click)
    fun zhiFuBaoClick() {
        LoggerManager.verbose("OrderPayment", "zhiFuBaoClick")
        clearRadioBtnCheckState()
        changeSelectHuaBeSplit(null)

        paymentType = "alipay"
        payZhiFuBaoRadioBtn?.isSelected = true
    }

    @OnClick(R.id.pay_weixin_click)
    fun weiXinClick() {
        LoggerManager.verbose("OrderPayment", "weiXinClick")
        clearRadioBtnCheckState()
        changeSelectHuaBeSplit(null)
        paymentType = "wechat"
        payWeiXinRadioBtn?.isSelected = true
    }

    @OnClick(R.id.pay_yue_click)
    fun yueClick() {
        LoggerManager.verbose("OrderPayment", "yueClick")
        // Balance payment is taken only when the balance covers the price. Otherwise the tap is
        // ignored and the current choice stays.
        if (payYueIsEnough()) {
            clearRadioBtnCheckState()
            changeSelectHuaBeSplit(null)
            paymentType = "point"
            payYuERadioBtn?.isSelected = true
        }
    }

    /**
     * Uses >=, so a balance equal to the price counts. With no account the balance is treated as
     * 0.0, so only a price of 0 or less passes. Example: a balance of 99.5 against a price of
     * 100.0 returns false.
     */
    fun payYueIsEnough(): Boolean {
        val orderPrice = orderPriceCallback.getOrderPrice()
        if (myAccount?.balance ?: 0.0 >= orderPrice) {
            return true
        }
        return false
    }

    fun refreshHuabeByPrice() {
        // Skips the query when the current order exists but can't be paid. A null order still
        // queries.
        if (isOldOrder()) {
            if (order != null && !(order?.canPayOrder() ?: false)) {
                return
            }
        } else {
            if (newOrder != null && !(newOrder?.canPayOrder() ?: false)) {
                return
            }
        }

        try {
            // toInt truncates, so a price of 128.9 is sent as "128". An exception while building
            // the request is only printed, and the plan list is left as it was.
            val format = orderPriceCallback.getOrderPrice().toInt()
            val observable = WebService.getOrderService().queryHuabe(format.toString())
            toSubscribe(observable, huaBeSplitPriceObserver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passing null clears the plan and leaves paymentType empty for the caller to fill in. Passing
     * a plan sets "huabei". Either way all rows are redrawn.
     */
    internal fun changeSelectHuaBeSplit(huaBeSplit: HuaBeSplit?) {
        LoggerManager.verbose("OrderPayment", "yueClick")
        clearRadioBtnCheckState()
        selectHuaBeSplit = huaBeSplit
        paymentType = if (huaBeSplit == null) "" else "huabei"
        huaBeSplitAdapter.notifyDataSetChanged()
    }

    /**
     * Deselects only the three radio images. The chosen plan and paymentType are left for the
     * caller to set.
     */
    internal fun clearRadioBtnCheckState() {
        payWeiXinRadioBtn?.isSelected = false
        payYuERadioBtn?.isSelected = false
        payZhiFuBaoRadioBtn?.isSelected = false
        LoggerManager.error("clearRadioBtnCheckState", "clearRadioBtnCheckState")
    }

    private fun loadAccountInfo() {
        // The answer arrives in queryMyAccountObserver, which stores the account and refreshes the
        // label.
        UserAccountManager.queryUserAccount(queryMyAccountObserver)
    }

    override fun getModelView(): View {
        // Throws if called before the view is bound or when the layout has no R.id.order_payment.
        return orderPaymentView!!
    }

    /**
     * Hides the whole payment section when the current order (old or new, depending on isOldOrder)
     * exists but can't be paid. With no order the section stays visible.
     */
    override fun refreshOrderState() {
        super.refreshOrderState()
        if (isOldOrder()) {
            orderPaymentView?.apply {
                visibility = if (order == null || (order?.canPayOrder() ?: false)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        } else {
            orderPaymentView?.apply {
                visibility = if (newOrder == null || (newOrder?.canPayOrder() ?: false)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
        // If the balance no longer covers the price, any balance or plan choice falls back to
        // Alipay and the label is greyed. When the balance is enough, only the label color is
        // restored and the current choice is kept.
        if (payYueIsEnough()) {
            payYueLabel?.setTextColor(Color.parseColor("#333333"))
        } else {
            clearRadioBtnCheckState()
            changeSelectHuaBeSplit(null)
            paymentType = "alipay"
            payZhiFuBaoRadioBtn?.isSelected = true
            payYueLabel?.setTextColor(Color.parseColor("#AFAFAF"))
        }
    }

    fun getHuaBeSplit(): HuaBeSplit? {
        return selectHuaBeSplit
    }

    /**
     * Only shows or hides the installment block. A plan chosen earlier stays selected while the
     * block is hidden.
     */
    fun setHuaBeiViewState(isSHow: Boolean) {
        if (isSHow) {
            pay_huabe_view?.visibility = View.VISIBLE
        } else {
            pay_huabe_view?.visibility = View.GONE
        }
    }

    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.order.OrderPaymentViewModel"
    }
}
