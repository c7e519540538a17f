/*
 * Fetches a user's tag-number summary over the network and passes it to an optional callback and,
 * when data arrives, to the event bus. getUserStatisticSummary stores the user id and picks one of
 * two endpoints through an A/B feature check. Both requests run on the IO scheduler and deliver on
 * the main thread to a lazily created observer. The observers read the stored userId at delivery
 * time. Failures and connection errors report null to the callback and send no event.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.UserTagNumber
import com.zalnolix.android.data.UserTagNumberV2
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class UserStatisticSummaryPresenter(private val lifecycleRegistry: LifecycleRegistry, private val userTagNumberChangeCallback: UserTagNumberChangeCallback? = null): BasePresenter(
    lifecycleRegistry
) {
    /**
     * Shared with both observers, which read it when a reply arrives rather than keeping their own
     * copy per request.
     */
    private var userId = ""

    fun getUserStatisticSummary(userId: String) {
        this.userId = userId
        // When the "refactor" feature check passes, only the V2 endpoint is called and the V1
        // request below is skipped.
        if (ABTestFeatureManager.isFeaturesB("refactor")) {
            getUserStatisticSummaryV2(userId)
            return
        }
        WebService.getAPIService().getUserStatisticSummary(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(queryUserStatisticSummaryObserver)
    }

    private fun getUserStatisticSummaryV2(userId: String) {
        WebService.getAPIService().getUserStatisticSummaryV2(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(queryUserStatisticSummaryObserverV2)
    }

    /**
     * Built once on first use and reused for every V1 request, so all three callbacks report
     * whatever userId is stored at delivery time.
     */
    private val queryUserStatisticSummaryObserver: BaseObserver<Response<UserTagNumber>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<UserTagNumber>> {
            override fun onSuccess(response: Response<UserTagNumber>) {
                userTagNumberChangeCallback?.userTagNumberChange(userId, response.body())
                // The event is sent only for a non-null body, while the callback above still
                // receives a null body.
                response.body()?.let { EventBusUtils.sendEvent(UserTagNumberChangeEvent(userId, it)) }
            }

            override fun onFailure(error: HttpError) {
                userTagNumberChangeCallback?.userTagNumberChange(userId, null)
            }

            override fun onConnectError(message: String) {
                userTagNumberChangeCallback?.userTagNumberChange(userId, null)
            }
        })
    }

    private val queryUserStatisticSummaryObserverV2: BaseObserver<BaseServiceData<UserTagNumberV2>> by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<UserTagNumberV2>> {
            override fun onSuccess(response: BaseServiceData<UserTagNumberV2>) {
                // Converts the V2 payload to UserTagNumber so the callback and event get the same
                // type as on the V1 path, and a null data field gives null.
                val userTagNumber: UserTagNumber? = response.data?.toUserTagNumber()
                userTagNumberChangeCallback?.userTagNumberChange(userId, userTagNumber)
                userTagNumber?.let { EventBusUtils.sendEvent(UserTagNumberChangeEvent(userId, it)) }
            }

            override fun onFailure(error: HttpError) {
                userTagNumberChangeCallback?.userTagNumberChange(userId, null)
            }

            override fun onConnectError(message: String) {
                userTagNumberChangeCallback?.userTagNumberChange(userId, null)
            }
        })
    }
}
