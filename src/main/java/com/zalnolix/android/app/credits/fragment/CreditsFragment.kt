/*
 * Shows the credit details of the user passed in as an extra and routes to that user's credit
 * history or to the credit rules page. initComponent first sets visibility: the history row is
 * hidden for anyone but the stored account, and the level tip is shown only to a matching
 * authenticated viewer. It then binds the user into the layout and gives its credit to the percent
 * view. Both click handlers pass a click check before routing.
 */
package com.zalnolix.android.app.credits.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import butterknife.BindView
import butterknife.OnClick
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentCretitsBindingImpl
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.widget.CreditsPercentView
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class CreditsFragment : BaseFragment() {

    @BindView(R.id.credits_percent_view)
    lateinit var creditsPercentView: CreditsPercentView

    /**
     * Nullable, so every use below goes through safe calls; with no user, the history check
     * compares the string "null" against the account id.
     */
    private val userExtra: UserBean? by extraDelegate("com.zalnolix.android.app.IntentExtra.USER")

    @BindView(R.id.credit_from_level)
    lateinit var creditFromLevel: HSTextView

    @BindView(R.id.credit_to_level)
    lateinit var creditToLevel: HSTextView

    @BindView(R.id.credit_current_level_tip)
    lateinit var creditCurrentLevelTip: HSTextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SHTracking("credit_detail_pv").send()
    }

    override fun getLayoutId(): Int = R.layout.fragment_cretits

    override fun initComponent() {
        super.initComponent()
        // 查看他人信用时隐藏历史记录
        if (!TextUtils.equals(userExtra?.id.toString(), UserAccountManager.getUserId())) {
            requireView().findViewById<RelativeLayout>(R.id.credit_history_view).visibility = View.GONE
        }

        // This uses getUserInfo() rather than getUserId() and also requires authentication; if
        // both the extra user and the account info are null, null == null holds and the tip still
        // shows.
        if (UserAccountManager.isAuthenticated() && UserAccountManager.getUserInfo()?.id == userExtra?.id) {
            creditCurrentLevelTip.visibility = View.VISIBLE
        } else {
            creditCurrentLevelTip.visibility = View.GONE
        }
        // Runs after the visibility changes and uses requireView, so initComponent must be called
        // once the fragment view exists.
        refreshUserCredit()
    }

    private fun refreshUserCredit() {
        DataBindingUtil.bind<FragmentCretitsBindingImpl>(requireView())?.let {
            it.user = userExtra
            it.executePendingBindings()
        }
        userExtra?.credit?.let {
            creditsPercentView.updateCredit(it)
        }
    }

    @OnClick(R.id.credit_history_view)
    fun toCreditHistory() {
        if (!ViewUtils.checkClick(R.id.credit_history_view)) {
            return
        }
        WhaleRouter.build("/user/credits/histories").run {
            withString("title", "信用记录")
            withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/user/credits/histories/")
        }.navigate()
    }

    @OnClick(R.id.credit_rule_view)
    fun toCreditRule() {
        // 防重复点击
        if (!ViewUtils.checkClick(R.id.credit_rule_view)) {
            return
        }
        // The page-view event is sent only after the click passes the check.
        SHTracking("credit_policy_pv").send()
        WhaleRouter.build("/activity/webview").run {
            withString("title", "edge信用规则")
            withString("url", "https://documents.app.example/html/creditRule.html")
        }.navigate()
    }

}
