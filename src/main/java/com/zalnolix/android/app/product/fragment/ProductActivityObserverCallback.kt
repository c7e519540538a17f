/*
 * Updates the fragment from the banner request that ProductActivityObserver builds. Every outcome
 * ends the loading view through showContent. A successful response also stores the body, redraws
 * the detail view and schedules the activity tips once.
 */
package com.zalnolix.android.app.product.fragment

import com.zalnolix.android.data.BusinessBanner
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class ProductActivityObserverCallback(val observer: ProductActivityObserver) : RxHttpCallback<Response<BusinessBanner>> {

    override fun onSuccess(response: Response<BusinessBanner>) {
        observer.fragment.showContent()
        if (response.isSuccessful) {
            observer.fragment.run { businessBanner = response.body() }
            observer.fragment.refreshProductDetailView()
            // hasShowProductActivityTips is set before scheduling, so later successful responses
            // skip this block.
            if (!observer.fragment.hasShowProductActivityTips) {
                //显示活动交互tips
                observer.fragment.hasShowProductActivityTips = true
                // Clearing every pending callback and message on the handler leaves only message
                // 1, which is handled after 2000 ms.
                observer.fragment.handler.removeCallbacksAndMessages(null)
                observer.fragment.handler.sendEmptyMessageDelayed(1, 2000)
            }
        }
    }

    override fun onFailure(error: HttpError) {
        observer.fragment.showContent()
    }

    override fun onConnectError(message: String) {
        observer.fragment.showContent()
    }

}
