/*
 * Shows the free appraisal activity tip from AppConfigManager, or clears and hides it when the
 * activity is disabled. The tip is refreshed on bind, on resume, when the home main tab is
 * selected and when a FreeAppraisalActivityEvent arrives. Both event handlers run on the main
 * thread, and isRegisterEventBus returns true.
 */
package com.zalnolix.android.app.viewcontrol.home

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView

import com.zalnolix.android.app.AppConfigManager
import com.zalnolix.android.app.FreeAppraisalActivityEvent
import com.zalnolix.android.app.R
import com.zalnolix.android.event.HomeBottomMenuSelectEvent
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeAppraisalsViewModel(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.appraisals_activity_tip)
    @JvmField
    var appraisalsActivityTip: HSTextView? = null

    override fun bindView(view: View) {
        super.bindView(view)
        refreshAppraisalsUI()
    }

    override fun onResume() {
        super.onResume()
        refreshAppraisalsUI()
    }

    private fun refreshAppraisalsUI() {
        if (AppConfigManager.enableFreeAppraisalActivity()) {
            // Joins dateText() and subtitle with a space. If getFreeAppraisalActivity returns
            // null, each part is rendered as the text "null".
            appraisalsActivityTip?.text =
                "${AppConfigManager.getFreeAppraisalActivity()?.dateText()} ${AppConfigManager.getFreeAppraisalActivity()?.subtitle}"
            appraisalsActivityTip?.visibility = View.VISIBLE
        } else {
            appraisalsActivityTip?.text = ""
            appraisalsActivityTip?.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HomeBottomMenuSelectEvent) {
        // Only an exact match on this route refreshes; TextUtils.equals also accepts a null router
        // without throwing.
        if (TextUtils.equals(event.bottomMenu.router, "/fragment/home/main"))
            refreshAppraisalsUI()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FreeAppraisalActivityEvent) {
        refreshAppraisalsUI()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

}
