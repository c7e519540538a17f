/*
 * Lists the favourite products tied to a report id and lets the user open a price-drop dialog for
 * one product or for the whole list. The base recycler fragment drives the list: it calls
 * getService for the request, getResponseList to extract the items and onAdapterBindViewHolder for
 * each row, while currentDataList holds the rows loaded so far. Both dialogs go through the
 * "/activity/dialog" route, with the inner fragment route passed as a string extra.
 */
package com.zalnolix.android.app.conversation.fragment

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.OnClick

import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterAddFavouriteProductItemBinding
import com.zalnolix.android.data.FavouriteProduct
import com.zalnolix.android.data.FavouriteProductServiceData
import com.zalnolix.android.data.Product
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseDataBindRecyclerFragment
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import io.reactivex.Observable

import retrofit2.Response

class AddFavouriteProductListFragment : BaseDataBindRecyclerFragment<AdapterAddFavouriteProductItemBinding,
        FavouriteProductServiceData, FavouriteProduct>() {

    /**
     * Read from the "report_id" extra and sent as the only argument of the list request in
     * getService.
     */
    private val reportId by extraDelegate<String>("report_id")

    /**
     * Lazy, so it is built on first use in initComponent; activity!! throws if the fragment is not
     * attached by then.
     */
    private val linearLayoutManager by lazy {
        LinearLayoutManager(activity!!, LinearLayoutManager.VERTICAL,false)
    }
    public override fun getLayoutId() = R.layout.fragment_add_favourite_product_list

    override fun initComponent() {
        super.initComponent()

        initRecyclerView(false,true)
        recyclerView?.setLimitNumberToCallLoadMore(2)
        setLayoutManager(linearLayoutManager)
    }

    @OnClick(R.id.add_favourite_close)
    fun addFavouriteClose(){
        activity?.finish()
    }

    @OnClick(R.id.add_favourite_drop_price)
    fun addFavouriteDropPrice(){
        // Wraps every row loaded so far into one serializable page object, so the dialog receives
        // the whole current list rather than a single product.
        val pageWrap = FavouriteProductServiceData()
        pageWrap.data = currentDataList
        WhaleRouter.build("/activity/dialog")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER","/fragment/product/one/click/drop/price")
                .withSerializable("productList",pageWrap)
                .navigate()
    }

    override fun getService(): Observable<Response<FavouriteProductServiceData>> {
        return WebService.getAPIService().searchUserFavouriteReportList(reportId)
    }

    override fun getResponseList(response: Response<FavouriteProductServiceData>): List<FavouriteProduct> {
        // A missing body yields an empty list instead of null.
        return response.body()?.data ?: arrayListOf()
    }

    override fun getAdapterLayoutId(viewType: Int) = R.layout.adapter_add_favourite_product_item

    override fun getEmptyMessage() = "暂无新增收藏商品"

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)

        // The position is used as a direct index into currentDataList, so the adapter count must
        // match that list.
        val favouriteProduct = currentDataList[position]
        // bind may return null, so the product assignment and pending-binding flush both use safe
        // calls.
        val adapterAddFavouriteProductItemBinding = DataBindingUtil.bind<AdapterAddFavouriteProductItemBinding?>(holder.itemView)
        adapterAddFavouriteProductItemBinding?.product = favouriteProduct.product
        adapterAddFavouriteProductItemBinding?.executePendingBindings()
        // This row's button opens the single-product drop-price dialog.
        holder.itemView.findViewById<HSTextView>(R.id.add_favourite_drop_price).setOnClickListener {
            WhaleRouter.build("/activity/dialog")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER","/fragment/product/drop/price")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT",Product().apply {
                        id = favouriteProduct.product.id?.toInt() ?: 0
                        price = favouriteProduct.product.price
                    })
                    .navigate()
        }
    }
}
