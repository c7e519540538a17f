/*
 * Lists the products submitted under one reporting activity, given by the ReportSystem extra, as a
 * paged, pull-to-refresh list from the reporting service. initComponent sets up a toolbar action
 * on the host activity that opens the product management screen, and it is shown only when the
 * activity allows editing. Each row opens that product's detail page. Add, edit and delete product
 * events each reload the list, so changes made on the management or add screens appear here.
 */
package com.zalnolix.android.app.reportingsystem

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterReportingSystemProductHistoryItemBinding
import com.zalnolix.android.data.ReportSystem
import com.zalnolix.android.data.ReportSystemProduct
import com.zalnolix.android.data.ReportingSystemProductServiceData
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseDataBindRecyclerFragment
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response
import java.lang.reflect.Method

class FragmentReportingSystemProductHistory : BaseDataBindRecyclerFragment<AdapterReportingSystemProductHistoryItemBinding, ReportingSystemProductServiceData, ReportSystemProduct>() {
    /**
     * Null when the extra is missing; the query then uses an empty name, and the management action
     * stays hidden and does nothing.
     */
    private val reportSystem by extraDelegate<ReportSystem>("com.zalnolix.android.app.ReportSystem")
    private val current by extraDelegate<Boolean>("Current")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbarTitle("活动商品列表")
    }

    override fun initComponent() {
        super.initComponent()
        // The host activity must be a BaseActivity, or these casts throw. INVISIBLE hides the
        // action but keeps its space, and a null reportSystem also hides it.
        if (reportSystem?.enableEditProduct() == true) {
            (activity as BaseActivity).showToolbarRightText(View.VISIBLE)
        } else {
            (activity as BaseActivity).showToolbarRightText(View.INVISIBLE)
        }
        (activity as BaseActivity).setToolbarRightTitle("管理")
        (activity as BaseActivity).getRightText()?.setOnClickListener {
            // With a ReportSystem, the tap passes the activity and the Current flag (false when
            // absent) to the management screen; without one, it does nothing.
            reportSystem?.let {
                WhaleRouter.build("/activity/reporting/system/manager/product")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/reporting/system/manager/product")
                        .withBoolean("Current", current ?: false)
                        .withSerializable("com.zalnolix.android.app.ReportSystem", it)
                        .navigate()
            }
        }
        initRecyclerView(pullRefreshEnabled = true, loadingMoreEnabled = true)
        setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
    }

    override fun getService(): Observable<Response<ReportingSystemProductServiceData>> {
        return WebService.reportingService
                .queryReportingActivityProducts(reportSystem?.name ?: "", from.toString())
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_reporting_system_product_history_item
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reporting_system_product_history
    }

    override fun getEmptyMessage(): String {
        // An empty string means no empty-state text is shown.
        return ""
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val reportSystemProduct = currentDataList[position]
        holder.itemView.findViewById<View>(R.id.product_click_item_view)?.setOnClickListener {
            // Rows with no product ignore the tap; navigation uses the application instance as
            // context instead of the activity.
            reportSystemProduct.product?.let {
                WhaleRouter.build("/activity/product")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/product/detail")
                        .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", it)
                        .navigate(HSApplication.instance)
            }
        }
    }

    override fun getResponseList(response: Response<ReportingSystemProductServiceData>): List<ReportSystemProduct> {
        // Uses the same paging rule as the activity list: paging stops once total (0 if absent) is
        // at most this page plus the rows held. For example, total 12 with 10 held and 2 returned
        // ends paging.
        setNoMoreData(response.body()?.total ?: 0 <= (response.body()?.data?.size ?: 0) + currentDataList.size)
        return response.body()?.data ?: ArrayList()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Edit, delete and add events all lead to the same full reload through onPullRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditApplicationProductEvent(event: EditApplicationProductEvent) {
        onPullRefresh(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteApplicationProductEvent(event: DeleteApplicationProductEvent) {
        onPullRefresh(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddApplicationProductEvent(event: AddApplicationProductEvent) {
        onPullRefresh(true)
    }

    override fun bindValueToDataBinding(dataBinding: AdapterReportingSystemProductHistoryItemBinding?, data: ReportSystemProduct) {
        super.bindValueToDataBinding(dataBinding, data)
        dataBinding?.setData(data)
    }

    override fun getMethod(dataBinding: AdapterReportingSystemProductHistoryItemBinding?): Method? {
        // Finds setData(ReportSystemProduct) by reflection; a null binding gives null, and a
        // missing setter makes getMethod throw.
        return dataBinding?.javaClass?.getMethod(
                "setData",
                ReportSystemProduct::class.java
        )
    }
}
