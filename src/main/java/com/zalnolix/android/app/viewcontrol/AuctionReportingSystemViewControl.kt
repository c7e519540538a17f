/*
 * Checks how many products are selected for an auction event report, posts their ids, and passes
 * the deposit that comes back to auctionReprotingSystemCallback. publishAuctionReportSystem only
 * validates and starts the request. The outcome arrives later in a lazily built observer that
 * every call reuses, and each of its branches calls showContent before reporting.
 */
package com.zalnolix.android.app.viewcontrol

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.AuctionConfigManager
import com.zalnolix.android.data.AuctionReportSystem
import com.zalnolix.android.data.Deposit
import com.zalnolix.android.data.Product
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import org.json.JSONArray
import retrofit2.Response

class AuctionReportingSystemViewControl(
    val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    /**
     * 首次申报是不需要的，'prev_application_id': '上一次申报的id'
     */
    fun publishAuctionReportSystem(
        auctionReportSystem: AuctionReportSystem?,
        products: List<Product>
    ): Boolean {
        // minCount and maxCount are read from AuctionConfigManager on each access. A false return
        // means nothing was sent and a toast gave the reason.
        if (products.size < minCount) {
            customToastTopMessage(
                "最少选择" + minCount + "件商品才可以进行专场活动提报哦！"
            )
            return false
        }
        if (products.size > maxCount) {
            customToastTopMessage("进行专场活动提报最多选择" + maxCount + "件商品哦！")
            return false
        }
        val productIds = JSONArray()
        for (i in products.indices) {
            productIds.put(products[i].id)
        }
        val requestJsonBody = RequestJsonBody()
        requestJsonBody.add("product_ids", productIds)
        // With no previous report the key is left out, which marks a first submission.
        if (auctionReportSystem != null) {
            requestJsonBody.add("prev_application_id", auctionReportSystem.id)
        }
        val publicAuctionReportingCall =
            WebService.auctionsService.publicAuctionReporting(requestJsonBody.build())
        toSubscribe(publicAuctionReportingCall, publishAuctionReportingObserver)
        return true
    }

    /**
     * 发布专场
     */
    private val publishAuctionReportingObserver by lazy {
        BaseObserver<Response<Deposit>>(object : RxHttpCallback<Response<Deposit>> {
            override fun onSuccess(response: Response<Deposit>) {
                showContent()
                val responseCode = response.code()
                // Codes outside 200..299 are errors. A 400 toasts the server's parsed message, or
                // nothing if there is none. A parse exception or any other code falls back to
                // onFailure's generic toast.
                if (200 > responseCode || 299 < responseCode) {
                    if (responseCode == 400) {
                        try {
                            val errorData = HSResponseErrorUtils.parseJsonObject(response)
                            errorData?.error?.let { customToastTopMessage(it) }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onFailure(HttpError.getDefault())
                        }
                    } else {
                        onFailure(HttpError.getDefault())
                    }
                } else {
                    val deposit = response.body()
                    // A 2xx response with an empty body is treated as a failure.
                    if (deposit != null) {
                        auctionReprotingSystemCallback?.toDepositPage(deposit)
                    } else {
                        onFailure(HttpError.getDefault())
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                customToastTopMessage("竞价活动发布失败")
            }

            override fun onConnectError(errorMsg: String) {
                showContent()
                errorMsg.let { customToastTopMessage(it) }
            }
        }, lifecycleRegistry)
    }

    /**
     * When this is null, a successful response ends after showContent with nothing else done.
     */
    var auctionReprotingSystemCallback: AuctionReprotingSystemCallback? = null

    private val maxCount: Int
        get() = AuctionConfigManager.getMaxCount()
    private val minCount: Int
        get() = AuctionConfigManager.getMinCount()

}
