/*
 * Shows one page of products filtered by an audit status read from the fragment's extras, with
 * paging, an empty state and retry. getPageList shows a loading cover and asks the presenter for
 * products, passing the base class's from offset and the status. The presenter answers through
 * productListSuccess or productListFailure, which restore the content, feed the adapter and decide
 * the empty or error message. Tapping a row routes to the product detail screen with the chosen
 * product.
 */
package com.zalnolix.android.app.businessbc.fragment

import android.view.View

import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewcontrol.CouponEmptyDataViewModel
import com.zalnolix.android.data.Product
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.presenter.ProductStatusListCallback
import com.zalnolix.android.presenter.ProductStatusListPresenter
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class BusinessProductVerifyListFragment: BaseRecyclerFragment<Product>(), ProductStatusListCallback {

    /**
     * Status value taken from the extra "CurrentProductAuditstatus" and sent as the query value.
     */
    private val currentProductAuditstatus: String by extraDelegate("CurrentProductAuditstatus")

    private val productListPresenter by lazy {
        // The presenter is tied to this fragment's lifecycle and reports back through the callback
        // methods below.
        ProductStatusListPresenter(lifecycle as LifecycleRegistry, this as ProductStatusListCallback)
    }

    private val emptyDataViewModel: CouponEmptyDataViewModel by lazy { getViewModel(CouponEmptyDataViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.comment_list_fragment

    override fun getAdapterLayoutId(viewType: Int): Int = R.layout.adapter_business_product_verify

    override fun initComponent() {
        super.initComponent()
        // The empty-state view model must be bound to the view before productListSuccess calls
        // updateView.
        emptyDataViewModel.bindView(requireView())
        initRecyclerView(true, true)
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Adds 12dp spacing between rows.
        setItemDecoration(LinearVerticalDecoration(
            dip2px(requireContext(), 12F), 0
        ))
        // Retry reruns the first-page load; the click is first passed to VdsAgent.
        setRetryMessageClick(retryClickListener = object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                onPullRefresh()
            }
        })
    }

    override fun getPageList(pageNum: Int) {
        super.getPageList(pageNum)
        showCoverLoading()
        // The request is built from the current from offset, so a page number alone does not
        // change the query.
        loadBusinessVerifyProductData()
    }

    private fun loadBusinessVerifyProductData() {
        productListPresenter
            .loadProductList(
                from = from.toString(),
                queryKey = "product_auditstatus",
                queryValue = currentProductAuditstatus
            )
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        // Positions beyond the data list, such as extra non-data rows, are left unbound.
        if (position >= currentDataList.size) {
            return
        }
        val product = currentDataList.get(position)
        val productImage = holder.itemView.findViewById<HSImageView>(R.id.business_product_thumb)
        val businessBrand = holder.itemView.findViewById<HSTextView>(R.id.business_product_brand)
        val businessDesc = holder.itemView.findViewById<HSTextView>(R.id.business_product_description)
        val businessSpec = holder.itemView.findViewById<HSTextView>(R.id.business_product_specification)

        // A missing product or image URL loads an empty string; corners are rounded by 7dp.
        productImage?.loadRoundRectangleImage(
            product?.imageSmallUrl() ?: "",
            radius = dip2px(requireContext(), 7F)
        )

        businessBrand?.text = product?.brand
        businessDesc?.text = product?.title
        businessSpec?.text = product?.businessProductCategory
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        // Opens the product activity with the detail fragment route, the product's b2c flag and
        // the serialized product.
        val product = currentDataList.get(position)
        WhaleRouter.build("/activity/product")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/business/product/detail")
            .withBoolean("com.zalnolix.android.app.IntentExtra.B2CProduct_TYPE", product.b2c_product)
            .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product)
            .navigate()
    }

    override fun productListSuccess(products: List<Product>, total: Int) {
        showContent()
        // from above zero means this page is appended rather than replacing the list.
        val isLoadMore = from > 0
        // Uses the list size before the append: with 20 shown, 10 returned and total 30, 30 >= 30
        // ends paging.
        val noMoreData = products.size + currentDataList.size >= total
        setAdapterData(products.toMutableList(), isLoadMore, noMoreData = noMoreData)
        // The empty state is judged only on the first page, showing its message when that page
        // returned nothing.
        if (from == 0) {
            emptyDataViewModel.updateView(
                products.size == 0,
                null,
                "暂无审核进度",
                R.drawable.icon_business_product_verify_empty
            )
        }
    }

    override fun productListFailure(message: String) {
        showContent()
        // A failed load-more keeps the existing rows; the message shows only when the list is
        // empty.
        if (currentDataList.size == 0) {
            showMessage(message)
        }
    }
}
