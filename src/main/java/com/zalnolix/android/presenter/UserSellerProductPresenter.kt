/*
 * Loads one user's seller products and hands the HomeRecommendUser reply to an optional
 * OnUserProductCallback, through a lazily built observer tied to the presenter's lifecycle.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.HomeRecommendUser
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import retrofit2.Response

class UserSellerProductPresenter(val lifecycleRegistry: LifecycleRegistry, var onUserProductCallback: OnUserProductCallback? = null): BasePresenter(lifecycleRegistry) {

    private val userSellerProductObserver by lazy { BaseObserver<Response<HomeRecommendUser>>(object : RxHttpCallback<Response<HomeRecommendUser>> {
        override fun onSuccess(response: Response<HomeRecommendUser>) {
            // Only a 2xx reply with a body reaches onUserProductSuccess. Every other reply, and
            // any HttpError, gives the callback the same fixed message rather than the error's own
            // text.
            if (response.code() in 200..299) {
                if (response.body() != null) {
                    onUserProductCallback?.onUserProductSuccess(response.body()!!)
                } else {
                    onFailure(HttpError.getDefault())
                }
            } else {
                onFailure(HttpError.getDefault())
            }
        }

        override fun onFailure(error: HttpError) {
            onUserProductCallback?.onUserProductFailure("加载失败用户信息失败")
        }

        override fun onConnectError(message: String) {
            onUserProductCallback?.onUserProductFailure(message)
        }
    }, lifecycleRegistry) }

    fun getUserSellerProduct(userId: String) {
        toSubscribe(WebService.APIService.getUserSellerProducts(userId), userSellerProductObserver)
    }

    /**
     * Clearing the callback after the base teardown turns any reply that still arrives into a
     * no-op through the safe calls.
     */
    override fun onDestroy() {
        super.onDestroy()
        onUserProductCallback = null
    }
}
