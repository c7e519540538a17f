/*
 * Drives the category section of a product filter panel. It keeps a list of selectable categories
 * and a list of selected ones, and shows the selection as a comma-separated summary in a text
 * view. Category data comes through the store callback registered in initComponent. The selection
 * comes from the filter manager, from direct calls or from an event that matches the page. Every
 * selection change ends in selectCategoryTextChange. The registrations made in initComponent are
 * undone in onDestroyView, so the two calls must stay paired. A selected first-level category
 * stands for its children, so children under a selected parent are left out of both the summary
 * and the returned list.
 */
package com.zalnolix.android.app.viewcontrol.filter

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView

import com.zalnolix.android.app.ProductCategoryStore
import com.zalnolix.android.app.ProductConfigCategoriesChangeCallback
import com.zalnolix.android.app.R
import com.zalnolix.android.app.fragment.filter.ProductFilterCategoryMoreEvent
import com.zalnolix.android.app.helper.OnProductFilterChangeCallback
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProductCategoryFilterViewModel constructor(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl): ProductFilterViewControl<UIProductCategory>(lifecycleRegistry, viewModeImpl), OnProductFilterChangeCallback {

    @JvmField
    @BindView(R.id.product_filter_category_more_text)
    var productFilterCategoryMoreText: HSTextView? = null

    @JvmField
    @BindView(R.id.product_filter_category_more_icon)
    var productFilterCategoryMoreIcon: HSImageView? = null

    @JvmField
    @BindView(R.id.product_filter_category_more_btn)
    var productFilterCategoryMoreView: View? = null

    @JvmField
    @BindView(R.id.product_filter_category_select_text)
    var productFilterCategorySelectText: HSTextView? = null

    /**
     * Set to true only by onProductConfigCategoriesFinish. While true, the summary lists only
     * third-level selections and the "more" controls are hidden.
     */
    var thirdCategoryMode = false

    /**
     * The store listener is held in a field so that the same instance is passed to register and
     * unregister. Load failures are ignored, which leaves the current items in place.
     */
    private val productConfigCategoriesChangeCallback = object : ProductConfigCategoriesChangeCallback {
        override fun productConfigCategoriesLoadSuccess(productCategories: List<ProductCategory>) {
            // Store loads always pass false, so this path never turns third-level mode on.
            onProductConfigCategoriesFinish(productCategories, false)
        }

        override fun productConfigCategoriesLoadFailure(errorMessage: String) {
        }
    }

    /**
     * Category names, matched against cn, that are allowed into the item list. An empty list means
     * no restriction.
     */
    private var fixCategories: List<String> = mutableListOf()

    override fun getFlexBoxLayoutId(): Int? {
        return R.id.product_filter_category
    }

    override fun enable(): Boolean {
        // A missing config extra or a missing flag counts as enabled.
        return  getProductFilterConfigExtra()?.supportCategory ?: true
    }

    override fun initComponent(view: View) {
        super.initComponent(view)
        ProductFilterManager.registerCallbacks(this)
        ProductCategoryStore.register(productConfigCategoriesChangeCallback)
    }

    override fun onDestroyView() {
        ProductFilterManager.unregisterCallbacks(this)
        ProductCategoryStore.unregister(productConfigCategoriesChangeCallback)
        super.onDestroyView()
    }

    override fun initFilterParams() {
        super.initFilterParams()
        // Restores the selection for this page from the filter manager and appends it to the
        // current selection. A null list adds nothing.
        ProductFilterManager.getProductFilterCategoriesList(filterPageId)?.forEach {
            getSelectDataList().add(UIProductCategory(it))
        }
        selectCategoryTextChange()
    }

    /**
     * Appends to the current selection instead of replacing it.
     */
    fun initFilterParams(selectProductCategories: ArrayList<ProductCategory>) {
        selectProductCategories.forEach {
            getSelectDataList().add(UIProductCategory(it))
        }
        selectCategoryTextChange()
    }

    fun getSelectCategoryList(): ArrayList<ProductCategory> {
        val result = arrayListOf<ProductCategory>()
        // Only first-level selections can act as parents here. Example: the selection [A, A1
        // (parent A), B1 (parent B)] gives [A, B1], because A1 is covered by A while B is not
        // selected.
        val firstCategoryList = getSelectDataList().filter {!it.category.isSecondLevel()}
        getSelectDataList().forEach {
            if (it.category.isSecondLevel()) {
                val index = firstCategoryList.indexOfFirst { firstCategory ->
                    TextUtils.equals(firstCategory.category.cn, it.category.parentCategory?.cn)
                }
                if (index == -1) {
                    result.add(it.category)
                }
            } else {
                result.add(it.category)
            }
        }
        return result
    }

    fun reset() {
        getSelectDataList().clear()
        selectCategoryTextChange()
    }

    fun updateFixCategory(categories: List<String>?) {
        // An empty list is ignored and keeps the previous restriction. Null clears it to an empty
        // list, which turns off filtering in onProductConfigCategoriesFinish.
        if (categories != null && categories.size == 0) {
            return
        }
        fixCategories = categories ?: arrayListOf()
    }

    /**
     * Runs on the main thread. Its high EventBus priority means it is delivered ahead of
     * lower-priority main-thread subscribers. Events for other pages are ignored by comparing
     * filterPage with filterPageId, and a matching event replaces the whole selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 10000)
    fun onProductFilterCategoryMoreEvent(event: ProductFilterCategoryMoreEvent) {
        if (TextUtils.equals(event.filterPage, filterPageId)) {
            val list = mutableListOf<UIProductCategory>()
            event.productCategories.forEach {
                list.add(UIProductCategory(it))
            }
            setSelectDataList(list)
            selectCategoryTextChange()
        }
    }

    fun onProductConfigCategoriesFinish(
        productCategories: List<ProductCategory>,
        thirdCategoryMode: Boolean
    ) {
        var list = productCategories
        if (thirdCategoryMode) {
            this.thirdCategoryMode = thirdCategoryMode
            productFilterCategoryMoreText?.visibility = View.GONE
            productFilterCategoryMoreIcon?.visibility = View.GONE
            productFilterCategoryMoreView?.visibility = View.GONE
        }
        // Keeps only categories whose cn appears in fixCategories. The order follows the loaded
        // list, not fixCategories.
        if (fixCategories.isNotEmpty()) {
            list = list.filter {
                fixCategories.contains(it.cn)
            }
        }
        val itemList = mutableListOf<UIProductCategory>()
        for (item in list) {
            itemList.add(UIProductCategory(item))
        }
        // The original data list and the adapter both receive the same new list.
        setOriginalDataList(itemList)
        setAdapter(itemList, false)
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        // The summary is rebuilt after the base click handling, so it reflects the updated
        // selection.
        selectCategoryTextChange()
    }

    override fun interceptItemRemove(data: UIProductCategory): Boolean {
        // Before the base class decides the removal, this drops every selected child whose parent
        // cn equals the removed item's cn. For example, removing A from [A, A1, B1] leaves [A, B1]
        // for the base to handle.
        setSelectDataList(getSelectDataList().filter {
            !TextUtils.equals(it.category.parentCategory?.cn, data.category.cn)
        }.toMutableList())
        return super.interceptItemRemove(data)
    }

    private fun selectCategoryTextChange() {
        // In third-level mode, only third-level items are listed and all others are skipped.
        // Otherwise a second-level item is listed only when no selected item has its parent's cn,
        // which matches getSelectCategoryList. Items are joined with commas and no spaces, using
        // each item's toString.
        val selectP = StringBuilder()
        getSelectDataList().forEach {
            if (thirdCategoryMode) {
                if (it.category.isThirdLevel()) {
                    if (selectP.isNotEmpty()) {
                        selectP.append(",")
                    }
                    selectP.append(it.toString())
                }
                return@forEach
            }

            if (it.category.isSecondLevel()) {
                val index = getSelectDataList().indexOfFirst { firstCategory ->
                    TextUtils.equals(firstCategory.category.cn, it.category.parentCategory?.cn)
                }
                if (index == -1) {
                    if (selectP.isNotEmpty()) {
                        selectP.append(",")
                    }
                    selectP.append(it.toString())
                }
            } else {
                if (selectP.isNotEmpty()) {
                    selectP.append(",")
                }
                selectP.append(it.toString())
            }
        }
        if (selectP.isEmpty()) {
            productFilterCategorySelectText?.text = ""
        } else {
            productFilterCategorySelectText?.text = selectP.toString()
        }
        // Refreshes the adapter after every rebuild, including when the selection is empty.
        notifyDataSetChanged()
    }

    override fun getModuleViewId(): Int {
        return R.id.product_filter_category_view
    }

    override fun getSelectMode(): Int {
        return 2
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
