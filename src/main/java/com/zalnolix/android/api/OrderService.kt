/*
 * Retrofit endpoints for the order lifecycle. They cover lookup, creation, coupons, delivery,
 * disputes, refunds, logistics, story authorization and payments, followed by an edgeapp set that
 * repeats creation, payment, shipment, receipt confirmation and refund. Order ids travel as path
 * segments on the xapi routes and as query or form fields on the edgeapp routes. Results wrapped
 * in Response deliver any HTTP status as a value. Bare BaseServiceData results turn a non-2xx
 * status into an Observable error, so failure handling differs per method. Paths have no leading
 * slash, so they resolve under the base URL's path.
 */
package com.zalnolix.android.api

import com.zalnolix.android.data.AuthorizeByPublishStory
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.BaseServicePaginationData
import com.zalnolix.android.data.CouponsServiceData
import com.zalnolix.android.data.GoodsCouponsCanSelectList
import com.zalnolix.android.data.HuaBeServiceData
import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.OrderInfo
import com.zalnolix.android.data.OrderListServiceData
import com.zalnolix.android.data.OrderLogistic
import com.zalnolix.android.data.OrderServiceData
import com.zalnolix.android.data.PaymentYueServiceData
import com.zalnolix.android.data.ProductCouponServerData
import com.zalnolix.android.data.ServiceData
import com.zalnolix.android.data.UserCouponsListInfo
import com.zalnolix.android.data.Ward

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderService {

    /**
     * A Kotlin caller that omits active sends active=true. The buyer, seller and product ids are
     * all required.
     */
    @GET("xapi/api/v2/orders")
    fun queryOrders(
        @Query("buyer_id") buyer_id: String, @Query("seller_id")
        seller_id: String,
        @Query("product_id") product_id: String,
        @Query("active") active: Boolean = true
    ): Observable<Response<OrderServiceData>>


    /**
     * 创建订单
     */

    @POST("xapi/api/v1/orders")
    fun createOrder(@Body requestBody: RequestBody): Observable<Response<Order>>

    /**
     * 创建订单
     */

    @POST("xapi/api/v1/orders/b2c_order")
    fun createBusinessOrder(@Body requestBody: RequestBody): Observable<Response<Order>>


    /**
     * Looks up coupons by code for one product. Both values are non-null, so both are always sent.
     */
    @GET("xapi/api/v1/coupons")
    fun queryCoupons(
        @Query("code") code: String,
        @Query("product_id") product_id: String
    ): Observable<Response<CouponsServiceData>>

    /**
     * Sends a PATCH with the caller-built body to the order's own path and returns the updated
     * Order. The body alone decides what changes.
     */
    @PATCH("xapi/api/v1/orders/{id}")
    fun confirmDeliver(
        @Path("id") id: String,
        @Body requestBody: RequestBody
    ): Observable<Response<Order>>

    /**
     * A POST with no body; the order id in the path is the only input.
     */
    @POST("xapi/api/v1/orders/{id}/reminder")
    fun reminderDeliver(@Path("id") id: String): Observable<Response<String>>

    /**
     * 我购买的订单列表
     */
    @GET("xapi/api/v1/users/{id}/bought")
    fun queryBuyOrders(
        @Path("id") id: String,
        @Query("page") page: String,
        @Query("limit") limit: String = "20",
        @Query("size") size: String? = null
    ): Observable<Response<OrderListServiceData>>

    /**
     * 我卖出的订单列表
     */
    @GET("xapi/api/v1/users/{id}/sold")
    fun querySellOrders(
        @Path("id") id: String,
        @Query("page") page: String,
        @Query("limit") limit: String = "20",
        @Query("size") size: String? = null
    ): Observable<Response<OrderListServiceData>>


    /**
     * Both flags default to null and are then omitted. So queryOrderDetail("42") sends no query
     * string, while passing success = true appends success=true.
     */
    @GET("xapi/api/v1/orders/{id}")
    fun queryOrderDetail(
        @Path("id") id: String,
        @Query("free_appraisal_1111") free_appraisal_1111: Boolean? = null,
        @Query("success") success: Boolean? = null

    ): Observable<Response<Order>>

    /**
     * Uses POST on the same order/delivery path that createDelivery sends PATCH to, and returns
     * the generic ServiceData.
     */
    @POST("xapi/api/v1/orders/{id}/deliveries/{delivery_id}")
    fun queryDelivery(
        @Path("id") id: String,
        @Path("delivery_id") delivery_id: String
    ): Observable<Response<ServiceData>>

    /**
     * The path placeholder is order_id while the Kotlin parameter is id. The reply is read as a
     * Ward.
     */
    @PUT("xapi/api/v1/orders/{order_id}/deliveries/receiver")
    fun editOrderAddress(
        @Path("order_id") id: String,
        @Body requestBody: RequestBody
    ): Observable<Response<Ward>>

    /**
     * Both ids fill path segments; for example, ("7", "3") targets
     * xapi/api/v1/orders/7/deliveries/3. The body holds the delivery changes.
     */
    @PATCH("xapi/api/v1/orders/{id}/deliveries/{delivery_id}")
    fun createDelivery(
        @Path("id") id: String,
        @Path("delivery_id") delivery_id: String,
        @Body requestBody: RequestBody
    ): Observable<Response<Order>>

    /**
     * Opens a dispute with no body; updateDispute later needs a dispute id alongside the order id.
     */
    @POST("xapi/api/v1/orders/{id}/disputes")
    fun createDispute(@Path("id") orderId: String): Observable<Response<Order>>


    /**
     * PATCHes one dispute of one order with the caller-built body and returns the updated Order.
     */
    @PATCH("xapi/api/v1/orders/{id}/disputes/{dispute_id}")
    fun updateDispute(
        @Path("id") orderId: String,
        @Path("dispute_id") dispute_id: String,
        @Body requestBody: RequestBody
    ): Observable<Response<Order>>

    /**
     * The four refund calls share one shape: a bodyless POST on the refund path or one of its
     * sub-paths, returning the updated Order. This one is the bare refund request.
     */
    @POST("xapi/api/v1/orders/{order_id}/refund")
    fun buyerRefund(@Path("order_id") orderId: String): Observable<Response<Order>>

    /**
     * Buyer-side counterpart that withdraws the refund request through the cancel sub-path.
     */
    @POST("xapi/api/v1/orders/{order_id}/refund/cancel")
    fun buyerRefundCancel(@Path("order_id") orderId: String): Observable<Response<Order>>

    /**
     * Seller-side acceptance of the refund, on the accept sub-path.
     */
    @POST("xapi/api/v1/orders/{order_id}/refund/accept")
    fun sellerRefundAccept(@Path("order_id") orderId: String): Observable<Response<Order>>

    /**
     * Seller-side rejection of the refund, on the reject sub-path.
     */
    @POST("xapi/api/v1/orders/{order_id}/refund/reject")
    fun sellerRefundReject(@Path("order_id") orderId: String): Observable<Response<Order>>


    /**
     * Returns the order's logistics stages as one OrderLogistic.
     */
    @GET("xapi/api/v1/orders/{order_id}/logical_stages")
    fun queryOrderLogistic(@Path("order_id") orderId: String): Observable<Response<OrderLogistic>>

    /**
     * Shares the user_coupons path with getOrderCoupon but filters by the required state. With
     * offset left null, the first page is requested with only limit=20 and state.
     */
    @GET("xapi/api/v1/user_coupons")
    fun getProductCoupon(
        @Query("limit") limit: String = "20",
        @Query("offset") offset: String? = null,
        @Query("state") state: String
    ): Observable<Response<ProductCouponServerData>>

    /**
     * Posts a caller-built body to the v2 stories route and returns an AuthorizeByPublishStory
     * result.
     */
    @POST("xapi/api/v2/stories/authorize_by_order")
    fun searchShowStoryAuth(@Body requestBody: RequestBody):
            Observable<Response<AuthorizeByPublishStory>>

    /**
     * Narrows user_coupons by the required product_id and, when given, by price. For example,
     * price = 99.5 adds price=99.5, while a null price or offset is omitted.
     */
    @GET("xapi/api/v1/user_coupons")
    fun getOrderCoupon(
        @Query("limit") limit: String = "20",
        @Query("offset") offset: String? = null,
        @Query("price") price: Double? = null,
        @Query("product_id") product_id: String
    ): Observable<Response<ProductCouponServerData>>

    // 家有支付的接口对接
    @POST("xapi/api/v2/orders/{id}/payments")
    fun createHSPayments(@Path("id") id: String, @Body body: RequestBody): Observable<Response<PaymentYueServiceData>>

    // 家有小程序和跨平台的支付订单调用家有支付接口
    @POST("xapi/api/v2/orders/{id}/payments")
    fun createOtherPlatformPayments(@Path("id") id: String, @Body body: RequestBody): Observable<Response<String>>

    /**
     * total is sent as a string query value, and the split-fee reply is read as HuaBeServiceData.
     */
    @GET("xapi/api/v1/payments/split_fees")
    fun queryHuabe(@Query("total") total: String): Observable<Response<HuaBeServiceData>>

    // 下面是家有支付，创建支付，确认收货，退款流程的接口重做版本

    // 创建订单
    @POST("edgeapp/v1/order")
    fun createV2Order(@Body requestBody: RequestBody): Observable<Response<BaseServiceData<NewOrder>>>

    // 确认中间状态的订单
    @GET("edgeapp/v1/conversations/order_detail")
    fun queryOrdersV2(@Query("buyer_id") buyer_id: String, @Query("seller_id") seller_id: String,
                      @Query("goods_id") goods_id: String): Observable<BaseServiceData<NewOrder>>

    // 订单详情
    @GET("edgeapp/v1/order/detail")
    fun queryOrderDetailV2(@Query("order_id") order_id: String, @Query("order_master_id") order_master_id: String): Observable<Response<BaseServiceData<NewOrder>>>

    // 支付
    @FormUrlEncoded
    @POST("edgeapp/v1/pay/create_charge")
    fun createV2PlatformPayments(@Field("pay_type") pay_type: Int, @Field("channel") channel: String,
                                 @Field("master_id") master_id: String?, @Field("order_id") order_id: String?,
                                 @Field("coupon_id") coupon_id: String?, @Field("hb_fq_num") hb_fq_num: Int,
                                 @Field("hb_fq_seller_percent") hb_fq_seller_percent: Int): Observable<Response<BaseServiceData<Any>>>

    // 订单列表
    @GET("edgeapp/v1/order/list")
    fun queryOrdersList(@Query("type") type: String, @Query("last_id") last_id: String = "0"): Observable<Response<BaseServiceData<OrderInfo>>>

    // 快递发货
    @GET("edgeapp/v1/order/shipment")
    fun createDeliveryV2(@Query("order_id") order_id: String, @Query("express_no") express_no: String,
                         @Query("express_company_code") express_company_code: String,
                         @Query("express_company_name") express_company_name: String,
                         @Query("address_id") address_id: String): Observable<BaseServiceData<List<String>>>

    // 确认收货
    @GET("edgeapp/v1/order/confirm_receipt")
    fun confirmDeliverV2(@Query("order_id") order_id: String): Observable<Response<BaseServiceData<List<String>>>>

    // 订单的优惠券
    @GET("edgeapp/v1/user_coupons/_available")
    fun getOrderCouponV2(@Query("spec_id") spec_id: String, @Query("num") num: Int = 1): Observable<BaseServiceData<GoodsCouponsCanSelectList>>

    // 取消退款
    @GET("edgeapp/v1/order/cancel_refund")
    fun updateDisputeV2(@Query("order_id") orderId: String): Observable<BaseServiceData<List<String>>>

    // 发起退款
    @FormUrlEncoded
    @POST("edgeapp/v1/order/create_refund")
    fun closeV2Order(@Field("order_id") order_id: String, @Field("reason") reason: String? = null): Observable<Response<BaseServiceData<List<String>>>>

    // 用户同意退货
    @GET("edgeapp/v1/order/agree_refund")
    fun buyerRefundV2(@Query("order_id") orderId: String, @Query("is_agree") is_agree: Int): Observable<Response<BaseServiceData<List<String>>>>

    // 用户点击取消订单
    @POST("xapi/api/v2/orders/{id}/cancellation")
    fun closeOrder(@Path("id") order_id: String, @Body requestBody: RequestBody): Observable<Response<Order>>

    // 我的优惠券列表
    @GET("edgeapp/v1/user_coupons")
    fun getProductCouponV2(@Query("page") page: Int = 1, @Query("tab") tab: String? = null): Observable<BaseServicePaginationData<UserCouponsListInfo>>

    // 获取用户的订单的数量
    @GET("edgeapp/v1/user/my_transaction")
    fun queryOrdersNum(): Observable<BaseServiceData<OrderInfo>>
}
