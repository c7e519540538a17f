/*
 * Loads an order's details and then the offline appraisal result for that order, and lets the user
 * accept or reject that result. A call to query starts a two-step chain: the order observer stores
 * the order and then requests the appraisal, and the appraisal observer stores the appraisal and
 * reports both through requestCallBack. Accept and reject send the stored appraisal's ids with an
 * examine_result value, and the reply replaces the stored appraisal. Each failure path reports
 * through requestCallBack.onFailure, so callers get results only through the callback. Accept and
 * reject do nothing until query has stored an appraisal.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.OfflineAppraisal
import com.zalnolix.android.data.Order
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import retrofit2.Response

/**
 * desc   : 订单线下鉴定结果处理类
 *
 */
class OrderOfflineAppraisalsResultPresenter(private val lifecycleRegistry: LifecycleRegistry,
                                            private val requestCallBack: OfflineAppraisalRequestCallBack)
    : BasePresenter(lifecycleRegistry) {

    /**
     * Set by both appraisal observers; accept and reject return false while it is still null.
     */
    private var offlineAppraisalDetail: OfflineAppraisal? = null
    /**
     * Set only after a 2xx order response with a body; onSuccess is reported only when it is
     * non-null.
     */
    private var orderDetail: Order? = null


    /**
     * Results arrive later through requestCallBack, not as a return value.
     */
    fun query(order: Order) {
        //订单详情
        toSubscribe(WebService.orderService.queryOrderDetail(order.id, null, false), queryOrderDetailObserver)
    }

    /**
     * Built once on first use, so every query call reuses the same observer.
     */
    private val queryOrderDetailObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<Order>> {
            override fun onSuccess(response: Response<Order>) {
                // A status outside 200..299, such as 404, is reported with that status code, and
                // the body is not read.
                if (200 > response.code() || 299 < response.code()) {
                    requestCallBack.onFailure(response.code(), "鉴定详情加载失败")
                } else {
                    val order = response.body()
                    if (order != null) {
                        orderDetail = order
                        queryOfflineAppraisalResult(order)
                    } else {
                        // A 2xx reply with no body goes through onFailure, so the default error
                        // code is reported instead of the response code.
                        onFailure(HttpError.default)
                    }

                }
            }

            // The error passed in is ignored; the default code and a fixed message are always
            // reported.
            override fun onFailure(error: HttpError) {
                requestCallBack.onFailure(HttpError.default.code, "鉴定详情加载失败")
            }

            override fun onConnectError(message: String) {
                // A code of -1 marks a connection error, and the message is passed on unchanged.
                requestCallBack.onFailure(-1, message)
            }
        }, lifecycleRegistry)
    }

    /**
     * 查询线下鉴定结果
     * */
    private fun queryOfflineAppraisalResult(order: Order) {
        // If the order carries no offline appraisal, an empty string is sent as the appraisal id.
        toSubscribe(WebService.appraisalsService.queryEntityAppraisalResult(
            order.id,
            order.offlineAppraisal?.id ?: ""
        ), queryOfflineAppraisalObserver)
    }

    private val queryOfflineAppraisalObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<OfflineAppraisal>> {
            override fun onSuccess(response: Response<OfflineAppraisal>) {
                if (200 > response.code() || 299 < response.code()) {
                    requestCallBack.onFailure(response.code(), "鉴定详情加载失败")
                } else {
                    val offlineAppraisalDetail = response.body()
                    if (offlineAppraisalDetail != null) {
                        this@OrderOfflineAppraisalsResultPresenter.offlineAppraisalDetail = offlineAppraisalDetail
                        if (orderDetail != null) {
                            // Needs both the appraisal and the order stored by the first step
                            // before onSuccess can fire.
                            requestCallBack.onSuccess(this@OrderOfflineAppraisalsResultPresenter.offlineAppraisalDetail!!, orderDetail!!)
                        } else {
                            onFailure(HttpError.default)
                        }
                    } else {
                        onFailure(HttpError.default)
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                requestCallBack.onFailure(HttpError.default.code, "鉴定详情加载失败")
            }

            override fun onConnectError(message: String) {
                requestCallBack.onFailure(-1, message)
            }
        }, lifecycleRegistry)
    }

    fun acceptOfflineAppraisalResult(): Boolean {
        // Guard: before an appraisal is loaded, returns false and sends no request.
        offlineAppraisalDetail ?: return false
        // Must be set before the call below, because handleOfflineAppraisalResult reads this field
        // when it builds the body.
        handlerAppraisalExamineResult = "appraisaled_unable_judge_accepted"
        handleOfflineAppraisalResult(offlineAppraisalDetail!!)
        return true
    }

    fun rejectOfflineAppraisalResult(): Boolean {
        offlineAppraisalDetail ?: return false
        handlerAppraisalExamineResult = "appraisaled_unable_judge_rejected"
        handleOfflineAppraisalResult(offlineAppraisalDetail!!)
        return true
    }

    /**
     * examine_result value for the next handle request; it stays empty until accept or reject sets
     * it.
     */
    private var handlerAppraisalExamineResult = ""

    private fun handleOfflineAppraisalResult(offlineAppraisal: OfflineAppraisal) {
        // The JSON body holds a single key, examine_result.
        val body = RequestJsonBody().apply {
            add("examine_result", handlerAppraisalExamineResult)
        }

        // Both ids come from the stored appraisal, not from the order.
        toSubscribe(WebService.appraisalsService.handleOfflineAppraisalResult(offlineAppraisal.zalnolix_order_id, offlineAppraisal.id, body.build()),
            handleOfflineAppraisalResultObserver)
    }

    private val handleOfflineAppraisalResultObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<OfflineAppraisal>> {
            override fun onSuccess(response: Response<OfflineAppraisal>) {
                if (200 > response.code() || 299 < response.code()) {
                    requestCallBack.onFailure(response.code(), "鉴定详情加载失败")
                } else {
                    val offlineAppraisalDetail = response.body()
                    if (offlineAppraisalDetail != null) {
                        // Replaces the stored appraisal with the server's updated copy, so a later
                        // accept or reject uses it.
                        this@OrderOfflineAppraisalsResultPresenter.offlineAppraisalDetail = offlineAppraisalDetail
                        if (orderDetail != null) {
                            requestCallBack.onSuccess(this@OrderOfflineAppraisalsResultPresenter.offlineAppraisalDetail!!, orderDetail!!)
                        } else {
                            onFailure(HttpError.default)
                        }
                    } else {
                        onFailure(HttpError.default)
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                requestCallBack.onFailure(HttpError.default.code, "鉴定详情加载失败")
            }

            override fun onConnectError(message: String) {
                requestCallBack.onFailure(-1, message)
            }
        }, lifecycleRegistry)
    }
}
