/*
 * Extends RequestCallBack for offline appraisals: the order overload does nothing by default, and
 * implementers must supply the String? overload.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.OfflineAppraisal
import com.zalnolix.android.data.Order

interface OfflineAppraisalRequestCallBack: RequestCallBack<OfflineAppraisal> {
    override fun onSuccess(response: OfflineAppraisal) {
        super.onSuccess(response)
    }

    fun onSuccess(response: OfflineAppraisal, orderDetail: Order) {}
    fun onSuccess(handlerAppraisalExamineResult: String?)
}
