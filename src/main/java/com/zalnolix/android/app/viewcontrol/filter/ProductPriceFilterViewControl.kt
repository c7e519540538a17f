/*
 * Manages a pair of from/to price inputs on the product filter page and reads them back as
 * optional integers. initComponent attaches a FilterPriceInputTextWatcher to each field, and
 * onDestroyView detaches both and closes the keyboard before the base teardown runs. The fields
 * are filled from values saved in ProductFilterManager for filterPageId, from a ProductFilterData
 * change, or from caller strings, and reset clears both.
 */
package com.zalnolix.android.app.viewcontrol.filter

import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView

import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.ProductFilterData
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.util.KeyBoardUtils

class ProductPriceFilterViewControl(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : ProductFilterViewControl<UIEmptyDictionary>(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.product_filter_price_to)
    lateinit var toPrice: AppCompatEditText
    @BindView(R.id.product_filter_price_from)
    lateinit var fromPrice: AppCompatEditText

    /**
     * Set in initComponent; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var toPriceInputTextWatcher: FilterPriceInputTextWatcher
    private lateinit var fromPriceInputTextWatcher: FilterPriceInputTextWatcher

    override fun initComponent(view: View) {
        super.initComponent(view)

        toPriceInputTextWatcher = FilterPriceInputTextWatcher(toPrice)
        fromPriceInputTextWatcher = FilterPriceInputTextWatcher(fromPrice)
        fromPrice.addTextChangedListener(fromPriceInputTextWatcher)
        toPrice.addTextChangedListener(toPriceInputTextWatcher)
    }

    override fun enable(): Boolean {
        // A missing config extra or a null flag leaves the price range enabled.
        return getProductFilterConfigExtra()?.supportPriceRange ?: true
    }

    override fun getModuleViewId(): Int = R.id.product_filter_price_view

    fun getFromPrice(): Int? {
        return formatPriceValue(fromPrice)
    }

    fun getToPrice(): Int? {
        return formatPriceValue(toPrice)
    }

    /**
     * Blank text gives null, and so does text that parseInt rejects, such as "12.5" or
     * "3000000000" (beyond Int range); " 150 " is trimmed and gives 150.
     */
    private fun formatPriceValue(editText: AppCompatEditText): Int? {
        val text = editText.text.toString().trim()
        if (TextUtils.isEmpty(text)) {
            return null
        } else {
            var intValue: Int? = null
            try {
                intValue = Integer.parseInt(text)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return intValue
        }
    }

    override fun onDestroyView() {
        fromPrice.removeTextChangedListener(fromPriceInputTextWatcher)
        toPrice.removeTextChangedListener(toPriceInputTextWatcher)
        KeyBoardUtils.closeKeyBoard(fromPrice)
        KeyBoardUtils.closeKeyBoard(toPrice)
        super.onDestroyView()
    }

    override fun productFilterDataChange(filterData: ProductFilterData) {
        super.productFilterDataChange(filterData)

        // Only non-null prices overwrite a field; a null one keeps that field's current text.
        filterData.productFilterFromPrice?.let {
            fromPrice.setText("$it")
        }

        filterData.productFilterToPrice?.let {
            toPrice.setText("$it")
        }
    }

    override fun initFilterParams() {
        val toPriceValue = ProductFilterManager.getProductToPrice(filterPageId)
        val fromPriceValue = ProductFilterManager.getProductFromPrice(filterPageId)

        // setText here also fires the watchers attached in initComponent.
        toPriceValue?.let { toPrice.setText("$it") }
        fromPriceValue?.let { fromPrice.setText("$it") }
    }

    /**
     * The text is set as given, without parsing, so a non-numeric string later reads back as null.
     */
    fun initFilterParams(toPriceValue: String?, fromPriceValue: String?) {
        toPriceValue?.let { toPrice.setText(it) }
        fromPriceValue?.let { fromPrice.setText(it) }
    }

    fun reset(){
        // Afterwards getFromPrice and getToPrice both return null.
        toPrice.setText("")
        fromPrice.setText("")
    }

}
