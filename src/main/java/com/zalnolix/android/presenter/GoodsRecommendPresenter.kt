/*
 * Sends two kinds of promotion requests, one to create a promotion and one to pay for it, and
 * routes each response to the callback or the event bus. Creation results go to the callback: data
 * on success, and the server message or error text on failure. Payment results are posted as
 * events, chosen by payType, which createPayInfo writes before subscribing and the payment
 * observer reads later. Each observer is built lazily once, bound to the lifecycle registry, and
 * reused by every call.
 */
package com.zalnolix.android.presenter

import android.text.TextUtils
import androidx.lifecycle.LifecycleRegistry
import com.alibaba.fastjson.JSON
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.CreateRecommend
import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.data.Payment
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.NewOrderToPayEvent
import com.zalnolix.android.event.OrderPayStatusEvent
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import org.json.JSONArray

class GoodsRecommendPresenter(
    internal val lifecycleRegistry: LifecycleRegistry,
    var callback: GoodsRecommendCallback? = null
): BasePresenter(lifecycleRegistry) {

    /**
     * Holds the channel of the latest createPayInfo call; the payment observer reads whatever
     * value is current when a response arrives, not the value from when the request was sent.
     */
    var payType: String = ""

    /**
     * Despite its name, this observer handles createRecommend responses; a successful response
     * with null data calls neither callback method.
     */
    private val searchGoodsObserver by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<CreateRecommend>>{
            override fun onSuccess(response: BaseServiceData<CreateRecommend>) {
                if(response.isSuccess){
                    response.data?.let { callback?.onCreateRecommendSuccess(it) }
                }else{
                    callback?.onCreateRecommendFailure(response.message)
                }
            }

            override fun onFailure(error: HttpError) {
                callback?.onCreateRecommendFailure("数据加载失败")
            }

            override fun onConnectError(message: String) {
                callback?.onCreateRecommendFailure(message)
            }

        }, lifecycleRegistry)
    }

    /**
     * Handles createPayInfo responses; a successful non-"point" response whose data is not a
     * String posts no event and calls no callback.
     */
    private val createRecommendConfigObserver by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<Any>>{
            override fun onSuccess(response: BaseServiceData<Any>) {
                if(response.isSuccess){
                    // Compares against the channel string passed to createPayInfo, so "point"
                    // posts a status event with no Payment attached.
                    if(payType == "point"){//余额支付
                        EventBusUtils.sendEvent(OrderPayStatusEvent("余额支付成功"))
                    }else{
                        if (response.data is String) {
                            val payment = Payment(response.data as String)
                            // The server data string becomes the Payment, paired with a freshly
                            // constructed NewOrder.
                            EventBusUtils.sendEvent(NewOrderToPayEvent("订单支付创建成功", payment, NewOrder()))
                        }
                    }
                }else{
                    callback?.onCreateRecommendFailure(response.message)
                }
            }

            override fun onFailure(error: HttpError) {
                callback?.onCreateRecommendFailure("数据加载失败")
            }

            override fun onConnectError(message: String) {
                callback?.onCreateRecommendFailure(message)
            }

        }, lifecycleRegistry)
    }

    fun createRecommend(type: Int,
                        sub_type: Int,
                        activity_id: String,
                        begin_at: String,
                        end_at: String,
                        goods_ids: List<String>
    ){
        // Optional keys are left out rather than sent empty: activity_id when it is an empty
        // string, goods_ids when the list is empty. A list such as ["a","b"] is serialized to JSON
        // text by fastjson and parsed back into a two-element org.json JSONArray.
        var requestJsonBody = RequestJsonBody().apply {
            add("type", type)
            add("sub_type", sub_type)
            if (!TextUtils.isEmpty(activity_id)) {
                add("activity_id", activity_id)
            }
            add("begin_at", begin_at)
            add("end_at", end_at)
            if (goods_ids.size > 0) {
                add("goods_ids", JSONArray(JSON.toJSONString(goods_ids)))
            }
        }
        toSubscribe(WebService.getAPIService().createRecommend(requestJsonBody.build()), searchGoodsObserver)
    }

    /**
     * 推广支付
     */

    fun createPayInfo(channel: String, promotion_id:String, hb_fq_num:Int = 0, hb_fq_seller_percent:Int = 0) {
        // Assigned before subscribing so the observer sees this call's channel when the response
        // comes back.
        payType = channel
        toSubscribe(WebService.getAPIService().createRecommendPayInfo(channel,promotion_id,hb_fq_num,hb_fq_seller_percent), createRecommendConfigObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so responses arriving after destroy reach no callback, since every observer path
        // calls it through a null-safe call.
        callback = null
    }

}
