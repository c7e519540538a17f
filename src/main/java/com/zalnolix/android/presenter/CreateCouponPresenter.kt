/*
 * Builds a JSON request to create a coupon from optional form values and submits it through the
 * API service. Any value left at its sentinel (-1, an empty string, or a null or empty list) is
 * left out of the body. A lazily created observer, bound to the presenter's lifecycle, turns the
 * server's reply into onSearchSuccess or onSearchFailure on the callback. onDestroy clears the
 * callback so that replies arriving later are dropped.
 */
package com.zalnolix.android.presenter

import android.text.TextUtils
import androidx.lifecycle.LifecycleRegistry
import com.alibaba.fastjson.JSON
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import org.json.JSONArray

class CreateCouponPresenter(private val lifecycleRegistry: LifecycleRegistry, var callback: CreateCouponCallback? = null) : BasePresenter(lifecycleRegistry) {
    /**
     * Created on the first createCoupons call and reused for every later request. Success depends
     * on the body's isSuccess flag, so a reply the server rejects still arrives here and is
     * reported through onSearchFailure with the server's own message.
     */
    private val searchGoodsObserver: BaseObserver<BaseServiceData<String>> by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<String>> {
            override fun onSuccess(response: BaseServiceData<String>) {
                if (response.isSuccess) {
                    callback?.onSearchSuccess()
                } else {
                    callback?.onSearchFailure(response.message)
                }
            }

            override fun onFailure(error: HttpError) {
                // HTTP errors are reported with a fixed message and their details are dropped,
                // while connection errors pass their own message through.
                callback?.onSearchFailure("数据加载失败")
            }

            override fun onConnectError(message: String) {
                callback?.onSearchFailure(message)
            }
        }, lifecycleRegistry)
    }


    /**
     * 创建新的优惠卷
     */
    fun createCoupons(title: String?,
                      discount_type: Int = -1,//"优惠类型 0:满减 1:限时折扣",
                      amount: Int = -1, //优惠门槛,
                      discount_amount: Int = -1,//"优惠金额 只能为正数 单位为分 | 优惠折扣 0-100的整数",
                      num: Int = 1, //优惠券数量限制,
                      usage_limit: Int = -1,//每人可购买数量,
                      receive_begin_at: String,//"领取时限 开始时间形如2012-01-01 可为空",
                      receive_end_at: String,//"领取时限 结束时间形如2012-01-01 可为空",
                      use_begin_at: String,//"使用时限 开始时间形如2012-01-01 可为空",
                      use_end_at: String,//使用时限 结束时间形如2012-01-01 可为空",
                      goods_ids: MutableList<String>? = null//适用货品 货品Id数组",
    ) {
        val requestBody = RequestJsonBody()
        if (!TextUtils.isEmpty(title)) requestBody.add("title", title)
        if (discount_type != -1) requestBody.add("discount_type", discount_type)
        // amount is sent only for discount type 0 (满减). For example, discount_type 1 with amount
        // 500 sends no amount key.
        if (amount != -1 && discount_type == 0) requestBody.add("amount", amount)
        if (discount_amount != -1) requestBody.add("discount_amount", discount_amount)
        // num defaults to 1, so it is sent unless the caller passes -1 explicitly.
        if (num != -1) requestBody.add("num", num)
        if (usage_limit != -1) requestBody.add("usage_limit", usage_limit)
        if (!TextUtils.isEmpty(receive_begin_at)) requestBody.add("receive_begin_at", receive_begin_at)
        if (!TextUtils.isEmpty(receive_end_at)) requestBody.add("receive_end_at", receive_end_at)
        if (!TextUtils.isEmpty(use_begin_at)) requestBody.add("use_begin_at", use_begin_at)
        if (!TextUtils.isEmpty(use_end_at)) requestBody.add("use_end_at", use_end_at)
        // The list is serialized with fastjson and then parsed into an org.json JSONArray, so it
        // is nested as an array rather than as a string. An empty list adds no key.
        if (goods_ids != null && goods_ids.isNotEmpty()) requestBody.add("goods_ids", JSONArray(JSON.toJSONString(goods_ids)))
        toSubscribe(WebService.getAPIService()?.createCoupons(requestBody.build()), searchGoodsObserver)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy. Because every callback use goes through ?., replies that
        // come back afterwards reach nobody.
        callback = null
    }
}
