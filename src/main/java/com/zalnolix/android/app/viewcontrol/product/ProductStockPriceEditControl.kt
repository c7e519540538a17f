/*
 * Shows a list of ProductSize entries in a RecyclerView, where each row has a price input and a
 * stock count selector. Edits are written straight back into the ProductSize objects held in
 * datas, so getSelectProduct returns the edited values without any extra collection step. bindView
 * attaches the lazily built adapter. The set, add and remove methods change datas first and then
 * notify that adapter of the matching change.
 */
package com.zalnolix.android.app.viewcontrol.product

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.HSCountSelector
import com.zalnolix.android.data.ProductSize
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder

class ProductStockPriceEditControl(
        private val lifecycleRegistry: LifecycleRegistry,
        private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.product_stock_selector)
    lateinit var productSizeSelector: RecyclerView

    private val recyLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context)
    }
    // 规格的数据
    private var datas: MutableList<ProductSize> = mutableListOf()

    // 选择商品的适配器
    private val specAdapter: BaseRecyclerAdapter<ProductSize> by lazy {
        BaseRecyclerAdapter<ProductSize>(object : BaseAdapterDelegate {
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val productSpec = datas[position]
                (holder.getView(R.id.product_size) as HSTextView?)?.setText(productSpec.size)
                val priceEditNum = holder.getView(R.id.price_edit_num) as AppCompatEditText?
                // 复用的输入框先移除旧的监听
                if (priceEditNum?.tag is TextWatcher) {
                    Log.e("TextWatcher", "TextWatcher111")
                    priceEditNum?.removeTextChangedListener(priceEditNum?.tag as TextWatcher)
                }
                // 价格以分保存，输入框中以元显示
                if (!TextUtils.isEmpty(productSpec.price) && productSpec.price != "0") {
                    // Integer division drops the remainder, so a stored price of 1999 is shown as
                    // 19.
                    priceEditNum?.setText((productSpec.price.toInt() / 100).toString())
                } else {
                    // Empty or "0" prices show as 0. The text is set before the new watcher is
                    // attached, so binding itself does not rewrite the price.
                    priceEditNum?.setText("0")
                }

                val textWatcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        if (!TextUtils.isEmpty(s)) {
                            // Input longer than five characters is cut to its first five. That
                            // setText runs this method again on the shorter text, and the cursor
                            // is then moved to the end.
                            if (s.toString().length > 5) {
                                Toast.makeText(context, "超出最大价格", Toast.LENGTH_SHORT).show()
                                priceEditNum?.setText(s.toString().substring(0, 5))
                                priceEditNum?.text?.length?.let { priceEditNum?.setSelection(it) }
                            }
                            // The displayed amount is multiplied by 100 before storing, so typing
                            // 12 stores "1200". An emptied box stores "0".
                            productSpec.price = (priceEditNum?.text.toString().toInt() * 100).toString()
                        } else {
                            productSpec.price = "0"
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                }
                priceEditNum?.addTextChangedListener(textWatcher)
                // The tag keeps this watcher so the next bind of the same view can find and remove
                // it.
                priceEditNum?.setTag(textWatcher)

                val countSelector = holder.getView(R.id.product_stock_edit) as HSCountSelector?
                countSelector?.numChangeListener = null
                countSelector?.setCurrentNum(productSpec.stock_num.toInt())
                countSelector?.limitMax = 99999
                // The selector's value is read back into the item, so stock_num matches what the
                // row shows.
                productSpec.stock_num = countSelector?.getCurrentNum().toString()
                countSelector?.numChangeListener = { num ->
                    productSpec.stock_num = num.toString()
                }
            }

            override fun getAdapterItemCount(): Int {
                return datas.size
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_product_stock_selector
            }
        })
    }

    override fun bindView(view: View) {
        super.bindView(view)
        productSizeSelector.layoutManager = recyLayoutManager
        productSizeSelector.adapter = specAdapter
    }

    /**
     * 获取已经选择的item
     */
    fun getSelectProduct(): MutableList<ProductSize> {
        // This is the same list the adapter reads, not a copy, and it holds any price and stock
        // edits made in the rows.
        return datas
    }

    /**
     * 设置商品的数据
     */
    fun setProductSizeData(productSpecs: MutableList<ProductSize>) {
        // The current entries are replaced by the given ones, and the whole list is then redrawn.
        datas.clear()
        datas.addAll(productSpecs)
        specAdapter.notifyDataSetChanged()
    }

    /**
     * 添加一个商品到选择列表中
     */
    fun addProductSpec(spec: ProductSize) {
        datas.add(spec)
        // The new entry is always appended, so the inserted position is the last index.
        specAdapter.notifyItemInserted(datas.size - 1)
    }

    /**
     * 移除指定的商品
     */
    fun removeProductSpec(spec: ProductSize) {
        // indexOf matches by equals and finds only the first equal entry. If there is no match,
        // nothing changes.
        val productIndex = datas.indexOf(spec)
        if (productIndex != -1) {
            datas.removeAt(productIndex)
            specAdapter.notifyItemRemoved(productIndex)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
