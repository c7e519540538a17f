/*
 * Shows a paged, pull-to-refresh list of reporting activities from the reporting service. The
 * Current extra chooses which set is queried and also steers the item buttons and the binding.
 * Each page goes through getService and then getResponseList, which returns the rows and decides
 * whether more pages exist. Rows are bound through bindValueToDataBinding, with status colours
 * worked out from the service clock. Item buttons lead to login, the product history screen or the
 * add-product screen, and add and delete product events reload the list.
 */
package com.zalnolix.android.app.reportingsystem

import android.graphics.Color
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnolix.android.ServiceTimeManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterReportingSystemItemBinding
import com.zalnolix.android.app.helper.AppSchemeActionHelper
import com.zalnolix.android.data.ReportSystem
import com.zalnolix.android.data.ReportingSystemServiceData
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.parseOrderExpireDate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseDataBindRecyclerFragment
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response
import java.lang.reflect.Method

class FragmentReportingSystemList : BaseDataBindRecyclerFragment<AdapterReportingSystemItemBinding, ReportingSystemServiceData, ReportSystem>() {
    /**
     * Null when the extra is missing; every use below turns null into false.
     */
    private val current by extraDelegate<Boolean>("Current")

    override fun initComponent() {
        super.initComponent()
        initRecyclerView(pullRefreshEnabled = true, loadingMoreEnabled = true)
        setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        // Items are spaced 15dp apart, converted to pixels for the current screen density.
        setItemDecoration(LinearVerticalDecoration(requireContext().dip2px(15.0f), 0))
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_reporting_system_item
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reporting_system_list
    }

    override fun getService(): Observable<Response<ReportingSystemServiceData>> {
        // A null Current is sent as false, and the inherited from value is sent as text for
        // paging.
        return WebService.reportingService
                .queryReportingActivities(current ?: false, from.toString())
    }

    override fun getEmptyMessage(): String {
        return "暂无相关活动"
    }

    override fun getResponseList(response: Response<ReportingSystemServiceData>): List<ReportSystem> {
        // Elvis binds tighter than <=, so this compares total (0 if absent) with the rows in this
        // page plus the rows already held. For example, total 25 with 20 held and 5 returned gives
        // 25 <= 25, so loading more stops. With no body, the left side is 0 and the right side is
        // at least 0, so paging also ends.
        setNoMoreData(response.body()?.total ?: 0 <= (response.body()?.data?.size ?: 0) + currentDataList.size)
        // A null body or null data gives an empty list rather than null.
        return response.body()?.data ?: ArrayList()
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        // The row is captured here, so both click lambdas below act on the item bound at this
        // position.
        val reportSystem = currentDataList[position]
        val reportSystemCheckMore = holder.itemView.findViewById<HSTextView>(R.id.reporting_system_more)
        val reportSystemBtn = holder.itemView.findViewById<HSTextView>(R.id.reporting_system_btn)
        reportSystemCheckMore?.setOnClickListener {
            // Rows without a jump target ignore the tap; a null jump type is passed on as an empty
            // string.
            if (!TextUtils.isEmpty(reportSystem.jump_target_content)) {
                AppSchemeActionHelper.doConfigAction(
                        reportSystem.title,
                        reportSystem.jump_target_type ?: "",
                        reportSystem.jump_target_content ?: ""
                )
            }
        }
        reportSystemBtn?.setOnClickListener {
            // Login is checked first: a user who is not authenticated, or whose token has expired,
            // is sent to the login screen and nothing else runs.
            if (!UserAccountManager.isAuthenticated() || UserAccountManager.isZalnoLixTokenExpired()) {
                WhaleRouter.build("/activity/login/main")
                        .navigate()
                return@setOnClickListener
            } else {
                // Merchant accounts only see a toast and are never routed.
                if (UserAccountManager.getUserInfo().merchant) {
                    toastMessage("暂未开放功能，请联系商家运营人员")
                    return@setOnClickListener
                }
                // For current activities, an existing application opens its product history;
                // otherwise the add-product screen opens and is given this list's route as
                // FromPageRouter.
                if (current == true) {
                    if (reportSystem.hasApplicationApplyed()) {
                        WhaleRouter.build("/activity/reporting/system/product/history")
                                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/reporting/system/product/history")
                                .withSerializable("com.zalnolix.android.app.ReportSystem", reportSystem)
                                .withBoolean("Current", current == true)
                                .navigate()
                    } else {
                        WhaleRouter.build("/activity/reporting/system/add/product")
                                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/reporting/system/add/product")
                                .withString("FromPageRouter", "/fragment/reporting/system/list")
                                .withSerializable("com.zalnolix.android.app.ReportSystem", reportSystem)
                                .withBoolean("Current", current == true)
                                .navigate()
                    }
                } else {
                    // For activities that are not current, only an existing application leads
                    // anywhere; otherwise the tap does nothing.
                    if (reportSystem.hasApplicationApplyed()) {
                        WhaleRouter.build("/activity/reporting/system/product/history")
                                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/reporting/system/product/history")
                                .withSerializable("com.zalnolix.android.app.ReportSystem", reportSystem)
                                .withBoolean("Current", current == true)
                                .navigate()
                    }
                }
            }
        }
    }


    // Applicable: red tint; outside the activity period: grey; running: green
    private fun getStatusDescriptionBackgroundColor(reportSystem: ReportSystem): Int {
        val currentServiceTime = ServiceTimeManager.getServiceTime()
        // A date that fails to parse becomes Long.MAX_VALUE, so a missing begin_at counts as not
        // yet started, while a missing end_at never counts as ended. The applicable flag is
        // checked before any date. For example, an activity that begins tomorrow and is not
        // applicable gets the grey case.
        val startAtServiceTime = parseOrderExpireDate(reportSystem.begin_at)?.time ?: Long.MAX_VALUE
        val endOfServiceTime = parseOrderExpireDate(reportSystem.end_at)?.time ?: Long.MAX_VALUE
        return when {
            reportSystem.applicable -> Color.parseColor("#FFEDEB")
            startAtServiceTime > currentServiceTime || endOfServiceTime < currentServiceTime -> Color.parseColor("#F1F1F1")
            else -> Color.parseColor("#F1FFEB")
        }
    }

    /**
     * Uses the same case order and date handling as the background colour, so each badge's text
     * and background always come from the same case.
     */
    private fun getStatusDescriptionTextColor(reportSystem: ReportSystem): Int {
        val currentServiceTime = ServiceTimeManager.getServiceTime()
        val startAtServiceTime = parseOrderExpireDate(reportSystem.begin_at)?.time ?: Long.MAX_VALUE
        val endOfServiceTime = parseOrderExpireDate(reportSystem.end_at)?.time ?: Long.MAX_VALUE
        return when {
            reportSystem.applicable -> Color.parseColor("#FF6C6C")
            startAtServiceTime > currentServiceTime || endOfServiceTime < currentServiceTime -> Color.parseColor("#666666")
            else -> Color.parseColor("#51A052")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddApplicationProductEvent(addProductEvent: AddApplicationProductEvent) {
        // Any added product reloads the whole list through onPullRefresh rather than updating one
        // row.
        onPullRefresh(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteApplicationProductEvent(event: DeleteApplicationProductEvent) {
        onPullRefresh(true)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun bindValueToDataBinding(dataBinding: AdapterReportingSystemItemBinding?, data: ReportSystem) {
        super.bindValueToDataBinding(dataBinding, data)
        dataBinding?.setData(data)
        // Colours are worked out at bind time from the service clock, so a row's status colour
        // changes only when the row is bound again.
        dataBinding?.setDescriptionBackgroundColor(getStatusDescriptionBackgroundColor(data))
        dataBinding?.setDescriptionTextColor(getStatusDescriptionTextColor(data))
        dataBinding?.setCurrent(current ?: false)
    }

    /**
     * Looks up setData(ReportSystem) on the binding's class by reflection; a null binding gives
     * null, and getMethod throws NoSuchMethodException if the setter does not exist.
     */
    override fun getMethod(dataBinding: AdapterReportingSystemItemBinding?): Method? {
        return dataBinding?.javaClass?.getMethod(
                "setData",
                ReportSystem::class.java
        )
    }

}
