/*
 * Shows one page of the product manager as a paged list of the seller's products, filtered by a
 * status read from the arguments. getPageList shows a loading cover and asks the presenter for the
 * page at offset from. The presenter answers through productListSuccess or productListFailure,
 * which fill or extend the adapter, decide whether more pages remain and, on the first page,
 * update the empty-state view. Each row sets price and thumbnail by hand and binds the product
 * through data binding, and a tap opens the product detail screen.
 */
package com.zalnolix.android.app.businessbc.fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterBusinessProductManagerBinding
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

class BusinessProductManagerListFragment : BaseRecyclerFragment<Product>(), ProductStatusListCallback {
    /**
     * Read from the fragment arguments under this key; a missing value is null and is handed to
     * the presenter as it is.
     */
    private val currentProductStatus by extraDelegate<String>("CurrentProductAuditstatus")

    private val productListPresenter by lazy {
        // The cast throws unless the fragment's lifecycle is a LifecycleRegistry; the fragment
        // itself receives the results.
        ProductStatusListPresenter(lifecycle as LifecycleRegistry, this as ProductStatusListCallback)
    }

    private val emptyDataViewModel by lazy {
        getViewModel(CouponEmptyDataViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.comment_list_fragment

    override fun initComponent() {
        super.initComponent()

        // requireView throws if called before the fragment's view is created.
        emptyDataViewModel.bindView(requireView())

        initRecyclerView(pullRefreshEnabled = true, loadingMoreEnabled = true)
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        setItemDecoration(LinearVerticalDecoration(dip2px(requireContext(), 15F), 0))
        recyclerView?.setLimitNumberToCallLoadMore(5)

        // Retry reloads the current offset without showing the loading cover.
        setRetryMessageClick {
            loadProductList()
        }
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)

        val product = currentDataList[position]
        holder.itemView.findViewById<HSTextView>(R.id.business_product_price).text = product.showMinToMaxPrice(true, false)
        val productImage = holder.itemView.findViewById<HSImageView>(R.id.business_product_thumb)
        // A missing image URL is passed to both image calls as an empty string.
        productImage.loadImage(product.imageSmallUrl() ?: "")
        //设置圆角
        productImage.loadRoundRectangleImage(product.imageSmallUrl() ?: "", dip2px(requireContext(), 7F))

        // bind returns null for a layout without data binding, leaving the bound fields unset;
        // executePendingBindings applies the new product now, so a recycled row never shows the
        // previous one.
        DataBindingUtil.bind<AdapterBusinessProductManagerBinding>(holder.itemView)?.apply {
            this.product = product

            executePendingBindings()
        }
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)

        // The position indexes currentDataList, and the whole product is serialized into the
        // detail screen's extras.
        val product = currentDataList[position]
        WhaleRouter.build("/activity/product")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/business/product/detail")
            .withBoolean("com.zalnolix.android.app.IntentExtra.B2CProduct_TYPE", product.b2c_product)
            .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product)
            .navigate()
    }

    override fun getAdapterLayoutId(viewType: Int): Int = R.layout.adapter_business_product_manager

    override fun getPageList(pageNum: Int) {
        super.getPageList(pageNum)

        showCoverLoading()
        loadProductList()
    }

    fun loadProductList() {
        // The offset goes out as a string, alongside the filter key and the status from the
        // arguments.
        productListPresenter.loadProductList(from.toString(), "product_stataus", currentProductStatus)
    }

    override fun productListSuccess(products: List<Product>, total: Int) {
        showContent()

        // from above 0 appends and 0 replaces; noMoreData counts rows already shown, so with total
        // 25, 20 shown and 5 returned, 25 >= 25 ends paging.
        setAdapterData(products.toMutableList(), from > 0, noMoreData = products.size + currentDataList.size >= total)

        // The empty-state view is updated only for the first page, so an empty later page does not
        // hide rows already shown.
        if (from == 0) {
            emptyDataViewModel.updateView(products.size == 0, null, "货架上空空如也", R.drawable.icon_business_product_list_empty)
        }
    }

    override fun productListFailure(message: String) {
        showContent()

        // A failure shows the message only while the list is empty; with rows already loaded it is
        // dropped and the list stays.
        if (currentDataList.size == 0) {
            showMessage(message)
        }
    }
}
