/*
 * Fills a FlexboxLayout with one tag chip per entry of DictionaryManager.conditionList() and lets
 * the user pick at most one code. bindView builds the chips after creating the inflater they are
 * inflated with. The chosen entry lives in conditionDictionary. Each chip's HSTextView stores its
 * own dictionary as its tag, so resetSelectState can redraw every chip against the current choice.
 * Tapping a chip, calling reset() or assigning selectConditionDictionary all end in that full
 * redraw.
 */
package com.zalnolix.android.app.viewmodel

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.google.android.flexbox.FlexboxLayout
import com.zalnolix.android.app.R
import com.zalnolix.android.dictionary.ConditionDictionary
import com.zalnolix.android.dictionary.DictionaryManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView
import kotlin.jvm.JvmField

class UserTagViewModel(private val lifecycleRegistry: LifecycleRegistry? = null, private val viewModeImpl: BaseViewModeImpl? = null) :
    BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.publish_search_condition)
    @JvmField
    var flexboxLayout: FlexboxLayout? = null

    /**
     * The chosen tag, or null when nothing is chosen; matching uses only its code.
     */
    var conditionDictionary: ConditionDictionary? = null;

    var layoutInflater: LayoutInflater? = null;

    /**
     * Reading returns copyValue() of the choice, not the stored object. Writing redraws all chips
     * straight away.
     */
    var selectConditionDictionary: ConditionDictionary?
        get() = conditionDictionary?.copyValue()
        set(value) {
            conditionDictionary = value
            resetSelectState()
        }

    /**
     * Clears the choice; afterwards every chip uses the grey default styling.
     */
    fun reset() {
        conditionDictionary = null
        resetSelectState()
    }

    override fun bindView(view: View) {
        super.bindView(view)
        // Must come before updateConditionData, because inflation there goes through this
        // inflater.
        layoutInflater = LayoutInflater.from(view.context)
        //更新数据源
        updateConditionData()

    }

    /**
     * 重置选中状态
     */
    internal fun resetSelectState() {
        // Iterates childCount times, or zero times if the layout is null. Each child's tag holds
        // the ConditionDictionary set by updateItemState.
        for (index in 0 until (flexboxLayout?.childCount ?: 0)) {
            val childAt = flexboxLayout?.get(index)
            val textView = childAt?.findViewById<HSTextView>(R.id.product_category_text)
            val conditionDictionary = textView?.tag as ConditionDictionary
            updateItemState(textView, conditionDictionary)
        }
    }


    /**
     * 刷新条件项
     */
    private fun updateConditionData() {
        //状态选中与否以及在具体点击的时候，具体可以查看资料项的内容
        flexboxLayout?.removeAllViews()
        //创建具体的条目，使用flexboxLayout
        val conditions = DictionaryManager.conditionList()
        // Any previous chips were removed just above, so rebinding leaves one chip per condition
        // with no duplicates.
        for (dictionary in conditions) {
            // Passing the parent with false gives correct layout params without attaching;
            // attachment happens at addView.
            val itemView = layoutInflater?.inflate(R.layout.adapter_search_filter_category, flexboxLayout,false)
            val textView = itemView?.findViewById<HSTextView>(R.id.product_category_text)
            //更新条目状态（默认和选择）
            updateItemState(textView, dictionary)
            // Tapping the chosen chip deselects it, and tapping any other chip chooses it. For
            // example, with X chosen, tapping X leaves null. All chips are then redrawn so only
            // the match stays highlighted.
            textView?.setOnClickListener {
                conditionDictionary =
                    if (TextUtils.equals(conditionDictionary?.code, dictionary.code)) null else dictionary
                //状态可能存在切换，重置整个状态
                resetSelectState()
            }
            flexboxLayout?.addView(itemView)
        }
    }

    /**
     * 更新条目状态
     */
    private fun updateItemState(textView: HSTextView?, dictionary: ConditionDictionary) {
        //恢复默认布局
        textView?.background = ContextCompat.getDrawable(getContext(), R.drawable.publish_product_category_text_background)
        textView?.setTextColor(Color.parseColor("#999999"))
        // Background and colour are reset before the selection check, so a chip chosen earlier
        // loses its highlight once the choice moves.
        textView?.text = dictionary.name
        // Stored so resetSelectState can recover this chip's dictionary.
        textView?.tag = dictionary
        //选择状态
        if (TextUtils.equals(
                conditionDictionary?.code,
                dictionary.code
            )
        ) {
            textView?.background = ContextCompat.getDrawable(getContext(), R.drawable.publish_product_category_text_select_background)
            textView?.setTextColor(Color.parseColor("#ffffff"))
        }
    }
}
