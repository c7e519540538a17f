/*
 * Loads the service-fee commission rate from the server when the view is bound and shows it in a
 * label. bindView starts the request. The lazily built observer stores the returned rate in
 * productCommissionRate, writes the label text and then notifies productPriceChangeListener so
 * that dependent prices can react. The listener is read only when the response arrives, so it must
 * be set before then to receive that first notification.
 */
package com.zalnolix.android.app.viewcontrol.publish

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewmodel.ProductPriceChangeListener
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.ProductCommissionRate
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView

class ProductCommissionRateViewModel (
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    /**
     * Holds the rate from the latest successful response. It stays null until a response succeeds,
     * and it is null again if that response carried no data.
     */
    var productCommissionRate: ProductCommissionRate? = null

    /**
     * Called after each successful load, once the stored rate and the label have both been
     * updated.
     */
    var productPriceChangeListener: ProductPriceChangeListener? = null

    /**
     * Filled by ButterKnife view binding. While it is null, the label update is skipped without
     * error.
     */
    @BindView(R.id.publish_product_fw_price_label)
    @JvmField
    var publishProductFWPriceLabel: HSTextView? = null

    //服务费
    private val queryProductCommissionRate by lazy {
        // Built lazily on the first query, so every later call to queryProductCommissionRate
        // reuses this one observer.
        BaseObserver(object : RxHttpCallback<BaseServiceData<ProductCommissionRate>> {
            override fun onSuccess(response: BaseServiceData<ProductCommissionRate>) {
                // Content is shown before the success flag is checked, so an unsuccessful body
                // also ends the loading state.
                showContent()
                if (response.isSuccess()) {
                    productCommissionRate = response.data

                    // The label falls back to 0% when the body has no data. The rate's own text
                    // comes from showCommissionRate.
                    publishProductFWPriceLabel?.text = "服务费 ${response.data?.showCommissionRate() ?: "0%"}"

                    productPriceChangeListener?.userProductCommissionRateChange()
                } else {
                    // An unsuccessful body goes to onFailure with the default HttpError. The
                    // stored rate, the label and the listener are all left as they were.
                    onFailure(HttpError.getDefault())
                }
            }

            override fun onConnectError(message: String) {


            }

            override fun onFailure(error: HttpError) {

            }
        })
    }

    private fun queryProductCommissionRate() {
        toSubscribe(WebService.getAPIService().queryProductCommissionRate(), queryProductCommissionRate)
    }

    override fun bindView(view: View) {
        super.bindView(view)

        // Every bind issues a new request, made after the base class has finished its binding.
        queryProductCommissionRate()
    }
}
