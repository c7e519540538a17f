/*
 * Builds a size filter grouped by product category from the categories the category store
 * delivers. The incoming categories may first be narrowed to fixed categories and sizes. They are
 * then flattened into one list where each category gives a label row followed by its size rows. A
 * collapsed category shows only its hot sizes. Selections live in the base class's select list.
 * Clicking a size row toggles it and refreshes both that row and its category label, whose summary
 * lists the chosen sizes. Expand state is kept per category name, and toggling it rebuilds the
 * whole list from the last unfiltered categories. Callbacks are registered in initComponent and
 * removed in onDestroyView. Fixed settings from updateFixCategorySizes apply at the next fill.
 * initFilterParams restores saved selections, and getProductCategoriesSizeMap turns the selection
 * back into a map.
 */
package com.zalnolix.android.app.viewcontrol.filter

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView

import com.zalnolix.android.app.ProductCategorySizeChangeCallback
import com.zalnolix.android.app.ProductCategoryStore
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.OnProductFilterChangeCallback
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.data.ProductCategorySize
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView

class ProductCategorySizeFilterViewModel(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : ProductFilterViewControl<UIProductCategorySize>(lifecycleRegistry, viewModeImpl), ProductCategorySizeChangeCallback, OnProductFilterChangeCallback {

    /**
     * Title of the size section, hidden by fillProductCategorySize when the built list has no
     * rows.
     */
    @BindView(R.id.product_filter_size_label)
    @JvmField
    var productFilterSizeLabel: HSTextView? = null

    /**
     * 商品筛选尺码
     */
    private var originalProductCategories = mutableListOf<ProductCategory>()
    /**
     * Expanded (true) or collapsed (false) per category cn. An entry is added as false the first
     * time a category is built, and later rebuilds keep it. Only changeCategoriesSizeExpendStatus
     * flips it.
     */
    private var categoriesSizeExpendStatusMap = hashMapOf<String, Boolean>()

    /**
     * Fixed sizes keyed by category cn. A category with an entry shows only the listed sizes,
     * while a category without one shows all of its sizes.
     */
    private var fixCategoriesSizeMap = hashMapOf<String, List<String>> ()
    /**
     * 保存固定需要展示的分类 为空就全部展示
     */
    private var fixCategories = mutableListOf<String>()

    /**
     * Both registrations made in initComponent are dropped before the base class tears the view
     * down.
     */
    override fun onDestroyView() {
        ProductFilterManager.unregisterCallbacks(this)
        ProductCategoryStore.unregister(this)
        super.onDestroyView()
    }

    override fun initComponent(view: View) {
        super.initComponent(view)
        ProductFilterManager.registerCallbacks(this)
        ProductCategoryStore.register(this)
    }

    override fun getFlexBoxLayoutId(): Int? {
        return R.id.product_filter_size
    }

    override fun enable(): Boolean {
        // With no config extra the size filter counts as enabled.
        return getProductFilterConfigExtra()?.supportCategorySize ?: true
    }

    override fun getModuleViewId(): Int {
        return R.id.product_filter_size_view
    }

    override fun getSelectMode(): Int {
        return 2
    }

    /**
     * 保存需要固定展示的尺码 且如果尺码和分类匹配
     */
    fun updateFixCategorySizes(categories: MutableList<String>, categoriesSizeMap: HashMap<String, List<String>>, sizeMatchCategoryMode: Boolean) {
        // In match mode the caller's list object is stored directly. Otherwise the fixed
        // categories become exactly the map's keys, so a map with keys A and B gives fixCategories
        // [A, B].
        if (sizeMatchCategoryMode) {
            fixCategories = categories
            fixCategoriesSizeMap = categoriesSizeMap
        } else {
            fixCategories.clear()
            fixCategoriesSizeMap = categoriesSizeMap
            categoriesSizeMap.keys.forEach {
                fixCategories.add(it)
            }
        }
    }

    /**
     * A failed load leaves the current list and selection untouched.
     */
    override fun productCategorySizeLoadFailure(errorMessage: String) {
    }

    override fun productCategorySizeLoadSuccess(productCategories: List<ProductCategory>) {
        // toMutableList copies the incoming list, so later rebuilds never depend on the caller's
        // list.
        fillProductCategorySize(productCategories.toMutableList())
    }

    fun fillProductCategorySize(productCategories: MutableList<ProductCategory>) {
        // Kept unfiltered so that an expand toggle can rebuild from the full data and reapply the
        // fixed filter.
        originalProductCategories = productCategories
        var resultProductCategories = productCategories
        // An empty fixCategories means no category filtering.
        if (fixCategories.isNotEmpty()) {
            // 配饰和其他视为同一类
            resultProductCategories = productCategories.filter {
                // Either name passes if either one is fixed. For example, fixCategories [其他] still
                // keeps a category whose cn is 配饰.
                if (TextUtils.equals(it.cn, "配饰") || TextUtils.equals(it.cn, "其他")) {
                    fixCategories.contains("配饰") || fixCategories.contains("其他")
                } else {
                    fixCategories.contains(it.cn)
                }
            }.toMutableList()
        }
        val uiProductCategorySizes = mutableListOf<UIProductCategorySize>()
        for (productCategory in resultProductCategories) {
            // Only missing entries are initialised, which preserves each category's expand state
            // across rebuilds.
            if (!categoriesSizeExpendStatusMap.containsKey(productCategory.cn)) {
                categoriesSizeExpendStatusMap[productCategory.cn] = false
            }
            // Categories with a null or empty size list get neither a label row nor size rows.
            if ((productCategory.size?.size ?: 0) > 0) {
                addCategorySizeItem(uiProductCategorySizes, productCategory)
            }
        }
        setAdapter(uiProductCategorySizes, false)
        if (uiProductCategorySizes.size == 0) {
            productFilterSizeLabel?.visibility = View.GONE
        }
    }

    /**
     * Requires an expand-map entry for the category, which fillProductCategorySize always adds
     * first, because the !! throws otherwise. An expanded category adds every size passed in, and
     * a collapsed one adds only sizes marked hot.
     */
    private fun addCategorySizeItemByExpendStatus(
        uiProductSizes: MutableList<UIProductCategorySize>,
        productCategory: ProductCategory,
        productCategorySize: ProductCategorySize
    ) {
        if (categoriesSizeExpendStatusMap[productCategory.cn]!!) {
            uiProductSizes.add(
                UIProductCategorySize(
                    productCategory,
                    productCategorySize.value,
                    R.layout.adapter_common_filter_text
                )
            )
        } else {
            if (productCategorySize.hot) {
                uiProductSizes.add(
                    UIProductCategorySize(
                        productCategory,
                        productCategorySize.value,
                        R.layout.adapter_common_filter_text
                    )
                )
            }
        }
    }

    /**
     * Adds a label row with a null size, then the category's size rows. If fixed sizes exist for
     * the category, only those values continue to the expand check. Example: fixed map {A: [M]}
     * and category A with sizes S, M, L while collapsed and M hot gives the label plus M. The same
     * category with no fixed entry, collapsed, also gives the label plus its hot sizes only.
     */
    private fun addCategorySizeItem(uiProductSizes: MutableList<UIProductCategorySize>, productCategory: ProductCategory) {
        uiProductSizes.add(
            UIProductCategorySize(
                productCategory,
                null,
                R.layout.adapter_common_filter_label
            )
        )
        for (productCategorySize in productCategory.size ?: mutableListOf()) {
            var sizes = if (fixCategoriesSizeMap.size > 0) {
                fixCategoriesSizeMap[productCategory.cn] ?: mutableListOf()
            } else {
                mutableListOf()
            }
            if (sizes.isEmpty()) {
                addCategorySizeItemByExpendStatus(uiProductSizes, productCategory, productCategorySize)
            } else if (sizes.contains(productCategorySize.value)) {
                addCategorySizeItemByExpendStatus(uiProductSizes, productCategory, productCategorySize)
            }
        }
    }

    /**
     * Label rows are not selectable. A size row is toggled by matching primaryKey against the
     * selection.
     */
    override fun onItemClickListener(view: View, position: Int) {
        val uiProductCategorySize = getCurrentDataList()[position]
        if (uiProductCategorySize.layout == R.layout.adapter_common_filter_label) {
            return
        }
        var deletePosition = getSelectDataList().indexOfFirst { TextUtils.equals(it.primaryKey(), uiProductCategorySize.primaryKey()) }
        if (deletePosition >= 0) {
            getSelectDataList().removeAt(deletePosition)
        } else {
            getSelectDataList().add(getCurrentDataList()[position])
        }
        notifyDataSetChanged(position)

        // The category's label row shows a summary of selected sizes, so it is refreshed too.
        val labelPosition = getCurrentDataList().indexOfFirst {
            TextUtils.equals(
                uiProductCategorySize.category.cn,
                it.category.cn
            ) && it.layout == R.layout.adapter_common_filter_label
        }
        if (labelPosition >= 0) {
            notifyDataSetChanged(labelPosition)
        }
    }

    /**
     * A label row shows the category text, with 配饰 displayed as 其他, plus the selection summary and
     * an expand/collapse control. Size rows are bound by the base class.
     */
    override fun onAdapterBindViewHolder(itemView: View, position: Int) {
        when (getCurrentDataList()[position].layout) {
            R.layout.adapter_common_filter_label -> {
                val label = itemView.findViewById<HSTextView>(R.id.product_filter_label)
                // This string is both the displayed name and the key into the expand map and the
                // selection filter. The !! below throws unless it is a key of
                // categoriesSizeExpendStatusMap.
                var categoryLabel = getCurrentDataList()[position].toString()
                label.text = if (TextUtils.equals("配饰", categoryLabel)) {
                    "其他"
                } else {
                    categoryLabel
                }
                val selectedLabel = itemView.findViewById<HSTextView>(R.id.product_filter_select_text)
                selectedLabel.visibility = View.VISIBLE
                selectedLabel.text = selectCategorySizeText(categoryLabel)
                val expendLabel = itemView.findViewById<HSTextView>(R.id.product_filter_size_expend)
                expendLabel.visibility = View.VISIBLE
                val expendArrowImageView =
                    itemView.findViewById<HSImageView>(R.id.product_filter_size_expend_arrow)
                expendArrowImageView.visibility = View.VISIBLE
                if (categoriesSizeExpendStatusMap[categoryLabel]!!) {
                    expendLabel.text = "收起"
                    expendArrowImageView.setImageResource(R.drawable.common_arrow_up)
                } else {
                    expendArrowImageView.setImageResource(R.drawable.common_arrow_down)
                    expendLabel.text = "展开"
                }
                // The arrow and the text both toggle the same category.
                expendArrowImageView.setOnClickListener {
                    changeCategoriesSizeExpendStatus(categoryLabel)
                }
                expendLabel.setOnClickListener {
                    changeCategoriesSizeExpendStatus(categoryLabel)
                }
            }
            R.layout.adapter_common_filter_text -> {
                super.onAdapterBindViewHolder(itemView, position)
            }
        }
    }

    /**
     * Joins the sizes of selected items in the given category with commas, so selecting M then L
     * in that category gives "M,L". It returns an empty string when none are selected.
     */
    private fun selectCategorySizeText(
        categoryCn: String
    ): String {
        val sb = StringBuilder()
        val items = getSelectDataList().filter {
            TextUtils.equals(it.category.cn, categoryCn)
        }
        for (category in items) {
            if (sb.isNotEmpty()) {
                sb.append(",")
            }
            sb.append(category.size)
        }
        return if (sb.isEmpty()) {
            ""
        } else {
            sb.toString()
        }
    }

    private fun changeCategoriesSizeExpendStatus(categoryCn: String) {
        // Names never built into the list are ignored.
        if (!categoriesSizeExpendStatusMap.containsKey(categoryCn)) {
            return
        }
        categoriesSizeExpendStatusMap[categoryCn] = !categoriesSizeExpendStatusMap[categoryCn]!!
        // Rebuilds the entire list from the unfiltered categories, reapplying the fixed filter and
        // the new expand state.
        productCategorySizeLoadSuccess(originalProductCategories)
    }

    /**
     * After the base refresh, a label row also gets its summary text rewritten directly on the
     * matching child view.
     */
    override fun notifyDataSetChanged(position: Int) {
        super.notifyDataSetChanged(position)
        if (getCurrentDataList()[position].layout != R.layout.adapter_common_filter_label) {
            return
        }
        // Guards getChildAt against positions past the laid-out children.
        if (position >= (flexBoxLayout?.childCount ?: 0)) {
            return
        }
        if (position >= getCurrentDataList().size) {
            return
        }
        val view = flexBoxLayout?.getChildAt(position)
        if (view != null) {
            val productCategorySize = getCurrentDataList()[position]
            val selectedLabel = view.findViewById<HSTextView>(R.id.product_filter_select_text)
            selectedLabel.text = selectCategorySizeText(productCategorySize.category.cn)
        }
    }

    /**
     * Restores saved selections for filterPageId. Each saved size becomes a size row whose
     * ProductCategory is built with an empty first argument and the saved category key.
     */
    override fun initFilterParams() {
        super.initFilterParams()
        val productCategoriesSizeMap =
            ProductFilterManager.getProductFilterCategoriesSizeMap(filterPageId)
        productCategoriesSizeMap?.keys?.forEach {
            val productCategory = ProductCategory("", it)
            productCategoriesSizeMap[it]?.forEach {
                getSelectDataList().add(
                    UIProductCategorySize(
                        productCategory,
                        it,
                        R.layout.adapter_common_filter_text
                    )
                )
            }
        }
        // A refresh runs only once the list has rows.
        if (getCurrentDataList().size > 0) {
            notifyDataSetChanged()
        }
    }

    fun reset() {
        // Clears every selection, leaving the built list and expand states as they are.
        getSelectDataList().clear()
        if (getCurrentDataList().size > 0) {
            notifyDataSetChanged()
        }
    }

    /**
     * Groups selected sizes by category cn in selection order, with a null size stored as "".
     * Selections A:M, A:L and B:40 give {A: [M, L], B: [40]}.
     */
    fun getProductCategoriesSizeMap(): HashMap<String, MutableList<String>> {
        val productCategorySizeMap = hashMapOf<String, MutableList<String>>()
        for (item in getSelectDataList()) {
            if (!productCategorySizeMap.containsKey(item.category.cn)) {
                productCategorySizeMap[item.category.cn] = mutableListOf()
            }
            productCategorySizeMap[item.category.cn]?.add(item.size ?: "")
        }
        return productCategorySizeMap
    }
}
