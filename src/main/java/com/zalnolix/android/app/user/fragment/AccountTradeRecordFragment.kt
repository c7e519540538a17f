/*
 * Lists the current user's account transactions in a paged vertical list. The base class calls
 * getService to fetch each page and takes rows from the response with getResponseList. It binds
 * each row by calling the setAccountTrade method that getMethod finds on the generated binding.
 * initComponent also puts a contact icon in the host activity's toolbar and sets the list's layout
 * manager and divider.
 */
package com.zalnolix.android.app.user.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.AccountService
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterAccountTradeBinding
import com.zalnolix.android.data.AccountTrade
import com.zalnolix.android.extensions.showContactZalnoLixWXDialog
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.fragment.BaseDataBindRecyclerFragment
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.LinearVerticalDecoration
import io.reactivex.Observable
import retrofit2.Response
import java.lang.reflect.Method

class AccountTradeRecordFragment : BaseDataBindRecyclerFragment<AdapterAccountTradeBinding, List<AccountTrade>, AccountTrade>() {

    /**
     * Lazy, so requireActivity runs only on first use in initComponent, when the fragment is
     * attached.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
    }

    override fun getService(): Observable<Response<List<AccountTrade>>> {
        // A missing user id is sent as an empty string. getPage(20) supplies the page argument for
        // the request.
        return WebService.getAccountService().accountTransactions(UserAccountManager.getUserId() ?: "", getPage(20))
    }

    /**
     * A null body is passed on to the base class as a null list.
     */
    override fun getResponseList(response: Response<List<AccountTrade>>): List<AccountTrade>? = response.body()

    @Throws(NoSuchMethodException::class)
    override fun getMethod(dataBinding: AdapterAccountTradeBinding?): Method? = dataBinding?.javaClass?.getMethod("setAccountTrade", AccountTrade::class.java)

    override fun getLayoutId(): Int {
        return R.layout.fragment_account_trade_record
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_account_trade
    }

    override fun getEmptyMessage(): String {
        return "暂无交易记录"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tracked in onCreate, so it fires once per fragment instance, not on each view rebuild.
        SHTracking("payment_detail_pv").send()
    }

    override fun initComponent() {
        super.initComponent()

        (activity as BaseActivity).showToolbarRightIcon(View.VISIBLE)
        (activity as BaseActivity).setToolbarRightIcon(R.drawable.icon_seller_center_service)
       (activity as BaseActivity).getRightIconView()?.setOnClickListener {
               // The click is tracked even if the activity is gone and no dialog can be shown.
               SHTracking("withdraw_contact_us_click").send()
               activity?.let { context ->
                   context.showContactZalnoLixWXDialog()
               }
       }

        initRecyclerView(true, true)
        recyclerView?.setLimitNumberToCallLoadMore(2)

        setLayoutManager(linearLayoutManager)
        // Sizes are given in dp and turned into pixels with dip2px for the current screen.
        setItemDecoration(LinearVerticalDecoration(requireContext().dip2px(1f), Color.parseColor("#d9d9d9"), requireContext().dip2px(16f), requireContext().dip2px(16f)))
    }
}
