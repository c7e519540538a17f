/*
 * Lets the user pick products for a reporting submission from a paged waterfall list, keeping the
 * picks in an ordered local list seeded from AuctionReportingSystemProductManager. The base
 * fragment loads pages through getApiService and getResponseProductList and draws each item
 * through bindProductFiledToViewDataBinding, which shows a picked item's order number. A click
 * toggles the item in the list and redraws the whole adapter, and a pull refresh clears all picks.
 * On commit the count is checked against minCount and maxCount, and the list is written back to
 * the manager. It then either navigates to the edit route or posts an event, and finally finishes
 * the activity.
 */
package com.zalnolix.android.app.auction.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.AuctionConfigManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterReportingSystemAddProductItemBinding
import com.zalnolix.android.app.product.fragment.ProductWaterfallFlowFragment
import com.zalnolix.android.data.AuctionReportingSystemProductServiceData
import com.zalnolix.android.data.Product
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import io.reactivex.Observable
import retrofit2.Response

class AuctionReportingSystemProductListFragment :
    ProductWaterfallFlowFragment<AdapterReportingSystemAddProductItemBinding, AuctionReportingSystemProductServiceData>() {
    /**
     * Read from AuctionConfigManager on every access, so the limit follows the current config
     * rather than a value fixed when the fragment was created.
     */
    private val maxCount: Int
        get() = AuctionConfigManager.getMaxCount()
    private val minCount: Int
        get() = AuctionConfigManager.getMinCount()
    /**
     * Order matters: a product's index here plus one is the number shown on its item.
     */
    private var selectProductList: ArrayList<Product> = arrayListOf()
    private val fromPage: String by extraDelegate("FromPage")

    @BindView(R.id.reporting_system_product_add_commit)
    lateinit var reportingSystemProductAddCommit: HSTextView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbarTitle("选择商品")
    }

    override fun initComponent() {
        super.initComponent()
        // Copies the items into a new list, so toggling here leaves the manager's list untouched
        // until commit.
        AuctionReportingSystemProductManager.selectProduct.forEach { product ->
            selectProductList.add(product)
        }

        supportWaterfallFlow()
        // With 2 preselected and maxCount 10, the button reads "确认 (2/10)".
        reportingSystemProductAddCommit.text = "确认 (${selectProductList.size}/${maxCount})"
    }

    override fun getApiService(): Observable<Response<AuctionReportingSystemProductServiceData>> {
        return WebService.auctionsService.queryAuctionReportingProduct(from.toString())
    }

    override fun getResponseProductList(response: Response<AuctionReportingSystemProductServiceData>): MutableList<Product>? {
        val total = response.body()?.total ?: 0
        val size = response.body()?.data?.size ?: 0
        // Paging stops once the shown count reaches total: with 20 shown, 10 new and a total of
        // 30, no more pages load. A missing body counts as total 0, which also stops paging.
        setNoMoreData(size + getCurrentDataList().size >= total)
        return response.body()?.data?.toMutableList() ?: arrayListOf()
    }

    override fun getAdapterLayoutId(): Int {
        return R.layout.adapter_reporting_system_add_product_item
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reporting_system_add_product
    }

    override fun bindProductFiledToViewDataBinding(
        dataBinding: AdapterReportingSystemAddProductItemBinding?,
        product: Product,
    ) {
        super.bindProductFiledToViewDataBinding(dataBinding, product)
        // Matches by id, because product objects from a reloaded page are not the same instances
        // as those held in the list.
        val index = selectProductList.indexOfFirst {
            product.id == it.id
        }
        if (index >= 0) {
            dataBinding?.position = (index + 1).toString()
            dataBinding?.isSelected = true
        } else {
            dataBinding?.position = ""
            dataBinding?.isSelected = false
        }
    }

    override fun supportItemClick(): Boolean {
        return false
    }

    override fun supportLongClick(): Boolean {
        return false
    }

    override fun supportProductFrame(): Boolean {
        return false
    }

    override fun getEmptyMessage(): String {
        return "暂无可提报商品，请先去发布商品"
    }

    override fun onProductClickListener(view: View, position: Int, product: Product) {
        super.onProductClickListener(view, position, product)
        val index = selectProductList.indexOfFirst {
            product.id == it.id
        }
        if (index == -1) {
            // Adding is refused once the list holds exactly maxCount items, while removing a pick
            // still works.
            if (selectProductList.size == maxCount) {
                toastMessage("每次最多选择${maxCount}个商品")
            } else {
                selectProductList.add(product)
            }
        } else {
            selectProductList.removeAt(index)
        }

        reportingSystemProductAddCommit.text = "确认 (${selectProductList.size}/${maxCount})"
        // A full refresh is needed because removing one pick shifts the order numbers of every
        // later pick.
        baseRecyclerAdapter.notifyDataSetChanged()
    }

    override fun onPullRefresh(fromUserPullView: Boolean) {
        // Clears the picks before the base refresh, so the reloaded items show none as selected.
        selectProductList.clear()
        reportingSystemProductAddCommit.text = "确认 (${selectProductList.size}/${maxCount})"
        super.onPullRefresh(fromUserPullView)
    }

    @OnClick(R.id.reporting_system_product_add_commit)
    fun commitApplicationProducts() {
        if (selectProductList.size < minCount) {
            DialogUtils.showDialog(requireActivity(), "", "最少选择${minCount}件商品才可以进行专场活动提报哦！", "确认")
            return
        }
        // Needed because initComponent copies the seeded list without checking it against
        // maxCount.
        if (selectProductList.size > maxCount) {
            DialogUtils.showDialog(requireActivity(), "", "进行专场活动提报最多选择${maxCount}件商品哦！", "确认")
            return
        }
        // Hands over this list instance itself, and the event below carries the same instance.
        AuctionReportingSystemProductManager.selectProduct = selectProductList
        if (TextUtils.equals(fromPage, "AuctionListFragment")) {
            WhaleRouter.build("/activity/auction/reporting/system/edit")
                .withString(
                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                    "/fragment/auction/reporting/system/edit"
                )
                .withString("FromPage", "AuctionReportingSystemProductListFragment")
                .navigate()
        } else {
            EventBusUtils.sendEvent(AuctionReportingSystemProductEvent("竞价选择商品", selectProductList))
        }
        // Runs on both paths, closing the hosting activity after navigating or posting the event.
        activity?.finish()
    }
}
