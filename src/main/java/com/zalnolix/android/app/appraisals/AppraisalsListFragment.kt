/*
 * Shows a paged, pull-to-refresh list of appraisals fetched 20 at a time from the appraisals
 * service. For each page the base fragment gets a request from getService and a list from
 * getResponseList, which also decides whether more pages exist. Rows are bound through the setter
 * that getMethod finds on the item binding, and each row's status colour is set on top of that.
 * Tapping a row opens the detail screen through the router. An AppraisalsAddImageEvent from the
 * event bus reloads the list from the start.
 */
package com.zalnolix.android.app.appraisals

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterAppraisalsItemBinding
import com.zalnolix.android.data.Appraisals
import com.zalnolix.android.data.AppraisalsListServiceData
import com.zalnolix.android.event.AppraisalsAddImageEvent
import com.zalnolix.android.fragment.BaseDataBindRecyclerFragment
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import io.reactivex.Observable

import java.lang.reflect.Method

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Response

class AppraisalsListFragment : BaseDataBindRecyclerFragment<AdapterAppraisalsItemBinding, AppraisalsListServiceData, Appraisals>() {

    /**
     * Lazy, so the activity is read only on first use; the !! throws if the fragment is detached
     * at that moment.
     */
    private val linearLayoutManager by lazy {
        LinearLayoutManager(activity!!, RecyclerView.VERTICAL, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SHTracking("identify_myticket_pv").send()
    }

    override fun getService(): Observable<Response<AppraisalsListServiceData>> {
        // from, kept by the base fragment, is sent as text along with a fixed page size of 20.
        return WebService.getAppraisalsService().queryAppraisals("$from", "20")
    }

    override fun getResponseList(response: Response<AppraisalsListServiceData>): MutableList<Appraisals> {
        val inlineList = response.body()?.data ?: mutableListOf()
        val inlineTotal = response.body()?.total ?: 0
        // Paging stops once the held rows plus this page reach total; for example, 20 held plus 5
        // new with a total of 25 stops it. A missing body gives an empty list and a total of 0, so
        // paging also stops.
        setNoMoreData((inlineList.size + currentDataList.size) >= inlineTotal)
        return inlineList
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_appraisals_item
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_appraisals_order_list
    }

    override fun getMethod(dataBinding: AdapterAppraisalsItemBinding?): Method? {
        // Looks up the generated setAppraisals(Appraisals) setter by reflection; gives null when
        // no binding is passed.
        return dataBinding?.javaClass?.getMethod("setAppraisals", Appraisals::class.java)
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        val appraisals = currentDataList[position]
        SHTracking("identify_myticket_ticket_click").send()

        // Hands the tapped item over as a Serializable extra, along with a title and a fragment
        // route string for the appraisal activity.
        WhaleRouter.build("/activity/appraisal")
                .withString("title", "鉴定")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/appraisal/detail")
                .withSerializable("com.zalnolix.android.app.IntentExtra.APPRAISALS", appraisals)
                .navigate()
    }

    override fun initComponent() {
        super.initComponent()

        initRecyclerView(pullRefreshEnabled = true, loadingMoreEnabled = true)

        recyclerView?.setLimitNumberToCallLoadMore(2)

        setLayoutManager(linearLayoutManager)

        // Hairline divider, 0.5dp converted to pixels and indented 96dp from the left edge.
        setItemDecoration(LinearVerticalDecoration(
                lineHeight = dip2px(requireContext(), 0.5f),
                lineColor = Color.parseColor("#dddddd"),
                paddingLeft = dip2px(requireContext(), 96f)
        ))
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val appraisals = currentDataList[position]
        // Applied after the base bind, using the colour that the item itself computes for its
        // status.
        holder.itemView.findViewById<HSTextView>(R.id.appraisals_list_status).setTextColor(appraisals.getStatusTextColor())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppraisalsStatusEvent(appraisalsAddImageEvent: AppraisalsAddImageEvent) {
        // Any image-added event reloads from the first page, whichever appraisal it concerns.
        onPullRefresh()
    }

    override fun isRegisterEventBus(): Boolean {
        // Returning true has the base fragment register this instance, which the @Subscribe
        // handler above depends on.
        return true
    }

    override fun getEmptyMessage(): String {
        return "暂无鉴定记录"
    }
}
