/*
 * Fetches a user's statistic counts from the backend and publishes them as a shared cached entry
 * and as a UserTagNumberChangeEvent. getUserStatisticSummary records the id, then an A/B flag
 * picks either the legacy endpoint or the V2 endpoint. Each path has its own lazily created
 * observer, and V2 data is converted to the legacy type so both paths end the same way. Requests
 * run on the IO scheduler and results are delivered on the main thread.
 */
package com.zalnolix.android.app.viewcontrol.mine

import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.UserTagNumber
import com.zalnolix.android.data.UserTagNumberV2
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.presenter.UserTagNumberChangeEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class UserStatisticSummaryRequest {

    private val queryUserStatisticSummaryObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<UserTagNumber>> {
            override fun onSuccess(response: Response<UserTagNumber>) {
                response.body()?.let {
                    // Clearing first keeps the shared map to a single entry, which belongs to the
                    // user from the latest successful response.
                    userTagNumberMap.clear()
                    userTagNumberMap[userId] = it
                    EventBusUtils.sendEvent(UserTagNumberChangeEvent(userId, it))
                }
            }

            // Failures and connection errors are ignored, so the cached entry stays as it was and
            // no event is sent.
            override fun onFailure(error: HttpError) {
            }

            override fun onConnectError(message: String) {
            }
        })
    }

    private val queryUserStatisticSummaryObserverV2 by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<UserTagNumberV2>> {
            override fun onSuccess(response: BaseServiceData<UserTagNumberV2>) {
                response.data?.let {
                    it.toUserTagNumber()
                }?.let {
                    userTagNumberMap.clear()
                    userTagNumberMap[userId] = it
                    EventBusUtils.sendEvent(UserTagNumberChangeEvent(userId, it))
                }
            }
            override fun onFailure(error: HttpError) {
            }
            override fun onConnectError(message: String) {
            }
        })
    }

    /**
     * Stored as a string because the map key and the event use that form; the success handlers
     * read this property when the response arrives, not when the request is made.
     */
    var userId = ""

    fun getUserStatisticSummary(userId: Int) {
        this.userId = "$userId"
        if (ABTestFeatureManager.isFeaturesB("refactor")){
            getUserStatisticSummaryV2(userId)
            return
        }
        toSubscribe(
            WebService.APIService.getUserStatisticSummary("$userId"),
            queryUserStatisticSummaryObserver
        )
    }

    private fun getUserStatisticSummaryV2(userId: Int) {
        toSubscribe(
            WebService.APIService.getUserStatisticSummaryV2("$userId"),
            queryUserStatisticSummaryObserverV2
        )
    }

    /**
     * A null observer means the observable is never subscribed.
     */
    private fun <T> toSubscribe(o: Observable<T>, s: BaseObserver<T>?) {
        s?.let {
            o.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it)
        }
    }

    companion object {
        /**
         * Declared in the companion, so every instance of this class shares the cached counts.
         */
        var userTagNumberMap = mutableMapOf<String, UserTagNumber>()
    }
}
