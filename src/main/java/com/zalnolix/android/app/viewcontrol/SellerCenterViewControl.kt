/*
 * Drives the seller-center and reporting-activity entries of a profile screen.
 * updateSellerCenterDesc picks which layout to show from the user's business data, stores that
 * choice in isShowSellerCenter, then requests the current reporting activities. The shared
 * observer later fills in the text of the visible entry and sets selectPosition according to the
 * same flag. The click handlers open the reporting screen on that tab, the seller center, or
 * mobile validation, or they call the identity callback.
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
import com.zalnolix.android.data.ReportingSystemServiceData
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import retrofit2.Response

class SellerCenterViewControl(private val lifecycleRegistry: LifecycleRegistry,
                              private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.layout_seller_center_and_activity)
    @JvmField
    var layoutSellerCenterAndActivity: View? = null
    @BindView(R.id.seller_center_desc)
    @JvmField
    var sellerCenterDesc: HSTextView? = null
    @BindView(R.id.report_system_entry_layout)
    @JvmField
    var reportSystemEntryLayout: CardView? = null
    @BindView(R.id.report_system_entry_text)
    @JvmField
    var reportSystemEntryText: HSTextView? = null
    @BindView(R.id.activity_report_desc)
    @JvmField
    var activityReportDesc: HSTextView? = null

    /**
     * The observer reads this when the response arrives, so the response updates whichever layout
     * the latest updateSellerCenterDesc call showed.
     */
    private var isShowSellerCenter = false
    /**
     * The tab passed to the reporting screen: 0 when a current activity was listed, 1 otherwise.
     * It stays 1 until a response sets it.
     */
    private var selectPosition = 1
    /**
     * Used only when the user is not real-name verified and has a mobile number; if it is unset,
     * that click does nothing.
     */
    var callback: IdentityVerificationCallback? = null

    override fun bindView(view: View) {
        super.bindView(view)
        // The flag is reset so that a rebound view takes the non-seller branch until
        // updateSellerCenterDesc runs.
        isShowSellerCenter = false
    }

    fun updateSellerCenterDesc() {
        if (UserAccountManager.getUserInfo().business != null) {
            isShowSellerCenter = true
            reportSystemEntryLayout?.visibility = View.GONE
            layoutSellerCenterAndActivity?.visibility = View.VISIBLE
            sellerCenterDesc?.text = UserAccountManager.getUserInfo().business?.title
        } else {
            isShowSellerCenter = false
            layoutSellerCenterAndActivity?.visibility = View.GONE
            reportSystemEntryLayout?.visibility = View.VISIBLE
        }
        // This runs on both branches, after the flag is set, and each call starts a new request.
        queryReportingActivities()
    }

    /**
     * The observer is created on first use and reused for every query, so every response goes
     * through the same isShowSellerCenter check.
     */
    private val queryReportingActivitiesObserver: BaseObserver<Response<ReportingSystemServiceData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<ReportingSystemServiceData>> {
            override fun onSuccess(response: Response<ReportingSystemServiceData>) {
                // A missing body or data list counts as empty, which leads to the past-activities
                // text and selectPosition 1.
                val listDataList = response.body()?.data ?: mutableListOf()
                // Example: for a seller whose response lists two activities, activityReportDesc
                // shows the first title and selectPosition becomes 0.
                if (isShowSellerCenter) {
                    //显示商家中心
                    if (response.isSuccessful) {
                        //请求成功
                        if (listDataList.size > 0) {
                            //有活动要显示
                            selectPosition = 0
                            activityReportDesc?.text =  listDataList[0].title
                        } else {
                            //无活动
                            selectPosition = 1
                            activityReportDesc?.text = "查看往期活动"
                        }
                    } else {
                        //请求失败
                        selectPosition = 1
                        activityReportDesc?.text = "查看往期活动"
                    }
                } else {
                    //不显示商家中心
                    if (response.isSuccessful) {
                        //请求成功
                        reportSystemEntryLayout?.visibility = View.VISIBLE
                        // The entry is shown first because an earlier failed response may have
                        // hidden it.
                        if (listDataList.size > 0) {
                            //有活动要显示
                            selectPosition = 0
                            reportSystemEntryText?.text =  listDataList[0].title
                        } else {
                            //无活动
                            selectPosition = 1
                            reportSystemEntryText?.text = "查看往期活动"
                        }
                    } else {
                        //请求失败
                        reportSystemEntryLayout?.visibility = View.GONE
                    }
                }
            }

            // On errors, the views and selectPosition keep whatever the last response set.
            override fun onFailure(error: HttpError) {}

            override fun onConnectError(message: String) {}

        })
    }

    private fun queryReportingActivities() {
        toSubscribe(WebService.reportingService.queryCurrentReportingActivities(), queryReportingActivitiesObserver)
    }

    @OnClick(R.id.report_system_entry_layout)
    fun onReportSystemEntryLayout() {
        // Opens the reporting screen on the tab chosen by the last activity response.
        WhaleRouter.build("/activity/reporting/system")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/reportingsystem/main")
                .withInt("SelectPosition", selectPosition)
                .navigate()
    }

    @OnClick(R.id.seller_center_layout)
    fun onSellerCenterLayout() {
        // The checks run in order: real-name verification first, then a missing mobile number,
        // then the identity callback.
        if (UserAccountManager.getUserInfo().realNameVerified()) {
            // If there is no jump_target, a verified user's click does nothing.
            UserAccountManager.getUserInfo().business?.jump_target?.let {
                WhaleRouter.build("/activity/webview")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/open/webview")
                        .withString("url", it)
                        .withBoolean("hideToolBar", true)
                        .navigate()
            }
        } else if (UserAccountManager.getUserInfo().mobileIsEmpty()) {
            WhaleRouter.build("/activity/account/validate/mobile")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/account/validate/mobile")
                    .navigate()
        } else {
            callback?.identityVerification()
        }
    }

    @OnClick(R.id.activity_report_layout)
    fun onActivityReportEntryLayout() {
        // Same route and tab as the report system entry, reached from the seller-center layout.
        WhaleRouter.build("/activity/reporting/system")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/reportingsystem/main")
                .withInt("SelectPosition", selectPosition)
                .navigate()
    }

}
