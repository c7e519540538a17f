/*
 * Sends order lifecycle requests (create, pay, close, ship, confirm delivery, dispute and refund)
 * through the WebService order, livebc and appraisals services. Each public method checks its
 * inputs, builds a RequestJsonBody or passes arguments straight to a service call, and gets back
 * an Observable. It then pairs that Observable with a callback object, wrapped in BaseObserver,
 * that receives the caller's observer, order or extra flags. toSubscribe runs every request on the
 * io scheduler and delivers the result on the Android main thread. The object keeps no mutable
 * state, so calls are independent and may be made in any order.
 */
package com.zalnolix.android

import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.LivebcProductSkuAttribute
import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.OrderOperation
import com.zalnolix.android.data.PaymentYueServiceData
import com.zalnolix.android.data.SpecsIDInfo
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONArray

import retrofit2.Response

object OrderManager {

    /**
     * These four strings are both the value refundOrder matches in its when and the action it
     * hands on to its callback, so callers must pass one of these constants exactly.
     */
    const val BuyerRefund = "refund"
    const val BuyerRefundCancel = "refund/cancel"
    const val SellerRefundAccept = "refund/accept"
    const val SellerRefundReject = "refund/reject"

    /**
     * Validation happens before any request is built: the call throws only when address_id is
     * empty and specs is null or empty. With address_id "12" and no specs, it goes ahead.
     */
    fun crateV2Order(address_id: String,
                     specs: List<SpecsIDInfo>? = null,
                     appraisal_required: Boolean? = null,
                     user_coupon_id: String? = null,
                     observer: BaseObserver<Response<BaseServiceData<NewOrder>>>? = null) {
        if (TextUtils.isEmpty(address_id) && specs?.isNotEmpty() != true) {
            throw Exception("address_id && spec_id 不能都为空")
        }
        val builder = RequestJsonBody().add("address_id", address_id)
                .add("specs", JSONArray(JSON.toJSONString(specs)))
                .add("appraisal_required", appraisal_required)
        // The !! follows isEmpty, which is true for null, so a null coupon never reaches it; an
        // empty coupon id is left out of the body.
        if (!TextUtils.isEmpty(user_coupon_id))
            builder.add("user_coupon_id", user_coupon_id!!)
        val create = WebService.getOrderService().createV2Order(builder.build())
        toSubscribe(create, BaseObserver(CreateV2OrderCallback(observer)))
    }

    /**
     * product_id of 0 counts as missing, just like null, and an empty sku_id counts as absent. For
     * example, product_id 0 with sku_id null throws before any network call.
     */
    fun createOrder(product_id: Int? = null,
                    address_id: String,
                    offer_id: Int? = null,
                    coupon_id: String? = null,
                    appraisal_required: Boolean? = null,
                    sku_id: String? = null,
                    total_count: Int? = 1,
                    b2c_product: Boolean? = false,
                    price: Double? = null,
                    attribucts: List<LivebcProductSkuAttribute>? = null,
                    observer: BaseObserver<Response<Order>>? = null) {
        if ((product_id == 0 || product_id == null) && sku_id?.isNotEmpty() != true) {
            throw Exception("product_id 和 sku_id 不能都为空")
        }
        val builder = RequestJsonBody()
                .add("address_id", address_id)
        // This checks only for null, so product_id 0 is still sent when a sku_id made the call
        // valid.
        if (product_id != null)
            builder.add("product_id", product_id)
        // Each optional field is added only when non-null. Because total_count defaults to 1, it
        // is sent unless the caller passes null explicitly.
        offer_id?.run {
            builder.add("offer_id", this)
        }
        coupon_id?.run {
            builder.add("coupon_id", this)
        }
        appraisal_required?.run {
            builder.add("appraisal_required", this)
        }
        sku_id?.run {
            builder.add("sku_id", this)
        }
        total_count?.run {
            builder.add("total_count", this)
        }
        price?.run {
            builder.add("price", price)
        }

        attribucts?.run {
            builder.add("attributes", JSONArray(JSON.toJSONString(attribucts)))
        }
        // The endpoint is chosen by two values. A non-empty sku_id with b2c_product true goes to
        // createBusinessOrder. A non-empty sku_id with b2c_product false or null goes to the
        // livebc createOrder. Otherwise the order service's createOrder is used. With sku_id "s1"
        // and the default b2c_product false, the livebc service is called.
        val create = if (sku_id?.isNotEmpty() == true) {
            if (b2c_product == true)
                WebService.getOrderService().createBusinessOrder(builder.build())
            else
                WebService.getLivebcService().createOrder(builder.build())
        } else {
            WebService.getOrderService().createOrder(builder.build())
        }
        toSubscribe(create, BaseObserver(OrderManagerCreateOrderHttpCallback(observer)))
    }

    /**
     * The order supplies only the path id here; paymentType is both sent as "method" and given to
     * the callback along with the order.
     */
    fun createHSPayments(order: Order, paymentType: String?,
                         observer: BaseObserver<Response<PaymentYueServiceData>>?) {
        val create = WebService.getOrderService()
                .createHSPayments(order.id, RequestJsonBody().add("method", paymentType).build())
        toSubscribe(create, BaseObserver(OrderManagerCreateHSPaymentsHttpCallback(paymentType, order, observer)))
    }

    /**
     * No request body is built: every argument goes to the service call unchanged. The NewOrder
     * itself is not sent and only reaches the callback, together with channel.
     */
    fun createV2PlatformPayments(order: NewOrder,
                                 pay_type: Int = 1,
                                 channel: String,
                                 master_id: String? = null,
                                 order_id: String? = null,
                                 coupon_id: String? = "0",
                                 hb_fq_num:Int = 0,
                                 hb_fq_seller_percent:Int = 0,
                                 observer: BaseObserver<Response<BaseServiceData<Any>>>?) {
        val create = WebService.getOrderService().createV2PlatformPayments(pay_type, channel, master_id, order_id, coupon_id,hb_fq_num,hb_fq_seller_percent)
        toSubscribe(create, BaseObserver(OrderManagerCreateV2PlatformPaymentsHttpCallback(channel, order, observer)))
    }

    fun createOtherPlatformPayments(order: Order, paymentType: String?, loan_term_num: String? = null,
                                    observer: BaseObserver<Response<String>>?) {
        val create = WebService.getOrderService()
                .createOtherPlatformPayments(order.id, RequestJsonBody()
                        .add("method", paymentType).run {
                            // loan_term_num is added only for the "huabei" method and only when it
                            // is non-empty. TextUtils.equals also accepts a null paymentType. In
                            // every other case the lambda returns the unchanged builder through
                            // this.
                            if (TextUtils.equals(paymentType, "huabei")
                                    && !TextUtils.isEmpty(loan_term_num))
                                add("loan_term_num", loan_term_num!!)
                            else
                                this
                        }.build())
        toSubscribe(create, BaseObserver(OrderManagerCreateOtherPlatformPaymentsHttpCallback(order, observer)))
    }

    fun closeOrder(order: Order, reason: String? = null,
                   observer: BaseObserver<Response<Order>>? = null) {
        // Without a non-empty reason, the body is sent with no fields at all.
        val builder = RequestJsonBody()
        if (!TextUtils.isEmpty(reason))
            builder.add("reason", reason!!)
        val create = WebService.getOrderService().closeOrder(order.id, builder.build())
        toSubscribe(create, BaseObserver(CloseOrderCallback(order, reason, observer)))
    }

    fun closeV2Order(
        order: NewOrder, reason: String? = null,
        observer: RxHttpCallback<Response<BaseServiceData<List<String>>>>? = null
    ) {
        // Unlike closeOrder, the reason goes to the service as it is, with no emptiness check.
        val create = WebService.getOrderService().closeV2Order(order.id, reason)
        toSubscribe(create, BaseObserver(CloseV2OrderCallback(order, observer)))
    }

    fun createDeliver(order: Order, carrier: String, carrier_num: String, carrier_cn: String,
                      address_id: String?, delivery_id: String,
                      baseObserver: BaseObserver<Response<Order>>?) {
        val builder = RequestJsonBody()
                .add("carrier", carrier)
                .add("carrier_num", carrier_num)
                .add("carrier_cn", carrier_cn)
        // address_id is added without a null check, unlike the optional fields in the creation
        // methods.
        builder.add("address_id", address_id)
        val create = WebService.getOrderService()
                .createDelivery(order.id, delivery_id, builder.build())
        toSubscribe(create, BaseObserver(CreateDeliverCallback(baseObserver)))
    }

    /**
     * v2 版发货接口
     */
    fun createDeliverV2(
            order_id: String,
            express_no: String,
            express_company_code: String,
            express_company_name: String,
            address_id: String,
            baseObserver: BaseObserver<BaseServiceData<List<String>>>?
    ) {
        // The v2 delivery takes its fields as plain arguments instead of a JSON body, and needs
        // only the order id, not an Order.
        val create = WebService.getOrderService().createDeliveryV2(
                order_id, express_no, express_company_code, express_company_name, address_id
        )
        toSubscribe(create,
                BaseObserver(CreateDeliverV2Callback(baseObserver)))
    }

    /**
     * No caller observer exists here; the callback is given only the order.
     */
    fun reminderDeliver(order: Order) {
        val create = WebService.getOrderService().reminderDeliver(order.id)
        toSubscribe(create, BaseObserver(ReminderDeliverHttpCallback(order)))
    }

    /**
     * isFromBuyer is not part of the request; it is handed only to the callback.
     */
    fun confirmDeliver(order: Order, status: String, isFromBuyer: Boolean = false) {
        val create = WebService.getOrderService()
                .confirmDeliver(order.id, RequestJsonBody().add("status", status).build())
        toSubscribe(create, BaseObserver(ConfirmDeliverCallback(isFromBuyer, order)))
    }

    fun confirmDeliverV2(order: NewOrder) {
        val create = WebService.getOrderService().confirmDeliverV2(order.id)
        toSubscribe(create, BaseObserver(ConfirmDeliverV2Callback(order)))
    }

    internal fun loadPublishStoryAuth(id: String?) {
        val builder = RequestJsonBody()
        // The id is added even when null, because this method does no check.
        builder.add("order_id", id)
        val story = WebService.getOrderService().searchShowStoryAuth(builder.build())
        toSubscribe(story, BaseObserver(OrderManagerLoadPublishStoryAuthHttpCallback()))
    }

    fun createDispute(order: Order) {
        val create = WebService.getOrderService().createDispute(order.id)
        toSubscribe(create, BaseObserver(CreateDisputeCallback(order)))
    }

    fun updateDisputeV2(order: NewOrder) {
        val create = WebService.getOrderService().updateDisputeV2(order.id)
        toSubscribe(create, BaseObserver(UpdateDisputeV2HttpCallback(order)))
    }

    fun updateDispute(description: String, order: Order, status: String) {
        // The dispute id path segment is built from order.dispute?.id through toString.
        val create = WebService.getOrderService()
                .updateDispute(order.id, order.dispute?.id.toString(),
                        RequestJsonBody().add("status", status).build())
        // description is not sent to the server; only the callback receives it, together with the
        // order.
        toSubscribe(create, BaseObserver(UpdateDisputeHttpCallback(description, order)))
    }

    fun loadOrderDetail(orderId: String) {
        toSubscribe(WebService.getOrderService().queryOrderDetail(orderId),
                BaseObserver(OrderManagerLoadOrderDetailHttpCallback()))
    }

    fun queryOrderAppraisals(order: Order, orderOperation: OrderOperation) {
        // When getRealProduct() or its brand is null, an empty brand is queried instead of
        // failing.
        val create = WebService.getAppraisalsService().queryBrandAppraisals(order.getRealProduct()?.brand ?: "")
        toSubscribe(create, BaseObserver(OrderManagerQueryOrderAppraisalsHttpCallback(order, orderOperation)))
    }

    fun refundOrder(description: String, order: Order, refund: String) {
        // Each constant maps to its own service method. For example, "refund/cancel" calls
        // buyerRefundCancel. Any other string throws before a request is built.
        val create = when (refund) {
            BuyerRefund -> WebService.getOrderService().buyerRefund(order.id)
            BuyerRefundCancel -> WebService.getOrderService().buyerRefundCancel(order.id)
            SellerRefundAccept -> WebService.getOrderService().sellerRefundAccept(order.id)
            SellerRefundReject -> WebService.getOrderService().sellerRefundReject(order.id)
            else -> throw Exception("refund must be BuyerRefund/BuyerRefundCancel/SellerRefundAccept/SellerRefundReject")
        }
        // The refund action string is passed to the callback, so the callback can tell which of
        // the four requests finished.
        toSubscribe(create, BaseObserver(OrderManagerRefundOrderHttpCallback(refund, description, order)))
    }

    /**
     * @param is_agree 同意或拒绝 0不同意 1同意
     */
    fun refundOrderV2(order: NewOrder, is_agree: Int = 0) {
        // is_agree is forwarded unchanged, defaulting to 0.
        val create = WebService.getOrderService().buyerRefundV2(order.id, is_agree)
        toSubscribe(create, BaseObserver(OrderManagerRefundOrderV2HttpCallback(order)))
    }

    /**
     * A null observer means nothing subscribes, so the request is never sent. Every caller in this
     * object passes a new BaseObserver, so they always subscribe.
     */
    private fun <T> toSubscribe(o: Observable<T>, s: BaseObserver<T>?) {
        if (s != null) {
            val scheduler = AndroidSchedulers.mainThread()
            // subscribeOn(io) keeps the network call off the main thread, and
            // observeOn(mainThread) makes each callback run on the Android main thread.
            o.subscribeOn(Schedulers.io())
                    .observeOn(scheduler)
                    .subscribe(s)
        }
    }
}
