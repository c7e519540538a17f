/*
 * Models one order for either side of the trade, mixing raw fields with helpers that turn them
 * into display text and UI flags. Most helpers read status, comparing it with OrderConstants or
 * raw codes, and close_type. Several also ask UserAccountManager whether the signed-in user is the
 * seller or buyer, so their results change with who is logged in. Logistics helpers choose between
 * seller_address and user_address depending on the return state. As a data class, only id and
 * order_master_id take part in equals, hashCode and copy.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.extensions.parseOrderExpireDate
import com.zalnolix.android.extensions.parseOrderStatus
import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.util.OrderConstants
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

//新的订单
data class NewOrder(
    val id: String = "",
    val order_master_id :String = ""
) : Serializable, DiffDataCallback {
    val order_title: String = "" //订单标题
    val expire_time: String = ""  //到期时间
    val order_no: String = "" //订单号
    val order_time :String = "" //下单时间
    var seller_id: String = "" //卖家id
    /**
     * Starts at -1, which matches no case in getOrderStatus, so an unset order yields an empty
     * status text.
     */
    var status : Int = -1 //订单状态
    val pay_channel: String = "" //支付渠道
    val close_reason : String = "" //订单关闭原因
    val close_reason_detail : String = "" //关闭原因详情
    /**
     * Read by orderIsCloseWithReturnSuccess: 9 counts on its own, 8 only together with the closed
     * status.
     */
    var close_type: Int = 0 //关闭类型
    val refund_reason : String = "" //退款原因
    /**
     * showOrderDomestic treats 1 as domestic stock and every other value as overseas purchase.
     */
    val shipment_area : Int = 1
    val is_favourites : Int? = 0 //是否关注

    val goods_name: String = ""
    val brand_name : String = ""
    val brand : String = ""
    val image_url : String = ""
    val express_no : String = "123"
    val express_company_name : String = "顺丰快递"
    val user_id: String = "" //买家id
    var order_detail_id: String = "" //订单详情id
    var seller_avatar: String? = null
        private set
    var seller_nickname: String? = null
        private set
    var has_buyer_comment: Boolean = false //买家是否评价
    var has_seller_comment: Boolean = false //卖家是否评价
    /**
     * Only the value 1 counts as locked, and a locked order reports a countdown of zero.
     */
    var is_locked: Int = 0 //订单是否被锁定
        private set
    var goods_info: List<Goods>? = null
        private set
    var price: Double = 0.0
        private set
    var pay_price: Double = 0.0
    var freight: Double = 0.0
        private set
    var coupon_price: String = ""
    var seller_address:AddressAndLogistic? = null
        private set
    var user_address:AddressAndLogistic? = null
        private set
    var is_bought : Boolean = false
    var order_type : Int = 0
        private set
    var has_order_in_progress: Boolean = false
    var conversation_id: Int = 0

    /**
     * The JvmName moves this property's getter off the name getGoodsId, so it does not clash on
     * the JVM with the getGoodsId() function it calls.
     */
    @get:JvmName("goodsIdProp")
    val goodsId: String get() = getGoodsId()

    /**
     * Takes the first entry of goods_info; a null or empty list gives an empty string.
     */
    fun getGoodsId(): String{//商品id
        return if(goods_info.isNullOrEmpty()) "" else
            goods_info!![0].goodsId
    }

    fun isFavorites(): Boolean{
        return is_favourites != null && is_favourites == 1
    }

    fun price(): String{
        return "¥${NumberUtils.formatPrice(price, "0")}"
    }

    /**
     * Only a viewer who is not the seller can pay, and only while status is pending payment.
     */
    fun canPayOrder(): Boolean{
        return !userIsOrderSeller() && orderStatusIsPendingPay()
    }

    // 是否是我的商品
    fun isMyProduct() = UserAccountManager.isAuthenticated() && TextUtils.equals(UserAccountManager.userInfo.id.toString(), seller_id.toString())

    // 用户是否是订单卖家
    fun userIsOrderSeller() = UserAccountManager.isAuthenticated() && TextUtils.equals(UserAccountManager.userInfo.id.toString(), seller_id.toString())

    fun orderStatusIsPendingPay() = status == OrderConstants.NEW_ORDER_PENDING_PAY

    fun orderStatusIsClosed() = status == OrderConstants.NEW_ORDER_CLOSED

    fun orderStatusIsPendingShip() = status == OrderConstants.NEW_ORDER_PENDING_SHIP
    fun orderStatusIsPendingReceive() = status == OrderConstants.NEW_ORDER_PENDING_RECEIVE

    //卖家待同意
    fun orderStatusIsShipedRefundPendingAgree() = status == OrderConstants.NEW_ORDER_SHIPED_REFUND_PENDING_AGREE

    fun orderStatusIsPendingBackShip() = status == OrderConstants.NEW_ORDER_PENDING_BACK_SHIP
    fun orderStatusIsPendingBackReceive() = status == OrderConstants.NEW_ORDER_BACK_SHIPED_PENDING_RECEIVE

    fun orderStatusIsNotShipRefundPendingAgree() = status == OrderConstants.NEW_ORDER_NOT_SHIP_REFUND_PENDING_AGREE

    //是否展示售后模块
    fun orderStatusIsShowPostsale(): Boolean{
        // True for any of the six shipping, refund and return states checked here; false for
        // pending payment, closed and every other value.
        return orderStatusIsPendingShip() || orderStatusIsPendingReceive()
                || orderStatusIsShipedRefundPendingAgree() || orderStatusIsPendingBackShip()
                || orderStatusIsPendingBackReceive() || orderStatusIsNotShipRefundPendingAgree()
    }

    fun orderStatusTitle(): String{
       // Each call re-runs parseOrderStatus on the whole order; the title, the description and the
       // status text all come from that one result.
       return parseOrderStatus(this).orderStatusTitle
    }

    fun orderStatusDes(): String{
        return parseOrderStatus(this).orderStatusDes
    }

    fun orderStatus(): String{
        return parseOrderStatus(this).orderStatus
    }

    fun getOrderStatus(): String{
        // For status 3 the viewer's side decides. A seller with has_seller_comment false sees
        // "待评价", while for the buyer has_buyer_comment decides. 4 and 8 map to closed, 5 to 7 map
        // to processing, and anything else maps to empty.
        var status = when (status) {
            0 -> "待付款"
            1 -> "待发货"
            2 -> "待收货"
            3 -> {
                if(this.userIsOrderSeller()) {
                    if(this.has_seller_comment) "已完成" else "待评价"
                } else {
                    if(this.has_buyer_comment) "已完成" else "待评价"
                }
            }
            4, 8 -> "交易关闭"

            5, 6, 7 -> "处理中"

            else -> ""
        }
        return status
    }

    fun getOrderPriceToString(): String{
        // Uses Double.toString without formatting, so 12.0 prints "¥12.0", unlike price().
        return "¥${price}"
    }


    fun displayId() = order_master_id

    fun createTime() = order_time.toString()

    //是否显示物流信息
    fun hasLogisticInfo(): Boolean{
        // Return shipments (pending back-receive, or closed with return success) are checked on
        // seller_address, and all others on user_address. Both the tracking number and the company
        // name must be non-empty.
        if(orderStatusIsPendingBackReceive() || orderIsCloseWithReturnSuccess()) {
            // The elvis binds before the comparison, so a null field counts as length 0 and fails
            // the check.
            if(seller_address == null || seller_address?.express_no?.length ?: 0 <= 0) {
                return false
            }
            if(seller_address?.express_company_name?.length ?: 0 <= 0) {
                return false
            }
        } else {
            if(user_address == null || user_address?.express_no?.length ?: 0 <= 0) {
                return false
            }
            if(user_address?.express_company_name?.length ?: 0 <= 0) {
                return false
            }
        }
        return true
    }

    fun getCouponPrice(): String{
        // Only the exact text "0" is suppressed: "5" becomes "-￥5", and "0.00" becomes "-￥0.00".
        return if(TextUtils.isEmpty(coupon_price) || TextUtils.equals(coupon_price,"0")) "" else "-￥$coupon_price"
    }

    fun getLogisticDetailTitle(): String{
        return if(orderStatusIsPendingBackReceive() || orderIsCloseWithReturnSuccess()) {
            "发往卖家"
        } else {
            "发往买家"
        }
    }

    //是否是售后完成退货退款
    fun orderIsCloseWithReturnSuccess() =
        (status == OrderConstants.NEW_ORDER_CLOSED && (close_type == 8)) || close_type == 9

    fun logisticTitleInfo(): String{
        // Here only the pending back-receive status picks seller_address. A null address renders
        // as the text "null null".
        return if(orderStatusIsPendingBackReceive()) {
            "${seller_address?.express_no} ${seller_address?.express_company_name}"
        } else {
            "${user_address?.express_no} ${user_address?.express_company_name}"
        }
    }

    fun logisticDetailInfo(): String{
        return if(orderStatusIsPendingBackReceive()) {
            // Only the first tracking item's content is shown. A null address, detail or item
            // list, or an empty list, all give an empty string.
            var detailInfo : String = seller_address?.express_detail?.items?.let {
                if(it.isNotEmpty()) it[0].content else ""
            } ?: ""
            detailInfo
        } else {
            var detailInfo : String = user_address?.express_detail?.items?.let {
                if(it.isNotEmpty()) it[0].content else ""
            } ?: ""
            detailInfo
        }
    }

    fun getDisplayAddress(): AddressAndLogistic?{
        return if(orderStatusIsPendingBackReceive()) seller_address else user_address
    }

    fun getUserName(): String{
        // Returns the other party's name: a seller sees the buyer's address name, and anyone else
        // sees the seller's. A missing address gives "null" from toString.
        return if(userIsOrderSeller()) user_address?.name.toString() else {
            seller_address?.name.toString()
        }
    }

    fun getBuyerAddress(): Address? {
        // Copies the logistics record's fields by position into a new Address; returns null when
        // no buyer address is set.
        return user_address?.let {
            Address(it.id, it.country, it.province, it.city, it.district,
            it.detail, it.name, it.mobile, it.mobile_prefix)
        }
    }

    fun getSellerAddress(): Address? {
        return seller_address?.let {
            Address(it.id, it.country, it.province, it.city, it.district,
                    it.detail, it.name, it.mobile, it.mobile_prefix)
        }
    }

    /**
     * Compares getUserId() directly, without the authentication check that userIsOrderSeller makes
     * first.
     */
    fun isOrderSeller() = TextUtils.equals(UserAccountManager.getUserId(), seller_id.toString())

    fun showOrderDomestic(): String {
        return if(shipment_area == 1) "国内现货" else "海外代购"
    }

    /**
     * As with goodsId, the JvmName keeps this getter from clashing with the isB2COrder() function
     * that has the same JVM name.
     */
    @get:JvmName("isB2COrderProp")
    val isB2COrder: Boolean get() = isB2COrder()

    fun isB2COrder() = order_type == 1

    fun orderPayMethod() = pay_channel ?: ""

    fun orderPaymentName(): String{
        var payMethodName = ""
        // Unknown channels, including an empty one, fall through and return an empty name.
        when (pay_channel) {
            "wechat" -> {
                payMethodName = "微信"
            }
            "alipay" -> {
                payMethodName = "支付宝"
            }
            "huabei" -> {
                payMethodName = "花呗"
            }
            "point" -> {
                payMethodName = "余额支付"
            }
        }
        return payMethodName
    }

    fun hasOrderPayment() = pay_channel != null && !orderStatusIsPendingPay()

    fun showOrderPayment(): Boolean{
        // When signed in, payment info shows only to the user whose id equals user_id. When signed
        // out, it depends only on hasOrderPayment.
        return if(UserAccountManager.isAuthenticated()) hasOrderPayment() && TextUtils.equals(UserAccountManager.userInfo.id.toString(), user_id.toString())
        else return hasOrderPayment()
    }

    fun getOrderCountDownTime(): Long{
        if(isLocked()) return 0L
        var expire_time = expire_time?.parseOrderExpireDate()
        // Remaining milliseconds plus a 2000 ms margin: an expiry 60 s ahead gives 62000, and one
        // 10 s past gives -8000. A time that does not parse gives 0.
        return if(expire_time != null) (expire_time.time - System.currentTimeMillis() + 2000L) else 0L
    }

    fun isLocked() = is_locked == 1
}
