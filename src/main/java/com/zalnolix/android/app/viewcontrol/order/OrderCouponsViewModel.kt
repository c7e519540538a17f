/*
 * Drives the coupon row of an order screen. When a product is set and no order exists, the row is
 * shown and the order service is asked for coupons priced against product plus shipping; the reply
 * fills a shared list and updates the label. Tapping the row opens a coupon dialog seeded with
 * that list and the current selection. The choice is kept in validCoupons, shown as a discount and
 * reported through orderCouponsCallback. setActivity must run before taps can open the dialog, and
 * onDestroyView clears that activity again.
 */
package com.zalnolix.android.app.viewcontrol.order

import android.app.Activity
import android.graphics.Color
import android.view.View

import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView

import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.track.helper.OrderTrackHelper
import com.zalnolix.android.app.utils.CouponDialogUtils
import com.zalnolix.android.app.utils.OnSelectedCouponListener
import com.zalnolix.android.data.Coupons
import com.zalnolix.android.data.ProductCoupon
import com.zalnolix.android.data.ProductCouponServerData
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.util.UtilsBigDecimal
import com.zalnolix.android.widget.HSTextView

import io.github.inflationx.calligraphy3.CalligraphyUtils

import retrofit2.Response

class OrderCouponsViewModel(internal val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl): OrderBaseViewModel(lifecycleRegistry,viewModeImpl) {
    @JvmField
    @BindView(R.id.order_coupons)
    var orderCouponsView: View? = null
    @JvmField
    @BindView(R.id.order_coupons_text)
    var orderCouponsText: HSTextView? = null

    /**
     * Used only to build the dialog; while it is null, taps on the row do nothing.
     */
    private var activity: Activity? = null

    /**
     * Replaced wholesale by each successful query and handed to the dialog, so the count label and
     * the dialog's choices come from the same reply.
     */
    val currentCouponList: MutableList<ProductCoupon> = ArrayList()
    var validCoupons: Coupons? = null //有效的优惠券信息。

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    override fun bindView(view: View) {
        super.bindView(view)
        orderCouponsView?.setOnClickListener {
            // A destroyed activity turns the tap into a no-op, so no dialog is attached to a dead
            // window.
            activity?.let { activity ->
                if (activity.isDestroyed) {
                    return@setOnClickListener
                }
                // The spu_id comes from the product when one is set, otherwise from the order's
                // product.
                SHTracking("click_coupon", true).add("spu_id", if (product != null) product?.spu_id else order?.product?.spu_id).send()
                CouponDialogUtils
                    .build(activity)
                    .setSelectedCoupon(validCoupons)
                    .setCouponList(currentCouponList)
                    .setCouponListener(object: OnSelectedCouponListener {
                        override fun selectCoupon(productCoupon: ProductCoupon?) {
                            OrderTrackHelper.applyCouponSuccess()
                            // A pick switches the label to the medium font and dark text and shows
                            // the amount from getCouponsPrice, which with no order is the picked
                            // coupon's price.
                            if(productCoupon != null){
                                validCoupons = productCoupon.coupon//记录已选的优惠券信息。
                                CalligraphyUtils.applyFontToTextView(context, orderCouponsText, context.getString(R.string.medium))
                                orderCouponsText?.setTextColor(Color.parseColor("#333333"))
                                orderCouponsText?.text = "-¥" + NumberUtils.formatPriceWithInteger(getCouponsPrice(), "0.00")
                            }else{
                                // Deselecting restores the grey available-count label instead of
                                // leaving the old amount on screen.
                                validCoupons = null
                                refreshViewState()
                            }
                            // The callback runs for both branches, so listeners receive null when
                            // the selection is cleared.
                            orderCouponsCallback.orderCouponsChange(validCoupons)
                        }
                    })
                    .show()
            }
        }
    }

    override fun refreshOrderState() {
        super.refreshOrderState()

        // The row and the query exist only for a product without an order; with an order,
        // getCoupons and getCouponsPrice read the order's own coupons instead.
        if (order != null || product == null) {
            orderCouponsView?.visibility = View.GONE
        } else {
            orderCouponsView?.visibility = View.VISIBLE
            queryCoupons()
        }
    }

    internal fun refreshViewState() {
        CalligraphyUtils.applyFontToTextView(context, orderCouponsText, context.getString(R.string.regular))
        orderCouponsText?.setTextColor(Color.parseColor("#999999"))
        // An empty list disables clicks, so the dialog cannot open with nothing to choose.
        if (currentCouponList.size == 0) {
            orderCouponsView?.isClickable = false
            orderCouponsText?.text = "暂无可用"
        } else {
            orderCouponsView?.isClickable = true
            orderCouponsText?.text = "" + currentCouponList.size + "张可用" //根据实际返回的优惠券数量显示
        }
    }

    private fun queryCoupons() {
        // The order's product id takes precedence over the standalone product's id.
        val product_id = order?.product_id?.toString() ?: (product?.id.toString())
        val param = UtilsBigDecimal.add(orderPriceCallback.getProductPrice(), orderPriceCallback.getShippingPrice())
        toSubscribe(WebService.getOrderService().getOrderCoupon(price = param, product_id = product_id), queryCouponsObserver)
    }

    /**
     * Created lazily once and reused for every query, bound to lifecycleRegistry.
     */
    private val queryCouponsObserver: BaseObserver<Response<ProductCouponServerData>> by lazy {
        BaseObserver<Response<ProductCouponServerData>>(object : RxHttpCallback<Response<ProductCouponServerData>> {
            override fun onSuccess(mService: Response<ProductCouponServerData>) {
                showContent()
                val responseCode = mService.code()
                // A non-2xx reply is routed through onConnectError, which only refreshes the label
                // and leaves the previous list untouched.
                if (responseCode < 200 || responseCode > 299) {
                    onConnectError("")
                    return
                }
                // A missing body or data field becomes an empty list, which yields the unavailable
                // label.
                val data = mService.body()?.data ?: arrayListOf()
                currentCouponList.clear()
                currentCouponList.addAll(data)
                refreshViewState()
            }

            override fun onFailure(error: HttpError) {
                refreshViewState()
            }

            override fun onConnectError(msg: String) {
                refreshViewState()
            }
        }, lifecycleRegistry)
    }

    fun getCouponsPrice(): Double {
        // The order's coupon price wins when it has coupons; otherwise the selected coupon's
        // price, and 0.0 when nothing is selected.
        if (order != null && order?.hasCoupons() == true) {
            return order!!.couponsPrice
        }
        return validCoupons?.couponsPrice ?: 0.0
    }

    fun getCoupons(): Coupons? {
        // With an order present, its first coupon is returned even if validCoupons holds a
        // selection.
        return if(order != null) {
            order?.getFirstCoupon()
        } else {
            validCoupons
        }
    }

    override fun getModelView(): View? {
        return orderCouponsView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the activity reference when the view is torn down, so later taps stop before
        // opening a dialog.
        activity = null
    }

    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.order.OrderCouponsViewModel"
    }
}
