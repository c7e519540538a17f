/*
 * Renders product categories as tappable chips in a flexbox and tracks which ones are selected.
 * The mode-taking bindView must run before updateCategoryData, because it sets the inflater that
 * the chips are inflated with; without it no chips are built. Each chip stores its ProductCategory
 * in the text view's tag, and resetSelectState re-reads those tags to restyle every chip from
 * selectProductCategoryList. Selection is matched by the cn field, not by object identity. In
 * multiple mode a tap toggles the category and reports it through the callback; in single mode a
 * tap replaces the selection without any callback.
 */
package com.zalnolix.android.app.viewcontrol.search

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.google.android.flexbox.FlexboxLayout
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.zalnolix.android.app.R
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView
import kotlin.jvm.JvmField

class SearchCategoryFilterViewModel(private val lifecycleRegistry: LifecycleRegistry? = null, private val viewModeImpl: BaseViewModeImpl? = null) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.publish_category)
    @JvmField
    var flexBoxLayout: FlexboxLayout? = null

    var layoutInflater: LayoutInflater? = null

    // 当前选中分类的列表
    var selectProductCategoryList = mutableListOf<ProductCategory>()

    var searchCategoryFilterChangeCallback: SearchCategoryFilterChangeCallback? = null

    // 1->单项 2->多项
    var selectMode: Int? = null

    var productCategories: List<ProductCategory> = ArrayList()

    /**
     * Linear scan matching on cn, so two distinct objects with equal cn count as the same
     * category; two null cn values also match, since TextUtils.equals treats two nulls as equal.
     */
    internal fun productCategorySelected(category: ProductCategory): Boolean {
        this.selectProductCategoryList.forEach { savedCategory ->
            if (TextUtils.equals(savedCategory.cn, category.cn)) {
                return true
            }
        }
        return false
    }

    /**
     * Removes only the first entry whose cn matches; a category not in the list leaves it
     * unchanged because indexOfFirst returns -1.
     */
    private fun removeSelectProductCategory(category: ProductCategory) {
        val index = this.selectProductCategoryList.indexOfFirst { savedCategory ->
            TextUtils.equals(category.cn, savedCategory.cn)
        }
        if (index >= 0) {
            this.selectProductCategoryList.removeAt(index)
        }
    }

    /**
     * Appends without a duplicate check; the click handler calls it only after
     * productCategorySelected has returned false.
     */
    fun addSelectProductCategory(productCategory: ProductCategory) {
        this.selectProductCategoryList.add(productCategory)
    }

    /**
     * Applies the unselected style first and then overrides background and text colour when the
     * item is selected, so a restyled chip never keeps a stale selected look; the tag written here
     * is what resetSelectState reads back.
     */
    private fun updateItemState(view: HSTextView?, item: ProductCategory) {
        view?.background = ContextCompat.getDrawable(this.context, R.drawable.product_filter_text_conner_background)
        view?.setTextColor(Color.parseColor("#999999"))
        view?.text = item.cn
        view?.tag = item

        if (productCategorySelected(item)) {
            view?.background = ContextCompat.getDrawable(this.context, R.drawable.product_filter_text_select_conner_background)
            view?.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    /**
     * Stores the selection mode and inflater but builds no chips, so updateCategoryData has to
     * follow.
     */
    fun bindView(view: View, mode: Int) {
        super.bindView(view)

        this.selectMode = mode
        this.layoutInflater = LayoutInflater.from(view.context)
    }

    /**
     * Returns a new list, so callers can modify it without changing the internal selection.
     */
    fun getSelectProductCategories(): ArrayList<ProductCategory> {
        val categories = arrayListOf<ProductCategory>()
        this.selectProductCategoryList.forEach {
            categories.add(it)
        }
        return categories
    }

    /**
     * Clears the selection and restyles all chips; no callback is fired.
     */
    fun reset() {
        this.selectProductCategoryList.clear()
        this.resetSelectState()
    }

    /**
     * Walks the existing chip views and restyles each one from the category stored in its tag by
     * updateCategoryData.
     */
    fun resetSelectState() {
        for (index in 0 until (this.flexBoxLayout?.childCount ?: 0)) {
            val childView = this.flexBoxLayout?.get(index)
            val priceView = childView?.findViewById<HSTextView>(R.id.product_filter_text)

            val productCategory = priceView?.tag as ProductCategory

            updateItemState(priceView, productCategory)
        }
    }

    /**
     * Copies the given list so later changes by the caller don't alter the selection; a null
     * argument yields an empty selection.
     */
    fun setSelectProductCategory(productCategories: List<ProductCategory>?) {
        val categories = mutableListOf<ProductCategory>()
        productCategories?.forEach {
            categories.add(it)
        }
        this.selectProductCategoryList = categories
        this.resetSelectState()
    }

    /**
     * Rebuilds every chip from scratch but keeps the current selection list, so chips for
     * categories that are already selected come up styled as selected.
     */
    fun updateCategoryData(productCategories: List<ProductCategory>) {
        this.productCategories = productCategories

        this.flexBoxLayout?.removeAllViews()
        productCategories.forEach { productCategory ->
            val contentView = this.layoutInflater?.inflate(R.layout.adapter_common_filter_text, this.flexBoxLayout, false)
            val priceView = contentView?.findViewById<HSTextView>(R.id.product_filter_text)

            this.updateItemState(priceView, productCategory)
            priceView?.setOnClickListener(object : View.OnClickListener {
                @Instrumented
                override fun onClick(v: View) {
                    VdsAgent.onClick(this, v)
                    // Example in multiple mode: tapping A, then B, then A leaves [B], with
                    // callback calls (A, false), (B, false), (A, true).
                    if (selectMode != SELECT_SINGLE) {
                        if (productCategorySelected(productCategory)) {
                            removeSelectProductCategory(productCategory)
                            searchCategoryFilterChangeCallback?.searchCategoryFilterChange(productCategory, true)
                        } else {
                            addSelectProductCategory(productCategory)
                            searchCategoryFilterChangeCallback?.searchCategoryFilterChange(productCategory, false)
                        }
                    } else {
                        // Single mode replaces the selection, and tapping the selected chip again
                        // keeps it selected; no callback is made on this path.
                        selectProductCategoryList.clear()
                        selectProductCategoryList.add(productCategory)
                    }

                    // Restyles every chip, not only the tapped one, because a single-mode tap can
                    // deselect a different chip.
                    resetSelectState()
                }
            })
            this.flexBoxLayout?.addView(contentView)
        }
    }

    companion object {
        const val SELECT_SINGLE = 1;
        const val SELECT_MULTIPLE = 2;
    }
}
