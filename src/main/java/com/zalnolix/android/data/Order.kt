/*
 * Holds one order between a buyer and a seller, filled from JSON by Gson, and turns its raw fields
 * into flags, prices, times and texts for display. Most answers depend on the signed-in user from
 * UserAccountManager, whose id is compared with buyer_id or seller_id to choose between the
 * buyer's and the seller's view. Status checks compare the status string with OrderConstants
 * values or literals. Address and logistics lookups search deliveryStages by receiver. The
 * countdown is read from expire_at, or from the dispute's expiry when there is a dispute.
 */
package com.zalnolix.android.data

import android.text.TextUtils

import com.google.gson.annotations.SerializedName
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.extensions.formatServiceDate
import com.zalnolix.android.extensions.parseOrderExpireDate
import com.zalnolix.android.extensions.parseOrderStatus
import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.util.OrderConstants
import com.zalnolix.android.widget.adapter.DiffDataCallback

import java.io.Serializable

import kotlin.ReplaceWith

/**
 * As a data class with only id in its primary constructor, equals, hashCode and copy use id alone,
 * so two orders with the same id are equal even if every other field differs.
 */
data class Order(
        val id: String
) : Serializable, DiffDataCallback {
    /**
     * With a private setter, code outside this class cannot change the value; it comes from
     * deserialization.
     */
    var updated_at: String? = null
        private set
    val created_at: String = ""
    var b2c_order: Boolean = false //是否为B端订单

    var seller_id: Int = 0            //卖家ID
    var buyer_id: Int = 0             //买家ID
    var product_id: Int = 0

    var seller: UserBean? = null            //卖家信息
        private set
    var buyer: UserBean? = null             //买家信息
        private set
    var product: Product? = null

    @Deprecated("已废弃", replaceWith = ReplaceWith("deliveryStages"))
    var delivery: Delivery? = null             //物流信息
        private set
    @SerializedName("delivery_stages")
    private val deliveryStages: List<OrderLogisticStage>? = ArrayList()   //物流列表

    val purchase_product_id: String = ""
    val actor: String = ""
    val status: String = ""
    val order_no: String = ""
    @SerializedName("short_logical_stage")
    var shortLogicalStage: ShortLogicalStage? = null
        private set

    var coupons: List<Coupons>? = null
        private set
    var buyer_deposit: Deposit? = null
        private set
    var seller_deposit: Deposit? = null
        private set
    var final_price: Double = 0.0
        private set
    var can_request_refund: Boolean = false
        private set
    var request_refund: Boolean = false
        private set
    var dispute: Dispute? = null
        private set
    var settlement: Settlement? = null
        private set
    var auction: Boolean = false
        private set

    var buyer_compensated_amount_as_fen: Double = 0.0
        private set
    var buyer_compensated: Boolean = false
        private set
    private var appraisal_required: Boolean = false //是否需要鉴定
    var locked: Boolean = false //订单是否被锁定
        private set
    var expire_at: String? = null //订单到期时间
        private set
    var total_count: Int? = 0
    var order_master_id: String = ""
    var order_title: String = ""
    var order_detail_id: String = ""
    var shipping_price: Int = 0
        private set
    var free_appraisal_1111: Boolean = false
    @SerializedName("offline_appraisal")
    var offlineAppraisal: OfflineAppraisal? = null
        private set
    @SerializedName("payment")
    var orderPayment: OrderPayment? = null

    fun orderIsMyProduct(): Boolean {
        return product?.isMyProduct() ?: false
    }

    fun orderIsB2CSellerProduct(): Boolean {
        return b2c_order
    }

    fun orderStatusIsPendingPay(): Boolean {
        return TextUtils.equals(status, OrderConstants.ORDER_PENDING_PAY)
    }

    fun orderStatusIsDoneReceive(): Boolean {
        return TextUtils.equals(status, OrderConstants.ORDER_DONE_RECEIVE)
    }

    fun orderStatusIsClosedNotShipped(): Boolean {
        return TextUtils.equals(status, OrderConstants.ORDER_CLOSED_NOT_SHIPPED)
    }

    fun orderStatusIsPendingReceive(): Boolean {
        return TextUtils.equals(status, OrderConstants.ORDER_PENDING_RECEIVE)
    }

    fun orderStatusIsPendingShip(): Boolean {
        return TextUtils.equals(status, OrderConstants.ORDER_PENDING_SHIP)
    }

    fun orderStatusIsPendingHandle(): Boolean {
        return TextUtils.equals(status, OrderConstants.ORDER_PENDING_HANDLE)
    }

    fun orderStatusIsShowPostsale(): Boolean {
        // True for pending_handle, pending_ship and pending_receive; false for every other status.
        return orderStatusIsPendingHandle() || orderStatusIsPendingShip() || orderStatusIsPendingReceive()
    }

    /**
     * Built from id alone, so id "42" gives "OrderId:42".
     */
    fun dataMarker(): String {
        return "OrderId:$id"
    }

    fun orderSupportEntityAppraisal(): Boolean {
        return appraisal_required
    }

    fun orderSupportFreeAppraisal(): Boolean {
        // Either the order flag or the product's freeAppraisal.qualify is enough. A null product
        // counts as not qualified.
        return free_appraisal_1111 || this.product?.freeAppraisal?.qualify == true
    }

    /**
     * The JVM getter is renamed because the default name isAuctionOrder() would clash with the
     * function of the same signature below.
     */
    @get:JvmName("isAuctionOrderProp")
    val isAuctionOrder: Boolean get() = isAuctionOrder()

    fun isAuctionOrder(): Boolean {
        return auction
    }

    fun hasOrderPayment(): Boolean {
        // While the order is still pending pay, a payment object does not count, so payment
        // details appear only after that state.
        return this.orderPayment != null && !TextUtils.equals(status, OrderConstants.ORDER_PENDING_PAY)
    }

    fun showOrderPayment(): Boolean {
        // Only the buyer sees the payment. An order whose buyer is someone else returns false even
        // when hasOrderPayment is true.
        return hasOrderPayment() && this.buyer?.id == UserAccountManager.INSTANCE.userInfo.id
    }

    fun orderPayMethod(): String {
        return this.orderPayment?.pay_method ?: ""
    }

    fun orderPaymentName(): String {
        // A null payment or an unlisted method falls through to the empty string.
        when (this.orderPayment?.pay_method) {
            "wechat" -> {
                return "微信"
            }
            "alipay" -> {
                return "支付宝"
            }
            "point" -> {
                return "余额支付"
            }
            "huabei" -> {
                return "花呗"
            }
        }
        return ""
    }

    fun showOrderNo(): String {
        return "订单编号：$id"
    }

    fun getRealProduct(): Product? {
        // Each call writes product_id into the product's id, changing the shared product object,
        // so callers that need the id should go through this method. A null product returns null.
        this.product?.id = this.product_id
        return this.product
    }

    fun updateTime(): String {
        // A null or empty updated_at falls back to created_at. Both are shown as a date only.
        if (!TextUtils.isEmpty(updated_at)) {
            return "更新时间：" + updated_at!!.formatServiceDate("yyyy-MM-dd")
        }
        return "更新时间：" + created_at.formatServiceDate("yyyy-MM-dd")
    }

    fun createTime(): String {
        return created_at.formatServiceDate("yyyy-MM-dd HH:mm:ss")
    }

    @get:JvmName("isOrderSellerProp")
    val isOrderSeller: Boolean get() = isOrderSeller()

    fun isOrderSeller(): Boolean {
        // Compares the user id string with seller_id in decimal, so seller 123 matches only userId
        // "123".
        return TextUtils.equals(UserAccountManager.INSTANCE.userId, seller_id.toString())
    }

    fun getOrderStatusTitle(): String {
        return parseOrderStatus().orderStatusTitle
    }

    fun getOrderStatusDes(): String {
        return parseOrderStatus().orderStatusDes
    }

    fun getOrderStatus(): String {
        return parseOrderStatus().orderStatus
    }

    fun canPayOrder(): Boolean {
        // Sellers cannot pay for their own product, even while the order is pending pay.
        if (getRealProduct()?.isMyProduct() == true) {
            return false
        }
        return TextUtils.equals(status, OrderConstants.ORDER_PENDING_PAY)
    }

    // 距到期的剩余毫秒数，已结束或锁定的订单返回0
    fun getOrderCountDownTime(): Long {
        // A locked order reports 0 whatever its status.
        if (locked) {
            return 0
        }
        // Ended statuses give 0. Otherwise the result is the expiry minus now plus 15000 ms and is
        // not clamped: an expiry 60 s ahead gives 75000, and one 20 s past gives -5000.
        return when (status) {
            "done_received", "done_returned", "closed_appraisal_reject_receive", "done_commented",
            "closed_seller_deposit_not_paid", "done_delivered", "settled_paid", "closed_not_shipped",
            "closed_not_paid", "closed_seller_deposit_paid_not_shipped", "settled_refunded" -> 0
            "pending_appraisal" -> {
                // An offline appraisal waiting for confirmation stops the countdown.
                if (TextUtils.equals("appraisaled_pending_confirm", offlineAppraisal?.status)) {
                    return 0
                }
                this.expire_at?.parseOrderExpireDate()?.run {
                    return this.time - System.currentTimeMillis() + 15000
                }
                0
            }
            "appraisaled_pending_receive" -> {
                if (TextUtils.equals("appraisaled_pending_confirm", offlineAppraisal?.status)) {
                    return 0
                }
                this.expire_at?.parseOrderExpireDate()?.run {
                    return this.time - System.currentTimeMillis() + 15000
                }
                0
            }
            "pending_handle" -> {
                // When a dispute exists, only the dispute's expiry is used and the order's
                // expire_at is ignored. An unparseable dispute expiry gives 0.
                dispute?.run {
                    return this.expire_at.parseOrderExpireDate()?.run {
                        this.time - System.currentTimeMillis() + 15000
                    } ?: 0
                }
                this.expire_at?.parseOrderExpireDate()?.run {
                    return this.time - System.currentTimeMillis() + 15000
                }
                0
            }
            else -> {
                this.expire_at?.parseOrderExpireDate()?.run {
                    return this.time - System.currentTimeMillis() + 15000
                }
                0
            }
        }
    }

    fun getProductFinalPrice(): String {
        return "¥" + NumberUtils.formatPrice(final_price, "0")
    }

    fun getOrderFinalPrice(): String {
        var finalPrice = final_price

        // getRealProduct is called twice. Each call also syncs the product id, and a null product
        // gives 0 for both postage and rate.
        val postagePrice = getRealProduct()?.shippingPriceValue ?: 0.0
        val commissionRate = getRealProduct()?.commission_rate ?: 0.0

        finalPrice += postagePrice
        // The seller sees commission taken from price plus postage: 100 + 10 at rate 0.05 gives
        // 110 - 5.5 = "¥104.50". The buyer sees the deposit added and the coupon taken off: 100 +
        // 10 + 20 - 5 = "¥125.00".
        if (isOrderSeller()) {
            finalPrice -= finalPrice * commissionRate
        } else {
            finalPrice += getDepositPrice()
            finalPrice -= getCouponsPrice()
        }

        return "¥" + NumberUtils.formatPriceWithInteger(finalPrice, "0.00")
    }

    /**
     * The getter is renamed so it does not clash with getCouponsPrice() on the JVM.
     */
    @get:JvmName("couponsPriceValue")
    val couponsPrice: Double get() = getCouponsPrice()

    fun getCouponsPrice(): Double {
        coupons?.run {
            if (this.isNotEmpty()) {
                // Only the first coupon counts toward the price. Any further coupons are ignored.
                return this[0].getCouponsPrice()
            }
        }
        return 0.0
    }

    fun getDepositPrice(): Double {
        return getDeposit()?.run {
            // Converts fen to yuan, so 2550 fen gives 25.5. A null deposit, for example for the
            // seller, gives 0.0.
            this.total_amount_as_fen / 100
        } ?: 0.0
    }

    fun hasCoupons(): Boolean {
        return coupons?.run {
            // This return exits hasCoupons directly, with the same result as the value of run.
            return isNotEmpty()
        } ?: false
    }

    fun getFirstCoupon(): Coupons? {
        return coupons?.run {
            if (isNotEmpty()) {
                return this[0]
            }
            null
        }
    }

    /**
     * 获取是买家应付的鉴定服务费金额
     * 如果是卖家，返回null
     */
    fun getDeposit(): Deposit? {
        // A deposit is returned only when appraisal is required, a user is signed in and that user
        // is the buyer. Every other case gives null.
        if (!orderSupportEntityAppraisal()) {
            return null
        }
        if (!UserAccountManager.INSTANCE.isAuthenticated()) {
            return null
        }
        return if (UserAccountManager.INSTANCE.userInfo.id == buyer_id) {
            buyer_deposit
        } else null
    }

    /**
     * 是否需要卖家去支付鉴定服务费
     */
    fun sellerNeedPayDepositMoney(): Boolean {
        if (!orderSupportEntityAppraisal()) {
            return false
        }

        if (!UserAccountManager.INSTANCE.isAuthenticated()) {
            return false
        }
        if (UserAccountManager.INSTANCE.userInfo.id == seller_id) {
            // True only when the seller deposit's status equals the pending-pay constant. A null
            // seller_deposit gives false.
            return TextUtils.equals(seller_deposit?.status, OrderConstants.ORDER_PENDING_PAY)
        }
        return false
    }

    fun getDisplayAddress(): Address? {
        // With no stage the result is null. With exactly one stage its address is returned
        // whatever its receiver, and no sign-in is needed.
        when(deliveryStages?.size ?: 0) {
            0 -> return null
            1 -> return deliveryStages?.get(0)?.address
        }
        if (!UserAccountManager.INSTANCE.isAuthenticated()) {
            return null
        }

        // In an appraisal order the buyer sees their own address and anyone else sees the
        // appraisal service's. Without appraisal everyone sees the buyer's address.
        val receiver = if (true == this.orderSupportEntityAppraisal()) {
            if (this.buyer_id == UserAccountManager.INSTANCE.userInfo.id) {
                "buyer"
            } else {
                "appraisal_service"
            }
        } else {
            "buyer"
        }

        return deliveryStages?.lastOrNull { TextUtils.equals(it.receiver, receiver) }?.address
    }

    fun getDeliverLogisticStage(): OrderLogisticStage? {
        when(deliveryStages?.size ?: 0) {
            0 -> return null
            1 -> return deliveryStages?.get(0)
        }
        if (!UserAccountManager.INSTANCE.isAuthenticated()) {
            return null
        }

        // The buyer always gets the stage addressed to the seller. Others get the appraisal
        // service's stage in appraisal orders and the buyer's stage otherwise.
        val receiver = if (true == this.orderSupportEntityAppraisal()) {
            if (this.buyer_id == UserAccountManager.INSTANCE.userInfo.id) {
                "seller"
            } else {
                "appraisal_service"
            }
        } else {
            if (this.buyer_id == UserAccountManager.INSTANCE.userInfo.id) {
                "seller"
            } else {
                "buyer"
            }
        }

        return deliveryStages?.lastOrNull { TextUtils.equals(it.receiver, receiver) }
    }

    fun getBuyerAddress(): Address? {
        // These three lookups skip the stage-count and sign-in checks and return null when no
        // stage matches.
        return deliveryStages?.lastOrNull { TextUtils.equals(it.receiver, "buyer") }?.address
    }

    fun getSellerAddress(): Address? {
        return deliveryStages?.lastOrNull { TextUtils.equals(it.receiver, "seller") }?.address
    }

    fun getAppraisalService(): Address? {
        return deliveryStages?.lastOrNull { TextUtils.equals(it.receiver, "appraisal_service") }?.address
    }

    fun logisticBriefInfo(): String {
        return shortLogicalStage?.title ?: ""
    }

    fun logisticDetailInfo(): String {
        return shortLogicalStage?.content ?: ""
    }

    fun hasLogisticInfo(): Boolean {
        // Since logisticDetailInfo maps null to "", a non-empty title or a non-empty content is
        // enough.
        return !TextUtils.isEmpty(shortLogicalStage?.title) || !TextUtils.isEmpty(logisticDetailInfo())
    }

    fun orderOperationDes(): String {
        return parseOrderStatus().orderStatus
    }

    fun canRequestRefund(): Boolean {
        // Both are needed: the status must be one of these three, and the can_request_refund flag
        // must be true.
        return arrayOf("pending_ship", "pending_seller_deposit_pay", "seller_deposit_paid_pending_ship")
                .contains(this.status) && this.can_request_refund
    }

    fun logisticBtnText(): String {
        return "查看详情"
    }
}
