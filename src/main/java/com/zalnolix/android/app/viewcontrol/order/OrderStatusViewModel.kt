/*
 * Styles, starts and stops a countdown view for an order's status screen. bindView registers this
 * object as the view's countdown callback and onDestroyView removes it. refreshOrderState chooses
 * between the older and newer order models through isOldOrder(), then sets the style and
 * visibility. Pending-payment orders get larger colon-separated digits. Other statuses get smaller
 * digits labelled day, hour and minute.
 */
package com.zalnolix.android.app.viewcontrol.order

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.HSCountDownTimer
import com.zalnolix.android.app.widget.HSCountDownView
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.util.OrderConstants
import com.zalnolix.android.widget.extensions.dip2px

/**
 * Both constructor arguments go straight to OrderBaseViewModel. Implementing HSCountDownCallback
 * lets the countdown view report ticks and its finish back here.
 */
class OrderStatusViewModel @JvmOverloads
constructor(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : OrderBaseViewModel(lifecycleRegistry, viewModeImpl), HSCountDownTimer.HSCountDownCallback {

    // Stays null until view binding fills it, so every use goes through a safe call.
    @BindView(R.id.order_countdown_time)
    @JvmField
    var orderCountDownView: HSCountDownView? = null

    // Clears the callback before base teardown so the view stops holding this object.
    override fun onDestroyView() {
        orderCountDownView?.setHsCountDownCallback(null)
        super.onDestroyView()
    }

    // Registers after super.bindView, so the bound field can be filled first.
    override fun bindView(view: View) {
        super.bindView(view)
        orderCountDownView?.setHsCountDownCallback(this)
    }

    override fun refreshOrderState() {
        super.refreshOrderState()
        if (isOldOrder()) {
            order?.let { order ->
                val cdValue = order.getOrderCountDownTime()
                if (TextUtils.equals(this.order?.status, OrderConstants.ORDER_PENDING_PAY)) {
                    orderCountDownView?.setDivisionTextSize(context.dip2px(22f))
                    orderCountDownView?.setTimeTextSize(context.dip2px(28f))
                    orderCountDownView?.setDivision(":", ":", ":")
                } else {
                    orderCountDownView?.setDivisionTextSize(context.dip2px(20f))
                    orderCountDownView?.setTimeTextSize(context.dip2px(20f))
                    orderCountDownView?.setDivision("天", "时", "分")
                }
                // Older orders show the countdown only when the remaining value is at least 2000,
                // whatever their status. A value of 1500 stops and hides it, and INVISIBLE keeps
                // its layout space.
                if (cdValue >= 2000) {
                    orderCountDownView?.visibility = View.VISIBLE
                    orderCountDownView?.startCountDownTime(cdValue, 1000)
                } else {
                    orderCountDownView?.stopCountDownTime()
                    orderCountDownView?.visibility = View.INVISIBLE
                }
            }
        } else {
            newOrder?.let { newOrder ->
                val cdValue = newOrder.getOrderCountDownTime()
                // Pending payment decides the style here and also forces the countdown on below.
                if (this.newOrder?.orderStatusIsPendingPay() == true) {
                    orderCountDownView?.setDivisionTextSize(context.dip2px(22f))
                    orderCountDownView?.setTimeTextSize(context.dip2px(28f))
                    orderCountDownView?.setDivision(":", ":", ":")
                } else {
                    orderCountDownView?.setDivisionTextSize(context.dip2px(20f))
                    orderCountDownView?.setTimeTextSize(context.dip2px(20f))
                    orderCountDownView?.setDivision("天", "时", "分")
                }
                // Pending payment always starts the countdown, even with a value of 0. Pending
                // shipment needs at least 2000. Any other status stops and hides it.
                if ((cdValue >= 2000 && this.newOrder?.orderStatusIsPendingShip() == true) || this.newOrder?.orderStatusIsPendingPay() == true) {
                    orderCountDownView?.visibility = View.VISIBLE
                    orderCountDownView?.startCountDownTime(cdValue, 1000)
                } else {
                    orderCountDownView?.stopCountDownTime()
                    orderCountDownView?.visibility = View.INVISIBLE
                }
            }
        }
    }

    // Returns null because this model supplies no view of its own.
    override fun getModelView(): View? {
        return null
    }

    // Only forwards each tick to the base class.
    override fun onTick(millisUntilFinished: Long) {
        super.onTick(millisUntilFinished)
    }

    override fun onFinish() {

    }

    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.order.OrderStatusViewModel"
    }
}
