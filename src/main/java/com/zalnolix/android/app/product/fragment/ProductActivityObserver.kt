/*
 * Each call builds a new BaseObserver for a banner request. It reports to a
 * ProductActivityObserverCallback and receives the fragment's lifecycle cast to LifecycleRegistry.
 */
package com.zalnolix.android.app.product.fragment

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.data.BusinessBanner
import com.zalnolix.android.http.callback.BaseObserver
import retrofit2.Response

class ProductActivityObserver(val fragment: ProductDetailFragment) : () -> BaseObserver<Response<BusinessBanner>> {

    override fun invoke(): BaseObserver<Response<BusinessBanner>> {
        return BaseObserver(ProductActivityObserverCallback(this), fragment.lifecycle as LifecycleRegistry)
    }

}
