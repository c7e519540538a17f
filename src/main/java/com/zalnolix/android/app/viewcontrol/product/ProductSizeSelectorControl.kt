/*
 * Shows a grid of product sizes in a RecyclerView and tracks which ones are selected, in a
 * SparseArray keyed by each size's position in datas. setProductSizeData replaces the list, clears
 * the selection, picks a layout manager by item count and attaches the lazily built adapter;
 * setSelectedSizeList can then mark sizes as selected. A tap on an item either replaces the
 * selection (single mode) or toggles it. Each change is passed to the listener from
 * registerSizeChangeListener, in ascending position order. productSizeSelector must be bound
 * before setProductSizeData runs, because that lateinit view is used directly.
 */
package com.zalnolix.android.app.viewcontrol.product

import android.util.SparseArray
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.data.ProductSize
import com.zalnolix.android.extensions.getDp
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.GridItemDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import android.text.TextUtils

class ProductSizeSelectorControl(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.product_size_selector)
    lateinit var productSizeSelector: RecyclerView
    /**
     * Keys are indexes into datas, so they go stale when datas is replaced; setProductSizeData
     * clears this for that reason.
     */
    private var selectProductSize: SparseArray<ProductSize>
    private var datas: MutableList<ProductSize>
    private var onSizeSelectChange: ((List<ProductSize>) -> Unit)? = null
    /**
     * When true, a tap replaces the whole selection with one size; when false, taps toggle sizes.
     */
    private var SINGLE_MODEL = false

    override fun bindView(view: View) {
        super.bindView(view)
    }

    fun setSingleModel(singleMode: Boolean) {
        this.SINGLE_MODEL = singleMode
    }

    fun setSelectedSizeList(selectSizeList: List<ProductSize>?) {
        if (selectSizeList != null) {
            for ((_, selectSize) in selectSizeList.withIndex()) {
                for ((index, product) in datas.withIndex()) {
                    // Matching is by size string, so every datas entry with an equal size is
                    // selected. price is parsed with toInt, so a value like "12.5" throws; "25"
                    // becomes "2500".
                    if (selectSize.size == product.size) {
                        product.stock_num = selectSize.stock_num
                        product.price = (selectSize.price.toInt() * 100).toString()
                        selectProductSize.put(index, product)
                    }
                }
            }
        }
        // The listener fires even when the list is null or nothing matched, and reports the
        // current selection.
        onSizeSelectChange?.invoke(getSelectProduct())
        specAdapter.notifyDataSetChanged()
    }

    fun registerSizeChangeListener(listener: (List<ProductSize>) -> Unit) {
        onSizeSelectChange = listener
    }

    fun getSelectProduct(): List<ProductSize> {
        val products: MutableList<ProductSize> = mutableListOf()
        (0 until selectProductSize.size()).forEach {
            val sizeId = selectProductSize.keyAt(it)
            val product = selectProductSize.get(sizeId)
            products.add(product)
        }
        return products
    }

    init {
        selectProductSize = SparseArray<ProductSize>()
        datas = mutableListOf()
    }

    fun setProductSizeData(productSpecs: List<ProductSize>) {
        selectProductSize.clear()
        datas.clear()
        datas.addAll(productSpecs)
        // Nine or more sizes use a horizontal grid with two rows; eight or fewer use a vertical
        // grid with four columns.
        if (datas.size > 8) {
            productSizeSelector.layoutManager = gridlayoutManager2
        } else {
            productSizeSelector.layoutManager = gridlayoutManager
        }
        productSizeSelector.adapter = specAdapter
        val context = productSizeSelector.context
        // Without this check, each data reload would add another decoration and the spacing would
        // stack.
        if (productSizeSelector.itemDecorationCount == 0) {
            productSizeSelector.addItemDecoration(
                    GridItemDecoration.Builder(context)
                            .color(R.color.transparent).horSize(12.getDp().toInt()).build()
            )
        }
        specAdapter.notifyDataSetChanged()
        // Posted so the scroll runs after the new data has been laid out.
        productSizeSelector.post { preScroll() }
    }

    private fun preScroll() {
        // Only in horizontal mode: position 2 is placed 40dp from the start edge.
        if (productSizeSelector.layoutManager == gridlayoutManager2) {
            gridlayoutManager2.scrollToPositionWithOffset(2, 40.getDp().toInt())
        }
    }

    private val gridlayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(context, 4)
    }
    private val gridlayoutManager2: GridLayoutManager by lazy {
        GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
    }

    private val specAdapter: BaseRecyclerAdapter<ProductSize> by lazy {
        BaseRecyclerAdapter<ProductSize>(object : BaseAdapterDelegate {
            override fun getAdapterItemCount(): Int =
                datas.size

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_product_group_specs
            }

            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val productSpec = datas[position]
                val tv_spec = holder.getView<HSTextView?>(R.id.tv_product_spec)
                tv_spec?.text = productSpec.size
                val tv_price = holder.getView<HSTextView?>(R.id.tv_product_price)
                if (TextUtils.isEmpty(productSpec.min_price) || productSpec.min_price.equals("0")) {
                    tv_price?.text = "¥--"
                } else {
                    tv_price?.text = "¥${productSpec.min_price}"
                }
                // The item's selected state comes only from the view's selected flag.
                val enable = selectProductSize.indexOfKey(position) >= 0
                holder.holderView.setSelected(enable)
                holder.holderView.setOnCustomClickListener {
                    if (SINGLE_MODEL){
                        val isSelect = selectProductSize.indexOfKey(position) >= 0
                        if(isSelect){ return@setOnCustomClickListener }
                        // A full refresh is needed here, because the item that was selected
                        // before, at another position, must be redrawn as unselected.
                        selectProductSize.clear()
                        selectProductSize.put(position,productSpec)
                        onSizeSelectChange?.invoke(getSelectProduct())
                        specAdapter.notifyDataSetChanged()
                    }else {
                        val isSelect = selectProductSize.indexOfKey(position) >= 0
                        if(isSelect){
                            // Selecting and deselecting both overwrite price and stock_num on the
                            // shared ProductSize, which replaces values that setSelectedSizeList
                            // set.
                            productSpec.price = "0"
                            productSpec.stock_num = "1"
                            selectProductSize.remove(position)
                        }else{
                            productSpec.price = "0"
                            productSpec.stock_num = "1"
                            selectProductSize.put(position,productSpec)
                        }
                        // Only this item changes, so redrawing one position is enough.
                        specAdapter.notifyItemChanged(position)
                        onSizeSelectChange?.invoke(getSelectProduct())
                    }
                }
            }
        })
    }

    fun requestProductSize() {
        showCoverLoading(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the callback so it is not kept after the view is destroyed.
        onSizeSelectChange = null
    }
}
