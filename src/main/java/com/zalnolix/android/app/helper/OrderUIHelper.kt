/*
 * Computes display decisions for order screens: payment icons, contact labels, whether the address
 * view shows or can be switched, the furthest logistics step, and whether the logistics name may
 * be edited. All methods are stateless companion functions. Several depend on the signed-in user
 * from UserAccountManager. The V2 variants take NewOrder, whose ids are strings, instead of Order.
 */
package com.zalnolix.android.app.helper

import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.data.Dispute
import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.OrderLogistic
import com.zalnolix.android.data.OrderLogisticStage
import com.zalnolix.android.data.Product
import com.zalnolix.android.util.OrderConstants

import java.util.Locale

import kotlin.jvm.JvmStatic

class OrderUIHelper {


    companion object {

        /**
         * Maps a payment method key to its icon; "point", unknown keys and null all get the
         * transparent drawable, so the slot stays blank rather than empty.
         */
        @JvmStatic
        fun paymentIcon(payMethod: String?): Drawable? {
            return if (payMethod != null) {
                when (payMethod) {
                    "alipay" -> ContextCompat.getDrawable(HSApplication.instance, R.drawable.pay_zhifubao)
                    "wechat" -> ContextCompat.getDrawable(HSApplication.instance, R.drawable.pay_weixin)
                    "huabei" -> ContextCompat.getDrawable(HSApplication.instance, R.drawable.pay_huabe)
                    "point" -> ContextCompat.getDrawable(HSApplication.instance, R.drawable.transparent)
                    else -> ContextCompat.getDrawable(HSApplication.instance, R.drawable.transparent)
                }
            } else {
                ContextCompat.getDrawable(HSApplication.instance, R.drawable.transparent)
            }
        }


        /**
         * Returns "联系买家" (contact buyer) only for a signed-in user who is the order's seller but
         * not its buyer; every other path returns "联系卖家" (contact seller), and the buyer check
         * runs first.
         */
        @JvmStatic
        fun showContactText(order: Order?): String {
            if (!UserAccountManager.isAuthenticated()) {
                return "联系卖家"
            }
            if (order == null) {
                return "联系卖家"
            }
            if (order.buyer_id == UserAccountManager.userInfo.id) {
                return "联系卖家"
            }
            return if (order.seller_id == UserAccountManager.userInfo.id) {
                "联系买家"
            } else "联系卖家"
        }

        /**
         * Same decision as showContactText, but NewOrder holds user_id and seller_id as strings,
         * so the numeric account id is compared via toString().
         */
        @JvmStatic
        fun showContactTextV2(order: NewOrder?): String {
            if (!UserAccountManager.isAuthenticated()) {
                return "联系卖家"
            }
            if (order == null) {
                return "联系卖家"
            }
            if (order.user_id == UserAccountManager.userInfo.id.toString()) {
                return "联系卖家"
            }
            return if (order.seller_id == UserAccountManager.userInfo.id.toString()) {
                "联系买家"
            } else "联系卖家"
        }

        /**
         * 是否显示地址
         */
        @JvmStatic
        fun showAddressView(order: Order?): Boolean {
            // A null order shows the address; otherwise it is hidden when the user's own product
            // awaits payment or the status is closed_not_paid or closed_not_shipped.
            if (order == null) {
                return true
            }
            var product: Product? = order.getRealProduct()
            if (product != null && product.isMyProduct() && TextUtils.equals(order.status, OrderConstants.ORDER_PENDING_PAY)) {
                return false
            }
            if (TextUtils.equals(order.status, "closed_not_paid")) {
                return false
            }
            return if (TextUtils.equals(order.status, "closed_not_shipped")) {
                false
            } else true
        }

        /**
         * 是否可切换地址
         */
        @JvmStatic
        fun canSwitchAddress(order: Order?): Boolean {
            // A payable order allows switching only for auctions or when no buyer address is set
            // yet; an order that cannot be paid never allows it.
            if (order == null) return true
            return if (order.canPayOrder()) {
                order.auction || order.getBuyerAddress() == null
            } else {
                false
            }
        }

        /**
         * 是否可切换地址
         */
        @JvmStatic
        fun canSwitchAddressV2(order: NewOrder?): Boolean {
            // A payable order can always switch here; an unpayable one can only when it has no
            // buyer address.
            if (order == null) return true
            return if (order.canPayOrder()) {
                true
            } else {
                order.getBuyerAddress() == null
            }
        }

        @JvmStatic
        fun showAddressViewV2(order: NewOrder?): Boolean {
            return true
        }

        /**
         * 物流各阶段中最大的步骤
         */
        fun getLogisticStageStep(orderLogistic: OrderLogistic?): Int {
            // Takes the highest step over all stages, so a seller delivery (1) plus an appraisal
            // stage (2) gives 2; a null logistic, null stage list or empty list gives 0.
            var maxStep = 0
            if (orderLogistic == null || orderLogistic.logisticStages == null) {
                return maxStep
            }
            for (stage in orderLogistic.logisticStages!!) {
                val step: Int = getDeliveryStep(stage)
                if (maxStep <= step) {
                    maxStep = step
                }
            }
            return maxStep
        }

        /**
         * Ranks a stage: delivery to seller 1, to appraisal_service or an appraisal stage 2, to
         * buyer 3, anything else or a null stage 0.
         */
        private fun getDeliveryStep(orderLogisticStage: OrderLogisticStage?): Int {
            val stage_type: String? = orderLogisticStage?.stage_type
            if (stage_type != null) {
                when (stage_type) {
                    "delivery" -> {
                        // Lowercased with Locale.US so "Buyer" matches "buyer" on any device
                        // locale; a delivery stage must carry a receiver, since !! throws on null.
                        var receiver: String = orderLogisticStage!!.receiver!!.lowercase(Locale.US)
                        when (receiver) {
                            "seller" -> return 1
                            "buyer" -> return 3
                            "appraisal_service" -> return 2
                        }
                    }
                    "appraisal" -> {
                        return 2
                    }
                }
            }
            return 0
        }

        /**
         * 是否可显示，修改物流名称的按钮
         */
        @JvmStatic
        fun canSwitchLogisticName(order: Order): Boolean {
            // Returns false only for a signed-in seller of an entity-appraisal order with no
            // dispute id whose status is seller_deposit_paid_pending_ship.
            if (!UserAccountManager.isAuthenticated()) {
                return true
            }
            // 未支持鉴定的订单
            val isEntityAppraisalOrder: Boolean = order.orderSupportEntityAppraisal()
            if (!isEntityAppraisalOrder) {
                return true
            }
            val userId: Int = UserAccountManager.userInfo.id
            if (order.seller_id == userId) {
                val dispute: Dispute? = order.dispute
                // TextUtils.isEmpty treats a null dispute, null id and empty id alike as no
                // dispute.
                if (TextUtils.isEmpty(dispute?.id)) {
                    if (TextUtils.equals("seller_deposit_paid_pending_ship", order.status)) {
                        return false//已支付，且未发货
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun canShowGetAppraisalsChildView(order: Order?): Boolean {
            return order == null
        }


    }

}
