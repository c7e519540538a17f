/*
 * Lists the signed-in account's credit history as a paged recycler view driven by the base class.
 * getService requests a page at the current from offset, getResponseList unwraps the items and
 * decides whether paging should stop, and getMethod supplies the binding setter through which each
 * Credits row is filled. initComponent sets up the list, its layout manager and a 1 dp divider.
 */
package com.zalnolix.android.app.credits.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterCreditsHistoryBinding
import com.zalnolix.android.data.Credits
import com.zalnolix.android.data.CreditsHistoryData
import com.zalnolix.android.fragment.BaseDataBindRecyclerFragment
import com.zalnolix.android.api.WebService
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.extensions.dip2px
import io.reactivex.Observable
import java.lang.reflect.Method
import retrofit2.Response

class CreditsHistoriesFragment :
    BaseDataBindRecyclerFragment<AdapterCreditsHistoryBinding, CreditsHistoryData, Credits>() {

    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SHTracking("credit_history_pv").send()
    }

    override fun initComponent() {
        super.initComponent()
        initRecyclerView(true, true)
        recyclerView?.setLimitNumberToCallLoadMore(2)
        // 设置布局管理器
        setLayoutManager(linearLayoutManager)
        // 设置分割线
        setItemDecoration(requireContext().let {
            LinearVerticalDecoration(it.dip2px(1F), Color.parseColor("#d9d9d9"))
        })
    }

    override fun getLayoutId(): Int = R.layout.fragment_cretits_histories

    override fun getAdapterLayoutId(viewType: Int): Int = R.layout.adapter_credits_history

    override fun getResponseList(
        response: Response<CreditsHistoryData>
    ): MutableList<Credits> {
        // Adds this page to the rows already shown before comparing with the total: with 20 shown,
        // 5 returned and a total of 25, loading stops. A missing body counts as a total of 0,
        // which also stops paging.
        setNoMoreData(
            (response.body()?.data?.size ?: 0) + currentDataList.size >= (response.body()?.total ?: 0)
        )
        return response.body()?.data?.toMutableList() ?: mutableListOf()
    }

    /**
     * The setter is looked up by name, so it must match the generated setter for the binding's
     * credits variable; a null binding gives null.
     */
    override fun getMethod(dataBinding: AdapterCreditsHistoryBinding?): Method? =
        dataBinding?.javaClass?.getMethod("setCredits", Credits::class.java)

    override fun getService(): Observable<Response<CreditsHistoryData>> {
        // A null user id is sent as an empty string.
        return WebService.getAccountService().creditsHistory(UserAccountManager.getUserId() ?: "", from.toString())
    }

    override fun getEmptyMessage(): String {
        return "暂无信用记录"
    }

}
