/*
 * Lets the user pick products for one reporting system and submit them as that system's
 * applications. It pages through the user's eligible products and lets them tap up to 50 into an
 * ordered selection. The waterfall-flow base class handles paging, rendering and click dispatch;
 * this class supplies the request, page unpacking, per-card selection badges and the submit flow.
 * Clicks edit the selection list, card binding reads it and pull-to-refresh clears it. After a
 * successful submit the screen either opens the product manager or posts an event, then finishes
 * its activity.
 */
package com.zalnolix.android.app.reportingsystem

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import butterknife.BindView
import butterknife.OnClick

import com.google.gson.JsonArray
import com.zalnolix.android.api.ReportingService
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterReportingSystemAddProductItemBinding
import com.zalnolix.android.app.product.fragment.ProductWaterfallFlowFragment
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.ReportSystem
import com.zalnolix.android.data.ReportSystemEnableProductServiceMixData
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import io.reactivex.Observable

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Response

class FragmentReportingSystemAddProduct : ProductWaterfallFlowFragment<AdapterReportingSystemAddProductItemBinding, ReportSystemEnableProductServiceMixData>() {

    /**
     * Ordered picks: a product's index plus one is the number on its card, so removing a pick
     * renumbers every later one.
     */
    private val selectApplicationProductList: MutableList<ApplicationProduct> = arrayListOf()
    /**
     * Cap on picks, also shown as the denominator in the commit button text.
     */
    private val maxCount = 50
    /**
     * Forwarded unchanged to the manager screen after a successful submit, defaulting to false.
     */
    private val current: Boolean? by extraDelegate("Current")
    private val fromPageRouter: String? by extraDelegate("FromPageRouter")
    /**
     * Its name keys both the list query and the submit request, falling back to an empty string
     * when the extra is absent.
     */
    private val reportSystem: ReportSystem? by extraDelegate("com.zalnolix.android.app.ReportSystem")
    /**
     * Blocks a second submit while one is in flight; every observer callback resets it.
     */
    private var isPostingData = false

    @BindView(R.id.reporting_system_product_add_commit)
    lateinit var reportingSystemProductAddCommit: HSTextView

    override fun getLayoutId(): Int {
        return R.layout.fragment_reporting_system_add_product
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbarTitle("选择商品")
    }

    override fun initComponent() {
        super.initComponent()

        supportWaterfallFlow()
    }

    override fun getAdapterLayoutId(): Int {
        return R.layout.adapter_reporting_system_add_product_item
    }

    override fun supportItemClick(): Boolean {
        return false
    }

    override fun supportLongClick(): Boolean {
        return false
    }

    override fun getResponseProductList(response: Response<ReportSystemEnableProductServiceMixData>): MutableList<Product>? {
        // A null body or a missing has_next counts as no more pages, and the list falls back to
        // empty rather than null.
        setNoMoreData(!(response.body()?.data?.has_next ?: false))
        return response.body()?.data?.items?.toMutableList() ?: arrayListOf()
    }

    override fun getApiService(): Observable<Response<ReportSystemEnableProductServiceMixData>> {
        return WebService.getReportingService().queryUserEnableReportingProducts(reportSystem?.name
                ?: "", getPage(20))
    }

    override fun bindProductFiledToViewDataBinding(dataBinding: AdapterReportingSystemAddProductItemBinding?, product: Product) {
        super.bindProductFiledToViewDataBinding(dataBinding, product)

        // Example: a product picked third (index 2) shows badge "3"; unpicked products get an
        // empty badge and no selected state.
        val position = selectApplicationProductList.indexOfFirst { application -> product.id == application.product_id }
        if (position >= 0) {
            dataBinding?.position = "${position + 1}"
            dataBinding?.isSelected = true
        } else {
            dataBinding?.position = ""
            dataBinding?.isSelected = false
        }
    }

    override fun onProductClickListener(view: View, position: Int, product: Product) {
        super.onProductClickListener(view, position, product)

        // A tap toggles the pick: absent products are appended unless the cap is reached, present
        // ones are removed.
        val value = selectApplicationProductList.indexOfFirst { application -> product.id == application.product_id }
        if (value == -1) {
            // An equality check is enough because adds stop exactly at maxCount, so the size never
            // passes 50.
            if (selectApplicationProductList.size == maxCount) {
                toastMessage("每次最多选择50个商品")
            } else {
                // Stock and price are captured at tap time; these are the values submitted as
                // stock and sale_price.
                selectApplicationProductList.add(ApplicationProduct(product.id, product.stock, product.price))
            }
        } else {
            selectApplicationProductList.removeAt(value)
        }

        reportingSystemProductAddCommit.text = "确认 (${selectApplicationProductList.size}/$maxCount)"
        // Refreshes every card because a removal shifts the badge numbers of other cards.
        baseRecyclerAdapter.notifyDataSetChanged()
    }

    override fun supportProductFrame(): Boolean {
        return false
    }

    @OnClick(R.id.reporting_system_product_add_commit)
    fun commitApplicationProducts() {
        // Checked before the in-flight flag is set, so an empty submit never leaves the flag
        // stuck.
        if (selectApplicationProductList.size == 0) {
            toastMessage("请至少选择一件商品")
            return
        }

        if (isPostingData) return
        isPostingData = true

        val jsonApplications = JSONArray()
        for (product in selectApplicationProductList) {
            val jsonObject = JSONObject()
            jsonObject.put("product_id", product.product_id)
            jsonObject.put("stock", product.stock)
            jsonObject.put("sale_price", product.sale_price)
            jsonApplications.put(jsonObject)
        }

        val body = RequestJsonBody()
        body.add("applications", jsonApplications)
        // Sends {"applications":[{product_id, stock, sale_price}, ...]} in pick order.
        toSubscribe(WebService.getReportingService().addReportingActivityProducts(reportSystem?.name
                ?: "", body.build()), commitApplicationProductsObserver)
    }

    override fun onPullRefresh(fromUserPullView: Boolean) {
        // The selection is cleared before the base reload, and the button text resets to (0/50).
        selectApplicationProductList.clear()
        reportingSystemProductAddCommit.text = "确认 (${selectApplicationProductList.size}/$maxCount)"
        super.onPullRefresh(fromUserPullView)
    }

    /**
     * Created lazily on first submit and tied to the fragment lifecycle.
     */
    private val commitApplicationProductsObserver: BaseObserver<Response<JsonArray>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<JsonArray>> {
            override fun onSuccess(response: Response<JsonArray>) {
                isPostingData = false
                showContent()

                // Non-2xx codes go through onFailure with the default error, so they share its
                // toast and flag reset.
                when (response.code()) {
                    in 200..299 -> {
                        toastMessage("提报添加商品成功")

                        // When opened from the reporting system list, this opens the manager for
                        // the same system and closes this screen. If reportSystem is null there,
                        // nothing happens and the activity stays open.
                        if (TextUtils.equals(fromPageRouter, "/fragment/reporting/system/list")) {
                            reportSystem?.let { system ->
                                WhaleRouter.build("/activity/reporting/system/manager/product")
                                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/reporting/system/manager/product")
                                        .withBoolean("Current", current ?: false)
                                        .withSerializable("com.zalnolix.android.app.ReportSystem", system)
                                        .navigate()
                                activity?.finish()
                            }
                        } else {
                            // Other callers learn about the added products through this event
                            // rather than through navigation.
                            EventBusUtils.sendEvent(AddApplicationProductEvent("提报系统添加商品"))
                            activity?.finish()
                        }
                    }
                    else -> {
                        onFailure(HttpError.default)
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                // Clears the flag so the user can retry after a failed or non-2xx submit.
                isPostingData = false
                showContent()

                toastMessage("提报添加商品失败")
            }

            override fun onConnectError(message: String) {
                // Network errors also reset the flag, and their message is shown as is.
                isPostingData = false
                showContent()

                toastMessage(message)
            }
        }, lifecycle)
    }
}
