/*
 * Shows goods passed in through the fragment's arguments as a two-column staggered grid, with no
 * network load and no paging. initComponent sets up the list and then calls refreshPage, which
 * sends the supplied list to productListSuccess, or calls productListFailure when no list was
 * passed. Each cell binds an image, the seller avatar, the price and a flex row of quality labels.
 * Tapping a cell opens the product detail screen for that goods id.
 */
package com.zalnolix.android.app.product.fragment

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewcontrol.CouponEmptyDataViewModel
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.QualityInfo
import com.zalnolix.android.data.ShoppingGoods
import com.zalnolix.android.data.ShoppingProductListData
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.widget.FlexBoxAdapter
import com.zalnolix.android.widget.HSFlexBoxLayout
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class ProductGroupItemListFragment : BaseRecyclerFragment<ShoppingGoods>() {

    private val mProductGroupId by extraDelegate("product_group_id", "")
    private val mType by extraDelegate("tab_type", "2")
    /**
     * Has no default, so it is null when the argument is absent, and refreshPage treats that as a
     * failure.
     */
    private val mShoppingProducts: ShoppingProductListData? by extraDelegate("products")
    /**
     * Lazy, so it is created on first use, which is the bindView call in initComponent.
     */
    private val emptyDataViewModel: CouponEmptyDataViewModel by lazy {
        getViewModel(CouponEmptyDataViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.comment_list_fragment

    override fun getAdapterLayoutId(viewType: Int): Int = R.layout.adapter_product_group_item

    override fun initComponent() {
        super.initComponent()
        // Binds the empty-state view before refreshPage runs, because productListSuccess calls
        // updateView on it.
        emptyDataViewModel.bindView(requireView())
        // Pull-to-refresh is off because the data comes only from the arguments.
        initRecyclerView(pullRefreshEnabled = false, false)
        setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
        swipeRefreshLayout?.setPadding(0, 0, 0, 0)
        // Retry reads the same argument again, so it gives the same result each time.
        setRetryMessageClick {
            refreshPage()
        }
        refreshPage()
    }

    fun refreshPage() {
        if (mShoppingProducts != null) {
            // A list object whose data is null shows as an empty list, which brings up the
            // empty-state view.
            productListSuccess(mShoppingProducts!!.data ?: arrayListOf())
        } else {
            productListFailure("暂无商品")
        }
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val data = currentDataList[position]
        holder.itemView.findViewById<HSImageView>(R.id.image)?.loadImage(data.head_image)
        holder.itemView.findViewById<HSImageView>(R.id.product_item_seller_avatar)?.loadRoundImage(data.avatar ?: "")
        holder.itemView.findViewById<HSTextView>(R.id.product_item_price)?.text = data.price().toString()
        val serviceLayout = holder.itemView.findViewById<HSFlexBoxLayout>(R.id.service_layout)
        // Recycled cells keep their old visibility, so both branches set it: null or empty labels
        // hide the row.
        if (data.quality_info.isNullOrEmpty()) {
            serviceLayout.isVisible = false
        } else {
            serviceLayout.isVisible = true
            // Each bind makes a new adapter for this cell's labels.
            serviceLayout.setAdapter(GoodsLabelFlexAdapter(data.quality_info!!))
        }
    }

    private fun toProductDetail(product: ShoppingGoods)  {
        WhaleRouter.build("/activity/product")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/business/product/detail")
            .withBoolean("com.zalnolix.android.app.IntentExtra.B2CProduct_TYPE", true)
            .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", Product(id = product.id.toInt()))
            .navigate()
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        // The click position indexes the same list used for binding.
        toProductDetail(currentDataList[position])
    }

    inner class GoodsLabelFlexAdapter(
        var tagData: List<QualityInfo>
    ) : FlexBoxAdapter {

        override fun getItemCount(): Int {
            return tagData.size
        }

        override fun getView(position: Int): View {
            val layout: View = layoutInflater.inflate(R.layout.adapter_goods_label_shopping, null, false)
            layout.findViewById<HSTextView>(R.id.goods_label)?.text = tagData[position].value
            return layout
        }
    }

    fun productListSuccess(products: List<ShoppingGoods>, hasNextPage: Boolean = false) {
        showContent()
        // The last argument is !hasNextPage, which is true with the default false, so the list is
        // marked as having no more pages.
        setAdapterData(products.toMutableList(), isMorePage(), false, !hasNextPage)
        // The empty state is updated only on the first page and shows only when products is empty.
        if (isFirstPage()) {
            emptyDataViewModel.updateView(
                products.size == 0,
                null,
                textEmpty = "暂无商品",
                imageEmptyDrawableId = R.drawable.icon_business_product_list_empty
            )
        }
    }

    fun productListFailure(message: String) {
        showContent()
        // The message appears only when no rows are shown, so rows already listed stay visible.
        if (currentDataList.size == 0) {
            showMessage(message)
        }
    }
}
