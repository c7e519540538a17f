/*
 * Shows a reporting-activity entry card and keeps it in step with the server. Binding the view
 * starts a query of current activities. The result sets the card's visibility and text, and it
 * sets selectPosition, which the click handler passes to the router. When at least one activity
 * exists, selectPosition is 0 and the card shows the first title. Otherwise it is 1 and the card
 * shows a fixed past-activities text. onMineTabFragmentRefreshEvent re-runs the same query on the
 * main thread.
 */
package com.zalnolix.android.app.viewcontrol

import android.view.View

import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewcontrol.mine.MineTabFragmentRefreshEvent
import com.zalnolix.android.data.ReportSystem
import com.zalnolix.android.data.ReportingSystemServiceData
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Response

class ReportSystemViewControl(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl): BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @JvmField
    @BindView(R.id.report_system_entry_layout)
    var reportSystemEntryLayout: CardView? = null

    @JvmField
    @BindView(R.id.report_system_entry_text)
    var reportSystemEntryText: HSTextView? = null

    /**
     * Starts at 1, so a click before any response opens the same tab as the no-activities case.
     */
    private var selectPosition = 1

    override fun bindView(view: View) {
        super.bindView(view)
        queryReportingActivities()
    }

    private fun queryReportingActivities() {
        // Each call reuses the one lazily built observer.
        toSubscribe(WebService.reportingService.queryCurrentReportingActivities(),queryReportingActivitiesObserver)
    }

    private val queryReportingActivitiesObserver: BaseObserver<Response<ReportingSystemServiceData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<ReportingSystemServiceData>> {

            // Connection and HTTP errors are ignored, so the card keeps whatever state it had.
            override fun onConnectError(message: String) {
            }

            override fun onFailure(error: HttpError) {
            }

            override fun onSuccess(response: Response<ReportingSystemServiceData>) {
                val reportingSystemServiceData = response.body()
                // A null body or null data is treated as an empty list.
                val reportsSystem: List<ReportSystem> = reportingSystemServiceData?.data ?: arrayListOf()

                // Example: 200 with an empty list shows the card with selectPosition 1. A 500
                // hides the card and leaves selectPosition unchanged.
                if (response.isSuccessful) {
                    reportSystemEntryLayout?.visibility = View.VISIBLE

                    if (reportsSystem.size > 0) {
                        selectPosition = 0
                        reportSystemEntryText?.text = reportsSystem[0].title
                    } else {
                        selectPosition = 1
                        reportSystemEntryText?.text = "查看往期活动"
                    }
                } else {
                    reportSystemEntryLayout?.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Opens the reporting activity and passes the fragment route and the current selectPosition as
     * extras.
     */
    @OnClick(R.id.report_system_entry_layout)
    fun onReportSystemEntryLayout() {
        WhaleRouter.build("/activity/reporting/system")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/reportingsystem/main")
                .withInt("SelectPosition", selectPosition)
                .navigate()
    }

    /**
     * Repeats the bind-time query so the card reflects the latest activities after a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMineTabFragmentRefreshEvent(event: MineTabFragmentRefreshEvent) {
        queryReportingActivities()
    }
}
