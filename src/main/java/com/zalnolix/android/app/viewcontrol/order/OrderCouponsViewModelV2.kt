/*
 * Manages the coupon row of an order screen. queryCouponsV2 fetches the selectable coupons for a
 * spec and quantity. Its observer stores them in currentCouponList and the chosen one in
 * couponDeault, and refreshViewState draws the row from those two fields. After bindView, tapping
 * the row opens a coupon list dialog, where choosing or clearing a coupon updates couponDeault,
 * redraws the row and asks the order to refresh. couponPrice reads the current selection.
 */
package com.zalnolix.android.app.viewcontrol.order

import android.graphics.Color
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView

import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.utils.ProductGetCouponsListDialogUtil
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.GoodsCouponsCanSelectList
import com.zalnolix.android.data.UserCouponsListInfo
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.listener.setOnCustomClickListener

class OrderCouponsViewModelV2(val lifecycleRegistry: LifecycleRegistry,
                              private val viewModeImpl: BaseViewModeImpl
) : OrderBaseViewModel(lifecycleRegistry, viewModeImpl) {
    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.order.OrderCouponsViewModelV2"
    }
    @JvmField
    @BindView(R.id.layout_order_suit_coupons)
    var orderCouponsView: ConstraintLayout? = null

    @JvmField
    @BindView(R.id.order_product_coupons_value)
    var orderCouponsText: HSTextView? = null

    /**
     * Cleared and refilled on each successful query, and the same list instance is handed to the
     * dialog, so the row and the dialog show the same coupons.
     */
    val currentCouponList: MutableList<UserCouponsListInfo> = mutableListOf()

    /**
     * The coupon currently chosen. Null means none is chosen, so the row shows the coupon count
     * and couponPrice is 0.0.
     */
    var couponDeault: UserCouponsListInfo? = null

    /**
     * The host must assign this before a row click can open the dialog. While it is null, clicks
     * do nothing.
     */
    var activity: FragmentActivity? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The result arrives later through queryCouponsObserver, not as a return value. num defaults
     * to 1.
     */
    fun queryCouponsV2(specId: String, num: Int = 1) {
        toSubscribe(WebService.orderService.getOrderCouponV2(specId, num), queryCouponsObserver)
    }

    override fun bindView(view: View) {
        super.bindView(view)
        // The listener is attached only if orderCouponsView is already set after super.bindView.
        // Otherwise no click handler is installed.
        orderCouponsView?.setOnCustomClickListener {
            activity?.let { ctx ->
                ProductGetCouponsListDialogUtil.Builder(ctx)
                    .setCouponsList(currentCouponList)
                    .setDefaultCouponsObj(couponDeault)
                    .setCouponSelectListener {
                        // The selection is stored before redrawing so the row shows the new
                        // discount, and then the order is asked to refresh.
                        couponDeault = it
                        refreshViewState()

                        orderBusinessProductChangeCallback?.refreshBusinessProductOrder(1)
                    }
                    .setCouponUnSelectListener {
                        // Only a true flag clears the selection. False leaves couponDeault and the
                        // row as they were.
                        if (it) {
                            LoggerManager.error("unSelect","unSelect==$it")
                            couponDeault = null
                            refreshViewState()

                            orderBusinessProductChangeCallback?.refreshBusinessProductOrder(1)
                        }
                    }
                    .setIsFromOrder(true)
                    .show()
            }
        }
    }

    /**
     * Built once on first use and reused by every queryCouponsV2 call. It is tied to
     * lifecycleRegistry.
     */
    private val queryCouponsObserver: BaseObserver<BaseServiceData<GoodsCouponsCanSelectList>> by lazy {
        BaseObserver(object :
            RxHttpCallback<BaseServiceData<GoodsCouponsCanSelectList>> {
            override fun onSuccess(response: BaseServiceData<GoodsCouponsCanSelectList>) {
                showContent()
                // A non-success response keeps the old list and selection, skips the redraw and
                // only shows a toast.
                if (response.isSuccess) {
                    currentCouponList.clear()
                    // If data or items is null, the list stays empty after clear, and
                    // refreshViewState then hides the row.
                    response.data?.items?.let { currentCouponList.addAll(it) }
                    // The server's selected_coupon replaces any local pick and is passed to
                    // orderCouponsCallbackV2 before the row is redrawn.
                    couponDeault = response.data?.selected_coupon
                    orderCouponsCallbackV2.setDefaultCouponInfo(couponDeault)
                    refreshViewState()
                } else toastMessage("获取优惠券失败")
            }

            // Keeps whatever list and selection already existed and just redraws them.
            override fun onFailure(error: HttpError) {
                refreshViewState()
            }

            override fun onConnectError(message: String) {
                refreshViewState()
            }
        }, lifecycleRegistry)
    }

    internal fun refreshViewState() {
        // Example: 0 coupons hides the row. 3 coupons with none chosen shows the row with the grey
        // count text.
        if (currentCouponList.size > 0) orderCouponsView?.visibility = View.VISIBLE else orderCouponsView?.visibility = View.GONE
        if (couponDeault != null) {
            // Example: a discount_amount of 10 shows "-￥10" in red.
            orderCouponsText?.text = "-￥${couponDeault?.discount_amount}"
            orderCouponsText?.setTextColor(Color.parseColor("#FF4848"))
        } else {
            orderCouponsText?.text = "${currentCouponList?.size}张优惠券"
            orderCouponsText?.setTextColor(Color.parseColor( "#999999"))
        }
    }

    fun hide() {
        // Only hides the row and clears no state, so the next refreshViewState can show it again.
        orderCouponsView?.visibility = View.GONE
    }

    //获取优惠券价格
    val couponPrice: Double
        get() {
            // A null selection or null amount falls through to 0.0. An amount of 5 gives 5.0.
            couponDeault?.discount_amount?.let {
                return it.toDouble()
            }
            return 0.0
        }
}
