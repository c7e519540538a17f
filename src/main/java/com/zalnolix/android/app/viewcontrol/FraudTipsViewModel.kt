/*
 * Shows or hides an anti-fraud tips layout and opens a pit-avoidance guide page in the in-app
 * webview when it is clicked. The show and hide methods set the layout's visibility and report
 * each change to VdsAgent. layoutAntiFraudTips is lateinit, so calling either method before view
 * binding fills it throws UninitializedPropertyAccessException.
 */
package com.zalnolix.android.app.viewcontrol

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.R
import com.zalnolix.android.model.BaseViewModeImpl
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class FraudTipsViewModel(private val lifecycleRegistry: LifecycleRegistry,private val viewModeImpl: BaseViewModeImpl) : BaseImageViewModel(lifecycleRegistry,viewModeImpl) {

    @BindView(R.id.layout_anti_fraud_tips)
    lateinit var layoutAntiFraudTips: View

    /**
     * Routes to the webview activity with a fixed URL and title, passing no state from this class.
     */
    @OnClick(R.id.layout_avoiding_pits)
    fun clickAvoidingPits() {
        WhaleRouter.build("/activity/webview")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/open/webview")
                .withString("url", "https://web.example/webapp/index.html#/ban")
                .withString("title", "避坑指南")
                .navigate()
    }

    override fun bindView(view: View) {
        super.bindView(view)
    }

    fun showAntiFraudTipsLayout() {
        // The VdsAgent call mirrors the visibility just set so tracking sees the same state.
        layoutAntiFraudTips.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(layoutAntiFraudTips, View.VISIBLE)
    }

    fun goneAntiFraudTipsLayout() {
        layoutAntiFraudTips.visibility = View.GONE
        VdsAgent.onSetViewVisibility(layoutAntiFraudTips, View.GONE)
    }

}
