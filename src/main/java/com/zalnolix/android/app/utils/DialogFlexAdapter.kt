package com.zalnolix.android.app.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.zalnolix.android.base.databinding.AdapterLiveProductStyleItemBinding
import com.zalnolix.android.data.AttributeValueUI
import com.zalnolix.android.data.LivebcProduct
import com.zalnolix.android.widget.FlexBoxAdapter
import com.zalnolix.android.widget.HSFlexBoxLayout

/**
 * One row of attribute values (one colour, one size ...) in the live-shopping SKU dialog. A tap
 * selects or clears the value in the shared selection map; once every attribute has a value the
 * matching SKU is reported, otherwise the selection is reported as incomplete. Every tap asks the
 * listener to rebuild all rows from the new selection.
 */
class DialogFlexAdapter(
    private var productStyleList: List<AttributeValueUI>,
    private val activity: Activity,
    private val flexBoxLayout: HSFlexBoxLayout,
    private val selectedMap: MutableMap<String, String>,
    private val product: LivebcProduct?,
    private val listener: OnClickItemClickListener?
) : FlexBoxAdapter {

    fun setProductStyleList(productStyleList: List<AttributeValueUI>) {
        this.productStyleList = productStyleList
    }

    override fun getItemCount(): Int = productStyleList.size

    override fun getView(position: Int): View {
        val attributeValue = productStyleList[position]
        val binding = AdapterLiveProductStyleItemBinding.inflate(LayoutInflater.from(activity), flexBoxLayout, false)
        val textView = binding.liveProductStyleValueName
        textView.text = attributeValue.getAttributeValue()
        textView.isSelected = attributeValue.hasClick()
        textView.isEnabled = attributeValue.isClickEnable()
        textView.setOnClickListener {
            // A value with no stock left in the current selection cannot be chosen.
            if (!attributeValue.isClickEnable()) return@setOnClickListener
            if (attributeValue.hasClick()) {
                selectedMap.remove(attributeValue.attributeName)
            } else {
                selectedMap[attributeValue.attributeName] = attributeValue.getAttributeValue()
            }
            listener?.updateView(selectedMap)
            val attributeCount = product?.attributes?.size ?: 0
            val sku = if (attributeCount > 0 && selectedMap.size >= attributeCount) {
                product?.getLivebcProductSku(selectedMap)
            } else null
            if (sku != null) {
                listener?.onItemSelectedAllClick(sku)
            } else {
                listener?.onItemUnSelectedClick(true)
            }
        }
        return binding.root
    }
}
