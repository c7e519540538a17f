/*
 * Shows the price sort options from DictionaryManager as chips and holds at most one chosen
 * option. bindView inflates the chips right away, so the dictionary list must be filled by then.
 * Each chip keeps its PriceSortDictionary in its tag, and resetSelectState restyles every chip by
 * comparing that tag's code with the current choice's code. A tap selects an option, and tapping
 * the selected option again clears the choice.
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
import com.zalnolix.android.dictionary.DictionaryManager
import com.zalnolix.android.dictionary.PriceSortDictionary
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView
import kotlin.jvm.JvmField

class SearchOrderFilterViewModel(private val lifecycleRegistry: LifecycleRegistry? = null, private val viewModeImpl: BaseViewModeImpl? = null) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.publish_order)
    @JvmField
    var flexboxLayout: FlexboxLayout? = null

    private var layoutInflater: LayoutInflater? = null

    /**
     * Current choice, where null means no sort is selected; matching is by code, so any object
     * with the same code counts as selected.
     */
    var priceSortDictionary: PriceSortDictionary? = null

    /**
     * 重置到默认可选的状态
     */
    private fun resetSelectState() {
        // Relies on the chips and tags created by updateConditionData.
        for (index in 0 until (this.flexboxLayout?.childCount ?: 0)) {
            val childView = this.flexboxLayout?.get(index)
            val priceView = childView?.findViewById<HSTextView>(R.id.product_filter_text)

            val priceSortDictionary = priceView?.tag as PriceSortDictionary

            updateItemState(priceView, priceSortDictionary)
        }
    }

    /**
     * Rebuilds the chips from the shared dictionary list; only bindView calls it.
     */
    private fun updateConditionData() {
        this.flexboxLayout?.removeAllViews()
        DictionaryManager.instance.priceSortDictionarys.forEach { priceSortDictionary ->
            val contentView = this.layoutInflater?.inflate(R.layout.adapter_common_filter_text, this.flexboxLayout, false)
            val priceView = contentView?.findViewById<HSTextView>(R.id.product_filter_text)

            updateItemState(priceView, priceSortDictionary)
            priceView?.setOnClickListener(object : View.OnClickListener {
                @Instrumented
                override fun onClick(v: View) {
                    VdsAgent.onClick(this, v)
                    // Toggles by code: with B selected, tapping B sets null and tapping C sets C.
                    // No listener is told of the change.
                    this@SearchOrderFilterViewModel.priceSortDictionary = if (TextUtils.equals(this@SearchOrderFilterViewModel.priceSortDictionary?.code, priceSortDictionary.code)) null else priceSortDictionary
                    resetSelectState()
                }
            })
            this.flexboxLayout?.addView(contentView)
        }
    }

    /**
     * The unselected style is applied first and then overridden when the codes match; with no
     * current choice, an item matches only if its own code is also null.
     */
    private fun updateItemState(view: HSTextView?, item: PriceSortDictionary) {
        view?.background = ContextCompat.getDrawable(this.context, R.drawable.product_filter_text_conner_background)
        view?.setTextColor(Color.parseColor("#999999"))
        view?.text = item.name
        view?.tag = item

        if (TextUtils.equals(this.priceSortDictionary?.code, item.code)) {
            view?.background = ContextCompat.getDrawable(this.context, R.drawable.product_filter_text_select_conner_background)
            view?.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    override fun bindView(view: View) {
        super.bindView(view)

        this.layoutInflater = LayoutInflater.from(view.context)

        this.updateConditionData()
    }

    fun getSelectPriceSortDictionary(): PriceSortDictionary? {
        return this.priceSortDictionary
    }

    /**
     * Clears the choice and restyles the chips.
     */
    fun reset() {
        this.priceSortDictionary = null
        this.resetSelectState()
    }

    /**
     * The value is not checked against the chips; a code missing from them leaves every chip
     * unselected.
     */
    fun setSelectPriceSortDictionary(priceSortDictionary: PriceSortDictionary?) {
        this.priceSortDictionary = priceSortDictionary
        this.resetSelectState()
    }
}
