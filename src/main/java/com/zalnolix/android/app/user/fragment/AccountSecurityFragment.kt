/*
 * Shows the account-security screen: whether the user has passed real-name verification, plus taps
 * that route to verification, phone binding, password change and account cancellation. The status
 * is read from UserAccountManager's user info once in initComponent. It is read again on every
 * onResume, after queryUser's callback finishes. Every route sends a FRAGMENT_ROUTER extra naming
 * the page that the target activity route should host. Identity verification and phone binding
 * both pick their route from whether the user's mobile number is empty.
 */
package com.zalnolix.android.app.user.fragment

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.QueryUserCallback
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.constants.EnvConstants
import com.zalnolix.android.constants.UrlConstants
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class AccountSecurityFragment : BaseFragment() {

    @BindView(R.id.identity_verification_status)
    lateinit var identityVerificationStatusTextView: HSTextView

    @BindView(R.id.bind_phone_status)
    lateinit var bindPhoneStatusTextView: HSTextView

    override fun initComponent() {
        super.initComponent()

        refreshViewStatus()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_account_security
    }

    /**
     * Reads getUserInfo on every call, so it shows whatever user info was stored most recently. A
     * verified user gets the done label in grey; otherwise a red prompt to verify is shown.
     */
    private fun refreshViewStatus() {
        if(UserAccountManager.getUserInfo().realNameVerified()) {
            identityVerificationStatusTextView.text = "已认证"
            identityVerificationStatusTextView.setTextColor(Color.parseColor("#999999"))
        }else{
            identityVerificationStatusTextView.text = "去实名认证"
            identityVerificationStatusTextView.setTextColor(Color.parseColor("#FF6C6C"))
        }

        // The bind-phone row is always hidden here, so toBindPhonePage cannot be reached from this
        // screen. view!! needs the fragment's view to exist when this runs.
        view!!.findViewById<ConstraintLayout>(R.id.bind_phone).visibility = View.GONE
        bindPhoneStatusTextView
    }

    @OnClick(R.id.identity_verification)
    fun toIdentityVerificationPage() {
        // Real-name verification needs a mobile number first. With no number, the user is sent to
        // the mobile validation page instead.
        if (UserAccountManager.getUserInfo().mobileIsEmpty()) {
            WhaleRouter.build("/activity/account/validate/mobile")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/account/validate/mobile")
                    .navigate()
        } else {
            WhaleRouter.build("/activity/identity/verification")
                    .withString("title", "实名认证")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/activity/identity/verification/page")
                    .navigate()
        }
    }

    @OnClick(R.id.bind_phone)
    fun toBindPhonePage() {
        // With no mobile number the user goes to the bind page; with one, to the validate page.
        if (UserAccountManager.getUserInfo().mobileIsEmpty()) {
            WhaleRouter.build("/activity/account/bind/mobile")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/account/bind/mobile")
                    .navigate()
        } else {
            WhaleRouter.build("/activity/account/validate/mobile")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/account/validate/mobile")
                    .navigate()
        }
    }

    @OnClick(R.id.forget_password)
    fun toForgetPasswordPage() {
        SHTracking("setting_change_password_click").send()

        WhaleRouter.build("/changepassword")
                .withString("title", "修改密码")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/changepassword/page")
                .navigate(HSApplication.getInstance())
    }

    @OnClick(R.id.unsubscribe_account)
    fun unsubscribeAccount() {
        // Account cancellation happens in a web view that loads the URL from
        // EnvConstants.getAccountCancelUrl().
        WhaleRouter.build("/activity/webview")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/open/webview")
                .withString("url", EnvConstants.getAccountCancelUrl())
                .navigate()
        UrlConstants
    }


    private fun queryUser() {
        // The callback and this fragment's lifecycle are both passed to queryUser.
        UserAccountManager.queryUser(
                object : QueryUserCallback {
                    override fun finish() {
                        // The callback can finish after the fragment is gone. Returning when
                        // destroy() reports true keeps refreshViewStatus, with its view!!, from
                        // running then.
                        if (destroy()) {
                            return
                        }

                        refreshViewStatus()
                    }
                }, lifecycle
        )
    }


    override fun onResume() {
        super.onResume()

        // Queries on every resume, so coming back from the verification page shows the updated
        // status.
        queryUser()
    }
}
