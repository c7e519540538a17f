/*
 * Drives a three-level picker for publishing a product: top-level categories, the sub-categories
 * of the chosen category, and a multi-select list of sizes for a sub-category. Each level is shown
 * in its own wrapping flexbox RecyclerView. bindView wires the three adapters and then fetches a
 * nested JSON object: its keys become categories and sub-categories, and its "size" arrays become
 * the size choices, cached in two maps. Every adapter reads a backing field directly, so each
 * change swaps that field and then calls notifyDataSetChanged. Taps refresh the levels below them,
 * and tmpCategory and tmpSecondCategory fill in a parent when a child is tapped first.
 */
package com.zalnolix.android.app.viewcontrol.publish

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import kotlin.jvm.JvmField
import retrofit2.Response

/**
 * lifecycleRegistry and viewModeImpl are only forwarded to BaseViewModel; context and toSubscribe
 * used below are inherited from it.
 */
class ProductCategoryViewModel2(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl):
    BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.publish_category)
    @JvmField
    var publishCategoryView: RecyclerView? = null

    @BindView(R.id.publish_category_second)
    @JvmField
    var pSencondCategoryView: RecyclerView? = null

    /**
     * Maps each category name to its sub-category names in keySet order; filled only by the query
     * callback.
     */
    private var pSencondCategoryDataMap = hashMapOf<String, List<String>>()

    @BindView(R.id.publish_product_category_size_label)
    @JvmField
    var publishCategorySizeLabelView: HSTextView? = null

    @BindView(R.id.publish_product_category_size)
    @JvmField
    var pSizeRecyclerView: RecyclerView? = null

    /**
     * Name of the highlighted category, or null before one is chosen. If it is set before the
     * response arrives, the callback opens that category instead of the first.
     */
    var currentproductCategory: String? = null

    /**
     * Maps a sub-category name to its size strings. It is keyed by the sub-category name alone, so
     * a name that appears under two categories keeps the list parsed last.
     */
    private var pSizeDataMap = hashMapOf<String, List<String>>()

    /**
     * Sizes picked by the user, in tap order. updateProductCategorySize may replace it with a
     * caller's list, which later taps then mutate in place.
     */
    var selectProductCategorySizeList: MutableList<String> = mutableListOf()

    /**
     * The size list currently shown. flexSizeAdapter reads it for both count and binding, so it
     * must be swapped before that adapter is notified.
     */
    private var currentProductCategorySizeArray: List<String> = mutableListOf()

    /**
     * Highlighted sub-category. It is reset to null when a different category is tapped and stays
     * null until a sub-category or size is tapped.
     */
    var pSencondCategory: String? = null

    /**
     * Fallback adopted when a size is tapped while no sub-category is highlighted: the first
     * sub-category of the last list shown, or empty if that list was empty.
     */
    var tmpSecondCategory: String? = null

    /**
     * Fallback adopted when a size or sub-category is tapped while no category is highlighted; set
     * to the first category of the response.
     */
    var tmpCategory: String? = null

    /**
     * Called once after parsing, and only when currentproductCategory was already set before the
     * response.
     */
    var addPSizeChangeListener: AddPSizeChangeListener? = null

    override fun bindView(view: View) {
        super.bindView(view)

        // Each list gets its own FlexboxLayoutManager with the same settings, because a layout
        // manager can be attached to only one RecyclerView at a time.
        val layoutManager = FlexboxLayoutManager(view.context)
        layoutManager.setFlexWrap(1)
        layoutManager.setFlexDirection(0)
        layoutManager.setAlignItems(4)
        layoutManager.setJustifyContent(0)
        publishCategoryView?.layoutManager = layoutManager
        publishCategoryView?.adapter = flexAdapter

        val layoutManagerSecond = FlexboxLayoutManager(view.context)
        layoutManagerSecond.setFlexWrap(1)
        layoutManagerSecond.setFlexDirection(0)
        layoutManagerSecond.setAlignItems(4)
        layoutManagerSecond.setJustifyContent(0)
        pSencondCategoryView?.layoutManager = layoutManagerSecond
        pSencondCategoryView?.adapter = flexAdapterSecond

        val layoutManagerSize = FlexboxLayoutManager(view.context)
        layoutManagerSize.setFlexWrap(1)
        layoutManagerSize.setFlexDirection(0)
        layoutManagerSize.setAlignItems(4)
        layoutManagerSize.setJustifyContent(0)
        pSizeRecyclerView?.layoutManager = layoutManagerSize
        pSizeRecyclerView?.adapter = flexSizeAdapter

        // This resolves to the private function, not the lazy observer property of the same name.
        // All three lists stay empty until the response arrives.
        queryProductCategories()

    }

    /**
     * Returns the selected sizes in the order of the highlighted sub-category's size list, not in
     * tap order. For sizes [S, M, L] and selection [L, S], the result is [S, L]. Selected entries
     * missing from that list are dropped, and a null sub-category gives an empty list.
     */
    fun selectProductCategorySizeSortList(): MutableList<String> {
        val result = mutableListOf<String>()
        pSencondCategory?.let {
            // Side effect: the shown size array is switched to this sub-category's list without
            // notifying flexSizeAdapter.
            currentProductCategorySizeArray = pSizeDataMap.get(it) ?: mutableListOf()
            for(i in 0 until  currentProductCategorySizeArray.size) {
                if(productCategorySizeSelected(currentProductCategorySizeArray.get(i))) {
                    result.add(currentProductCategorySizeArray.get(i))
                }
            }
        }
        return result
    }

    /**
     * Adapter for top-level categories, backed by productCategories.
     */
    private val flexAdapter: BaseRecyclerAdapter<String> by lazy {
        BaseRecyclerAdapter(object : BaseAdapterDelegate {
            override fun getAdapterItemCount(): Int {
                return productCategories.size
            }

            override fun getAdapterLayoutId(type: Int): Int {
                return R.layout.adapter_publish_category
            }

            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val productCategory = holder.itemView.findViewById<HSTextView>(R.id.product_category_text)
                val pao = productCategories[position]
                productCategory?.background = ContextCompat.getDrawable(context, R.drawable.publish_product_category_text_background)
                productCategory?.setTextColor(Color.parseColor("#999999"))
                productCategory.text = pao
                // Every bind first applies the unselected style, since recycled views keep their
                // previous item's look. Only the item equal to currentproductCategory gets the
                // selected style.
                if(TextUtils.equals(currentproductCategory?: "", pao)) {
                    currentproductCategory = pao
                    productCategory?.background = ContextCompat.getDrawable(context, R.drawable.publish_product_category_text_select_background)
                    productCategory?.setTextColor(Color.parseColor("#ffffff"))
                }
                productCategory?.setOnClickListener {
                    // Tapping the already highlighted category does nothing. Switching drops the
                    // sub-category highlight and shows the new category's first sub-category's
                    // sizes with an empty selection.
                    if(currentproductCategory != pao) {
                        pSencondCategory = null
                        currentproductCategory = pao
                        flexAdapter.notifyDataSetChanged()
                        updatePsencondCategory(pao)
                        // Passes an empty name when the category has no sub-categories, so the
                        // size list keeps showing what it showed before.
                        updateProductCategorySize(if(sencondCategorys.size > 0) sencondCategorys[0] else "", null)
                    }
                }
            }
        })
    }

    fun updatePsencondCategory(productCategory: String) {
        // Swaps the middle list to this category's sub-categories and resets tmpSecondCategory to
        // the first one, or empty. An unknown name gives an empty list.
        sencondCategorys = pSencondCategoryDataMap.get(productCategory) ?: mutableListOf()
        tmpSecondCategory = sencondCategorys.getOrNull(0) ?: ""
        flexAdapterSecond.fillDataList(sencondCategorys)
        flexAdapterSecond.notifyDataSetChanged()
    }

    fun updateProductCategorySize(productCategory: String, selectProductCategorySizeList: MutableList<String>?) {
        // A null list clears the existing selection in place; a non-null list is stored by
        // reference, not copied.
        if(selectProductCategorySizeList == null) {
            this.selectProductCategorySizeList.clear()
        } else {
            this.selectProductCategorySizeList = selectProductCategorySizeList
        }
        // The argument is used as a key into pSizeDataMap, so it must be a sub-category name.
        notifyProductCategorySizeDataChanged(productCategory)
    }

    /**
     * Removes only the first matching entry; a size that is not in the list leaves it unchanged.
     */
    internal fun removeSelectProductCategorySize(size: String) {
        var pos = -1
        for(i in selectProductCategorySizeList.indices) {
            if(TextUtils.equals(size, selectProductCategorySizeList.get(i))) {
                pos = i
                break
            }
        }
        if(pos >= 0) {
            selectProductCategorySizeList.removeAt(pos)
        }
    }

    /**
     * Linear scan using TextUtils.equals, which treats two nulls as equal.
     */
    internal fun productCategorySizeSelected(size: String): Boolean {
        selectProductCategorySizeList.forEach {
            if(TextUtils.equals(size, it)) {
                return true
            }
        }
        return false
    }

    private var productCategories: MutableList<String> = mutableListOf()

    private var sencondCategorys: List<String> = mutableListOf()

    private fun notifyProductCategorySizeDataChanged(productCategory: String) {
        // Does nothing while no sizes have been parsed or the name is empty; a name with no entry
        // shows an empty list.
        if(pSizeDataMap.size > 0) {
            if(!TextUtils.isEmpty(productCategory)) {
                val sizeList = pSizeDataMap.get(productCategory)
                currentProductCategorySizeArray = sizeList?: mutableListOf()
                flexSizeAdapter.fillDataList(currentProductCategorySizeArray)
                flexSizeAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Adapter for the sizes of one sub-category, backed by currentProductCategorySizeArray.
     */
    private val flexSizeAdapter: BaseRecyclerAdapter<String> by lazy {
        BaseRecyclerAdapter(object : BaseAdapterDelegate {
            override fun getAdapterItemCount(): Int {
                return currentProductCategorySizeArray.size
            }

            override fun getAdapterLayoutId(type: Int): Int {
                return R.layout.adapter_publish_category
            }

            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val productCategory = holder.itemView.findViewById<HSTextView>(R.id.product_category_text)
                val pao = currentProductCategorySizeArray[position]
                productCategory?.background = ContextCompat.getDrawable(context, R.drawable.publish_product_category_text_background)
                productCategory?.setTextColor(Color.parseColor("#999999"))
                productCategory.text = pao
                if(productCategorySizeSelected(pao)) {
                    productCategory?.background = ContextCompat.getDrawable(context, R.drawable.publish_product_category_text_select_background)
                    productCategory?.setTextColor(Color.parseColor("#ffffff"))
                }
                // Tapping toggles the size: with selection [M], tapping L gives [M, L], and
                // tapping M again then gives [L]. The fallbacks below make a size tap also
                // highlight its sub-category and category when none is highlighted.
                productCategory?.setOnClickListener {
                    if(productCategorySizeSelected(pao)) {
                        removeSelectProductCategorySize(pao)
                    } else {
                        selectProductCategorySizeList.add(pao)
                    }
                    flexSizeAdapter.notifyDataSetChanged()
                    if(pSencondCategory == null) {
                        pSencondCategory = tmpSecondCategory
                        flexAdapterSecond.notifyDataSetChanged()
                    }
                    if(currentproductCategory == null) {
                        currentproductCategory = tmpCategory
                        flexAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    /**
     * Adapter for the highlighted category's sub-categories, backed by sencondCategorys.
     */
    private val flexAdapterSecond: BaseRecyclerAdapter<String> by lazy {
        BaseRecyclerAdapter(object : BaseAdapterDelegate {
            override fun getAdapterItemCount(): Int {
                return sencondCategorys.size
            }

            override fun getAdapterLayoutId(type: Int): Int {
                return R.layout.adapter_publish_category
            }

            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val productCategory = holder.itemView.findViewById<HSTextView>(R.id.product_category_text)
                val pao = sencondCategorys[position]
                productCategory?.background = ContextCompat.getDrawable(context, R.drawable.publish_product_category_text_background)
                productCategory?.setTextColor(Color.parseColor("#999999"))
                productCategory.text = pao
                if(TextUtils.equals(pSencondCategory?: "", pao)) {
                    pSencondCategory = pao
                    productCategory?.background = ContextCompat.getDrawable(context, R.drawable.publish_product_category_text_select_background)
                    productCategory?.setTextColor(Color.parseColor("#ffffff"))
                }
                productCategory?.setOnClickListener {
                    // Choosing a sub-category, even the same one again, resets the size selection
                    // to empty and loads that sub-category's sizes.
                    pSencondCategory = pao
                    updateProductCategorySize(pao, null)
                    flexAdapterSecond.notifyDataSetChanged()
                    if(currentproductCategory == null) {
                        currentproductCategory = tmpCategory
                        flexAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    /**
     * Observer for the category query, built once on first use and reused by any later query.
     */
    private val queryProductCategories: BaseObserver<Response<JsonObject>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<JsonObject>> {
            override fun onConnectError(message: String) {
            }

            @SuppressLint("SetTextI18n")
            override fun onSuccess(response: Response<JsonObject>) {
                // Only status 200 is handled; other codes leave every list unchanged.
                if(response.code() == 200) {
                    val jsonObject = response.body()
                    val paoList = jsonObject?.keySet()
                    productCategories = paoList?.toMutableList()?: mutableListOf()
                    flexAdapter.fillDataList(productCategories)
                    flexAdapter.notifyDataSetChanged()
                    // category -> sub-category -> { "size": [...] }
                    paoList?.forEach {
                        val sencondData = mutableListOf<String>()
                        val sencondJsonObj = jsonObject?.get(it)
                        // A category whose value is not a JSON object gets an empty sub-category
                        // list.
                        if (sencondJsonObj is JsonObject) {
                            sencondJsonObj.keySet().forEach { secondName ->
                                sencondData.add(secondName)
                            }
                            sencondJsonObj.keySet().forEach { secondName ->
                                val sizeData = mutableListOf<String>()
                                val sizeJsonObj = sencondJsonObj.get(secondName)
                                if (sizeJsonObj is JsonObject) {
                                    val sizeArray = sizeJsonObj.get("size")
                                    // A missing or non-array "size" entry yields an empty size
                                    // list for that sub-category.
                                    if (sizeArray is JsonArray) {
                                        val size1 = sizeArray.size()
                                        for (i in 0 until size1) {
                                            sizeData.add(sizeArray.get(i).asString)
                                        }
                                    }
                                }
                                pSizeDataMap.put(secondName, sizeData)
                            }
                        }
                        pSencondCategoryDataMap.put(it, sencondData)
                    }
                    // A category set before the response is opened directly and the listener is
                    // told. Its sizes are not loaded here.
                    if (currentproductCategory != null) {
                        updatePsencondCategory(currentproductCategory?: "")
                        addPSizeChangeListener?.productSizeChange()
                    } else {
                        // Otherwise the first category's sub-categories and first sub-category's
                        // sizes are shown with nothing highlighted. tmpCategory lets a later tap
                        // highlight that first category.
                        updatePsencondCategory(paoList?.firstOrNull() ?: "")
                        tmpCategory = paoList?.firstOrNull() ?: ""
                        val secondList = pSencondCategoryDataMap.get(paoList?.firstOrNull() ?: "") ?: mutableListOf()
                        updateProductCategorySize(secondList.getOrNull(0) ?: "", null)
                    }
                }
            }

            override fun onFailure(error: HttpError) {
            }
        })
    }

    private fun queryProductCategories() {
        // The request goes through the inherited toSubscribe with the shared lazy observer, so
        // repeated calls reuse one callback object.
        toSubscribe(WebService.APIService.queryProductCategorySize2(), queryProductCategories)

    }

}
