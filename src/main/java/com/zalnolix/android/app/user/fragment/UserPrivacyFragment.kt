/*
 * Privacy-settings screen that binds two status text views from its layout and handles the
 * unsubscribe-account row. A tap shows the account-unsubscribe dialog. Its callback routes to the
 * webview activity, which hosts the open-webview fragment pointed at a fixed logout page.
 */
package com.zalnolix.android.app.user.fragment

import android.content.DialogInterface

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.app.R
import com.zalnolix.android.extensions.showUnsubscribeAccountDialog
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class UserPrivacyFragment : BaseFragment() {

    @BindView(R.id.bind_phone_status)
    lateinit var bindPhoneStatusTextView: HSTextView

    @BindView(R.id.identity_verification_status)
    lateinit var identityVerificationStatusTextView: HSTextView

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_privacy
    }

    override fun initComponent() {
        super.initComponent()

    }

    override fun onResume() {
        super.onResume()
    }

    private fun refreshViewStatus() {
    }

    @OnClick(R.id.unsubscribe_account)
    fun unsubscribeAccount() {
        activity?.let {
            // The callback ignores its dialog and which arguments, and nothing is shown when the
            // fragment has no activity.
            it.showUnsubscribeAccountDialog { dialog: DialogInterface?, which: Int ->
                WhaleRouter.build("/activity/webview")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/open/webview")
                    .withString("url", "https://docs.vendor.example/html/logout.html")
                    .navigate()
            }
        }
    }
}
