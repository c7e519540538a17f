/*
 * Shows the user's account screen. It sends a page-view tracking event on creation, adds a toolbar
 * action that opens account details, shows a loading cover and queries the account. The query
 * observer stores the returned Account in UserAccountManager.userInfo and rebinds the layout.
 * onResume also rebinds from that shared state, so the screen shows whatever account was last
 * stored, even before the query answers. The balance button opens withdrawal when the Alipay check
 * passes, and opens payout-account binding otherwise.
 */
package com.zalnolix.android.app.user.fragment

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import butterknife.OnClick

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentAccountBinding
import com.zalnolix.android.data.Account
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.BaseActivity
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import retrofit2.Response

class AccountFragment : BaseFragment() {
    override fun getLayoutId(): Int
        = R.layout.fragment_account

    /**
     * Created once on first use and tied to this fragment's lifecycle. Any status other than 200
     * counts as a failure, which only removes the loading cover and leaves the stored account
     * unchanged.
     */
    private val queryMyAccountObserver by lazy { BaseObserver(object : RxHttpCallback<Response<Account>> {
        override fun onSuccess(response: Response<Account>) {
            showContent()
            if (response.code() != 200) {
                onFailure(HttpError.default)
                return
            }

            // A null body keeps the previously stored account, but the layout is still rebound.
            response.body()?.let {
                UserAccountManager.userInfo.account = it
            }
            updateAccountInfo()
        }

        override fun onFailure(error: HttpError) {
            showContent()
        }

        override fun onConnectError(message: String) {
            showContent()
        }
    }, this.lifecycle)}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SHTracking("account_pv").send()
    }

    override fun initComponent() {
        super.initComponent()

        (activity as BaseActivity).showToolbarRightText(0)
        (activity as BaseActivity).setToolbarRightTitle("明细")
        (activity as BaseActivity).getRightText()?.let {
            // The detail route passes a title and the inner fragment route as extras, the same way
            // the other navigations in this file do.
            it.setOnClickListener {
                WhaleRouter.build("/user/account/detail")
                        .withString("title", "明细")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/user/account/detail/page")
                        .navigate()
            }
        }

        // The loading cover is shown before the query, and every observer path calls showContent
        // to remove it.
        showCoverLoading()
        loadAccountInfo()
    }

    override fun onResume() {
        super.onResume()

        updateAccountInfo()
    }

    /**
     * Binds the existing root view on each call. If bind returns null, the safe calls skip the
     * update. executePendingBindings applies the account and withdrawal flag right away instead of
     * on the next frame.
     */
    fun updateAccountInfo() {
        val binding = DataBindingUtil.bind<FragmentAccountBinding>(requireView())
        binding?.account = UserAccountManager.userInfo.account
        binding?.canbeWithdraw = UserAccountManager.userInfo.canBeWithdraw()
        binding?.executePendingBindings()
    }

    private fun loadAccountInfo() {
        UserAccountManager.queryUserAccount(queryMyAccountObserver)
    }

    @OnClick(R.id.btn_account)
    fun accountBalanceAction() {
        // The choice uses the account stored in UserAccountManager, so it reflects the latest
        // query result or whatever account was there before.
        if (UserAccountManager.getUserAccount().alipayVerified()) {
            WhaleRouter.build("/user/account/alipay/drawal")
                    .withString("title", "提现")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/user/account/alipay/drawal/page")
                    .navigate()
        } else {
            WhaleRouter.build("/user/account/alipay/bind")
                    .withString("title", "绑定收款账户")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/user/account/alipay/bind/page")
                    .navigate()
        }
    }
}
