/*
 * Loads paged product lists for picking coupon goods from several endpoints and delivers them all
 * to one SelectCouponGoodsCallback. Every request method passes its call to toSubscribe with the
 * same lazily built searchGoodsObserver. Whichever list was asked for, the result reaches the
 * callback through onSearchSuccess or onSearchFailure. The callback is cleared in onDestroy, after
 * which the safe calls drop any results.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServicePaginationData
import com.zalnolix.android.data.Product
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

/**
 * 选择优惠劵商品
 */
class SelectCouponGoodsPresenter(private val lifecycleRegistry: LifecycleRegistry, var callback: SelectCouponGoodsCallback? = null) :
    BasePresenter(lifecycleRegistry) {

    /**
     * Built once on first use, tied to lifecycleRegistry and shared by all five request methods.
     * Every outcome goes through the nullable callback.
     */
    private val searchGoodsObserver: BaseObserver<BaseServicePaginationData<Product>> by lazy {
        BaseObserver(
            object : RxHttpCallback<BaseServicePaginationData<Product>> {
                override fun onSuccess(response: BaseServicePaginationData<Product>) {
                    // A reply the server marks as unsuccessful reports the server's own message.
                    // Transport failures use a fixed text, and connection errors pass their
                    // message through.
                    if (response.isSuccess) {
                        callback?.onSearchSuccess(response.data!!)
                    } else {
                        callback?.onSearchFailure(response.message)
                    }
                }

                override fun onFailure(error: HttpError) {
                    callback?.onSearchFailure("数据加载失败")
                }

                override fun onConnectError(message: String) {
                    callback?.onSearchFailure(message)
                }
            }, lifecycleRegistry
        )
    }

    /**
     * 商品筛选
     */
    fun selectCouponGoods(page: Int) {
        // Only this request builds its body here: type is fixed to "1", and the current user id
        // from UserAccountManager is sent with the page number.
        val user_id = UserAccountManager.getUserId()
        val requestJsonBody = RequestJsonBody()
        requestJsonBody.add("type", "1")
        requestJsonBody.add("page", page)
        requestJsonBody.add("user_id", user_id)
        toSubscribe(
            WebService.APIService.getUserPublishProducts(requestJsonBody.build()),
            searchGoodsObserver
        )
    }

    /**
     * 定向优惠券专属款请求
     */
    fun getCouponsSpecialGoodsList(page: Int, user_id: String?) {
        toSubscribe(
            WebService.APIService.getCouponsSpecialGoodsList(user_id, page),
            searchGoodsObserver
        )
    }

    /**
     *  定向优惠券指定款
     */
    fun getHasRecommendGoodsList(page: Int, promotion_id: String?) {
        toSubscribe(
            WebService.APIService.getHasRecommendGoodsList(promotion_id, page),
            searchGoodsObserver
        )
    }

    /**
     * 全场通用优惠券的推荐款商品列表
     */
    fun getRecommendGoodList(page: Int) {
        toSubscribe(
            WebService.APIService.getRecommendGoodList(page),
            searchGoodsObserver
        )
    }

    /**
     * 全场通用优惠券的可用商品列表
     */
    fun getCouponsGoodsList(page: Int, coupon_id: String?) {
        toSubscribe(
            WebService.APIService.getCouponsGoodsList(coupon_id, page),
            searchGoodsObserver
        )
    }

    /**
     * The callback is cleared after the base teardown, so a later response reaches no view.
     */
    override fun onDestroy() {
        super.onDestroy()
        callback = null
    }
}
