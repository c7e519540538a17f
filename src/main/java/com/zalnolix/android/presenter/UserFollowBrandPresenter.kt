/*
 * Fetches the user's followed brands and replaces them with a chosen set. It updates the follow
 * list held by UserAccountManager only after a 2xx reply and reports to one FollowBrandCallback
 * with request code 0 for a load and 1 for a reset. Each request kind has a lazily built observer
 * that is reused on every call.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.FollowBrandData
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import retrofit2.Response

class UserFollowBrandPresenter(private val lifecycleRegistry: LifecycleRegistry, val callback: FollowBrandCallback) : BasePresenter(lifecycleRegistry) {

    private val followBrandsObserver by lazy { BaseObserver<Response<FollowBrandData>>(object : RxHttpCallback<Response<FollowBrandData>> {
        override fun onSuccess(response: Response<FollowBrandData>) {
            // A non-2xx status, or a 2xx with no body, goes through onFailure with the default
            // HttpError, so the callback gets code 0 either way. A body whose list is null is
            // treated as an empty list.
            if (response.code() in 200..299) {
                if (response.body() != null) {
                    val followBrandList = response.body()?.followBrandList ?: arrayListOf()
                    UserAccountManager.updateUserFollowBrands(followBrandList)
                    callback.onSuccess(followBrandList, 0)
                } else {
                    onFailure(HttpError.getDefault())
                }
            } else {
                onFailure(HttpError.getDefault())
            }
        }

        override fun onFailure(error: HttpError) {
            callback.onFailure(error.showErrorMessage, 0)
        }

        override fun onConnectError(message: String) {
            callback.onFailure(message, 0)
        }
    }) }

    private val resetFollowObserver by lazy { BaseObserver<Response<String>>(object : RxHttpCallback<Response<String>> {
        override fun onSuccess(response: Response<String>) {
            if (response.code() in 200..299) {
                // The reply body is not read here; the cache takes the brands stored by the latest
                // resetUserFollowBrands call. If a second reset is sent before this reply arrives,
                // both replies write the second set.
                UserAccountManager.updateUserFollowBrands(selectedBrands)
                callback.onSuccess(null, 1)
            } else {
                onFailure(HttpError.getDefault())
            }
        }

        override fun onFailure(error: HttpError) {
            callback.onFailure(error.showErrorMessage, 1)
        }

        override fun onConnectError(message: String) {
            callback.onFailure(message, 1)
        }
    }) }

    private var selectedBrands: List<Brand> = arrayListOf()

    /**
     * Stores the brands before subscribing so the reset observer can read them on success, then
     * sends only their ids as the brand_ids array.
     */
    fun resetUserFollowBrands(selectedBrands: List<Brand>) {
        this.selectedBrands = selectedBrands
        val selectedBrandIds = arrayListOf<String>()
        selectedBrands.forEach { selectedBrandIds.add(it.id) }
        RequestJsonBody().run {
            add("brand_ids", selectedBrandIds)
            toSubscribe(WebService.accountService.requestResetFollowBrands(build()), resetFollowObserver)
        }
    }

    fun loadFollowBrands() {
        toSubscribe(WebService.accountService.requestFollowBrands(true), followBrandsObserver)
    }
}
