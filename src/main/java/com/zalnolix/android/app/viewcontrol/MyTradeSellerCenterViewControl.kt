/*
 * Drives the seller-center image, the reporting-activity card and the credit card, which are bound
 * by ButterKnife, and routes taps on each of them. bindView resets isShowSellerCenter and then
 * shows the seller-center image only when the user held by UserAccountManager has business info.
 * It then starts the reporting-activities request, whose handler reads isShowSellerCenter, so the
 * flag must be set before the request is sent. The response decides whether the activity card
 * shows and sets selectPosition, which the activity tap later passes to the reporting screen. The
 * seller-center tap routes by the user's verification and mobile state.
 */
package com.zalnolix.android.app.viewcontrol

import android.view.View
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.data.ReportingSystemServiceData
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSImageView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import retrofit2.Response

class MyTradeSellerCenterViewControl(lifecycleRegistry: LifecycleRegistry, viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl)  {
    /**
     * Tab index for the reporting screen: 0 when the activity query returns items, 1 otherwise. It
     * defaults to 1 and keeps its last value when the seller center is hidden and the response is
     * unsuccessful.
     */
    internal var selectPosition = 1
    /**
     * Set by updateSellerCenterDesc; when true, the activity card is shown even for an
     * unsuccessful response.
     */
    internal var isShowSellerCenter = false
    /**
     * Invoked when a seller-center tap comes from a user who is not real-name verified but does
     * have a mobile number.
     */
    var callback:IdentityVerificationCallback? = null
    @JvmField
    @BindView(R.id.my_trade_seller_center)
    var layoutSellerCenterAndActivity:HSImageView? = null
    @JvmField
    @BindView(R.id.my_trade_activity_layout)
    var activityLayout:CardView? = null
    @JvmField
    @BindView(R.id.my_trade_credit_layout)
    var creditLayout:CardView? = null

    override fun bindView(view: View) {
        super.bindView(view)
        isShowSellerCenter = false
        updateSellerCenterDesc()
        queryReportingActivities()
    }

    private fun updateSellerCenterDesc() {
        if (UserAccountManager.userInfo.business != null) {
            isShowSellerCenter = true
            layoutSellerCenterAndActivity?.visibility = View.VISIBLE
            // A null image_url is loaded as an empty string rather than skipping the load.
            layoutSellerCenterAndActivity?.loadImage(UserAccountManager.userInfo.business?.image_url?:"")
        } else {
            layoutSellerCenterAndActivity?.visibility = View.GONE
            isShowSellerCenter = false
        }
    }

    /**
     * Created lazily once and reused for every query from this instance; connection errors and
     * failures are ignored, leaving card visibility and selectPosition unchanged.
     */
    private val queryReportingActivitiesObserver: BaseObserver<Response<ReportingSystemServiceData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<ReportingSystemServiceData>> {
            override fun onSuccess(response: Response<ReportingSystemServiceData>) {
                // A null body or null data counts as an empty list, so size 0 selects position 1.
                val data = response.body()?.data ?: ArrayList()
                // Example: with the seller center shown and a 500 response, the card is visible
                // and selectPosition becomes 1; with it hidden, the same response hides the card.
                if (isShowSellerCenter) {
                    activityLayout?.visibility = View.VISIBLE
                    selectPosition = if (response.isSuccessful && data.size > 0) {
                        0
                    } else {
                        1
                    }
                } else if (response.isSuccessful) {
                    activityLayout?.visibility = View.VISIBLE
                    selectPosition = if (data.size > 0) {
                        0
                    } else {
                        1
                    }
                } else {
                    activityLayout?.visibility = View.GONE
                }
            }

            override fun onConnectError(message: String) {
            }

            override fun onFailure(error: HttpError) {
            }

        })
    }

    private fun queryReportingActivities() {
        toSubscribe(WebService.reportingService.queryCurrentReportingActivities(), queryReportingActivitiesObserver)
    }

    @OnClick(R.id.my_trade_activity_layout)
    fun onReportSystemEntryLayout() {
        if (!ViewUtils.checkClick(R.id.my_trade_activity_layout)) {
            return
        }
        // Passes selectPosition from the latest response, or 1 if no response has set it yet.
        WhaleRouter.build("/activity/reporting/system")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/reportingsystem/main")
                .withInt("SelectPosition", selectPosition)
                .navigate()
    }



    @OnClick(R.id.my_trade_seller_center)
    fun onSellerCenterLayout() {
        if (!ViewUtils.checkClick(R.id.my_trade_seller_center)){
            return
        }
        val userInfo = UserAccountManager.userInfo
        // Verified users open business.jump_target in a web view with the toolbar hidden; nothing
        // happens when jump_target is null.
        if (userInfo.realNameVerified()){
            UserAccountManager.userInfo.business?.jump_target?.run {
                WhaleRouter.build("/activity/webview")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/open/webview")
                        .withString("url", this)
                        .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                        .navigate()
            }
        }else{
            // Unverified users without a mobile number are sent to mobile validation first;
            // otherwise the step is delegated to callback, and nothing happens if it is null.
            if (userInfo.mobileIsEmpty()) {
                WhaleRouter.build("/activity/account/validate/mobile")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/account/validate/mobile")
                        .navigate()
            }else{
                callback?.identityVerification()
            }
        }
    }

    @OnClick(R.id.my_trade_credit_layout)
    fun onActivityReportEntryLayout() {
        if (!ViewUtils.checkClick(R.id.my_trade_credit_layout)) {
            return
        }

        // Opens the credit page, passing the current userInfo as a serializable extra.
        WhaleRouter.build("/user/credits")
                .withString("title", "edge信用")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/user/credits/")
                .withSerializable("com.zalnolix.android.app.IntentExtra.USER", UserAccountManager.userInfo)
                .navigate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the reference so the listener is not held past this control's lifetime.
        callback = null
    }

}
